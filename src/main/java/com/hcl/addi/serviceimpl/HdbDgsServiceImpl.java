/*
 * Links Hdb vertices to Dgs vertices with hasDg edges. For each group with an id, one UPSERT
 * command matches that id as a whole word in each Hdb Dg_list and links that Hdb to the Dgs with
 * the same id. Failures are logged and the loop goes on. The dg argument is not read.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HdbDgsServiceImpl {

	@Autowired
	private OrientLogger orientLogger;

	public void edgeFormation(ODatabaseDocument oDatabaseDocument, List<DefinationGroup> listDgs, DefinationGroup dg) {
		for (DefinationGroup definationGroup : listDgs) {
			String dgId = definationGroup.getDgId();
			// Groups without an id are skipped, so no pattern is built from a null id.
			if (definationGroup.getDgId() != null) {

				try {
					// Dg_list holds space-separated ids, so "% D1 %" finds an Hdb whose list
					// includes D1.
					OResultSet command = oDatabaseDocument
							.command("CREATE EDGE hasDg UPSERT FROM (select from Hdb where (' ' + Dg_list + ' ') like ?"
									+ ") TO (select from Dgs where dgId=?)", "% " + dgId + " %", dgId);
					// The result set is closed at once, since only the edge write is wanted.
					if (command != null) {
						command.close();
					}
				} catch (Exception e) {
					orientLogger.log(" Edge Act->Hdb" + e, "edgeFormationHdbDgs", this.getClass().getName());
				}
			}
		}
	}
}
