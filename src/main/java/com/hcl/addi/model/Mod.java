/*
 * Extends HdbFile with three strings, modelDbId, modelCoGrp and modelReason; as a Spring component
 * it also exists as a shared default instance.
 */
package com.hcl.addi.model;

import org.springframework.stereotype.Component;

@Component
public class Mod extends HdbFile{
	private String modelDbId;
	private String modelCoGrp;
	private String modelReason;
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
	
	

}
