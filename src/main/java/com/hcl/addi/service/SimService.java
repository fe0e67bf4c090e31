/*
 * Declares createSim, which takes an OrientDB session, a Sim model and its SimHeaders, and returns
 * an OVertex.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Sim;
import com.hcl.addi.model.SimHeaders;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

public interface SimService {
	public OVertex createSim(ODatabaseDocument db, Sim sim, SimHeaders simHeaders);
}
