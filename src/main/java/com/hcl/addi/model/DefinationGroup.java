/*
 * Copies six string properties from an OrientDB document into a DefinationGroup through the static
 * factory, with getters, setters and a toString listing all six.
 */
package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

public class DefinationGroup {
	private String typ;
	private String owner;
	private String dgId;
	private String cobCopyBook;
	private String macro;
	private String description;

	/**
	 * Each document key matches its property name exactly. A missing key leaves the property null,
	 * and a non-string stored value throws ClassCastException at the assignment because field()
	 * casts to the target type there.
	 */
	public static DefinationGroup fromODocument(ODocument oDocument) {

		DefinationGroup definationGroup = new DefinationGroup();
		definationGroup.typ = oDocument.field("typ");
		definationGroup.owner = oDocument.field("owner");
		definationGroup.dgId = oDocument.field("dgId");
		definationGroup.cobCopyBook = oDocument.field("cobCopyBook");
		definationGroup.macro = oDocument.field("macro");
		definationGroup.description = oDocument.field("description");
		return definationGroup;

	}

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

	@Override
	public String toString() {
		return "DefinationGroup [typ=" + typ + ", owner=" + owner + ", dgId=" + dgId + ", cobCopyBook=" + cobCopyBook
				+ ", macro=" + macro + ", description=" + description + "]";
	}

}
