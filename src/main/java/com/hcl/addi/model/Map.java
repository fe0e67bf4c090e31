/*
 * Flat record of eighteen string attributes, built from a stored OrientDB document by
 * fromODocument or filled through setters. Because the class is named Map, any file in this
 * package that needs java.util.Map must write the full name, since the plain name resolves here.
 */
package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

import org.springframework.stereotype.Component;

@Component
public class Map {

	/**
	 * typ and type are separate fields read from the separate document keys typ and type; one
	 * never fills the other.
	 */
	private String typ;
	private String owner;
	private String language;
	private String mapName;
	private String device;
	private String compGroup;
	private String description;
	private String linkname;
	private String type;
	private String txn;
	private String extendedAttibute;
	private String dynamicTxnCode;
	private String defltextndattribute;
	private String txnAttribute;
	private String nonPemMapIndctr;
	private String mapType;
	/**
	 * noOfDg and dgNumbers are both plain text stored as given, with no check that the count
	 * agrees with the entries in dgNumbers.
	 */
	private String noOfDg;
	private String dgNumbers;

	/**
	 * Copies each field by its exact key name. A key the document lacks leaves that field null,
	 * and a stored value that is not a String throws ClassCastException on assignment, because
	 * field(...) returns a generic type inferred here as String.
	 */
	public static Map fromODocument(ODocument oDocument) {
		Map map = new Map();
		map.type = oDocument.field("type");
		map.owner = oDocument.field("owner");
		map.language = oDocument.field("language");
		map.mapName = oDocument.field("mapName");
		map.device = oDocument.field("device");
		map.compGroup = oDocument.field("compGroup");
		map.description = oDocument.field("description");
		map.linkname = oDocument.field("linkname");
		map.typ = oDocument.field("typ");
		map.txn = oDocument.field("txn");
		// The key is spelled extendedAttibute, like the field; a stored document must use that
		// same spelling or the field stays null.
		map.extendedAttibute = oDocument.field("extendedAttibute");
		map.dynamicTxnCode = oDocument.field("dynamicTxnCode");
		map.defltextndattribute = oDocument.field("defltextndattribute");
		map.txnAttribute = oDocument.field("txnAttribute");
		map.nonPemMapIndctr = oDocument.field("nonPemMapIndctr");
		map.mapType = oDocument.field("mapType");
		map.noOfDg = oDocument.field("noOfDg");
		map.dgNumbers = oDocument.field("dgNumbers");
		// Each call returns a fresh instance, separate from the Spring-managed one.
		return map;
	}

	public String getTyp() {
		return typ;
	}

	public String getOwner() {
		return owner;
	}

	public String getLanguage() {
		return language;
	}

	public String getMapName() {
		return mapName;
	}

	public String getCompGroup() {
		return compGroup;
	}

	public String getDescription() {
		return description;
	}

	public String getType() {
		return type;
	}

	public String getTxn() {
		return txn;
	}

	public String getMapType() {
		return mapType;
	}

	public String getNoOfDg() {
		return noOfDg;
	}

	public String getExtendedAttibute() {
		return extendedAttibute;
	}

	public void setExtendedAttibute(String extendedAttibute) {
		this.extendedAttibute = extendedAttibute;
	}

	public String getDynamicTxnCode() {
		return dynamicTxnCode;
	}

	public void setDynamicTxnCode(String dynamicTxnCode) {
		this.dynamicTxnCode = dynamicTxnCode;
	}

	public String getDefltextndattribute() {
		return defltextndattribute;
	}

	public void setDefltextndattribute(String defltextndattribute) {
		this.defltextndattribute = defltextndattribute;
	}

	public String getTxnAttribute() {
		return txnAttribute;
	}

	public void setTxnAttribute(String txnAttribute) {
		this.txnAttribute = txnAttribute;
	}

	public String getNonPemMapIndctr() {
		return nonPemMapIndctr;
	}

	public void setNonPemMapIndctr(String nonPemMapIndctr) {
		this.nonPemMapIndctr = nonPemMapIndctr;
	}

	public String getDgNumbers() {
		return dgNumbers;
	}

	public void setTyp(String typ) {
		this.typ = typ;
	}
	

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setMapName(String mapName) {
		this.mapName = mapName;
	}

	public void setCompGroup(String compGroup) {
		this.compGroup = compGroup;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTxn(String txn) {
		this.txn = txn;
	}

	public void setMapType(String mapType) {
		this.mapType = mapType;
	}

	public void setNoOfDg(String noOfDg) {
		this.noOfDg = noOfDg;
	}

	public void setDgNumbers(String dgNumbers) {
		this.dgNumbers = dgNumbers;
	}

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}
	
	
}
