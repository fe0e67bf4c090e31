/*
 * Declares delete, update, read and save operations for Sim models; getSim returns a list for one
 * id.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.model.Sim;

import java.util.List;

public interface SimRest {

	public int simDelete(String id);

	public void simUpdate(Sim sim);

	public List<Sim> getSim(String id);

	public List<Sim> simAll();

	public int save(List<Sim> sims);

}
