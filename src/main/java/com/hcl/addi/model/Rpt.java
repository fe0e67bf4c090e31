/*
 * Extends SpsFile with eight report attributes held as strings, each set and read through a plain
 * getter and setter.
 */
package com.hcl.addi.model;

public class Rpt extends SpsFile {

	private String owner;
	/**
	 * dsId1 and dsId2 are two independent fields; setting one never changes the other.
	 */
	private String dsId1;
	private String comp;
	private String pass;
	private String dsId2;
	private String reportId;
	private String criticalRpt;
	private String description;
	 
	
	 
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public String getDsId1() {
		return dsId1;
	}
	public void setDsId1(String dsId1) {
		this.dsId1 = dsId1;
	}
	public String getComp() {
		return comp;
	}
	public void setComp(String comp) {
		this.comp = comp;
	}
	public String getPass() {
		return pass;
	}
	public void setPass(String pass) {
		this.pass = pass;
	}
	public String getDsId2() {
		return dsId2;
	}
	public void setDsId2(String dsId2) {
		this.dsId2 = dsId2;
	}
	public String getReportId() {
		return reportId;
	}
	public void setReportId(String reportId) {
		this.reportId = reportId;
	}
	public String getCriticalRpt() {
		return criticalRpt;
	}
	public void setCriticalRpt(String criticalRpt) {
		this.criticalRpt = criticalRpt;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * The output is labelled RPT and uses the labels Owner, DsId1, DsId2 and Description, whose
	 * capitals differ from the field names, so any text matched against it must use these labels.
	 */
	@Override
	public String toString() {
		return "RPT [Owner=" + owner + ", DsId1=" + dsId1 + ", comp=" + comp + ", pass=" + pass + ", DsId2=" + dsId2
				+ ", reportId=" + reportId + ", criticalRpt=" + criticalRpt + ", Description=" + description + "]";
	}
	

}
