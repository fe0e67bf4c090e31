/*
 * Spring bean holding one configured string per Map field plus className, each injected from a
 * Map.* property when the bean is created. Field names and property suffixes match Map's field
 * names one for one, so a field added to Map needs a matching field and property key here.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class MapHeaders {
	
	/**
	 * These keys use the prefix Map in this capitalisation, unlike the IMS, MOD, PAC and PDG
	 * prefixes; property keys are matched case-sensitively, so the configuration must use exactly
	 * this case.
	 */
	@Value("${Map.className}")
	private String className;

	/**
	 * Map.typ and Map.type are two distinct keys, feeding two distinct fields.
	 */
	@Value("${Map.typ}")
	private String typ;
	
	@Value("${Map.owner}")
	private String owner;
	
	@Value("${Map.language}")
	private String language;
	
	@Value("${Map.mapName}")
	private String mapName;
	
	
	@Value("${Map.device}")
	private String device;
	
	@Value("${Map.compGroup}")
	private String compGroup;
	
	@Value("${Map.description}")
	private String description;
	
	@Value("${Map.linkname}")
	private String linkname;
	
	@Value("${Map.type}")
	private String type;
	
	@Value("${Map.txn}")
	private String txn;
	
	/**
	 * The key must be spelled Map.extendedAttibute exactly; any other spelling leaves the
	 * placeholder unresolved and startup fails.
	 */
	@Value("${Map.extendedAttibute}")
	private String extendedAttibute;
	
	@Value("${Map.dynamicTxnCode}")
	private String dynamicTxnCode;
	
	@Value("${Map.defltextndattribute}")
	private String defltextndattribute;
	
	@Value("${Map.txnAttribute}")
	private String txnAttribute;
	
	@Value("${Map.nonPemMapIndctr}")
	private String nonPemMapIndctr;
	
	@Value("${Map.mapType}")
	private String mapType;
	
	@Value("${Map.noOfDg}")
	private String noOfDg;
	
	@Value("${Map.dgNumbers}")
	private String dgNumbers;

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

	public String getDevice() {
		return device;
	}

	public String getCompGroup() {
		return compGroup;
	}

	public String getDescription() {
		return description;
	}

	public String getLinkname() {
		return linkname;
	}

	public String getType() {
		return type;
	}

	public String getTxn() {
		return txn;
	}

	public String getClassName() {
		return className;
	}

	/**
	 * Setters replace the injected value on the single shared bean, affecting every class that
	 * holds it.
	 */
	public void setClassName(String className) {
		this.className = className;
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

	public void setDevice(String device) {
		this.device = device;
	}

	public void setCompGroup(String compGroup) {
		this.compGroup = compGroup;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTxn(String txn) {
		this.txn = txn;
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

	public void setMapType(String mapType) {
		this.mapType = mapType;
	}

	public void setNoOfDg(String noOfDg) {
		this.noOfDg = noOfDg;
	}

	public void setDgNumbers(String dgNumbers) {
		this.dgNumbers = dgNumbers;
	}

	public String getMapType() {
		return mapType;
	}

	public String getNoOfDg() {
		return noOfDg;
	}

	public String getDgNumbers() {
		return dgNumbers;
	}

}
