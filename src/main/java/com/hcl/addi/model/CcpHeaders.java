/*
 * Spring component filled at startup from the CCP.* properties, one field per key. The values are
 * names, while Ccp holds the matching data fields. No placeholder gives a default, so a missing
 * key stops the context from starting.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Field names for CCP file
 */
@Component
public class CcpHeaders {

	/**
	 * className has no counterpart in Ccp and is the only key here that a Ccp field does not
	 * mirror.
	 */
	@Value("${CCP.className}")
	private String className;
	@Value("${CCP.type}")
	private String type;
	@Value("${CCP.owner}")
	private String owner;
	@Value("${CCP.application}")
	private String application;
	@Value("${CCP.ccpid}")
	private String ccpid;
	@Value("${CCP.description}")
	private String description;
	@Value("${CCP.messageCategory}")
	private String messageCategory;

	public String getClassName() {
		return className;
	}

	/**
	 * Setters change the value in the single shared bean, so the change reaches every user of it.
	 */
	public void setClassName(String className) {
		this.className = className;
	}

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
