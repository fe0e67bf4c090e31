/*
 * Declares edgeFormationPgmAct over an OrientDB session, a list of Activity models and an untyped
 * Object; PgmActService declares the identical signature.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Activity;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

public interface ActivityProgramService {

	public void edgeFormationPgmAct(ODatabaseDocument oDatabaseDocument, List<Activity> activityList, Object object);
}
