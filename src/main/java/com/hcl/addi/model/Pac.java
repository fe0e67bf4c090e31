/*
 * Extends Program with number and actNumbersList strings, which ProgramObject.fromODocument fills
 * from the keys pacnumber and actNumbersList.
 */
package com.hcl.addi.model;

public class Pac extends Program {

	private String number;
	private String actNumbersList;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getActNumbersList() {
		return actNumbersList;
	}

	public void setActNumbersList(String actNumbersList) {
		this.actNumbersList = actNumbersList;
	}

	/**
	 * Prints only these two fields, not those inherited from Program.
	 */
	@Override
	public String toString() {
		return "Pac [number=" + number + ", actNumbersList=" + actNumbersList + "]";
	}
	
	
}
