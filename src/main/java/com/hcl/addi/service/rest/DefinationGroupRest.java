/*
 * Declares delete, update, read and save operations for DefinationGroup models, plus createEdge
 * taking a MapDgs; getDg returns a list even for one id, and save returns an int.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.model.MapDgs;

import java.util.List;

public interface DefinationGroupRest {

	public int dgDelete(String id);

	public void dgUpdate(DefinationGroup definationGroup);

	public List<DefinationGroup> getDg(String id);

	public List<DefinationGroup> dgAll();

	public void createEdge(MapDgs mapDgs);

	public int save(List<DefinationGroup> definationGroups);

}
