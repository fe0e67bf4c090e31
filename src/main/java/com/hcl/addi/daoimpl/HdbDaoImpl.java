/*
 * Makes sure the OrientDB schema for Hdb records exists and returns a database session for using
 * it. getHdbConnection gets a session from the shared OrientDBFactory. It creates the Hdb class
 * through OClassUtility when that class is absent, then creates the hasHdb and hasDg edge classes,
 * each with link properties and a unique out/in index. The Hdb class takes its property names from
 * five injected header beans: HdbHeaders, VsmHeaders, ImsHeaders, DgHeaders and ModHeaders. Every
 * one of these properties is typed as a string.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.HdbDao;
import com.hcl.addi.model.DgHeaders;
import com.hcl.addi.model.HdbHeaders;
import com.hcl.addi.model.ImsHeaders;
import com.hcl.addi.model.ModHeaders;
import com.hcl.addi.model.VsmHeaders;
import com.hcl.addi.util.OClassUtility;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.metadata.schema.OClass;
import com.orientechnologies.orient.core.metadata.schema.OType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HdbDaoImpl implements HdbDao {

	private static final Logger log = LoggerFactory.getLogger(HdbDaoImpl.class);
	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private HdbHeaders hdbHeaders;

	@Autowired
	private ModHeaders modHeaders;

	@Autowired
	private VsmHeaders vsmHeaders;

	@Autowired
	private ImsHeaders imsHeaders;

	@Autowired
	private DgHeaders dgHeaders;

	@Autowired
	private OClassUtility classUtility;

	/**
	 * Repeat calls create nothing twice, because every creation first checks whether the class
	 * exists. An error in a schema step is passed on to the caller.
	 */
	@Override
	public ODatabaseDocument getHdbConnection() {

		ODatabaseSession oDatabaseSession = null;
		OClass hdb = null;
		OClass hdbOClass = null;

		try {
			// If injection left the field null, the static getConnection() supplies a factory, and
			// the field keeps it so later calls reuse it.
			if (orientDBFactory == null) {
				orientDBFactory = OrientDBFactory.getConnection();
			}
			oDatabaseSession = orientDBFactory.getOrientDBConnection();

			// With a null session every schema step is skipped, hdbOClass stays null, and null is
			// returned without any error.
			if (oDatabaseSession != null) {
				hdb = oDatabaseSession.getClass("Hdb");

				// hdbOClass is set only when Hdb did not exist before this call, so the property
				// block below runs only on the call that creates the class; a class that already
				// exists gets no missing properties added.
				if (hdb == null)
					hdbOClass = classUtility.getOClassDetails(oDatabaseSession, "Hdb");

				OClass hasHdb = oDatabaseSession.getClass("hasHdb");
				if (hasHdb == null) {
					oDatabaseSession.createEdgeClass("hasHdb");
					oDatabaseSession.command("CREATE PROPERTY hasHdb.out LINK");
					oDatabaseSession.command("CREATE PROPERTY hasHdb.in LINK");
					// The unique index over out and in makes the database reject a second edge of
					// this type between the same two records.
					oDatabaseSession.command("CREATE INDEX hasHdb._out_in on hasHdb(out, in) UNIQUE");
				}

				// MapDaoImpl creates hasDg with the same existence check, so whichever method runs
				// first defines it and the other skips it.
				OClass hasDgClass = oDatabaseSession.getClass("hasDg");
				if (hasDgClass == null) {
					oDatabaseSession.createEdgeClass("hasDg");
					oDatabaseSession.command("CREATE PROPERTY hasDg.out LINK");
					oDatabaseSession.command("CREATE PROPERTY hasDg.in LINK");
					oDatabaseSession.command("CREATE INDEX hasDg._out_in on hasDg(out, in) UNIQUE");
				}
			}

			// Every property is typed STRING, so values such as a maximum record size are stored
			// and compared as text.
			if (hdbOClass != null) {
				hdbOClass.createProperty(hdbHeaders.getOwner(), OType.STRING);
				hdbOClass.createProperty(hdbHeaders.getDatabaseId(), OType.STRING);
				hdbOClass.createProperty(hdbHeaders.getCoGroup(), OType.STRING);
				hdbOClass.createProperty(hdbHeaders.getDatabaseType(), OType.STRING);
				hdbOClass.createProperty(hdbHeaders.getDescription(), OType.STRING);
				hdbOClass.createProperty(hdbHeaders.getReadOnlyDbid(), OType.STRING);
				hdbOClass.createProperty(hdbHeaders.getRelationalActy(), OType.STRING);
				hdbOClass.createProperty(hdbHeaders.getDataPropagation(), OType.STRING);
				hdbOClass.createProperty(vsmHeaders.getVersion(), OType.STRING);
				hdbOClass.createProperty(vsmHeaders.getDdname(), OType.STRING);
				hdbOClass.createProperty(vsmHeaders.getDatasetFormat(), OType.STRING);
				hdbOClass.createProperty(vsmHeaders.getMaxRecSize(), OType.STRING);
				hdbOClass.createProperty(vsmHeaders.getPassword(), OType.STRING);
				hdbOClass.createProperty(imsHeaders.getDlitype(), OType.STRING);
				hdbOClass.createProperty(imsHeaders.getPosParameter(), OType.STRING);
				hdbOClass.createProperty(imsHeaders.getMaxKeylen(), OType.STRING);
				hdbOClass.createProperty(imsHeaders.getDbdName(), OType.STRING);
				hdbOClass.createProperty(dgHeaders.getClassName(), OType.STRING);
				hdbOClass.createProperty(modHeaders.getModelDbId(), OType.STRING);
				hdbOClass.createProperty(modHeaders.getModelCoGrp(), OType.STRING);
				hdbOClass.createProperty(modHeaders.getModelReason(), OType.STRING);

			}
		} catch (Exception e) {
			// The error is logged and passed on; the schema may be half built.
			log.error("getHdbConnection", e);
			throw e;
		}
		return oDatabaseSession;
	}
}
