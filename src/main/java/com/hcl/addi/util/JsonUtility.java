/*
 * Turns an OrientDB activity row into a Resolutions object whose Target describes the resource the
 * activity touches. resolutionParseForLinkedProgram chooses the action and resource from
 * activityType and, for database activities, from substrings of DgList.
 * resolutionParseForLinkedProgramFlag handles sending or receiving a map, choosing the action from
 * the caller's token. Both fill the Target with the activity id as annotation text.
 */
package com.hcl.addi.util;

import com.hcl.addi.json.model.Params;
import com.hcl.addi.jsonlink.api.model.Resolutions;
import com.hcl.addi.jsonlink.api.model.Target;
import com.orientechnologies.orient.core.sql.executor.OResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 
 * ADDI-AIE - Modernization Solution
 *
 *
 *         Utility class to parse
 */
@Component
public class JsonUtility {

	private static final String FLRD = "FileRead";
	private static final String DPACT = "displayActivity:";
	private static final String DBNM = "databaseName";
	private static final String FL = "File";

	private static final Logger log = LoggerFactory.getLogger(JsonUtility.class);

	/***
	 * This method used to parse link program details needed for json
	 * 
	 * @param next
	 * @param param
	 * @return
	 */
	public Resolutions resolutionParseForLinkedProgram(OResult next, Params param) {
		Resolutions resolution = new Resolutions();
		try {
			Target target = new Target();
			String activityId = next.getProperty("activityId");
			String mapName = next.getProperty("mapName");
			String activityType = next.getProperty("activityType");
			target.setAnnKeyword("ActivityID");
			String dgList = next.getProperty("DgList");
			target.setRead(true);
			target.setAnnText(activityId);
			// Call is the default action; the HDB and SDB branches below overwrite it, and every
			// other type keeps it.
			resolution.setAction("Call");

			// These checks are separate ifs, not else-if, so a later match overrides an earlier
			// one: an HDB row whose DgList holds both useCode=INPUT and useCode=UPDATE ends as
			// FileWrite.
			if (activityType.equals("DC")) {
				target.setValue(mapName);
				target.setResourceType("CICSMap");
			}
			if (activityType.equals("LINK") || activityType.equals("SQL")) {
				target.setValue(next.getProperty("programName"));
				target.setResourceType("CobolProgram");
			}
			if (activityType.equals("HDB") && (dgList.contains("useCode=INPUT") || dgList.contains("useCode=RANDOM"))) {

				resolution.setAction(FLRD);
				target.setValue(next.getProperty(DBNM));
				target.setResourceType(FL);
			}
			if (activityType.equals("HDB") && (dgList.contains("useCode=OUTPUT") || dgList.contains("useCode=UPDATE"))) {
				resolution.setAction("FileWrite");
				target.setValue(next.getProperty(DBNM));
				target.setResourceType(FL);
			}

			if (activityType.equals("SDB") && dgList.contains("defaultAction=READ")) {
				resolution.setAction(FLRD);
				target.setValue(next.getProperty(DBNM));
				target.setResourceType(FL);
			}
			if (activityType.equals("SDB") && (dgList.contains("defaultAction=HOLDP")
					|| dgList.contains("defaultAction=OPENI") || dgList.contains("defaultAction=NOP"))) {
				resolution.setAction(FLRD);
				target.setValue(next.getProperty(DBNM));
				target.setResourceType(FL);
			}
			if (activityType.equals("SDB") && (dgList.contains("defaultAction=CLOSE")
					|| dgList.contains("defaultAction=OPENO"))) {
				resolution.setAction("FileWrite");
				target.setValue(next.getProperty(DBNM));
				target.setResourceType(FL);
			}

			// SORT takes its value from param rather than from the row, so param must be non-null
			// for this type.
			if (activityType.equals("SORT")) {

				target.setValue(param.getValue().trim());
				target.setResourceType("SORT");
			}

			resolution.setTarget(target);
		} catch (Exception e) {
			// A failure anywhere, such as a null activityType or a null DgList on an HDB row, is
			// only logged at info level, and setTarget is then never called on the returned
			// Resolutions.
			log.info(e.getMessage());
		}
		return resolution;
	}

	/**
	 * This method used to parse flowActivity details needed for json
	 * 
	 * @param next
	 * @param param
	 * @param token
	 * @return
	 */
	public Resolutions resolutionParseForLinkedProgramFlag(OResult next, Params param, String token) {
		Resolutions resolution = new Resolutions();
		Target target = new Target();
		String activityId = next.getProperty("activityId");
		String mapName = next.getProperty("mapName");
		String activityType = next.getProperty("activityType");
		target.setAnnKeyword("ActivityID");
		target.setRead(true);
		target.setAnnText(activityId);

		// Any token containing displayActivity: sends the map; every other token, including one
		// without the colon, receives it.
		if (token.contains(DPACT)) {
			resolution.setAction("CICSSendMap");
		} else {
			resolution.setAction("CICSReceiveMap");
		}
		// Only DC rows get a value and a resource type; with no try block here, a null
		// activityType or a null token throws to the caller.
		if (activityType.equals("DC")) {
			target.setValue(mapName);
			target.setResourceType("CICSMap");
		}
		resolution.setTarget(target);

		return resolution;
	}
}
