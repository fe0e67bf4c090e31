/*
 * Declares delete, update, read and save operations over SpsTotalObject values, with getSps
 * returning a list for a single id.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.model.SpsTotalObject;

import java.util.List;

public interface SpsRest {

	public int spsDelete(String id);

	public void spsUpdate(SpsTotalObject spsTotalObject);

	public List<SpsTotalObject> getSps(String id);

	public List<SpsTotalObject> spsAll();

	public int save(List<SpsTotalObject> spsList);

}
