/*
 * Declares createPgm, mapping a Pgm and its PgmHeaders to an OVertex; no session argument is
 * passed.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Pgm;
import com.hcl.addi.model.PgmHeaders;
import com.orientechnologies.orient.core.record.OVertex;

public interface PgmService {
	public OVertex createPgm(Pgm pgm, PgmHeaders pgmHeaders);
}
