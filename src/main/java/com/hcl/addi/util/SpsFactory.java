/*
 * Turns one pipe-separated record into a model object, chosen by its first field regardless of
 * case, and returns null for any other type. RPT lines map nine fields to setters in order. BOR,
 * PRO and EOR lines set the type and count, then join every second field after character 7 into a
 * comma list. The single enum constant keeps no state, so callers can share it.
 */
package com.hcl.addi.util;

import com.hcl.addi.model.Bor;
import com.hcl.addi.model.Eor;
import com.hcl.addi.model.Pro;
import com.hcl.addi.model.Rpt;
import com.hcl.addi.model.SpsFile;

public enum SpsFactory {

	/**
	 * The only constant; every caller goes through this one instance.
	 */
	INSATANCE;

	/**
	 * This method is for creating and setting value for RPT,BOR,PRO and EOR
	 * 
	 * @param :line               to differentiate which line to create
	 * @return: returns model class for respective line
	 */
	public SpsFile getSpsDetails(String line) {
		StringBuilder actForBorVal;
		StringBuilder actForProVal;
		StringBuilder actForEorVal;
		// The pipe is escaped because split takes a regex; trailing empty fields are dropped, so
		// an RPT line needs a non-empty ninth field.
		String[] details = line.split("\\|");
		String type = details[0];

		switch (type.toUpperCase()) {
		case "RPT":
			Rpt rpt = new Rpt();

			rpt.setType(details[0]);
			rpt.setOwner(details[1]);
			rpt.setDsId1(details[2]);
			rpt.setComp(details[3]);
			rpt.setPass(details[4]);
			rpt.setDsId2(details[5]);
			rpt.setReportId(details[6]);
			rpt.setCriticalRpt(details[7]);
			rpt.setDescription(details[8]);

			return rpt;
		case "BOR":
			Bor bor = new Bor();

			bor.setType(details[0]);
			bor.setNoOfActForBor(details[1]);

			if (line.length() >= 10) {
				// Example: "BOR|02|X|A1|Y|A2" gives "X|A1|Y|A2", split into X, A1, Y, A2; the odd
				// indexes give "A1,A2".
				String listOfActForBorDatFinal = line.substring(7, line.length());
				actForBorVal = new StringBuilder();
				String[] actForBor = listOfActForBorDatFinal.split("\\|");
				for (int i = 0; i < actForBor.length; i++) {
					if (i % 2 != 0) {
						actForBorVal.append(actForBor[i]).append(",");
					}
				}

				// Drops the trailing comma; the rest must hold at least two fields, or the builder
				// is empty and substring throws.
				bor.setListOfActForBor(String.valueOf(actForBorVal).substring(0, actForBorVal.length() - 1));
			} else {
				// Lines shorter than 10 characters get a two-space placeholder.
				bor.setListOfActForBor("  ");
			}

			return bor;
		case "PRO":
			Pro pro = new Pro();

			pro.setType(details[0]);
			pro.setNoOfActForPro(details[1]);
			// Same offset and odd-field rule as BOR.
			if (line.length() >= 10) {
				String listOfActForProDatFinal = line.substring(7, line.length());
				actForProVal = new StringBuilder();
				String[] actForPro = listOfActForProDatFinal.split("\\|");
				for (int i = 0; i < actForPro.length; i++) {
					if (i % 2 != 0) {
						actForProVal.append(actForPro[i]).append(",");
					}
				}

				pro.setListOfActForPro(String.valueOf(actForProVal).substring(0, actForProVal.length() - 1));

			} else {
				pro.setListOfActForPro("  ");
			}

			return pro;
		case "EOR":
			Eor eor = new Eor();

			eor.setType(details[0]);
			eor.setNoOfActForEor(details[1]);

			if (line.length() >= 10) {
				String listOfActForEorDatFinal = line.substring(7, line.length());
				actForEorVal = new StringBuilder();
				String[] actForEor = listOfActForEorDatFinal.split("\\|");
				for (int i = 0; i < actForEor.length; i++) {
					if (i % 2 != 0) {
						actForEorVal.append(actForEor[i]).append(",");
					}
				}
				eor.setListOfActForEor(String.valueOf(actForEorVal).substring(0, actForEorVal.length() - 1));

			} else {
				eor.setListOfActForEor("  ");
			}

			return eor;
		default:
			// Unknown types yield null, so callers must check.
			return null;
		}

	}

}
