/*
 * Plain data holder that adds five string attributes to whatever HdbFile supplies; with no
 * constructor of its own, every field here starts null until its setter runs.
 */
package com.hcl.addi.model;

public class Vsm extends HdbFile {

	private String version;
	private String ddname;
	private String datasetFormat;
	private String maxRecSize;
	private String password;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDdname() {
		return ddname;
	}

	public void setDdname(String ddname) {
		this.ddname = ddname;
	}

	public String getDatasetFormat() {
		return datasetFormat;
	}

	public void setDatasetFormat(String datasetFormat) {
		this.datasetFormat = datasetFormat;
	}

	public String getMaxRecSize() {
		return maxRecSize;
	}

	public void setMaxRecSize(String maxRecSize) {
		this.maxRecSize = maxRecSize;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * The summary covers only the five fields declared in this class and does not call HdbFile's
	 * toString, so no inherited state appears in it.
	 */
	@Override
	public String toString() {
		return "Vsm [version=" + version + ", ddname=" + ddname + ", datasetFormat=" + datasetFormat + ", maxRecSize="
				+ maxRecSize + ", password=" + password + "]";
	}

}
