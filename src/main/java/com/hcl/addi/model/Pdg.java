/*
 * Extends Program with number and dgNumberList strings, which ProgramObject.fromODocument reads
 * from the keys pdgnumber and dgNumberList.
 */
package com.hcl.addi.model;

public class Pdg extends Program {

	private String number;
	private String dgNumberList;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getDgNumberList() {
		return dgNumberList;
	}

	public void setDgNumberList(String dgNumberList) {
		this.dgNumberList = dgNumberList;
	}

	/**
	 * Inherited Program fields are not printed.
	 */
	@Override
	public String toString() {
		return "Pdg [number=" + number + ", dgNumberList=" + dgNumberList + "]";
	}
	
	
}
