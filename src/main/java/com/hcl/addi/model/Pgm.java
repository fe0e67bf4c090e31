/*
 * Extends Program, inheriting its type accessors, and adds six string fields for a program record.
 * Each field is null until set.
 */
package com.hcl.addi.model;

public class Pgm extends Program {

	/**
	 * These six field names match PgmHeaders one for one, while type comes from Program and has no
	 * PgmHeaders key.
	 */
	private String owner;
	private String pgmId;
	private String linkName;
	private String description;
	private String language;
	private String status;

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getPgmId() {
		return pgmId;
	}

	public void setPgmId(String pgmId) {
		this.pgmId = pgmId;
	}

	public String getLinkName() {
		return linkName;
	}

	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
