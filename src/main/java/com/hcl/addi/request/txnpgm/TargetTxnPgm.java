/*
 * Holds the target side of a resolution as the four string fields of json.model.Target, without
 * its read flag.
 */
package com.hcl.addi.request.txnpgm;

public class TargetTxnPgm {

	private String annKeyword;
	private String value;
	private String resourceType;
	/**
	 * All four fields are strings that start null, and nothing defaults annText to annKeyword or
	 * value.
	 */
	private String annText;

	public String getAnnKeyword() {
		return annKeyword;
	}

	public void setAnnKeyword(String annKeyword) {
		this.annKeyword = annKeyword;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getAnnText() {
		return annText;
	}

	public void setAnnText(String annText) {
		this.annText = annText;
	}

}
