/*
 * Declares createDgs, which takes an OrientDB session, a DefinationGroup model and its
 * DefinationGroupHeaders, and returns an OVertex to the caller.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.model.DefinationGroupHeaders;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

public interface DefinationGroupService {

	public OVertex createDgs(ODatabaseDocument db, DefinationGroup definationGroup, DefinationGroupHeaders headers);
}
