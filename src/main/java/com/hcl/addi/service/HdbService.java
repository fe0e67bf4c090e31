/*
 * Declares createHdb, which takes an OrientDB session and one HdbObject, with no separate headers
 * argument, and returns an OVertex.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.HdbObject;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

public interface HdbService {

	public OVertex createHdb(ODatabaseDocument db, HdbObject hdbObject);
}
