/*
 * Reads, upserts, deletes and bulk-inserts definition-group records stored as Dgs vertices in
 * OrientDB, and links a new map vertex to a new definition-group vertex with an edge. Each public
 * method opens its own database connection, from either the factory or one of the injected DAOs,
 * and closes it when done. Query failures are logged and become an empty list or a status of 0
 * instead of being thrown, but createEdge catches nothing. getDg and dgAll both turn result rows
 * into model objects through getDgs.
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.DefinationGroupDao;
import com.hcl.addi.dao.MapDao;
import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.model.DefinationGroupHeaders;
import com.hcl.addi.model.MapDgs;
import com.hcl.addi.model.MapHeaders;
import com.hcl.addi.service.DefinationGroupService;
import com.hcl.addi.service.rest.DefinationGroupRest;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.id.ORecordId;
import com.orientechnologies.orient.core.record.OVertex;
import com.orientechnologies.orient.core.sql.executor.OResult;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class DefinationGroupDaoRestImpl implements DefinationGroupRest {

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private DefinationGroupService dgsService;

	@Autowired
	private DefinationGroupHeaders dgsHeaders;

	@Autowired
	private DefinationGroupDao dgsDao;

	/**
	 * dgsDao and dgDao have the same type: dgUpdate and createEdge take connections from dgDao,
	 * while save takes them from dgsDao.
	 */
	@Autowired
	private DefinationGroupDao dgDao;

	@Autowired
	private MapHeaders mapHeaders;

	@Autowired
	private MapDao mapDao;

	private static final Logger log = LoggerFactory.getLogger(DefinationGroupDaoRestImpl.class);

	/**
	 * dgDelete runs this query as an existence check before deleting. Its named parameter is bound
	 * from a map keyed by DGS_ID.
	 */
	public static final String DGS_QUERY = "select dgId from Dgs where dgId=:dgId";
	public static final String DGS_DELETE_QUERY = "Delete vertex Dgs where dgId=:dgId";
	public static final String DGS_ID = "dgId";
	/**
	 * UPSERT updates the Dgs vertex whose dgId matches, or creates one when none matches. Either
	 * way, all six fields are written from the named parameters built in dgUpdate.
	 */
	public static final String DGS_UPDATE_QUERY = "Update Dgs set dgId=:dgId, typ=:typ ,"
			+ "owner=:owner ,cobCopyBook=:cobCopyBook,macro=:macro,"
			+ "description=:description  UPSERT where dgId=:dgId ";

	@Override
	public void dgUpdate(DefinationGroup dg) {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("dgId", dg.getDgId());
		params.put("typ", dg.getTyp());
		params.put("owner", dg.getOwner());
		params.put("cobCopyBook", dg.getCobCopyBook());
		params.put("macro", dg.getMacro());
		params.put("description", dg.getDescription());
		ODatabaseDocument dgsConnection = null;
		OResultSet command = null;
		try {
			dgsConnection = dgDao.getDgsConnection();

			// Only the side effect matters, so the result set is closed at once. The finally block
			// still closes the connection if the command throws.
			command = dgsConnection.command(DGS_UPDATE_QUERY, params);
			command.close();

		} catch (Exception e) {
			log.error("DefinationGroupRest -> " + e);

		} finally {
			if (dgsConnection != null) {
				dgsConnection.close();
			}

		}

	}

	/**
	 * The two positional parameters are filled in createEdge with the map vertex id and then the
	 * Dgs vertex id, so the edge runs from the map to the definition group.
	 */
	public static final String EDGE_DGS = "create Edge dgId UPSERT from ? to ?";

	@Override
	public List<DefinationGroup> getDg(String dgid) {
		List<DefinationGroup> arraylist = new ArrayList<DefinationGroup>();
		DefinationGroup dgs;
		ODatabaseSession orientDBConnection = null;
		OResultSet dgList = null;

		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			String selectQuery = "select from Dgs where dgId=?";
			// The id is bound positionally. No match, or an exception during the query, leaves the
			// returned list empty, and the caller cannot tell these two cases apart.
			dgList = orientDBConnection.query(selectQuery, dgid);
			while (dgList.hasNext()) {
				OResult result = dgList.next();
				dgs = getDgs(result);
				arraylist.add(dgs);
			}
		} catch (Exception e) {
			log.error("DefinationGroupRest -> " + e);
		} finally {
			if (orientDBConnection != null) {
				orientDBConnection.close();
			}
		}
		return arraylist;
	}

	@Override
	public List<DefinationGroup> dgAll() {

		ODatabaseSession orientDBConnection = null;
		List<DefinationGroup> arraylist = new ArrayList<DefinationGroup>();
		DefinationGroup dgs;
		OResultSet dgList = null;

		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			String selectQuery = "select from Dgs";
			dgList = orientDBConnection.query(selectQuery);

			while (dgList.hasNext()) {
				OResult result = dgList.next();
				dgs = getDgs(result);
				arraylist.add(dgs);
			}
		} catch (Exception e) {
			log.error("DefinationGroupRest -> " + e);
		} finally {
			if (orientDBConnection != null) {
				orientDBConnection.close();
			}
		}
		return arraylist;
	}

	/**
	 * Copies six named properties of a result row into a new DefinationGroup. getDg and dgAll use
	 * it, so a stored property rename must be matched here.
	 */
	public DefinationGroup getDgs(OResult result) {

		DefinationGroup dgs = new DefinationGroup();
		dgs.setTyp(result.getProperty("typ"));
		dgs.setDescription(result.getProperty("description"));
		dgs.setDgId(result.getProperty("dgId"));
		dgs.setMacro(result.getProperty("macro"));
		dgs.setOwner(result.getProperty("owner"));
		dgs.setCobCopyBook(result.getProperty("cobCopyBook"));
		return dgs;
	}

	@Override
	public void createEdge(MapDgs mapDgs) {

		// The map vertex and the Dgs vertex are created and saved on two separate connections, and
		// their @rid values are then read. A third session from the factory creates the edge only
		// when both ids are present. An exception after the first save leaves that vertex stored
		// and skips the closes below.
		ODatabaseDocument mapConnection = mapDao.getMapConnection();
		OVertex mapVertex = createMap(mapConnection, mapDgs, mapHeaders);
		ODatabaseDocument dgsConnection = dgDao.getDgsConnection();
		OVertex dgs = createDgs(dgsConnection, mapDgs, dgsHeaders);
		ORecordId mapId = mapVertex.getProperty("@rid");
		ORecordId dgsId = dgs.getProperty("@rid");
		if (mapId != null && dgsId != null) {
			ODatabaseSession edgeConnection = orientDBFactory.getOrientDBConnection();
			OResultSet createEdgeCommand = edgeConnection.command(EDGE_DGS, mapId, dgsId);
			createEdgeCommand.close();
			edgeConnection.close();
		}
		// OrientDB keeps one active database per thread, and opening later sessions switched it.
		// Each connection is therefore made current again before it is closed.
		dgsConnection.activateOnCurrentThread().close();
		mapConnection.activateOnCurrentThread().close();

	}

	private OVertex createMap(ODatabaseDocument mapConnection, MapDgs mapDgs, MapHeaders mapHeaders) {
		// The vertex class is looked up by name on the map connection. Every map field is trimmed,
		// so each one must be non-null or a NullPointerException ends createEdge.
		OVertex result = mapConnection.newVertex(mapConnection.getClass(mapHeaders.getClassName()));
		result.setProperty(mapHeaders.getTyp(), mapDgs.getMap().getTyp().trim());
		result.setProperty(mapHeaders.getOwner(), mapDgs.getMap().getOwner().trim());
		result.setProperty(mapHeaders.getLanguage(), mapDgs.getMap().getLanguage().trim());
		result.setProperty(mapHeaders.getMapName(), mapDgs.getMap().getMapName().trim());
		result.setProperty(mapHeaders.getDevice(), mapDgs.getMap().getDevice().trim());
		result.setProperty(mapHeaders.getCompGroup(), mapDgs.getMap().getCompGroup().trim());
		result.setProperty(mapHeaders.getDescription(), mapDgs.getMap().getDescription().trim());
		result.setProperty(mapHeaders.getLinkname(), mapDgs.getMap().getLinkname().trim());
		result.setProperty(mapHeaders.getType(), mapDgs.getMap().getType().trim());
		result.setProperty(mapHeaders.getExtendedAttibute(), mapDgs.getMap().getExtendedAttibute().trim());
		result.setProperty(mapHeaders.getDynamicTxnCode(), mapDgs.getMap().getDynamicTxnCode().trim());
		result.setProperty(mapHeaders.getDefltextndattribute(), mapDgs.getMap().getDefltextndattribute().trim());
		result.setProperty(mapHeaders.getTxnAttribute(), mapDgs.getMap().getTxnAttribute().trim());
		result.setProperty(mapHeaders.getNonPemMapIndctr(), mapDgs.getMap().getNonPemMapIndctr().trim());
		result.setProperty(mapHeaders.getMapType(), mapDgs.getMap().getMapType().trim());
		result.setProperty(mapHeaders.getNoOfDg(), mapDgs.getMap().getNoOfDg().trim());

		// Pipe separators become spaces before trimming. For example, "D1|D2|" becomes "D1 D2 "
		// and is stored as "D1 D2".
		String dgNumbers = mapDgs.getMap().getDgNumbers().replaceAll("\\|", " ").trim();
		result.setProperty(mapHeaders.getDgNumbers(), dgNumbers);
		result.save();
		return result;

	}

	private OVertex createDgs(ODatabaseDocument dgsConnection, MapDgs mapDgs,
			DefinationGroupHeaders definationGroupHeaders) {
		// Unlike createMap, this passes the trimmed class name string straight to newVertex. Every
		// definition-group field is trimmed here as well, so each must be non-null.
		OVertex result = dgsConnection.newVertex(definationGroupHeaders.getClassName().trim());
		result.setProperty(definationGroupHeaders.getTyp(), mapDgs.getDefinationGroup().getTyp().trim());
		result.setProperty(definationGroupHeaders.getOwner(), mapDgs.getDefinationGroup().getOwner().trim());
		result.setProperty(definationGroupHeaders.getDgId(), mapDgs.getDefinationGroup().getDgId().trim());
		result.setProperty(definationGroupHeaders.getCobCopyBook(), mapDgs.getDefinationGroup().getCobCopyBook().trim());
		result.setProperty(definationGroupHeaders.getMacro(), mapDgs.getDefinationGroup().getMacro().trim());
		result.setProperty(definationGroupHeaders.getDescription(),
				mapDgs.getDefinationGroup().getDescription().trim());
		result.save();
		return result;
	}

	// Defination Group

	@Override
	public int save(List<DefinationGroup> dgList) {
		ODatabaseDocument connection = null;
		// The status becomes 1 once at least one group has been handed to dgsService, so an empty
		// list returns 0. An exception part-way through resets it to 0 even when earlier groups
		// were already passed on.
		int status = 0;
		try {
			connection = dgsDao.getDgsConnection();
			for (DefinationGroup definationGroup : dgList) {
				dgsService.createDgs(connection, definationGroup, dgsHeaders);
				status = 1;
			}
		} catch (Exception e) {
			status = 0;
			log.error("DefinationGroupRest -> " + e);

		} finally {
			if (connection != null) {
				connection.close();
			}

		}
		return status;

	}

	@Override
	public int dgDelete(String dgId) {

		ODatabaseSession orientDBConnection = null;
		int status = 0;
		OResultSet dgList = null;
		OResultSet command = null;
		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			Map<String, Object> params = new HashMap<>();
			params.put(DGS_ID, dgId);
			// The delete runs once for each matching row. Because it removes every vertex with
			// that dgId, later iterations match nothing. The status is 1 when at least one match
			// was found.
			dgList = orientDBConnection.command(DGS_QUERY, params);
			while (dgList.hasNext()) {
				OResult item = dgList.next();
				if (null != item) {
					orientDBConnection.command(DGS_DELETE_QUERY, params);
					status = 1;
				}

			}

		} catch (Exception e) {
			log.error("DefinationGroupRest -> " + e);

		} finally {
			// The connection is closed before the result set of the existence query.
			if (orientDBConnection != null) {
				orientDBConnection.close();
			}
			if (dgList != null) {
				dgList.close();
			}
			if (command != null) {
				command.close();
			}

		}
		return status;
	}

}
