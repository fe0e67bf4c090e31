/*
 * Holds four string values read from an OrientDB document. Activity.fromODocument calls the
 * factory on the activity's own document, so an Adg's dgId, disposition, defaultAction and useCode
 * come from that same record.
 */
package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

public class Adg {
	private String dgId;
	private String disposition;
	private String defaultAction;
	private String useCode;

	/**
	 * Each key missing from the document leaves its property null; a stored value that is not a
	 * String fails with ClassCastException at its assignment.
	 */
	public static Adg fromODocument(ODocument oDocument) {

		Adg adg = new Adg();
		adg.dgId = oDocument.field("dgId");
		adg.disposition = oDocument.field("disposition");
		adg.defaultAction = oDocument.field("defaultAction");
		adg.useCode = oDocument.field("useCode");
		return adg;

	}

	public String getDgId() {
		return dgId;
	}

	public void setDgId(String dgId) {
		this.dgId = dgId;
	}

	public String getDisposition() {
		return disposition;
	}

	public void setDisposition(String disposition) {
		this.disposition = disposition;
	}

	public String getDefaultAction() {
		return defaultAction;
	}

	public void setDefaultAction(String defaultAction) {
		this.defaultAction = defaultAction;
	}

	public String getUseCode() {
		return useCode;
	}

	public void setUseCode(String useCode) {
		this.useCode = useCode;
	}

	@Override
	public String toString() {
		return "Adg [dgId=" + dgId + ", disposition=" + disposition + ", defaultAction=" + defaultAction + ", useCode="
				+ useCode + "]";
	}

}
