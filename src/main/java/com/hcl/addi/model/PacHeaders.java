/*
 * Spring bean holding the configured strings from PAC.className, PAC.number and
 * PAC.actNumbersList, which mirror Pac's fields; ApiModel marks it as a model for Swagger
 * documentation.
 */
package com.hcl.addi.model;

import io.swagger.annotations.ApiModel;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@ApiModel
public class PacHeaders {
	
	@Value("${PAC.className}")
	private String className;
	
	@Value("${PAC.number}")
	private String number;

	@Value("${PAC.actNumbersList}")
	private String actNumbersList;
	
	

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getActNumbersList() {
		return actNumbersList;
	}

	public void setActNumbersList(String actNumbersList) {
		this.actNumbersList = actNumbersList;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * className is left out, so two instances that differ only in className print alike.
	 */
	@Override
	public String toString() {
		return "PacHeaders [number=" + number + ", actNumbersList=" + actNumbersList + "]";
	}
	
	

}
