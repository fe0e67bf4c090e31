/*
 * Creates linksToMap edges from activity vertices to map vertices that share a mapName, with one
 * UPSERT command per map in the list. An error is logged for that map and does not stop the loop.
 * The act argument is not read.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Map;
import com.hcl.addi.service.ActMapService;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityMapServiceImpl implements ActMapService {

	@Autowired
	private OrientLogger orientLogger;

	@Override
	public void edgeFormationActMap(ODatabaseDocument orientDbConnection, List<Map> listMap,
			Object act) {
		for (Map map : listMap) {
			String mapName = map.getMapName();
			OResultSet rs = null;
			try {
				// The map name is bound twice. The first binding picks every activity with that
				// mapName, the second picks the map itself, so all of those activities link to it.
				rs = orientDbConnection.command("CREATE EDGE linksToMap UPSERT from (select from activity where mapName=?) "
						+ "to (select from map where mapName=?)", mapName, mapName);
			} catch (Exception e) {
				orientLogger.log(mapName + " Edge ACT->MAP " + e.getStackTrace().toString(), "edgeFormationPgmAct",
						this.getClass().getName());
			} finally {
				// rs stays null when the command throws, so it is checked before closing.
				if (rs != null) {
					rs.close();
				}

			}
		}
	}

}
