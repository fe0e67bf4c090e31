package com.hcl.addi.util;

import com.hcl.addi.model.Pac;
import com.hcl.addi.model.Pdg;
import com.hcl.addi.model.Pgm;
import com.hcl.addi.model.Program;

/**
 * 
 * ADDI-AIE - Modernization Solution
 *
 *
 *         Instance of class is singleton This class is used to return the object of class according to the type of
 *         the pipe-separated line read
 */
public enum ProgramFactory {

	/**
	 * The enum constant is the single instance, and its fields keep the last object built of each
	 * type.
	 */
	INSTANACE;

	Pac pac = null;
	Pgm pgm = null;
	Pdg pdg = null;

	/**
	 * This method is used to get program details based on the property lines
	 * 
	 * @return Program
	 * 
	 */
	public Program getProgramDetails(String line) {

		// String.split drops trailing empty fields, so a PGM line needs all seven fields with a
		// non-empty status, or split[6] throws.
		String[] split = line.split("\\|");

		String type = split[0];
		// The type is case-insensitive, and an unknown type returns null.
		switch (type.toUpperCase()) {
		case "PGM":

			pgm = new Pgm();
			pgm.setType("PGM");
			pgm.setOwner(split[1]);
			pgm.setPgmId(split[2]);
			pgm.setLinkName(split[3]);
			pgm.setDescription(split[4]);
			pgm.setLanguage(split[5]);
			pgm.setStatus(split[6]);

			return pgm;
		case "PAC":
			pac = new Pac();
			String value = "";
			pac.setType("PAC");
			pac.setNumber(split[1]);
			StringBuilder joiner = new StringBuilder();

			// Fields from the third on are joined, each followed by a space. "PAC|12|A|B" gives
			// number 12 and list "A B ". With only two fields the list stays "".
			for (int i = 2; i < split.length; i++) {
				joiner.append(split[i]).append(" ");
				value = joiner.toString();

			}

			pac.setActNumbersList(value);

			return pac;

		case "PDG":

			String values = "";
			pdg = new Pdg();
			pdg.setType("PDG");
			pdg.setNumber(split[1]);
			StringBuilder joiners = new StringBuilder();

			for (int i = 2; i < split.length; i++) {
				joiners.append(split[i]).append(" ");
				values = joiners.toString();

			}

			pdg.setDgNumberList(values);

			return pdg;

		default:
			break;

		}

		return null;
	}
}
