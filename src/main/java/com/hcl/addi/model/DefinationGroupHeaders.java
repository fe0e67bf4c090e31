/*
 * Spring bean whose seven fields are injected at startup from Dgs.* properties; six of them mirror
 * DefinationGroup's properties by name, and the injected text can be replaced later through
 * setters.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class DefinationGroupHeaders {

	/**
	 * Read from Dgs.className; unlike the other six values it has no counterpart property in
	 * DefinationGroup.
	 */
	@Value("${Dgs.className}")
	private String className;

	@Value("${Dgs.typ}")
	private String typ;

	@Value("${Dgs.owner}")
	private String owner;

	@Value("${Dgs.dgId}")
	private String dgId;

	@Value("${Dgs.cobCopyBook}")
	private String cobCopyBook;

	@Value("${Dgs.macro}")
	private String macro;

	@Value("${Dgs.description}")
	private String description;

	/**
	 * This is a default-scope singleton, so a setter call here changes the value for every class
	 * that has the bean injected.
	 */
	public String getTyp() {
		return typ;
	}

	public void setTyp(String typ) {
		this.typ = typ;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getDgId() {
		return dgId;
	}

	public void setDgId(String dgId) {
		this.dgId = dgId;
	}

	public String getCobCopyBook() {
		return cobCopyBook;
	}

	public void setCobCopyBook(String cobCopyBook) {
		this.cobCopyBook = cobCopyBook;
	}

	public String getMacro() {
		return macro;
	}

	public void setMacro(String macro) {
		this.macro = macro;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	@Override
	public String toString() {
		return "DefinationGroup [typ=" + typ + ", owner=" + owner + ", dgId=" + dgId + ", cobCopyBook=" + cobCopyBook
				+ ", macro=" + macro + ", description=" + description + "]";
	}

}
