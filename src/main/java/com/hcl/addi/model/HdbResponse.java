/*
 * Holds one result made of an Hdb, a Vsm, an Ims, a Mod and a dgList string, each set and read
 * through plain accessors; as a Spring component it also exists as one shared default instance.
 */
package com.hcl.addi.model;

import org.springframework.stereotype.Component;

@Component
public class HdbResponse {
	
	private Hdb hdb;
	private Vsm vsm;
	private Ims ims;
	private Mod mod;
	private String dgList;	
	
	public String getDgList() {
		return dgList;
	}

	public void setDgList(String dgList) {
		this.dgList = dgList;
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
	
	/**
	 * The printed label is HdbObject rather than the class name, and any null part prints as the
	 * word null.
	 */
	@Override
	public String toString() {
		return "HdbObject [hdb=" + hdb + ", vsm=" + vsm + ", ims=" + ims + ", mod=" + mod + ", dgList=" + dgList + "]";
	}

}
