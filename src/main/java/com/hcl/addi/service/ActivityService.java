/*
 * Declares createAct, which takes an open OrientDB session, one Activity model and its
 * ActivityHeaders, and returns nothing.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Activity;
import com.hcl.addi.model.ActivityHeaders;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

public interface ActivityService {

	public void createAct(ODatabaseDocument db, Activity activity, ActivityHeaders headers);
}
