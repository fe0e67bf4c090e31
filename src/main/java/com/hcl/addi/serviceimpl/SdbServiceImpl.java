package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Activity;
import com.hcl.addi.model.Sdb;
import com.hcl.addi.model.SdbHeaders;
import com.hcl.addi.service.SdbService;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.List;
import org.apache.commons.lang3.StringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * @Service Class is created Creating Sdb object and form edge from ACT to	  SDB
*
 */
@Service
public class SdbServiceImpl implements SdbService {
	@Autowired
	private OrientLogger orientLogger;

	// Saving the sdb object into the graph
	@Override
	public void createSdb(ODatabaseDocument orientDbConnection, Sdb sdb, SdbHeaders sdbHeaders) {
		// UPSERT with where sdbId makes a rerun overwrite the existing Sdb record instead of
		// adding one. That is why sdbId is passed twice: once as a value and once for the where.
		// Arguments are positional and must follow the placeholder order. There is no try here, so
		// failures reach the caller.
		OResultSet resultSet = orientDbConnection.command(
				"update Sdb set sdbId=?, typ=?,own=?,description=?,filetyp=?,deviceClass=?,accessMethod=?,recFmt=?,logicalRecLength=?,ddName=?,recFm=?,blockSize=?,logDbType=? UPSERT where sdbId=?",
				sdb.getSdbId(), sdb.getTyp(), sdb.getOwn(), sdb.getDescription(), sdb.getFiletyp(),
				sdb.getDeviceClass(), sdb.getAccessMethod(), sdb.getRecFmt(), sdb.getLogicalRecLength(),
				sdb.getDdName(), sdb.getRecFm(), sdb.getBlockSize(), sdb.getLogDbType(), sdb.getSdbId());

		resultSet.close();

	}
	// Create edge from ACT to SDB
	@Override
	public void getActToSdbEdge(ODatabaseDocument oDatabaseDocument, List<Activity> list, Sdb sdbData) {

		for (Activity activity : list) {

			// A null database name becomes "", so that activity is skipped.
			String databaseNamesFromAct = StringUtils.trimToEmpty(activity.getDatabaseName());

			try {
				if (!databaseNamesFromAct.isEmpty()) {

					// Both sides match the whole name, so an activity is linked only to the sdb
					// record it names.
					OResultSet command = oDatabaseDocument
							.command("CREATE EDGE usesSDB UPSERT FROM (select from activity where databaseName = ?) TO (select from sdb where sdbId = ?)",
									databaseNamesFromAct, databaseNamesFromAct);
					command.close();

				}

			} catch (Exception e) {

				orientLogger.log(databaseNamesFromAct + " Edge ACT->SDB" + e, "getActToSdbEdge",
						this.getClass().getName());
			}
		}

	}
}
