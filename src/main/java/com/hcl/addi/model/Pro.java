/*
 * Extends SpsFile with two strings, noOfActForPro and listOfActForPro, and builds instances from a
 * stored OrientDB document through fromODocument.
 */
package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

public class Pro extends SpsFile {
	
	private String noOfActForPro;
	private String listOfActForPro;


	public Pro() {
		
	}
	/**
	 * Reads only the two keys declared here, so any SpsFile fields on the new object keep their
	 * initial values; an absent key gives null.
	 */
	public static Pro fromODocument(ODocument oDocument) {
		Pro pro = new Pro();
		pro.noOfActForPro = oDocument.field("noOfActForPro");
		pro.listOfActForPro = oDocument.field("listOfActForPro");
		
		return pro;
	}

	public String getNoOfActForPro() {
		return noOfActForPro;
	}

	public void setNoOfActForPro(String noOfActForPro) {
		this.noOfActForPro = noOfActForPro;
	}

	public String getListOfActForPro() {
		return listOfActForPro;
	}

	public void setListOfActForPro(String listOfActForPro) {
		this.listOfActForPro = listOfActForPro;
	}

	@Override
	public String toString() {
		return "PRO [noOfActForPro=" + noOfActForPro + ", listOfActForPro=" + listOfActForPro + "]";
	}

	
}
