/*
 * Holds a value and a resourceType string, the same pair that TargetTxnPgm carries. Both are null
 * until set.
 */
package com.hcl.addi.request.txnpgm;

public class Source {

	private String value;
	private String resourceType;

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

}
