/*
 * Declares two Sdb operations on an OrientDB session: createSdb takes an Sdb with its SdbHeaders
 * and returns nothing, and getActToSdbEdge, despite its get prefix, also returns void and takes an
 * Activity list plus one Sdb.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Activity;
import com.hcl.addi.model.Sdb;
import com.hcl.addi.model.SdbHeaders;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

public interface SdbService {

	public void createSdb(ODatabaseDocument oDatabaseDocument, Sdb sdb, SdbHeaders sdbHeaders);

	void getActToSdbEdge(ODatabaseDocument db, List<Activity> activityList, Sdb sdb);
}
