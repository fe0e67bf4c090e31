package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.service.PgmDgService;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * @Service Class is created for creating hasDg Edges from Program objects to Dgs objects
 */
@Service
public class PgmDgServiceImpl implements PgmDgService {

	@Autowired
	private OrientLogger orientLogger;

	// edgeFormationPgmDg() creates a hasDg edge from every program whose dg number
	// list contains the definition group to that definition group
	@Override
	public void edgeFormationPgmDg(ODatabaseDocument orientDbConnection, List<DefinationGroup> dataToRun,
			Object objToFormEdge) {
		for (DefinationGroup definationGroup : dataToRun) {
			String dgId = definationGroup.getDgId();
			OResultSet command = null;
			try {

				// Null or blank ids are skipped. An empty id would make the pattern "%  %", which
				// matches programs with an empty list.
				if (dgId != null && !dgId.trim().isEmpty()) {

					// The match is by whole word on dgNumberList, and UPSERT keeps a rerun from
					// adding a second edge for the same pair.
					command = orientDbConnection.command(
							"create Edge hasDg UPSERT from (select from program where (' ' + dgNumberList + ' ') like ?) to (select from Dgs where dgId=?)",
							"% " + dgId + " %", dgId);


				}


			} catch (Exception e) {
				orientLogger.log(dgId + " Edge PGM->DGS" + e, "edgeFormationPgmDg", this.getClass().getName());
			} finally {
				// command is still null when the id was skipped or the call threw.
				if (command != null)
					command.close();
			}

		}

	}

}
