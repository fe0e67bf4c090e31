/*
 * Makes sure the OrientDB class for SIM records exists and returns a session for using it.
 * getSimConnection gets a session from the shared OrientDBFactory and creates the class named by
 * SimHeaders through OClassUtility when it is absent. On that same call it adds eleven string
 * properties. Unlike the other DAOs shown, it creates no edge class and no index.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.SimDao;
import com.hcl.addi.model.SimHeaders;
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
public class SimDaoImpl implements SimDao {
	private static final Logger log = LoggerFactory.getLogger(SimDaoImpl.class);

	@Autowired
	private SimHeaders simHeaders;

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private OClassUtility classUtility;

	@Override
	public ODatabaseDocument getSimConnection() {
		ODatabaseSession oDatabaseSession = null;
		OClass simClass = null;
		try {
			// If injection left the factory null, the static getConnection() supplies one, and the
			// field keeps it.
			if (orientDBFactory == null) {
				orientDBFactory = OrientDBFactory.getConnection();
			}
			oDatabaseSession = orientDBFactory.getOrientDBConnection();
			// The session has no null check here; a null session throws at this call, and the
			// catch logs and rethrows it.
			OClass sim = oDatabaseSession.getClass(simHeaders.getClassName());
			if (sim == null)
				simClass = classUtility.getOClassDetails(oDatabaseSession, simHeaders.getClassName());

			// simClass stays null when the class already existed, so an existing class is never
			// given missing properties.
			if (simClass != null) {

				simClass.createProperty(simHeaders.getOwner(), OType.STRING);
				simClass.createProperty(simHeaders.getFunction(), OType.STRING);
				simClass.createProperty(simHeaders.getDestination(), OType.STRING);
				simClass.createProperty(simHeaders.getVersion(), OType.STRING);
				simClass.createProperty(simHeaders.getFuncAvailable(), OType.STRING);
				simClass.createProperty(simHeaders.getInterfaceAct(), OType.STRING);
				simClass.createProperty(simHeaders.getCompNo(), OType.STRING);
				simClass.createProperty(simHeaders.getParameterN1(), OType.STRING);
				simClass.createProperty(simHeaders.getParameterN2(), OType.STRING);
				simClass.createProperty(simHeaders.getC1(), OType.STRING);
				simClass.createProperty(simHeaders.getDescription(), OType.STRING);

			}
		} catch (Exception e) {
			// The error is logged and passed on to the caller.
			log.error("getSimConnection", e);
			throw e;
		}
		return oDatabaseSession;
	}

}
