package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * <h1>Field names for SDB file</h1>
 *
 */
@Component
public class SdbHeaders {

	/**
	 * All values come from SDB.* properties when Spring builds this singleton. A missing key with
	 * no default stops startup. The keys mirror Sdb's field names, but className and sdb have no
	 * field in Sdb.
	 */
	@Value("${SDB.className}")
	private String className;
	@Value("${SDB.sdb}")
	private String sdb;
	@Value("${SDB.typ}")
	private String typ;
	@Value("${SDB.own}")
	private String own;
	@Value("${SDB.sdbId}")
	private String sdbId;
	@Value("${SDB.description}")
	private String description;
	@Value("${SDB.filetyp}")
	private String filetyp;
	@Value("${SDB.deviceClass}")
	private String deviceClass;
	@Value("${SDB.accessMethod}")
	private String accessMethod;
	@Value("${SDB.recFmt}")
	private String recFmt;
	@Value("${SDB.logicalRecLength}")
	private String logicalRecLength;
	@Value("${SDB.ddName}")
	private String ddName;
	/**
	 * recFm and recFmt come from two distinct keys, SDB.recFm and SDB.recFmt, so a change to one
	 * leaves the other as it was.
	 */
	@Value("${SDB.recFm}")
	private String recFm;
	@Value("${SDB.blockSize}")
	private String blockSize;
	@Value("${SDB.logDbType}")
	private String logDbType;

	public String getTyp() {
		return typ;
	}

	/**
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * @param className
	 *            the className to set
	 */
	public void setClassName(String className) {
		// Setters change the one shared instance, so a new value is seen by every bean that
		// injected it.
		this.className = className;
	}

	/**
	 * @param typ
	 *            the typ to set
	 */
	public void setTyp(String typ) {
		this.typ = typ;
	}

	/**
	 * @return the own
	 */
	public String getOwn() {
		return own;
	}

	/**
	 * @param own
	 *            the own to set
	 */
	public void setOwn(String own) {
		this.own = own;
	}

	/**
	 * @return the sdbId
	 */
	public String getSdbId() {
		return sdbId;
	}

	/**
	 * @param sdbId
	 *            the sdbId to set
	 */
	public void setSdbId(String sdbId) {
		this.sdbId = sdbId;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the filetyp
	 */
	public String getFiletyp() {
		return filetyp;
	}

	/**
	 * @param filetyp
	 *            the filetyp to set
	 */
	public void setFiletyp(String filetyp) {
		this.filetyp = filetyp;
	}

	/**
	 * @return the deviceClass
	 */
	public String getDeviceClass() {
		return deviceClass;
	}

	/**
	 * @param deviceClass
	 *            the deviceClass to set
	 */
	public void setDeviceClass(String deviceClass) {
		this.deviceClass = deviceClass;
	}

	/**
	 * @return the accessMethod
	 */
	public String getAccessMethod() {
		return accessMethod;
	}

	/**
	 * @param accessMethod
	 *            the accessMethod to set
	 */
	public void setAccessMethod(String accessMethod) {
		this.accessMethod = accessMethod;
	}

	/**
	 * @return the recFmt
	 */
	public String getRecFmt() {
		return recFmt;
	}

	/**
	 * @param recFmt
	 *            the recFmt to set
	 */
	public void setRecFmt(String recFmt) {
		this.recFmt = recFmt;
	}

	/**
	 * @return the logicalRecLength
	 */
	public String getLogicalRecLength() {
		return logicalRecLength;
	}

	/**
	 * @param logicalRecLength
	 *            the logicalRecLength to set
	 */
	public void setLogicalRecLength(String logicalRecLength) {
		this.logicalRecLength = logicalRecLength;
	}

	/**
	 * @return the ddName
	 */
	public String getDdName() {
		return ddName;
	}

	/**
	 * @param ddName
	 *            the ddName to set
	 */
	public void setDdName(String ddName) {
		this.ddName = ddName;
	}

	/**
	 * @return the recFm
	 */
	public String getRecFm() {
		return recFm;
	}

	/**
	 * @param recFm
	 *            the recFm to set
	 */
	public void setRecFm(String recFm) {
		this.recFm = recFm;
	}

	/**
	 * @return the blockSize
	 */
	public String getBlockSize() {
		return blockSize;
	}

	/**
	 * @param blockSize
	 *            the blockSize to set
	 */
	public void setBlockSize(String blockSize) {
		this.blockSize = blockSize;
	}

	/**
	 * @return the logDbType
	 */
	public String getLogDbType() {
		return logDbType;
	}

	/**
	 * @param logDbType
	 *            the logDbType to set
	 */
	public void setLogDbType(String logDbType) {
		this.logDbType = logDbType;
	}

	/**
	 * @return the sdb
	 */
	public String getSdb() {
		return sdb;
	}

	/**
	 * @param sdb
	 *            the sdb to set
	 */
	public void setSdb(String sdb) {
		this.sdb = sdb;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints all fifteen values with className and sdb first. Unlike SimHeaders, the output
		// includes className.
		return "SdbHeaders [className=" + className + ", sdb=" + sdb + ", typ=" + typ + ", own=" + own + ", sdbId="
				+ sdbId + ", description=" + description + ", filetyp=" + filetyp + ", deviceClass=" + deviceClass
				+ ", accessMethod=" + accessMethod + ", recFmt=" + recFmt + ", logicalRecLength=" + logicalRecLength
				+ ", ddName=" + ddName + ", recFm=" + recFm + ", blockSize=" + blockSize + ", logDbType=" + logDbType
				+ "]";
	}

}
