/*
 * Maps one pipe-delimited line to an Activity when its first field is ACT in any letter case, or
 * to an Adg for any other first field.
 */
package com.hcl.addi.mappers;

import com.hcl.addi.model.Activity;
import com.hcl.addi.model.Adg;

import org.springframework.batch.item.file.LineMapper;

/**
 * This file implements {@link LineMapper} to parse "ACT" lines into {@link Activity}
 * and all other lines into {@link Adg}.
 */

public class ADDIActivityInfo implements LineMapper<Object> {

	@Override
	public Object mapLine(String line, int lineNumber) throws Exception {
		// The pipe is escaped because split takes a regex. split also drops trailing empty fields,
		// so a line ending in empty fields gives a shorter array, and a fixed index past its end
		// throws.
		String[] split = line.split("\\|");
		if (split[0].equalsIgnoreCase("ACT")) {
			Activity activity = new Activity();
			activity.setOwner(split[1]);
			activity.setActivityId(split[2]);
			activity.setActivityType(split[3]);
			activity.setDescription(split[4]);
			activity.setDisposition(split[5]);
			activity.setDatabaseName(split[6]);
			activity.setMapName(split[7]);
			activity.setDataBaseAction(split[8]);
			activity.setProgramID(split[9]);
			activity.setProgramName(split[10]);
			activity.setLanguage(split[11]);
			activity.setCount(split[12]);
			return activity;
		} else {
			Adg adg = new Adg();
			adg.setDgId(split[1]);
			adg.setDisposition(split[2]);
			adg.setDefaultAction(split[3]);
			// The use code is read only when there are exactly five fields; four fields leave it
			// unset.
			if (split.length == 5) {
				adg.setUseCode(split[4]);
			}
			return adg;
		}

	}

}
