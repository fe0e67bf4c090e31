/*
 * Holds a count and a list for EOR activities, both kept as text, read from an OrientDB document
 * by the static factory.
 */
package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

public class Eor extends SpsFile {
	private String noOfActForEor;
	private String listOfActForEor;

	/**
	 * Sets only the two fields declared here; nothing inherited from SpsFile is filled by this
	 * method. The count stays a String, so callers must parse it themselves.
	 */
	public static Eor fromODocument(ODocument oDocument) {

		Eor eor = new Eor();
		eor.noOfActForEor = oDocument.field("noOfActForEor");
		eor.listOfActForEor = oDocument.field("listOfActForEor");
		return eor;

	}

	public String getNoOfActForEor() {
		return noOfActForEor;
	}

	public void setNoOfActForEor(String noOfActForEor) {
		this.noOfActForEor = noOfActForEor;
	}

	public String getListOfActForEor() {
		return listOfActForEor;
	}

	public void setListOfActForEor(String listOfActForEor) {
		this.listOfActForEor = listOfActForEor;
	}

	@Override
	public String toString() {
		return "EOR [noOfActForEor=" + noOfActForEor + ", listOfActForEor=" + listOfActForEor + "]";
	}

}
