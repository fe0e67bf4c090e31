/*
 * Holds one CCP record as six strings that match the CcpHeaders keys other than className. Every
 * field is null until set, and nothing is validated.
 */
package com.hcl.addi.model;

public class Ccp {

	private String type;
	private String owner;
	private String application;
	/**
	 * ccpid is text, so leading zeros in an id such as "007" are kept unchanged and never lost to
	 * numeric parsing.
	 */
	private String ccpid;
	private String description;
	/**
	 * messageCategory is also free text, and no set of allowed values is enforced.
	 */
	private String messageCategory;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getCcpid() {
		return ccpid;
	}

	public void setCcpid(String ccpid) {
		this.ccpid = ccpid;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMessageCategory() {
		return messageCategory;
	}

	public void setMessageCategory(String messageCategory) {
		this.messageCategory = messageCategory;
	}

}
