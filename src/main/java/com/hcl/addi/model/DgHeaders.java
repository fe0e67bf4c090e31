/*
 * Spring bean whose eleven fields are injected at startup from DG.* properties; ten of them mirror
 * Dg's properties name for name, and className stands apart. The values are plain configured
 * strings held in one shared instance, so setters change them for every user of the bean.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class DgHeaders {

	/**
	 * Read from DG.className; Dg has no matching property, so it is the one value here with no
	 * field to pair with.
	 */
	@Value("${DG.className}")
	private String className;

	@Value("${DG.seq}")
	private String seq;

	@Value("${DG.lvl}")
	private String lvl;

	@Value("${DG.dgid}")
	private String dgid;

	/**
	 * Each remaining field uses the key DG. followed by its own name, so adding a Dg property
	 * means adding both a field here and a key in the configuration.
	 */
	@Value("${DG.dType}")
	private String dType;

	@Value("${DG.ltype}")
	private String ltype;

	@Value("${DG.dgDescr}")
	private String dgDescr;

	@Value("${DG.dgParent}")
	private String dgParent;

	@Value("${DG.keyLoc}")
	private String keyLoc;

	@Value("${DG.keyLen}")
	private String keyLen;

	@Value("${DG.dpropExit}")
	private String dpropExit;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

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
	 * Kept as getdType rather than getDType so bean introspection derives the same property name
	 * dType that Dg uses.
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
		return "DgHeaders [className=" + className + ", seq=" + seq + ", lvl=" + lvl + ", dgid=" + dgid + ", dType="
				+ dType + ", ltype=" + ltype + ", dgDescr=" + dgDescr + ", dgParent=" + dgParent + ", keyLoc=" + keyLoc
				+ ", keyLen=" + keyLen + ", dpropExit=" + dpropExit + "]";
	}

}
