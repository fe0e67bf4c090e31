/*
 * Spring bean filled from the MOD.* properties at creation, giving a className plus one configured
 * string for each of Mod's three fields.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ModHeaders {
	/**
	 * No default follows any MOD key in these placeholders, so one undefined key stops the
	 * application context from starting.
	 */
	@Value("${MOD.className}")
	private String className;

	@Value("${MOD.modelDbId}")
	private String modelDbId;

	@Value("${MOD.modelCoGrp}")
	private String modelCoGrp;

	@Value("${MOD.modelReason}")
	private String modelReason;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getModelDbId() {
		return modelDbId;
	}

	public void setModelDbId(String modelDbId) {
		this.modelDbId = modelDbId;
	}

	public String getModelCoGrp() {
		return modelCoGrp;
	}

	public void setModelCoGrp(String modelCoGrp) {
		this.modelCoGrp = modelCoGrp;
	}

	public String getModelReason() {
		return modelReason;
	}

	public void setModelReason(String modelReason) {
		this.modelReason = modelReason;
	}

	/**
	 * Unlike PacHeaders and PdgHeaders, this output includes className.
	 */
	@Override
	public String toString() {
		return "ModHeaders [className=" + className + ", modelDbId=" + modelDbId + ", modelCoGrp=" + modelCoGrp
				+ ", modelReason=" + modelReason + "]";
	}

	
	
}
