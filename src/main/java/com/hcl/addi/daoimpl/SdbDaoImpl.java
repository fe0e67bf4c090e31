/*
 * Makes sure the OrientDB schema for SDB records exists and returns a session for using it.
 * getSDBConnection creates the class named by SdbHeaders when it is absent. It then creates the
 * usesSDB edge class with link properties and a unique out/in index. Only on the call that creates
 * the SDB class does it add string properties and a non-unique hash index on sdbId.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.SDBDao;
import com.hcl.addi.model.SdbHeaders;
import com.hcl.addi.util.OClassUtility;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.metadata.schema.OClass;
import com.orientechnologies.orient.core.metadata.schema.OType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SdbDaoImpl implements SDBDao {
	private static final Logger log = LoggerFactory.getLogger(SdbDaoImpl.class);

	@Autowired
	private SdbHeaders sdbHeaders;

	@Autowired
	private OClassUtility classUtility;

	@Autowired
	private OrientDBFactory orientDBFactory;

	/**
	 * This name is joined into the SQL commands below, so it must stay a valid class identifier.
	 */
	private static final String EDGENAME = "usesSDB";

	@Override
	public ODatabaseDocument getSDBConnection() {
		ODatabaseSession oDatabaseSession = null;
		OClass sdbClass = null;

		try {
			if (orientDBFactory == null) {
				orientDBFactory = OrientDBFactory.getConnection();
			}
			oDatabaseSession = orientDBFactory.getOrientDBConnection();
			// The session has no null check here; a null session throws at this call, and the
			// catch logs and rethrows the exception.
			if (oDatabaseSession.getClass(sdbHeaders.getClassName()) == null)
				sdbClass = classUtility.getOClassDetails(oDatabaseSession, sdbHeaders.getClassName());

			OClass edge = oDatabaseSession.getClass(EDGENAME);
			if (edge == null) {
				oDatabaseSession.createEdgeClass(EDGENAME);
				oDatabaseSession.command("CREATE PROPERTY " + EDGENAME + ".out LINK");
				oDatabaseSession.command("CREATE PROPERTY " + EDGENAME + ".in LINK");
				// With the constant filled in, this runs CREATE INDEX usesSDB._out_in on usesSDB
				// (out, in) UNIQUE, which rejects a second edge between the same two records.
				oDatabaseSession.command("CREATE INDEX " + EDGENAME + "._out_in on " + EDGENAME + " (out, in) UNIQUE");
			}

			// sdbClass is set only when this call created the class, so an existing class keeps
			// its properties unchanged.
			if (sdbClass != null) {
				sdbClass.createProperty(sdbHeaders.getTyp(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getOwn(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getSdbId(), OType.STRING);
				// The index names sdbId literally, so getSdbId() must return that same property
				// name.
				sdbClass.createIndex("Sdb_sdbId", OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, "sdbId");
				sdbClass.createProperty(sdbHeaders.getDescription(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getFiletyp(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getDeviceClass(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getAccessMethod(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getRecFmt(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getLogicalRecLength(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getDdName(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getRecFm(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getBlockSize(), OType.STRING);
				sdbClass.createProperty(sdbHeaders.getLogDbType(), OType.STRING);
			}
		} catch (Exception e) {
			log.error("getSDBConnection", e);
			throw e;
		}
		// A step that threw is logged and passed on above.
		return oDatabaseSession;
	}
}
