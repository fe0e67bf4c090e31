/*
 * Creates linksToProgram edges from activity vertices to Program vertices, with one UPSERT per
 * activity, matching the activity programID to the Program pgmId. Failures are logged and the loop
 * continues. The act argument is not read.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Activity;
import com.hcl.addi.service.ActivityProgramService;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityProgramServiceImpl implements ActivityProgramService {

	@Autowired
	private OrientLogger orientLogger;

	@Override
	public void edgeFormationPgmAct(ODatabaseDocument orientDbConnection, List<Activity> listdata,
			Object act) {
		for (Activity activity : listdata) {
			String pgId = activity.getProgramID();

			OResultSet rs = null;
			try {
				// A null, empty or blank program id skips the command, so rs stays null and
				// nothing is closed.
				if (pgId != null && !pgId.trim().isEmpty()) {
					// Every activity with this programID gets linked. When two list entries share
					// an id, the same command runs again, and UPSERT reuses the edge for that
					// pair.
					rs = orientDbConnection.command(
							"create Edge linksToProgram UPSERT from (select from activity where programID=?) "
									+ " to (select from Program where pgmId=?) ", pgId, pgId);
				}
			} catch (Exception e) {
				orientLogger.log(pgId + " Edge PRM->ACT " + e.getStackTrace(), "edgeFormationPgmAct",
						this.getClass().getName());
			} finally {
				if (rs != null) {
					rs.close();
				}

			}
		}
	}
}
