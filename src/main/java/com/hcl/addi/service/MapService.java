/*
 * Declares createMap, which takes an OrientDB session and a com.hcl.addi.model.Map, not
 * java.util.Map, and returns an OVertex.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Map;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

public interface MapService {

	public OVertex createMap(ODatabaseDocument db, Map map);
}
