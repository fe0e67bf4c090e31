/*
 * Declares createPac, mapping a Pac and its PacHeaders to an OVertex without a database session
 * argument.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Pac;
import com.hcl.addi.model.PacHeaders;
import com.orientechnologies.orient.core.record.OVertex;

public interface PacService {
	public OVertex createPac(Pac pac, PacHeaders pacHeaders);
}
