/*
 * Single-instance enum that turns one pipe-delimited line into an HdbFile subtype chosen by its
 * first field, matched case-insensitively as HDB, VSM, IMS, DG# or MOD. Each case copies its fixed
 * fields by position and joins every field after them into one final, space-separated value. Any
 * other first field returns null to the caller.
 */
package com.hcl.addi.mappers;

import com.hcl.addi.model.Dg;
import com.hcl.addi.model.Hdb;
import com.hcl.addi.model.HdbFile;
import com.hcl.addi.model.Ims;
import com.hcl.addi.model.Mod;
import com.hcl.addi.model.Vsm;

/**
 * This file implements HDBFactory.
 */
public enum HdbFactory {
	INSTANACE;

	public HdbFile getHdbDetails(String line) {
		String[] split = line.split("\\|");
		// One builder is shared by all the cases, and because each case returns, only one case
		// ever appends to it.
		StringBuilder stringBuilder = new StringBuilder();
		String type = split[0];
		switch (type.toUpperCase()) {

		case "HDB":
			Hdb hdb = new Hdb();
			String dataPropagation = "";
			// The type keeps the first field as written, not the upper-cased form used for the
			// match.
			hdb.setType(split[0]);
			hdb.setOwner(split[1]);
			hdb.setDatabaseId(split[2]);
			hdb.setCoGroup(split[3]);
			hdb.setDatabaseType(split[4]);
			hdb.setDescription(split[5]);
			hdb.setReadOnlyDbid(split[6]);
			hdb.setRelationalActy(split[7]);
			for (int i = 8; i < split.length; i++) {
				stringBuilder.append(split[i]).append(" ");
				dataPropagation = stringBuilder.toString();
			}
			hdb.setDataPropagation(dataPropagation);
			return hdb;
		case "VSM":
			Vsm vsm = new Vsm();
			String password = "";

			vsm.setType(split[0]);
			vsm.setVersion(split[1]);
			vsm.setDdname(split[2]);
			vsm.setDatasetFormat(split[3]);
			vsm.setMaxRecSize(split[4]);

			// For example, "VSM|v|dd|fmt|80|a|b" gives the password "a b ", and with only five
			// fields the password stays empty.
			for (int i = 5; i < split.length; i++) {
				stringBuilder.append(split[i]).append(" ");
				password = stringBuilder.toString();
			}
			vsm.setPassword(password);
			return vsm;
		case "IMS":
			Ims ims = new Ims();
			String dbdName = "";

			ims.setType(split[0]);
			ims.setDlitype(split[1]);
			ims.setPosParameter(split[2]);
			ims.setMaxKeylen(split[3]);

			for (int i = 4; i < split.length; i++) {
				stringBuilder.append(split[i]).append(" ");
				dbdName = stringBuilder.toString();
			}
			ims.setDbdName(dbdName);
			return ims;
		case "DG#":
			Dg dg = new Dg();
			String dpropExit = "";
			dg.setType(split[0]);
			dg.setSeq(split[1]);
			dg.setLvl(split[2]);
			dg.setDgid(split[3]);
			dg.setdType(split[4]);
			dg.setLtype(split[5]);
			dg.setDgDescr(split[6]);
			dg.setDgParent(split[7]);
			dg.setKeyLoc(split[8]);
			dg.setKeyLen(split[9]);
			// A DG# line needs at least ten fields; with fewer, a fixed index runs past the array
			// and throws.
			for (int i = 10; i < split.length; i++) {
				stringBuilder.append(split[i]).append(" ");
				dpropExit = stringBuilder.toString();
			}
			dg.setDpropExit(dpropExit);
			return dg;

		case "MOD":
			Mod mod = new Mod();
			String modelReason = "";
			mod.setType(split[0]);
			mod.setModelDbId(split[1]);
			mod.setModelCoGrp(split[2]);
			for (int i = 3; i < split.length; i++) {
				stringBuilder.append(split[i]).append(" ");
				modelReason = stringBuilder.toString();
			}
			mod.setModelReason(modelReason);
			return mod;
		}
		return null;
	}

}
