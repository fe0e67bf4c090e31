/*
 * Holds four plain strings that describe a linked resource. Each stays null until its setter runs.
 */
package com.hcl.addi.jsonlink.api.model;

public class ResourceLinked {

	/**
	 * These field names match the linkName, language and description keys of PgmHeaders, but
	 * nothing in this class maps one to the other.
	 */
	private String linkName;
	private String language;
	private String description;
	private String type;

	public String getLinkName() {
		return linkName;
	}

	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
