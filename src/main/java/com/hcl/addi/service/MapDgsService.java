/*
 * Declares edgeFormationMapDgs, which takes an OrientDB session, a list of DefinationGroup models
 * and one further DefinationGroup, and returns nothing.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.DefinationGroup;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

public interface MapDgsService {

	public void edgeFormationMapDgs(ODatabaseDocument db,List<DefinationGroup> definationGroupList, DefinationGroup defGroup);
}
