/*
 * Holds a count and a list for BOR activities, both kept as text, read from an OrientDB document
 * by the static factory.
 */
package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

public class Bor extends SpsFile{

	private String noOfActForBor;
	private String listOfActForBor;

	/**
	 * Sets only the two fields declared here; nothing inherited from SpsFile is filled by this
	 * method. The count stays a String, so callers must parse it themselves.
	 */
	public static Bor fromODocument(ODocument oDocument) {

		Bor bor = new Bor();
		bor.noOfActForBor = oDocument.field("noOfActForBor");
		bor.listOfActForBor = oDocument.field("listOfActForBor");
		return bor;
		
	}

	public String getNoOfActForBor() {
		return noOfActForBor;
	}

	public void setNoOfActForBor(String noOfActForBor) {
		this.noOfActForBor = noOfActForBor;
	}

	public String getListOfActForBor() {
		return listOfActForBor;
	}

	public void setListOfActForBor(String listOfActForBor) {
		this.listOfActForBor = listOfActForBor;
	}

	@Override
	public String toString() {
		return "BOR [noOfActForBor=" + noOfActForBor + ", listOfActForBor=" + listOfActForBor + "]";
	}

}
