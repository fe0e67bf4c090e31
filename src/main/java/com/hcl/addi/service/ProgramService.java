/*
 * Declares createProgram, which takes an OrientDB session and a ProgramObject and returns an
 * OVertex; no headers object is passed.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.ProgramObject;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

public interface ProgramService {

	public OVertex createProgram(ODatabaseDocument oDatabaseDocument,ProgramObject programObject);
}
