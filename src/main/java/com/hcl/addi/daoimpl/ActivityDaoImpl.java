/*
 * Opens an OrientDB session for activity data. When the activity class is absent, the class
 * utility creates it, and the method then adds its string properties and three non-unique hash
 * indexes. The session is returned open for the caller to use and close, as
 * TransactionDaoRestImpl.createEdge does when it creates activity vertices.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.ActivityDao;
import com.hcl.addi.model.ActivityHeaders;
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
public class ActivityDaoImpl implements ActivityDao {

	public static final Logger log = LoggerFactory.getLogger(ActivityDaoImpl.class);

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private ActivityHeaders activityHeaders;

	@Autowired
	private OClassUtility classUtility;

	/**
	 * The caller owns the returned session and must close it. If setup throws, the error is logged
	 * and passed on to the caller.
	 */
	@Override
	public ODatabaseDocument getOrientActivityConnection() {
		ODatabaseSession oDatabaseSession = null;
		OClass activityClass = null;
		try {
			// Falls back to the factory's static accessor when injection left the field null.
			if (orientDBFactory == null)
				orientDBFactory = OrientDBFactory.getConnection();
			oDatabaseSession = orientDBFactory.getOrientDBConnection();
			// Schema work runs only on a call that finds the class missing and gets a class back
			// from the utility; otherwise activityClass stays null and the session is returned
			// unchanged.
			if( oDatabaseSession.getClass(activityHeaders.getAct())==null) {
				activityClass= classUtility.getOClassDetails(oDatabaseSession,activityHeaders.getAct()); 
			}
					if (activityClass != null) {
					activityClass.createProperty(activityHeaders.getOwner(), OType.STRING);
					activityClass.createProperty(activityHeaders.getActivityId(), OType.STRING);
					// Each index name joins the class name and the indexed property name with an
					// underscore. The property is created just before its index, and a hash index
					// serves equality lookups on activity id, map name and program name.
					activityClass.createIndex(
							activityHeaders.getAct() + "_" + activityHeaders.getActivityId(),
							OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, activityHeaders.getActivityId());
					activityClass.createProperty(activityHeaders.getActivityType(), OType.STRING);
					activityClass.createProperty(activityHeaders.getDescription(), OType.STRING);
					activityClass.createProperty(activityHeaders.getDisposition(), OType.STRING);
					activityClass.createProperty(activityHeaders.getDatabaseName(), OType.STRING);
					activityClass.createProperty(activityHeaders.getMapName(), OType.STRING);
					activityClass.createIndex(
							activityHeaders.getAct() + "_" + activityHeaders.getMapName(),
							OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, activityHeaders.getMapName());
					activityClass.createProperty(activityHeaders.getAction(), OType.STRING);
					activityClass.createProperty(activityHeaders.getDgList(), OType.STRING);
					activityClass.createProperty(activityHeaders.getProgramID(), OType.STRING);
					activityClass.createProperty(activityHeaders.getProgramName(), OType.STRING);
					activityClass.createIndex(
							activityHeaders.getAct() + "_" + activityHeaders.getProgramName(),
							OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, activityHeaders.getProgramName());
					activityClass.createProperty(activityHeaders.getLanguage(), OType.STRING);
				
			}
		} catch (Exception e) {
			log.error("getOrientActivityConnection", e);
			throw e;
		}
		return oDatabaseSession;
	}


}
