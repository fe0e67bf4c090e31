/*
 * Declares delete, update, read and save operations for Sdb models, plus createEdge, which takes
 * an ActivitySdb and returns nothing.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.model.ActivitySdb;
import com.hcl.addi.model.Sdb;

import java.util.List;

public interface SdbRest {
	public int sdbDelete(String id);

	public void sdbUpdate(Sdb sdb);

	public List<Sdb> getSdb(String id);

	public List<Sdb> sdbAll();

	public void createEdge(ActivitySdb activitySdb);

	public int save(List<Sdb> sdb);

}
