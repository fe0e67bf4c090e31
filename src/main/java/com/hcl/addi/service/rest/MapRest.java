/*
 * Declares delete, update, read and save operations for the model class Map, not java.util.Map,
 * plus createEdge taking an ActivityMap.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.model.ActivityMap;
import com.hcl.addi.model.Map;

import java.util.List;

public interface MapRest {

	public int mapDelete(String id);

	public void mapUpdate(Map map);

	public List<Map> getMap(String id);

	public List<Map> mapAll();

	public void createEdge(ActivityMap activityMap);

	public int save(List<Map> maps);

}
