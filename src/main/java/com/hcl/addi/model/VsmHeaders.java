/*
 * Spring bean that takes six strings from the VSM.* configuration keys at startup and exposes each
 * through a getter and setter. Five of them share their names with the attribute fields of Vsm,
 * and the sixth is a className entry.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class VsmHeaders {
	/**
	 * None of these placeholders has a default, so all six VSM keys must resolve when the bean is
	 * built.
	 */
	@Value("${VSM.className}")
	private String className;
	@Value("${VSM.version}")
	private String version;
	@Value("${VSM.ddname}")
	private String ddname;
	@Value("${VSM.datasetFormat}")
	private String datasetFormat;
	@Value("${VSM.maxRecSize}")
	private String maxRecSize;
	@Value("${VSM.password}")
	private String password;

	public String getClassName() {
		return className;
	}

	/**
	 * A setter changes the value on the one shared bean instance for every class that has it
	 * injected.
	 */
	public void setClassName(String className) {
		this.className = className;
	}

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
	 * Unlike the TransactionHeaders summary, this one includes className.
	 */
	@Override
	public String toString() {
		return "VsmHeaders [className=" + className + ", version=" + version + ", ddname=" + ddname + ", datasetFormat="
				+ datasetFormat + ", maxRecSize=" + maxRecSize + ", password=" + password + "]";
	}
}
