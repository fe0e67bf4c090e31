package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Activity;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Links transactions to activities with hasActivity edges, by matching the id as a word of the
 * transaction activity_list.
 */
@Service
public class ActivityTransactionImpl {


	@Autowired
	private OrientLogger orientLogger;

	public void edgeFormations(ODatabaseDocument orientDbConnection, List<Activity> listAct) {

		for (Activity act : listAct) {
			String activityId = act.getActivityId();
			OResultSet rs = null;
			try {
				// The id is wrapped for LIKE, so activity A12 becomes "% A12 %". Any transaction
				// whose space-separated activity_list holds that id is linked.
				rs = orientDbConnection
						.command("CREATE EDGE hasActivity UPSERT from (select from transaction where (' ' + activity_list + ' ') like ?) " 
								+ "to (select from activity where activityId=?)", "% " + activityId + " %", activityId);

			} catch (Exception e) {
				// A failure is logged per activity. The loop continues, and finally closes any
				// open result set.
				orientLogger.log(activityId + " Edge ACT->TRANS " + e, "edgeFormations",
						this.getClass().getName());
			} finally {
				if (rs != null) {
					rs.close();
				}

			}
		}
	}

}
