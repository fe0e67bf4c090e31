/*
 * Declares createPdg, mapping a Pdg and its PdgHeaders to an OVertex; like createPac, it takes no
 * session.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Pdg;
import com.hcl.addi.model.PdgHeaders;
import com.orientechnologies.orient.core.record.OVertex;

public interface PdgService {
	public OVertex createPdg(Pdg pdg, PdgHeaders pdgHeaders);
}
