/*
 * Opens an OrientDB session for CCP data, first making sure the CCP class exists. When it is
 * missing, the class utility creates it and the method adds string properties and a non-unique
 * index on ccpId. The session is returned open, and the caller must close it.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.CcpDao;
import com.hcl.addi.model.CcpHeaders;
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
public class CcpDaoImpl  implements CcpDao{

	public static final Logger log = LoggerFactory.getLogger(CcpDaoImpl.class);
	
	@Autowired
	private CcpHeaders ccpHeaders;
	
	@Autowired
	private OClassUtility classUtility;

	@Autowired
	private OrientDBFactory orientDBFactory;

	/**
	 * The caller closes the returned session. On failure, the error is logged and passed on to the
	 * caller.
	 */
	@Override
	public ODatabaseDocument getCCPConnection() {
		ODatabaseSession oDatabaseSession = null;
		OClass ccp = null;
		try {
			if (orientDBFactory == null)
				orientDBFactory = OrientDBFactory.getConnection();
			oDatabaseSession = orientDBFactory.getOrientDBConnection();
			OClass ccpClass = oDatabaseSession.getClass(ccpHeaders.getClassName());
			if (ccpClass == null) {
				ccp= classUtility.getOClassDetails(oDatabaseSession, ccpHeaders.getClassName());
			}
			// ccp is set only on a call that found the class missing, so an existing schema is
			// left untouched.
			if (ccp != null) {
				ccp.createProperty(ccpHeaders.getOwner(), OType.STRING);
				ccp.createProperty(ccpHeaders.getApplication(), OType.STRING);
				ccp.createProperty(ccpHeaders.getCcpid(), OType.STRING);
				// The index name and key are fixed strings, not header values, so the key must
				// match the property name the ccpid header getter returns.
				ccp.createIndex("Ccp_ccpId", OClass.INDEX_TYPE.NOTUNIQUE, "ccpId");
				ccp.createProperty(ccpHeaders.getDescription(), OType.STRING);
				ccp.createProperty(ccpHeaders.getMessageCategory(), OType.STRING);
				
				
				
			}

		} catch (Exception e) {
			log.error("getCCPConnection", e);
			throw e;
		}
		return oDatabaseSession;

	}

	
}
