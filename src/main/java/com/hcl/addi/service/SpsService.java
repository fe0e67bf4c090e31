/*
 * Declares createSps, which takes an OrientDB session and one SpsTotalObject, with no headers
 * argument, and returns an OVertex.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.SpsTotalObject;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

public interface SpsService {

	public OVertex createSps(ODatabaseDocument db, SpsTotalObject spsTotalObject);
}
