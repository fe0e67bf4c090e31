/*
 * Builds FpsMapPgm vertices that link each screen map to the programs reached from Fps records,
 * using a chain of nested lookups on one OrientDB session. getFps ensures the vertex class named
 * by the headers bean exists, then reads every Fps row and passes its displayActivity and
 * linkactivity to getMap. getMap resolves the display activity to map names. getPgm resolves the
 * link activity to a program name, activity id and description. getPgmDetails finds each matching
 * program row and writes one vertex per row.
 */
package com.hcl.addi.template;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.util.OClassUtility;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResult;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * ADDI-AIE - Modernization Solution
 *
 *
 *         Utility class for fps screen -map -program population
 */
@Service
public class FpsMapPgm {

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private OClassUtility classUtility;

	@Autowired
	private FpsMapPgmHeaders fpsMapPgmHeaders;

	public static final String ACTIVITY_QUERY = "select from Activity where activityId='";
	public static final String PROGRAM_QUERY = "select from program where linkName='";
	public static final String FPSMAPPGM_QUERY = "Create vertex FpsMapPgm set mapName=?,programName=?,language=?, activityId=?,description=?";
	public static final String FPS_QUERY = "select from Fps";
	public static final String DISPLAY_ACTIVITY = "displayActivity";
	public static final String LINK_ACTIVITY = "linkactivity";
	public static final String MAP_NAME = "mapName";
	public static final String PROGRAM_NAME = "programName";
	public static final String ACTIVITY_ID = "activityId";
	public static final String LANGUAGE = "language";
	public static final String DESCRIPTION = "description";

	private static final Logger log = LoggerFactory.getLogger(FpsMapPgm.class);

	/**
	 * This method is used to retrieve fps details from orientdb
	 * 
	 * @return void
	 *
	 */
	public void getFps() {
		String displayActivity;
		String linkactivity;
		log.info("FpsMapPgm :: Executing");
		ODatabaseSession oDatabaseSession = orientDBFactory.getOrientDBConnection();
		// The class is created only when the schema lacks it, so repeated runs reuse the existing
		// class instead of creating it again.
		if (oDatabaseSession.getClass(fpsMapPgmHeaders.getClassname()) == null) {
			classUtility.getOClassDetails(oDatabaseSession, fpsMapPgmHeaders.getClassname());
		}
		OResultSet oResultSet = oDatabaseSession.query(FPS_QUERY);
		while (oResultSet.hasNext()) {
			OResult next = oResultSet.next();
			displayActivity = next.getProperty(DISPLAY_ACTIVITY);
			linkactivity = next.getProperty(LINK_ACTIVITY);
			getMap(displayActivity, linkactivity, oDatabaseSession);
		}
	}

	/**
	 * This method is used to get list of maps
	 * 
	 * @param displayActivity
	 * @param linkactivity
	 * @param oDatabaseDocument
	 * @return void
	 */
	public void getMap(String displayActivity, String linkactivity, ODatabaseDocument oDatabaseDocument) {
		String mapName;
		// The ? placeholder binds displayActivity as a query parameter, and each Activity row
		// matching it supplies one mapName for getPgm.
		OResultSet oResultSet = oDatabaseDocument.query("select from Activity where activityId=?", displayActivity);
		while (oResultSet.hasNext()) {
			OResult next = oResultSet.next();
			mapName = next.getProperty(MAP_NAME);
			// getPgm reruns the linkactivity query for every map row, so the vertices form a
			// product: 2 map rows, and 1 link activity row matching 3 programs, give 2 × 1 × 3 = 6
			// vertices.
			getPgm(mapName, linkactivity, oDatabaseDocument);
		}

	}

	/**
	 * This method is used to get list of programs with specific screen
	 * 
	 * @param mapName
	 * @param linkactivity
	 * @param oDatabaseDocument
	 * @return void
	 */
	public void getPgm(String mapName, String linkactivity, ODatabaseDocument oDatabaseDocument) {
		String programName;
		String activityId;
		String description;
		// programName, activityId and description all come from the link activity; only mapName
		// comes from the display side.
		OResultSet oResultSet = oDatabaseDocument.query("select from Activity where activityId=?", linkactivity);
		while (oResultSet.hasNext()) {
			OResult next = oResultSet.next();
			programName = next.getProperty(PROGRAM_NAME);
			activityId = next.getProperty(ACTIVITY_ID);
			description = next.getProperty(DESCRIPTION);
			getPgmDetails(mapName, programName, activityId, description, oDatabaseDocument);
		}

	}

	/**
	 * This method is used to get program details
	 * 
	 * @param mapName
	 * @param programName
	 * @param activityId
	 * @param description
	 * @param oDatabaseDocument
	 * @return void
	 */
	public void getPgmDetails(String mapName, String programName, String activityId, String description,
			ODatabaseDocument oDatabaseDocument) {
		String language;
		OResultSet oResultSet = oDatabaseDocument.query("select from program where linkName=?", programName);
		while (oResultSet.hasNext()) {
			OResult next = oResultSet.next();
			language = next.getProperty(LANGUAGE);
			// Language comes from the program row and the other four values are passed down from
			// the callers; nothing looks for an existing vertex, so running getFps twice stores
			// each pairing twice.
			oDatabaseDocument.command(FPSMAPPGM_QUERY, mapName, programName, language, activityId, description);
		}

	}
}
