/*
 * Links activity vertices to Hdb vertices with hasHdb edges. It runs one UPSERT command per
 * activity that has an id, and the command matches Hdb records whose relationalActy equals that
 * id. A failing command is logged, and the loop goes on with the next activity.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Activity;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityHdbServiceImpl {

	@Autowired
	private OrientLogger orientLogger;

	public void edgeCreation(ODatabaseDocument oDatabaseDocument, List<Activity> listAct) {
		for (Activity act : listAct) {
			try {
				// Activities without an id are skipped, so no command runs for them.
				if (act.getActivityId() != null) {
					String activityId = act.getActivityId();
					OResultSet command = oDatabaseDocument
							.command("Create Edge hasHdb UPSERT from (select from activity where activityId=?) "
									+ " to (select from Hdb where relationalActy=?) ", activityId, activityId);
					// The result set is closed at once, since only the edge write is wanted.
					if (command != null) {
						command.close();
					}
				}

			} catch (Exception e) {
				orientLogger.log(" Edge Act->Hdb" + e, "edgeFormationActHdb", this.getClass().getName());
			}
		}
	}
}
