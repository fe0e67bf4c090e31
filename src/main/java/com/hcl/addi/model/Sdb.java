/*
 * Sdb carries one record as plain strings copied out of an OrientDB ODocument. The static
 * fromODocument reads each stored property by a key that matches the Java field name, case
 * included, and fills a new instance. The object then serves as a mutable bean through getters and
 * setters. toString renders every field for logging or debugging.
 */
package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

/**
 * <h1>Fields for SDB file</h1>
 *
 */
public class Sdb {
	private String typ;
	private String own;
	private String sdbId;
	private String description;
	private String filetyp;
	private String deviceClass;
	private String accessMethod;
	/**
	 * recFmt and recFm are separate fields read from separate document keys, so setting or reading
	 * one never touches the other.
	 */
	private String recFmt;
	private String logicalRecLength;
	private String ddName;
	private String recFm;
	private String blockSize;
	private String logDbType;

	/**
	 * Each call builds a new Sdb and reads thirteen keys. A key spelled differently from the
	 * stored property name finds nothing and leaves its field null. A stored value that is not a
	 * String fails with a ClassCastException, because field() is generic and the cast happens at
	 * the assignment.
	 */
	public static Sdb fromODocument(ODocument oDocument) {
		Sdb sdb = new Sdb();
		sdb.typ = oDocument.field("typ");
		sdb.own = oDocument.field("own");
		sdb.sdbId = oDocument.field("sdbId");
		sdb.description = oDocument.field("description");
		sdb.filetyp = oDocument.field("filetyp");
		sdb.deviceClass = oDocument.field("deviceClass");
		sdb.accessMethod = oDocument.field("accessMethod");
		sdb.recFmt = oDocument.field("recFmt");
		sdb.logicalRecLength = oDocument.field("logicalRecLength");
		sdb.ddName = oDocument.field("ddName");
		sdb.recFm = oDocument.field("recFm");
		sdb.blockSize = oDocument.field("blockSize");
		sdb.logDbType = oDocument.field("logDbType");

		return sdb;
	}

	public String getTyp() {
		return typ;
	}

	public void setTyp(String typ) {
		this.typ = typ;
	}

	public String getOwn() {
		return own;
	}

	public void setOwn(String own) {
		this.own = own;
	}

	public String getSdbId() {
		return sdbId;
	}

	public void setSdbId(String sdbId) {
		this.sdbId = sdbId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFiletyp() {
		return filetyp;
	}

	public void setFiletyp(String filetyp) {
		this.filetyp = filetyp;
	}

	public String getDeviceClass() {
		return deviceClass;
	}

	public void setDeviceClass(String deviceClass) {
		this.deviceClass = deviceClass;
	}

	public String getAccessMethod() {
		return accessMethod;
	}

	public void setAccessMethod(String accessMethod) {
		this.accessMethod = accessMethod;
	}

	public String getRecFmt() {
		return recFmt;
	}

	public void setRecFmt(String recFmt) {
		this.recFmt = recFmt;
	}

	public String getLogicalRecLength() {
		return logicalRecLength;
	}

	public void setLogicalRecLength(String logicalRecLength) {
		this.logicalRecLength = logicalRecLength;
	}

	public String getDdName() {
		return ddName;
	}

	public void setDdName(String ddName) {
		this.ddName = ddName;
	}

	public String getRecFm() {
		return recFm;
	}

	public void setRecFm(String recFm) {
		this.recFm = recFm;
	}

	public String getBlockSize() {
		return blockSize;
	}

	public void setBlockSize(String blockSize) {
		this.blockSize = blockSize;
	}

	public String getLogDbType() {
		return logDbType;
	}

	public void setLogDbType(String logDbType) {
		this.logDbType = logDbType;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Null fields print as the text "null". The label prefix is "SDB" rather than the class
		// name, and field order follows the declarations above.
		return "SDB [typ=" + typ + ", own=" + own + ", sdbId=" + sdbId + ", description=" + description + ", filetyp="
				+ filetyp + ", deviceClass=" + deviceClass + ", accessMethod=" + accessMethod + ", recFmt=" + recFmt
				+ ", logicalRecLength=" + logicalRecLength + ", ddName=" + ddName + ", recFm=" + recFm + ", blockSize="
				+ blockSize + ", logDbType=" + logDbType + "]";
	}

}
