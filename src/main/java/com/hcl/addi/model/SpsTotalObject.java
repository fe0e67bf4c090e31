package com.hcl.addi.model;

import org.springframework.stereotype.Component;

/**
 * <h1>Stores the total SPS file parsed data</h1>
 *
 */
@Component
public class SpsTotalObject {

	/**
	 * One shared Spring instance, so these parts are visible to every holder and keep the last
	 * values set. Each part stays null until its setter runs, and toString then prints it as null.
	 */
	private Rpt rpt;
	private Bor bor;
	private Pro pro;
	private Eor eor;
	
	

	/**
	 * @return the bor
	 */
	public Bor getBor() {
		return bor;
	}

	/**
	 * @param bor
	 *            the bor to set
	 */
	public void setBor(Bor bor) {
		this.bor = bor;
	}

	/**
	 * @return the eor
	 */
	public Eor getEor() {
		return eor;
	}

	/**
	 * @param eor
	 *            the eor to set
	 */
	public void setEor(Eor eor) {
		this.eor = eor;
	}

	/**
	 * @return the rpt
	 */
	public Rpt getRpt() {
		return rpt;
	}

	/**
	 * @param rpt
	 *            the rpt to set
	 */
	public void setRpt(Rpt rpt) {
		this.rpt = rpt;
	}

	/**
	 * @return the pro
	 */
	public Pro getPro() {
		return pro;
	}

	/**
	 * @param pro
	 *            the pro to set
	 */
	public void setPro(Pro pro) {
		this.pro = pro;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "SpsTotalObject [rpt=" + rpt + ", bor=" + bor + ", pro=" + pro + ", eor=" + eor + "]";
	}

}
