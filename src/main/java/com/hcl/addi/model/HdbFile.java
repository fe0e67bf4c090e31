package com.hcl.addi.model;

/**
 * Base of the records read from one input file; type is the record type of the line.
 */
public class HdbFile {

	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
