/*
 * Holds one DG entry as ten string properties on top of HdbFile; there is no factory here, so
 * values arrive only through setters, and HdbObject collects these entries in its dglist.
 */
package com.hcl.addi.model;

public class Dg extends HdbFile{

	/**
	 * seq, lvl, keyLoc and keyLen look numeric but are Strings, so any comparison on them is
	 * textual, where "10" sorts before "9".
	 */
	private String seq;
	private String lvl;
	private String dgid;
	private String dType;
	private String ltype;
	private String dgDescr;
	private String dgParent;
	private String keyLoc;
	private String keyLen;
	private String dpropExit;

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getLvl() {
		return lvl;
	}

	public void setLvl(String lvl) {
		this.lvl = lvl;
	}

	public String getDgid() {
		return dgid;
	}

	public void setDgid(String dgid) {
		this.dgid = dgid;
	}

	/**
	 * java.beans maps getdType to the property dType; renaming it getDType would change the
	 * derived name to DType, since two leading capitals are kept as is.
	 */
	public String getdType() {
		return dType;
	}

	public void setdType(String dType) {
		this.dType = dType;
	}

	public String getLtype() {
		return ltype;
	}

	public void setLtype(String ltype) {
		this.ltype = ltype;
	}

	public String getDgDescr() {
		return dgDescr;
	}

	public void setDgDescr(String dgDescr) {
		this.dgDescr = dgDescr;
	}

	public String getDgParent() {
		return dgParent;
	}

	public void setDgParent(String dgParent) {
		this.dgParent = dgParent;
	}

	public String getKeyLoc() {
		return keyLoc;
	}

	public void setKeyLoc(String keyLoc) {
		this.keyLoc = keyLoc;
	}

	public String getKeyLen() {
		return keyLen;
	}

	public void setKeyLen(String keyLen) {
		this.keyLen = keyLen;
	}

	public String getDpropExit() {
		return dpropExit;
	}

	public void setDpropExit(String dpropExit) {
		this.dpropExit = dpropExit;
	}

	@Override
	public String toString() {
		return "Dg [seq=" + seq + ", lvl=" + lvl + ", dgid=" + dgid + ", dType=" + dType + ", ltype=" + ltype
				+ ", dgDescr=" + dgDescr + ", dgParent=" + dgParent + ", keyLoc=" + keyLoc + ", keyLen=" + keyLen
				+ ", dpropExit=" + dpropExit + "]";
	}

}
