/*
 * Wraps a single string value, which stays null until setValue runs.
 */
package com.hcl.addi.json.model;

public class Params {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
