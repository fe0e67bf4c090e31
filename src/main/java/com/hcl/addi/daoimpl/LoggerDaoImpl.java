/*
 * Makes sure the logging class named by LoggerDataBase exists in OrientDB and returns a session
 * for writing to it. The class is created through OClassUtility only when absent. It then gets a
 * DATETIME timestamp property and string properties for message, method and class name.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.LoggerDataBase;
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
public class LoggerDaoImpl {

	public static final Logger log = LoggerFactory.getLogger(LoggerDaoImpl.class);

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private OClassUtility classUtility;

	@Autowired
	private LoggerDataBase loggerDataBase;

	public ODatabaseDocument getLoggerClass() {

		ODatabaseSession oDatabaseSession = null;
		OClass loggerClass = null;
		try {
			if (orientDBFactory == null) {
				orientDBFactory = OrientDBFactory.getConnection();
			}
			oDatabaseSession = orientDBFactory.getOrientDBConnection();
			// The session has no null check here; a null session throws at this call, the catch
			// logs it and null is returned.
			if (oDatabaseSession.getClass(loggerDataBase.getTableName()) == null)
				loggerClass = classUtility.getOClassDetails(oDatabaseSession, loggerDataBase.getTableName());
			if (loggerClass != null) {
				loggerClass.createProperty(loggerDataBase.getTimestamp(), OType.DATETIME);
				loggerClass.createProperty(loggerDataBase.getMessage(), OType.STRING);
				loggerClass.createProperty(loggerDataBase.getMethod(), OType.STRING);
				loggerClass.createProperty(loggerDataBase.getCls(), OType.STRING);

			}

		} catch (Exception e) {
			// Unlike the other schema methods shown, only the message is logged and nothing is
			// rethrown, so the caller still gets the session even if the schema is half built.
			log.error(e.getMessage());
		}
		return oDatabaseSession;
	}
}
