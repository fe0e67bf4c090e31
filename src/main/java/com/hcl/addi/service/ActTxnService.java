package com.hcl.addi.service;

import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.util.ActivityList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResult;

public interface ActTxnService {

	void edgeFormation(ActivityList activityList, ODatabaseDocument db);

	/**
	 * Takes a single query result row, unlike edgeFormation, which takes a whole ActivityList.
	 */
	void edgeCreation(ODatabaseDocument db, OResult result, ActivityHeaders activityHeaders);

}
