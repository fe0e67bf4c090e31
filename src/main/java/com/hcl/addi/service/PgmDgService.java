/*
 * Declares edgeFormationPgmDg over an OrientDB session, a list of DefinationGroup models and an
 * untyped Object, returning nothing.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.DefinationGroup;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

public interface PgmDgService {

	public void edgeFormationPgmDg(ODatabaseDocument oDatabaseDocument, List<DefinationGroup> definationGroup,
			Object object);
}
