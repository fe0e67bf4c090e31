/*
 * Spring component whose six fields are injected at startup from PGM.* keys, one per field. There
 * are no defaults, so a missing key makes startup fail.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Property names of the program's PGM record in OrientDB.
 */
@Component
public class PgmHeaders {

	@Value("${PGM.owner}")
	private String owner;
	@Value("${PGM.pgmId}")
	private String pgmId;
	/**
	 * This linkName is read from PGM.linkName and is separate from the Act.linkName key in
	 * ActivityHeaders.
	 */
	@Value("${PGM.linkName}")
	private String linkName;
	@Value("${PGM.description}")
	private String description;
	@Value("${PGM.language}")
	private String language;
	@Value("${PGM.status}")
	private String status;

	public String getOwner() {
		return owner;
	}

	/**
	 * Setters change the shared singleton's value for every holder of the bean.
	 */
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
