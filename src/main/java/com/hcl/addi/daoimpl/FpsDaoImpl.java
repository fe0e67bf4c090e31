/*
 * Opens an OrientDB session for FPS data. If the hasActivity edge class is absent, it creates that
 * class with LINK out and in properties and a unique index on the pair. When the FPS class lookup
 * finds nothing, it creates that class through the class utility and adds its string properties
 * plus a non-unique hash index on linkactivity. The hasActivity class and its unique index are
 * what the UPSERT edge command in TransactionDaoRestImpl works against. The session is returned
 * open for the caller to close.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.FpsDao;
import com.hcl.addi.model.FpsHeaders;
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
public class FpsDaoImpl implements FpsDao {

	private static final Logger log = LoggerFactory.getLogger(FpsDaoImpl.class);
	
	@Autowired
	private FpsHeaders fpsHeaders;
	
	@Autowired
	private OClassUtility classUtility;
	
	@Autowired
	private OrientDBFactory orientDBFactory;

	/**
	 * The caller closes the returned session. Errors are logged and passed on to the caller.
	 */
	@Override
	public ODatabaseDocument getFPSConnection() {
		ODatabaseSession oDatabaseSession = null;
		OClass oClassFps = null;
		try {
			if (orientDBFactory == null) 
				orientDBFactory = OrientDBFactory.getConnection();
			oDatabaseSession = orientDBFactory.getOrientDBConnection();
			// Edge setup runs before the FPS class check, so it happens even when the FPS class
			// already exists.
			OClass hasActivity = oDatabaseSession.getClass("hasActivity");
			if (hasActivity == null) {
				oDatabaseSession.createEdgeClass("hasActivity");
				oDatabaseSession.command("CREATE PROPERTY hasActivity.out LINK");
				oDatabaseSession.command("CREATE PROPERTY hasActivity.in LINK");
				// An UPSERT edge command on hasActivity finds an existing edge through this unique
				// (out, in) index.
				oDatabaseSession.command("CREATE INDEX hasActivity._out_in on hasActivity (out, in) UNIQUE"
						);
			}
			
			OClass fps = oDatabaseSession.getClass(fpsHeaders.getFps());
			if (fps == null) {
					oClassFps = classUtility.getOClassDetails(oDatabaseSession, fpsHeaders.getClassName());
			}
			// oClassFps is set only when the lookup found no class, so an existing class gets no
			// new properties or index.
			if (oClassFps != null) {
				oClassFps.createProperty(fpsHeaders.getType(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getOwner(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getApplication(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getFunction(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getSequence(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getScreenId(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getDescription(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getStatusCode(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getDgAction(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getInitActivity(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getDisplayFirst(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getDisplayActivity(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getDblockActivity(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getLinkactivity(), OType.STRING);
				// The hash index serves equality lookups by linkactivity; because it is
				// non-unique, many FPS records may share one value.
				oClassFps.createIndex("Fps_linkactivity", OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, "linkactivity");
				oClassFps.createProperty(fpsHeaders.getUserEnrollment(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getEstablishedNewLevel(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getFpskeyApplication(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getFpskeyFunction(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getFpskeySequence(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getHighuseIndicator(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getEfskey(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getEfsaction(), OType.STRING);
				oClassFps.createProperty(fpsHeaders.getFunctionSecurityLevel(), OType.STRING);
			}
		} catch (Exception e) {
			log.error("getFPSConnection", e);
			throw e;
		}
		return oDatabaseSession;
	}

}
