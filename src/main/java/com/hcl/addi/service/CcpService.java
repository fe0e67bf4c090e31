/*
 * Declares createCcp, which takes an OrientDB session, a Ccp model and its CcpHeaders, and returns
 * an OVertex.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Ccp;
import com.hcl.addi.model.CcpHeaders;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

public interface CcpService {

	public OVertex createCcp(ODatabaseDocument db, Ccp ccp, CcpHeaders headers);
}
