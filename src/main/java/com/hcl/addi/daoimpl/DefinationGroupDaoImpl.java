/*
 * Opens an OrientDB session for definition-group data after making sure its schema exists. That
 * schema is three edge classes, linksToMap, hasPdg and has_Activity, each with LINK out and in
 * properties and a unique index on the pair, plus the definition-group class with string
 * properties and a non-unique dgId index. Every check runs on each call, but only absent classes
 * are created, so a call on a complete schema changes nothing. The returned session stays open for
 * the caller.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.DefinationGroupDao;
import com.hcl.addi.model.DefinationGroupHeaders;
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
public class DefinationGroupDaoImpl implements DefinationGroupDao{

	private static final Logger log = LoggerFactory.getLogger(DefinationGroupDaoImpl.class);
	
	@Autowired
	private OClassUtility classUtility;
	
	@Autowired
	private DefinationGroupHeaders definationGroupHeaders;
	
	/**
	 * Edge class names shared by the lookups and the CREATE statements below.
	 */
	public static final String  LINKSTOMAP = "linksToMap"; 
	
	public static final String HASPDG = "hasPdg" ;
	
	@Autowired
	private OrientDBFactory orientDBFactory;
	
	

	/**
	 * The caller closes the returned session. Any failing step skips every later step, and the
	 * error is logged and passed on to the caller.
	 */
	@Override
	public ODatabaseDocument getDgsConnection() {
		ODatabaseSession oDatabaseSession = null;
		OClass dgsClass= null;
		try {
			if (orientDBFactory == null) 
				orientDBFactory = OrientDBFactory.getConnection();	
			oDatabaseSession = orientDBFactory.getOrientDBConnection();
			OClass dgs = oDatabaseSession.getClass(definationGroupHeaders.getClassName());
			// All four lookups happen before any creation, so each decision reflects the schema as
			// it stood when the call began.
			OClass dgId = oDatabaseSession.getClass(LINKSTOMAP);
			OClass hasPdg = oDatabaseSession.getClass(HASPDG);
			OClass hasActy = oDatabaseSession.getClass("has_Activity");
			if(dgId == null) {
				oDatabaseSession.createEdgeClass(LINKSTOMAP);
				oDatabaseSession.command("CREATE PROPERTY "+LINKSTOMAP+".out LINK");
				oDatabaseSession.command("CREATE PROPERTY "+LINKSTOMAP+".in LINK");
				// The unique index on (out, in) allows at most one edge of this class between a
				// given pair of vertices.
				oDatabaseSession.command("CREATE INDEX "+LINKSTOMAP+"._out_in"
						+ " on "+ LINKSTOMAP +"(out, in) UNIQUE" );
			}
			if(hasPdg == null) {
				oDatabaseSession.createEdgeClass(HASPDG);
				oDatabaseSession.command("CREATE PROPERTY "+HASPDG+".out LINK");
				oDatabaseSession.command("CREATE PROPERTY "+HASPDG+".in LINK");
				oDatabaseSession.command("CREATE INDEX "+HASPDG+"._out_in"
						+ " on "+ HASPDG +"(out, in) UNIQUE" );
			}
			// This name differs from the hasActivity edge class created in FpsDaoImpl by its
			// underscore, so the two are separate classes.
			if(hasActy == null) {
				oDatabaseSession.createEdgeClass("has_Activity");
				oDatabaseSession.command("CREATE PROPERTY "+"has_Activity"+".out LINK");
				oDatabaseSession.command("CREATE PROPERTY "+"has_Activity"+".in LINK");
				oDatabaseSession.command("CREATE INDEX "+"has_Activity"+"._out_in"
						+ " on "+ "has_Activity" +"(out, in) UNIQUE" );
			}
			
			if (dgs == null) {
					dgsClass= classUtility.getOClassDetails(oDatabaseSession, definationGroupHeaders.getClassName());
			}
			// dgsClass is non-null only when the class was missing and the utility returned one,
			// so existing classes get no new properties or index.
			if(dgsClass != null) {
				dgsClass.createProperty(definationGroupHeaders.getTyp(), OType.STRING);
				dgsClass.createProperty(definationGroupHeaders.getOwner(), OType.STRING);
				dgsClass.createProperty(definationGroupHeaders.getDgId(), OType.STRING);
				dgsClass.createIndex("Dg_dgId", OClass.INDEX_TYPE.NOTUNIQUE, "dgId");
				dgsClass.createProperty(definationGroupHeaders.getCobCopyBook(), OType.STRING);
				dgsClass.createProperty(definationGroupHeaders.getMacro(), OType.STRING);
				dgsClass.createProperty(definationGroupHeaders.getDescription(), OType.STRING);
			}
		} catch (Exception e) {
			log.error("getDgsConnection", e);
			throw e;
		}
		return oDatabaseSession;

	
	}	
}
