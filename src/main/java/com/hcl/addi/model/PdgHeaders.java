/*
 * Spring bean injected at creation with PDG.className, PDG.number and PDG.dgNumberList, one string
 * per Pdg field plus className; ApiModel exposes it to Swagger documentation.
 */
package com.hcl.addi.model;

import io.swagger.annotations.ApiModel;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@ApiModel
public class PdgHeaders {
	
	@Value("${PDG.className}")
	private String className;
	
	@Value("${PDG.number}")
	private String number;;

	@Value("${PDG.dgNumberList}")
	private String dgNumberList;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getDgNumberList() {
		return dgNumberList;
	}

	public void setDgNumberList(String dgNumberList) {
		this.dgNumberList = dgNumberList;
	}


	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * className is not included in this output.
	 */
	@Override
	public String toString() {
		return "PdgHeaders [number=" + number + ", dgNumberList=" + dgNumberList + "]";
	}
	
	
}
