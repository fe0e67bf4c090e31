/*
 * Creates hasPdg edges from map vertices to dgs vertices. For each group, one UPSERT command finds
 * every map whose dgNumbers text holds the group id as a whole word and links it to the dgs vertex
 * with that id. Failures are logged per group and the loop continues. The dg argument is not read.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.service.MapDgsService;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MapDgsSeriveImpl implements MapDgsService {

	@Autowired
	private OrientLogger orientLogger;

	@Override
	public void edgeFormationMapDgs(ODatabaseDocument orientDbConnection, List<DefinationGroup> listDgs,
			DefinationGroup dg) {
		for (DefinationGroup definationGroup : listDgs) {
			// For id D7 the bound pattern is "% D7 %", and D7 is bound again to pick the dgs
			// vertex.
			String dgId = definationGroup.getDgId();
			OResultSet rs = null;
			try {
				// dgNumbers holds space-separated ids, so the match is by whole word, as for Hdb.
				rs = orientDbConnection.command("Create Edge hasPdg UPSERT from (select from map where (' ' + dgNumbers + ' ') like ?"
						+ ") to (select from dgs where dgId=?)", "% " + dgId + " %", dgId);

			} catch (Exception e) {
				// The failing id is logged, and the loop moves on to the next group.
				orientLogger.log(dgId + " Edge MAP->DGS" + e, "edgeFormationMapDgs",
						this.getClass().getName());
			} finally {
				// rs is null if the command threw, so this check keeps the finally block from
				// failing.
				if (rs != null) {
					rs.close();
				}
			}
		}
	}

}
