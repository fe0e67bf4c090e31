/*
 * Makes sure the OrientDB schema for map records exists and returns a session for using it.
 * getMapConnection gets a session from the shared OrientDBFactory and creates the hasDg edge
 * class, with link properties and a unique out/in index, when it is absent. It then creates the
 * map class named by MapHeaders. Only on the call that creates that class does it add string
 * properties and three non-unique hash indexes, on mapName, linkname and dgNumbers.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.MapDao;
import com.hcl.addi.model.MapHeaders;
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
public class MapDaoImpl implements MapDao {

	private static final Logger log = LoggerFactory.getLogger(MapDaoImpl.class);

	@Autowired
	private MapHeaders mapHeaders;

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private OClassUtility classUtility;

	@Override
	public ODatabaseDocument getMapConnection() {
		ODatabaseSession oDatabaseSession = null;
		OClass mapClass = null;

		try {
			if (orientDBFactory == null) {
				orientDBFactory = OrientDBFactory.getConnection();
			}
			oDatabaseSession = orientDBFactory.getOrientDBConnection();

			// This checks for the hasDg edge class, which HdbDaoImpl also creates behind the same
			// check, so only the first caller defines it.
			OClass linksToActivity = oDatabaseSession.getClass("hasDg");
			if (linksToActivity == null) {
				oDatabaseSession.createEdgeClass("hasDg");
				oDatabaseSession.command("CREATE PROPERTY hasDg.out LINK");
				oDatabaseSession.command("CREATE PROPERTY hasDg.in LINK");
				oDatabaseSession.command("CREATE INDEX hasDg._out_in on hasDg (out, in) UNIQUE");
			}

			OClass map = oDatabaseSession.getClass(mapHeaders.getClassName());
			if (map == null)
				mapClass = classUtility.getOClassDetails(oDatabaseSession, mapHeaders.getClassName());

			// mapClass stays null when the class already existed, so properties and indexes are
			// added only once and an existing class is not updated.
			if (mapClass != null) {

				mapClass.createProperty(mapHeaders.getTyp(), OType.STRING);
				mapClass.createProperty(mapHeaders.getOwner(), OType.STRING);
				mapClass.createProperty(mapHeaders.getLanguage(), OType.STRING);
				mapClass.createProperty(mapHeaders.getMapName(), OType.STRING);
				// The index names its field by the literal mapName, so it relies on
				// mapHeaders.getMapName() returning that same name. A hash index serves
				// exact-match lookups and allows many maps to share one name.
				mapClass.createIndex("map_mapName", OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, "mapName");

				mapClass.createProperty(mapHeaders.getDevice(), OType.STRING);
				mapClass.createProperty(mapHeaders.getCompGroup(), OType.STRING);
				mapClass.createProperty(mapHeaders.getDescription(), OType.STRING);
				mapClass.createProperty(mapHeaders.getLinkname(), OType.STRING);
				// This index also relies on getLinkname() returning exactly linkname.
				mapClass.createIndex("map_linkname", OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, "linkname");

				mapClass.createProperty(mapHeaders.getTxn(), OType.STRING);
				mapClass.createProperty(mapHeaders.getExtendedAttibute(), OType.STRING);
				mapClass.createProperty(mapHeaders.getDynamicTxnCode(), OType.STRING);
				mapClass.createProperty(mapHeaders.getDefltextndattribute(), OType.STRING);
				mapClass.createProperty(mapHeaders.getTxnAttribute(), OType.STRING);
				mapClass.createProperty(mapHeaders.getNonPemMapIndctr(), OType.STRING);
				mapClass.createProperty(mapHeaders.getMapType(), OType.STRING);
				mapClass.createProperty(mapHeaders.getNoOfDg(), OType.STRING);
				mapClass.createProperty(mapHeaders.getDgNumbers(), OType.STRING);
				// dgNumbers is a single string, so this index matches the whole stored value and
				// not the single numbers inside it.
				mapClass.createIndex("map_dgNumbers", OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, "dgNumbers");

			}
		} catch (Exception e) {
			// A failure part way through schema creation is logged and passed on.
			log.error("getMapConnection", e);
			throw e;
		}
		return oDatabaseSession;

	}

}
