package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * <h1>Field names for RPT file</h1>
 *
 */


@Component
public class RptHeaders  extends SpsFile {

	/**
	 * Each value is injected from an SPS.* property when Spring creates this single shared bean.
	 * No default is given, so a missing key stops startup.
	 */
	@Value("${SPS.Owner}")
	private String owner;
	@Value("${SPS.DsId1}")
	private String dsId1;
	@Value("${SPS.comp}")
	private String comp;
	@Value("${SPS.pass}")
	private String pass;
	@Value("${SPS.DsId2}")
	private String dsId2;
	@Value("${SPS.reportId}")
	private String reportId;
	@Value("${SPS.criticalRpt}")
	private String criticalRpt;
	@Value("${SPS.Description}")
	private String description;
	/**
	 * @return the owner
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * @param owner
	 *            the owner to set
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	/**
	 * @return the dsId1
	 */
	public String getDsId1() {
		return dsId1;
	}

	/**
	 * @param dsId1
	 *            the dsId1 to set
	 */
	public void setDsId1(String dsId1) {
		this.dsId1 = dsId1;
	}

	/**
	 * @return the comp
	 */
	public String getComp() {
		return comp;
	}

	/**
	 * @param comp
	 *            the comp to set
	 */
	public void setComp(String comp) {
		this.comp = comp;
	}

	/**
	 * @return the pass
	 */
	public String getPass() {
		return pass;
	}

	/**
	 * @param pass
	 *            the pass to set
	 */
	public void setPass(String pass) {
		this.pass = pass;
	}

	/**
	 * @return the dsId2
	 */
	public String getDsId2() {
		return dsId2;
	}

	/**
	 * @param dsId2
	 *            the dsId2 to set
	 */
	public void setDsId2(String dsId2) {
		this.dsId2 = dsId2;
	}

	/**
	 * @return the reportId
	 */
	public String getReportId() {
		return reportId;
	}

	/**
	 * @param reportId
	 *            the reportId to set
	 */
	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	/**
	 * @return the criticalRpt
	 */
	public String getCriticalRpt() {
		return criticalRpt;
	}

	/**
	 * @param criticalRpt
	 *            the criticalRpt to set
	 */
	public void setCriticalRpt(String criticalRpt) {
		this.criticalRpt = criticalRpt;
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "RptHeaders [Owner=" + owner + ", DsId1=" + dsId1 + ", comp=" + comp + ", pass=" + pass + ", DsId2="
				+ dsId2 + ", reportId=" + reportId + ", criticalRpt=" + criticalRpt + ", Description=" + description
				+ "]";
	}

}
