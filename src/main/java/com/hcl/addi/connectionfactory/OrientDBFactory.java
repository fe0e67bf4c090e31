package com.hcl.addi.connectionfactory;

import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.OrientDB;
import com.orientechnologies.orient.core.db.OrientDBConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class OrientDBFactory {

	private static final Logger log = LoggerFactory.getLogger(OrientDBFactory.class);
	OrientDB orientDB = null;
	@Value("${ORIENT.connection}")
	private String connection;
	@Value("${ORIENT.db}")
	private String db;
	@Value("${ORIENT.username}")
	private String username;
	@Value("${ORIENT.password}")
	private String password;
	private static OrientDBFactory instance;

	public static Logger getLog() {
		return log;
	}

	public OrientDB getOrientDB() {
		return orientDB;
	}

	public String getDb() {
		return db;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public static OrientDBFactory getInstance() {
		return instance;
	}

	private OrientDBFactory() {
	}

	/**
	 * Method initiates nullable instance of OrientDBFactory class, To use singleton
	 * java design pattern
	 * 
	 */
	public static OrientDBFactory getConnection() {

		if (instance == null) {
			instance = new OrientDBFactory();
		}
		return instance;
	}

	/**
	 * Method to open a session on the OrientDB database using the configured
	 * connection, database name, username and password. The client is made on the
	 * first call and shared by all sessions. Returns null if the session cannot be opened.
	 * 
	 */
	public ODatabaseSession getOrientDBConnection() {

		ODatabaseSession oDatabaseSession = null;
		try {
			if (orientDB == null)
				orientDB = new OrientDB(connection, OrientDBConfig.defaultConfig());
			oDatabaseSession = orientDB.open(db, username, password);
		} catch (Exception e) {
			log.error("OrientDb is not running!", e);
		}
		return oDatabaseSession;
	}

}
