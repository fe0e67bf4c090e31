package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

/**
 * Groups one Pgm, one Pdg and one Pac. The no-argument constructor leaves all three null.
 */
public class ProgramObject {

	private Pgm pgm;
	private Pdg pdg;
	private Pac pac;

	public ProgramObject() {
	}

	/**
	 * Each document value is cast to the target model type. A stored value of any other type
	 * throws ClassCastException, and a field absent from the document gives null.
	 */
	public static ProgramObject fromODocument(ODocument oDocument) {
		ProgramObject program = new ProgramObject();
		program.pgm = (com.hcl.addi.model.Pgm) oDocument.field("owner");
		program.pgm = (com.hcl.addi.model.Pgm) oDocument.field("pgmId");
		program.pgm = (com.hcl.addi.model.Pgm) oDocument.field("linkName");
		program.pgm = (com.hcl.addi.model.Pgm) oDocument.field("description");
		program.pgm = (com.hcl.addi.model.Pgm) oDocument.field("language");
		program.pgm = (com.hcl.addi.model.Pgm) oDocument.field("status");
		program.pdg = (com.hcl.addi.model.Pdg) oDocument.field("number");
		program.pdg = (com.hcl.addi.model.Pdg) oDocument.field("dgNumberList");
		program.pac = (com.hcl.addi.model.Pac) oDocument.field("number");
		program.pac = (com.hcl.addi.model.Pac) oDocument.field("actNumbersList");
		return program;
	}

	public Pgm getPgm() {
		return pgm;
	}

	public void setPgm(Pgm pgm) {
		this.pgm = pgm;
	}

	public Pdg getPdg() {
		return pdg;
	}

	public void setPdg(Pdg pdg) {
		this.pdg = pdg;
	}

	public Pac getPac() {
		return pac;
	}

	public void setPac(Pac pac) {
		this.pac = pac;
	}

	@Override
	public String toString() {
		return "ProgramObject [pgm=" + pgm + ", pdg=" + pdg + ", pac=" + pac + "]";
	}

	
}
