/*
 * Groups the parts of one HDB entry: its Hdb record, the Vsm, Ims and Mod pieces, and a list of Dg
 * entries. Every reference stays null until set.
 */
package com.hcl.addi.model;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class HdbObject {
	private Hdb hdb;
	private Vsm vsm;
	private Ims ims;
	private Mod mod;
	/**
	 * setDglist stores the caller's list itself, not a copy, so later changes made through either
	 * reference show up in both places.
	 */
	private List<Dg> dglist;

	public List<Dg> getDglist() {
		return dglist;
	}

	public void setDglist(List<Dg> dglist) {
		this.dglist = dglist;
	}

	public Hdb getHdb() {
		return hdb;
	}

	public void setHdb(Hdb hdb) {
		this.hdb = hdb;
	}
	
	public Vsm getVsm() {
		return vsm;
	}

	public void setVsm(Vsm vsm) {
		this.vsm = vsm;
	}

	public Ims getIms() {
		return ims;
	}

	public void setIms(Ims ims) {
		this.ims = ims;
	}

	public Mod getMod() {
		return mod;
	}

	public void setMod(Mod mod) {
		this.mod = mod;
	}

	@Override
	public String toString() {
		return "HdbObject [hdb=" + hdb + ", vsm=" + vsm + ", ims=" + ims + ", mod=" + mod + ", dglist=" + dglist + "]";
	}

	
}
