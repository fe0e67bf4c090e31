package com.hcl.addi.service;

import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.util.ActivityList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResult;

public interface ActTxnService {

	void egdeFromation(ActivityList activityList, ODatabaseDocument db);

	/**
	 * Takes a single query result row, unlike egdeFromation, which takes a whole ActivityList.
	 */
	void egdeCreatation(ODatabaseDocument db, OResult result, ActivityHeaders activityHeaders);

}
