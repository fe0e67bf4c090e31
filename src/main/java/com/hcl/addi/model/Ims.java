/*
 * Extends HdbFile with four strings, dlitype, posParameter, maxKeylen and dbdName, each reached
 * through a getter and setter.
 */
package com.hcl.addi.model;

public class Ims extends HdbFile{

	private String dlitype;
	private String posParameter;
	/**
	 * maxKeylen is kept as text, so a caller needing a number must parse it and handle null or
	 * non-numeric values.
	 */
	private String maxKeylen;
	private String dbdName;
	
	public String getDlitype() {
		return dlitype;
	}
	public void setDlitype(String dlitype) {
		this.dlitype = dlitype;
	}
	public String getPosParameter() {
		return posParameter;
	}
	public void setPosParameter(String posParameter) {
		this.posParameter = posParameter;
	}
	public String getMaxKeylen() {
		return maxKeylen;
	}
	public void setMaxKeylen(String maxKeylen) {
		this.maxKeylen = maxKeylen;
	}
	public String getDbdName() {
		return dbdName;
	}
	public void setDbdName(String dbdName) {
		this.dbdName = dbdName;
	}
	
	/**
	 * Prints only the four fields declared here, none inherited from HdbFile.
	 */
	@Override
	public String toString() {
		return "Ims [dlitype=" + dlitype + ", posParameter=" + posParameter + ", maxKeylen=" + maxKeylen
				+ ", dbdName=" + dbdName + "]";
	}
	
	
}
