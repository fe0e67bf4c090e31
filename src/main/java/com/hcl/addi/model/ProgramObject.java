/*
 * Groups one Pgm, one Pdg and one Pac that all come from the same stored document. fromODocument
 * always creates all three parts, so an object it builds never has a null part, though any field
 * inside one can be null.
 */
package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

public class ProgramObject {

	private Pgm pgm;
	private Pdg pdg;
	private Pac pac;

	public ProgramObject() {
	}

	/**
	 * Each document value is cast to String and set on the Pgm, Pdg or Pac it belongs to. A field
	 * absent from the document gives null.
	 */
	public static ProgramObject fromODocument(ODocument oDocument) {
		ProgramObject program = new ProgramObject();
		// The fully qualified names resolve to the same classes as the plain names would, since
		// Pgm, Pdg and Pac are in this package.
		program.pgm = new com.hcl.addi.model.Pgm();
		program.pgm.setOwner(oDocument.field("owner"));
		program.pgm.setPgmId(oDocument.field("pgmId"));
		program.pgm.setLinkName(oDocument.field("linkName"));
		program.pgm.setDescription(oDocument.field("description"));
		program.pgm.setLanguage(oDocument.field("language"));
		program.pgm.setStatus(oDocument.field("status"));
		program.pdg = new com.hcl.addi.model.Pdg();
		// The distinct keys pdgnumber and pacnumber keep the two number values apart, even though
		// both setters are named setNumber.
		program.pdg.setNumber(oDocument.field("pdgnumber"));
		program.pdg.setDgNumberList(oDocument.field("dgNumberList"));
		program.pac = new com.hcl.addi.model.Pac();
		program.pac.setNumber(oDocument.field("pacnumber"));
		program.pac.setActNumbersList(oDocument.field("actNumbersList"));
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
