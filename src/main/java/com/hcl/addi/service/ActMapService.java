/*
 * Declares edgeFormationActMap over an OrientDB session, a list of Map models and an untyped
 * Object; Map here is com.hcl.addi.model.Map, not java.util.Map.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Map;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

public interface ActMapService {

	public void edgeFormationActMap(ODatabaseDocument db, List<Map> mapList, Object object);

}
