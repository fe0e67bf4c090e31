/*
 * Holds the details of one resolution target: four strings and a read flag, each with a plain
 * getter and setter.
 */
package com.hcl.addi.json.model;

public class Target {

	private String annKeyword;
	/**
	 * This field is a primitive, so it reads false until setRead(true) is called, while the string
	 * fields start as null.
	 */
	private boolean read;
	private String value;
	private String annText;
	private String resourceType;

	public String getAnnKeyword() {
		return annKeyword;
	}

	public void setAnnKeyword(String annKeyword) {
		this.annKeyword = annKeyword;
	}

	/**
	 * The boolean getter uses the get prefix, not is.
	 */
	public boolean getRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getAnnText() {
		return annText;
	}

	public void setAnnText(String annText) {
		this.annText = annText;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

}
