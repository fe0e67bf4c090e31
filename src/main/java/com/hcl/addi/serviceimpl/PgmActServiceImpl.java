package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Activity;
import com.hcl.addi.service.PgmActService;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * @Service Class is created for Insert extracted record of PGM_ACT EDGE from activity object into graph DB Edge
 */
@Service
public class PgmActServiceImpl implements PgmActService {

	@Autowired
	private OrientLogger orientLogger;

	// edgeFormationPgmAct() creates a has_Activity edge from every program whose
	// activity number list contains the activity to that activity
	@Override
	public void edgeFormationPgmAct(ODatabaseDocument orientDbConnection, List<Activity> activitiesList,
			Object objToFormEdge) {

		// Each activity is handled on its own. A failed command is logged and the loop goes on
		// with the next activity.
		for (Activity activity : activitiesList) {
			String activityID = activity.getActivityId();

			OResultSet command = null;

			try {

				// The like pattern finds the id as a whole word in actNumbersList, so id 12 does
				// not match a list holding 123. UPSERT lets a rerun reuse an existing edge between
				// the same pair.
				command = orientDbConnection
						.command("create Edge has_Activity UPSERT from (select from Program where (' ' + actNumbersList + ' ') like ?) to (select from activity where activityId=?)",
								"% " + activityID + " %", activityID);
					
			} catch (Exception e) {
				orientLogger.log(activityID + " Edge PGM->ACT" + e, "edgeFormationPgmAct",
						this.getClass().getName());
			} finally {
				// command stays null when the call throws, so only a result set that was created
				// is closed.
				if (command != null)
					command.close();

			}

	
		}

	}
	
}
