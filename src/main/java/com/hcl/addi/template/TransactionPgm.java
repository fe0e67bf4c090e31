/*
 * Builds TransactionProgram vertices that tie each transaction's function and application to the
 * programs its LINK activities call. getActivity ensures the vertex class named by the headers
 * bean exists, reads every Transaction row and splits its space-separated activity_list into
 * activity ids. getActivityType looks up each id in Activity and keeps only rows of type LINK,
 * passing their program name, activity id and description to getTxnPgm. getTxnPgm writes one
 * vertex for each program row whose linkName matches. One session is obtained in getActivity and
 * used for every query and command.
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
 *         Utility class for transaction-program population
 */
@Service
public class TransactionPgm {

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private OClassUtility classUtility;

	@Autowired
	private TransactionPgmHeaders transactionPgmHeaders;

	public static final String ACTIVITY_QUERY = "Select from Activity where activityId='";
	public static final String TRANSACTION_QUERY = "select from Transaction";
	public static final String PROGRAM_QUERY = "Select from program where linkName='";
	public static final String TXNPGM_QUERY = "Create vertex TransactionProgram set activityId=?,linkName=?,language=?,Function=?,Application=?,description=?";
	public static final String ACTIVITY_TYPE_LINK = "LINK";
	public static final String FUNCTION = "Function";
	public static final String APPLICATION = "Application";
	public static final String LINKNAME = "linkName";
	public static final String LANGUAGE = "language";
	public static final String ACTIVITY_LIST = "activity_list";
	public static final String PROGRAM_NAME = "programName";
	public static final String ACTIVITY_ID = "activityId";
	public static final String ACTIVITY_TYPE = "activityType";

	private static final Logger log = LoggerFactory.getLogger(TransactionPgm.class);

	/**
	 * This method is used to read the activities of each transaction and check their activity type for LINK
	 * 
	 * @return void
	 *
	 */
	public void getActivity() {
		String activityList, function;
		String application;

		log.info("TransactionProgram :: Executing");
		ODatabaseSession oDatabaseSession = orientDBFactory.getOrientDBConnection();
		// Creation is skipped when the class already exists in the schema.
		if (oDatabaseSession.getClass(transactionPgmHeaders.getClassname()) == null) {
			classUtility.getOClassDetails(oDatabaseSession, transactionPgmHeaders.getClassname());
		}
		OResultSet oResultSet = oDatabaseSession.query(TRANSACTION_QUERY);

		while (oResultSet.hasNext()) {
			OResult next = oResultSet.next();
			// activity_list must be present on every Transaction row: split is called on it
			// directly, so a null value throws NullPointerException and the remaining rows are not
			// processed.
			activityList = next.getProperty(ACTIVITY_LIST);
			function = next.getProperty(FUNCTION);
			application = next.getProperty(APPLICATION);
			// Splitting on a single space turns "A1 A2" into two ids; a double space yields an
			// empty id that is still queried, while trailing spaces are dropped by String.split.
			String[] split = activityList.split(" ");
			for (String activityId : split) {
				getActivityType(activityId, function, application, oDatabaseSession);
			}
		}

	}

	/**
	 * This method is used to get the program name for activity type LINK from the Activity class
	 * 
	 * @param activityId
	 * @param function
	 * @param application
	 * @param orientDBConnection
	 * @return void
	 *
	 */
	public void getActivityType(String activityId, String function, String application,
			ODatabaseDocument orientDBConnection) {
		String activityType;
		String programName;
		String activityID;
		String description;
		OResultSet oResultSet = orientDBConnection.query("Select from Activity where activityId=?", activityId);

		while (oResultSet.hasNext()) {

			OResult next = oResultSet.next();
			activityType = next.getProperty(ACTIVITY_TYPE);
			// Comparing from the constant means a null activityType is simply skipped rather than
			// throwing; the match is case-sensitive, so "link" is skipped too.
			if (ACTIVITY_TYPE_LINK.equals(activityType)) {
				programName = next.getProperty(PROGRAM_NAME);
				activityID = next.getProperty(ACTIVITY_ID);
				description = next.getProperty("description");
				getTxnPgm(activityID, programName, function, application, description, orientDBConnection);

			}
		}

	}

	/**
	 * This method is used to get the details of program from the program class
	 * 
	 * @param activityID
	 * @param programName
	 * @param function
	 * @param application
	 * @param description
	 * @param orientDBConnection
	 * @return void
	 *
	 */
	public void getTxnPgm(String activityID, String programName, String function, String application, String description,
			ODatabaseDocument orientDBConnection) {
		String linkName;
		String language;
		OResultSet oResultSet = orientDBConnection.query("Select from program where linkName=?", programName);
		while (oResultSet.hasNext()) {
			OResult next = oResultSet.next();
			// linkName is read from the program row rather than reusing programName, although the
			// query already requires the two to be equal.
			linkName = next.getProperty(LINKNAME);
			language = next.getProperty(LANGUAGE);
			// Each matching program row produces its own vertex, so two program rows with the same
			// linkName but different languages give two vertices for one activity.
			orientDBConnection.command(TXNPGM_QUERY, activityID, linkName, language, function, application,
					description);
		}

	}

}
