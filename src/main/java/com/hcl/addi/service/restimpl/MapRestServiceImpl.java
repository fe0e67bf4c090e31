/*
 * Spring service that forwards map operations to the map DAO and to the MapRest bean, turning
 * failures into return values. update wraps any exception in a FailedException with a fixed
 * message, the two reads return null and delete returns 0 when the DAO throws. save goes through
 * MapRest and lets its exceptions propagate.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.dao.restimpl.MapDaoRestImpl;
import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Map;
import com.hcl.addi.service.rest.MapRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MapRestServiceImpl {

	@Autowired
	private MapRest mapRest;

	@Autowired
	private MapDaoRestImpl mapdao;

	public void update(Map map) throws FailedException {
		try {
			mapdao.mapUpdate(map);
		} catch (Exception e) {
			// The caught exception is not passed on, so callers see only the fixed message.
			throw new FailedException("Map updation failed!");
		}
	}
	

	public List<Map> mapAll() {
		List<Map> mapList = null;
		try {
			mapList = mapdao.mapAll();
			return mapList;
		} catch (Exception e) {
			return mapList;
		}

	}

	public List<Map> getActivity(String mapname) {
		List<Map> mapList = null;
		try {
			mapList = mapdao.getMap(mapname);
			return mapList;
		} catch (Exception e) {
			return mapList;
		}
	}

	public int delete(String mapName) {

		int mapDelete = 0;
		try {
			mapDelete = mapdao.mapDelete(mapName);
			return mapDelete;
		} catch (Exception e) {
			mapDelete = 0;
			return mapDelete;
		}
	}

	/**
	 * Unlike the other methods, this one uses MapRest rather than the DAO and catches nothing.
	 */
	public int save(List<Map> mapList) {
		return mapRest.save(mapList);
	}
}
