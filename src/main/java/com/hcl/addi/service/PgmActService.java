/*
 * Declares edgeFormationPgmAct with the same parameters as ActivityProgramService: an OrientDB
 * session, Activity list and untyped Object.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Activity;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

public interface PgmActService {

	public void edgeFormationPgmAct(ODatabaseDocument oDatabaseDocument, List<Activity> activityList, Object object);

}
