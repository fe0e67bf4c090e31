/*
 * Manages Map vertices in OrientDB: delete, upsert, fetch by name, fetch all and bulk save, each
 * on a session from OrientDBFactory that is closed in finally, with getMap(OResult) turning rows
 * into Map objects. createEdge works differently. It saves a new activity vertex on an ActivityDao
 * connection and a new map vertex on a MapDaoImpl connection, with class and property names taken
 * from the injected ActivityHeaders and MapHeaders. It then upserts a linksToActivity edge from
 * the map to the activity on a third session. The CRUD methods log and swallow exceptions, but
 * createEdge has no catch, so its failures reach the caller.
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.ActivityDao;
import com.hcl.addi.daoimpl.MapDaoImpl;
import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.model.ActivityMap;
import com.hcl.addi.model.Map;
import com.hcl.addi.model.MapHeaders;
import com.hcl.addi.service.MapService;
import com.hcl.addi.service.rest.MapRest;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.id.ORecordId;
import com.orientechnologies.orient.core.record.OVertex;
import com.orientechnologies.orient.core.sql.executor.OResult;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MapDaoRestImpl implements MapRest{
	private static final Logger log = LoggerFactory.getLogger(MapDaoRestImpl.class);

	@Autowired
	private MapService mapService;

	@Autowired
	private ActivityHeaders activityHeaders;

	@Autowired
	private ActivityDao activityDao;

	@Autowired
	private MapHeaders mapHeaders;

	@Autowired
	private OrientDBFactory orientDBFactory;
	
	@Autowired
	private MapDaoImpl mapDaoImpl;


	/**
	 * Named parameter key shared by the select, delete and update statements.
	 */
	public static final String MAP_NAME = "mapName";

	public static final String MAP_NAME_QUERY = "select mapName from Map where mapName=:mapName";

	public static final String MAPNAME_DELETE_QUERY = "Delete vertex Map where mapName=:mapName";

	/**
	 * The :mapName placeholder appears in both SET and WHERE. UPSERT inserts a Map when no vertex
	 * has that name. Every placeholder needs an entry in the params map that mapUpdate builds.
	 */
	public static final String MAPNAME_UPDATE_QUERY = "Update Map set mapName=:mapName, typ=:typ ,owner=:owner, "
			+ "language=:language,device=:device,compGroup=:compGroup, description=:description,linkname=:linkname,type=:type,txn=:txn,"
			+ "extendedAttibute=:extendedAttibute,dynamicTxnCode=:dynamicTxnCode , "
			+ "defltextndattribute=:defltextndattribute,txnAttribute=:txnAttribute,"
			+ "nonPemMapIndctr=:nonPemMapIndctr,mapType=:mapType,noOfDg=:noOfDg , dgNumbers= :dgNumbers UPSERT where mapName=:mapName";

	//Delete Map based of mapName
	@Override
	public int mapDelete(String mapName) {

		ODatabaseSession orientDBConnection = null;
		int status = 0;
		OResultSet rs = null;
		OResultSet command = null;

		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			HashMap<String,Object> params = new HashMap<>();
			params.put(MAP_NAME, mapName);

			rs = orientDBConnection.query(MAP_NAME_QUERY, params);

			while(rs.hasNext()) {

				OResult item = rs.next();
				if(item!=null) {

					command = orientDBConnection.command(MAPNAME_DELETE_QUERY, params);
					status =  1;
					command.close();
					rs.close();
				}
			}
		}catch (Exception e) {
			log.error(" MapRest-> ", e);
		}
		finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}

		}
		return status;
	}

	//update map based on mapName
	@Override
	public void mapUpdate(Map map) {

		ODatabaseSession orientDBConnection =null;
		// The session is obtained and the params are built outside the try block, so a failure
		// here, such as a null map, propagates to the caller instead of being logged.
		orientDBConnection = orientDBFactory.getOrientDBConnection();
		HashMap<String, Object> params = new HashMap<>();
		params.put(MAP_NAME,map.getMapName());
		params.put("typ", map.getTyp());
		params.put("owner", map.getOwner());
		params.put("device", map.getDevice());
		params.put("compGroup", map.getCompGroup());
		params.put("description", map.getDescription());
		params.put("linkname", map.getLinkname());
		params.put("type", map.getType());
		params.put("txn", map.getTxn());
		params.put("extendedAttibute", map.getExtendedAttibute());
		params.put("dynamicTxnCode", map.getDynamicTxnCode());
		params.put("defltextndattribute", map.getDefltextndattribute());
		params.put("txnAttribute", map.getTxnAttribute());
		params.put("nonPemMapIndctr", map.getNonPemMapIndctr());
		params.put("mapType", map.getMapType());
		params.put("noOfDg", map.getNoOfDg());
		params.put("dgNumbers", map.getDgNumbers());
		params.put("language", map.getLanguage());

		try {			
			// Closing the returned result set releases the command's resources before the session
			// is closed.
			OResultSet command =orientDBConnection.command(MAPNAME_UPDATE_QUERY, params);
			command.close();
		}catch (Exception e) {
			log.error(" MapRest-> ", e);
		}
		finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
		}
	}

	//get based on mapName
	@Override
	public List<Map> getMap(String mapName) {

		// On failure, maps read before the exception are still returned.
		List<Map> arraylist = new ArrayList<>();
		ODatabaseSession orientDBConnection = null;

		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			
			  OResultSet maps= orientDBConnection.query("select from map where mapName=?", mapName);
			 
			while(maps.hasNext()) {
				OResult mapRow = maps.next();

				Map map = getMap(mapRow);
				arraylist.add(map);
			}
			
			maps.close();
		}catch (Exception e) {
			log.error(" MapRest-> ", e);
		}
		finally {

			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
		}
		return arraylist;
	}

	//get all map
	@Override
	public List<Map> mapAll() {
		List<Map> arraylist = new ArrayList<>();
		ODatabaseSession orientDBConnection = null;
		OResultSet mapList = null;

		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			mapList = orientDBConnection.query("select from map");

			while(mapList.hasNext()) {

				OResult maps = mapList.next();

				Map map = getMap(maps);		
				arraylist.add(map);
			}
			mapList.close();

		}catch (Exception e) {
			log.error(" MapRest-> ", e);
		}
		finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
		}

		return arraylist;
	}

	// saves complete list of maps
	@Override
	public int save(List<Map> mapList) {
		int status = 0;
		ODatabaseDocument orientDbConnection = null ;
		
		try {
			orientDbConnection = orientDBFactory.getOrientDBConnection();

			for (Map maps : mapList) {
				mapService.createMap(orientDbConnection, maps);
			}
			status =  1;
		}catch (Exception e) {
			status = 0;
			log.error(" MapRest-> ", e);
		}
		finally {
			if(orientDbConnection != null) {
				orientDbConnection.close();
			}
		}
		return status;
	}

	// builds a Map from a query result
	public Map getMap(OResult result) {

		Map map = new Map();
		map.setExtendedAttibute(result.getProperty("extendedAttibute"));
		map.setDynamicTxnCode(result.getProperty("dynamicTxnCode"));
		map.setCompGroup(result.getProperty("compGroup"));
		map.setDescription(result.getProperty("description"));
		map.setDevice(result.getProperty("device"));
		map.setDgNumbers(result.getProperty("dgNumbers"));
		map.setLanguage(result.getProperty("language"));
		map.setLinkname(result.getProperty("linkname"));
		map.setMapType(result.getProperty("mapType"));
		map.setNoOfDg(result.getProperty("noOfDg"));
		map.setOwner(result.getProperty("owner"));
		map.setTxn(result.getProperty("txn"));
		map.setTyp(result.getProperty("typ"));
		map.setType(result.getProperty("type"));
		map.setDefltextndattribute(result.getProperty("defltextndattribute"));
		map.setTxnAttribute(result.getProperty("txnAttribute"));
		map.setNonPemMapIndctr(result.getProperty("nonPemMapIndctr"));
		map.setMapName(result.getProperty("mapName"));
		
		return map;
	}

	//create edge between Map and Activity
	@Override
	public void createEdge(ActivityMap activityMap) {

		ODatabaseDocument actConnection = activityDao.getOrientActivityConnection();
		OVertex act = createAct(actConnection, activityMap, activityHeaders);
		ODatabaseDocument mapConnection = mapDaoImpl.getMapConnection();
		OVertex mapVertex= createMap(mapConnection, activityMap,mapHeaders);

		// The edge is created only when both saved vertices report a record id.
		ORecordId activity=act.getProperty("@rid");
		ORecordId mapId =mapVertex.getProperty("@rid");
		if(activity != null && mapId != null) {
			String query="create Edge linksToActivity UPSERT from ? to ?";
			ODatabaseSession edgeConnection = orientDBFactory.getOrientDBConnection();
			// Argument order matches "from ? to ?", so the edge runs from the map vertex to the
			// activity vertex.
			OResultSet command = edgeConnection.command(query, mapId,activity);
			command.close();
			edgeConnection.close();
		}
		// OrientDB keeps one active database per thread, and opening the later sessions changed
		// which one is current. Each connection is therefore reactivated before it is closed.
		mapConnection.activateOnCurrentThread().close();
		actConnection.activateOnCurrentThread().close();
	}

	/**
	 * Property names come from mapHeaders, so the vertex class and field names follow that
	 * configuration. Every value is trimmed, so any null field throws before save and no vertex is
	 * stored.
	 */
	public OVertex createMap(ODatabaseDocument mapConnection, ActivityMap activityMap, MapHeaders mapHeaders ) {
		// newVertex builds an unsaved vertex of the configured class, and nothing is persisted
		// until save().
		OVertex result = mapConnection.newVertex(mapConnection.getClass(mapHeaders.getClassName()));
		result.setProperty(mapHeaders.getTyp(), activityMap.getMap().getTyp().trim());
		result.setProperty(mapHeaders.getOwner(),activityMap.getMap().getOwner().trim());
		result.setProperty(mapHeaders.getLanguage(),activityMap.getMap().getLanguage().trim());
		result.setProperty(mapHeaders.getMapName(),activityMap.getMap().getMapName().trim());
		result.setProperty(mapHeaders.getDevice(),activityMap.getMap().getDevice().trim());
		result.setProperty(mapHeaders.getCompGroup(),activityMap.getMap().getCompGroup().trim());
		result.setProperty(mapHeaders.getDescription(),activityMap.getMap().getDescription().trim());
		result.setProperty(mapHeaders.getLinkname(),activityMap.getMap().getLinkname().trim());
		result.setProperty(mapHeaders.getType(),activityMap.getMap().getType().trim());
		result.setProperty(mapHeaders.getExtendedAttibute(),activityMap.getMap().getExtendedAttibute().trim());
		result.setProperty(mapHeaders.getDynamicTxnCode(),activityMap.getMap().getDynamicTxnCode().trim());
		result.setProperty(mapHeaders.getDefltextndattribute(),activityMap.getMap().getDefltextndattribute().trim());
		result.setProperty(mapHeaders.getTxnAttribute(),activityMap.getMap().getTxnAttribute().trim());
		result.setProperty(mapHeaders.getNonPemMapIndctr(),activityMap.getMap().getNonPemMapIndctr().trim());
		result.setProperty(mapHeaders.getMapType(),activityMap.getMap().getMapType().trim());
		result.setProperty(mapHeaders.getNoOfDg(),activityMap.getMap().getNoOfDg().trim());

		// Pipes become spaces before trimming, for example "12|34|" becomes "12 34 " and then "12
		// 34".
		String dgNumbers = activityMap.getMap().getDgNumbers().replaceAll("\\|"," ").trim(); 
		result.setProperty(mapHeaders.getDgNumbers(),dgNumbers);
		result.save();
		return result;
	}

	/**
	 * Builds and saves an activity vertex whose class and property names come from
	 * ActivityHeaders. Values are stored untrimmed and without null checks, unlike createMap. The
	 * property named by getLinkName receives the activity's program name.
	 */
	public OVertex createAct(ODatabaseDocument orientDbConnection, ActivityMap activity, ActivityHeaders activityHeaders) {

		OVertex result = orientDbConnection.newVertex(orientDbConnection.getClass(activityHeaders.getAct())); 	
		result.setProperty(activityHeaders.getOwner(), activity.getActivity().getOwner());
		result.setProperty(activityHeaders.getActivityId(), activity.getActivity().getActivityId());
		result.setProperty(activityHeaders.getActivityType(), activity.getActivity().getActivityType());
		result.setProperty(activityHeaders.getDescription(), activity.getActivity().getDescription());
		result.setProperty(activityHeaders.getDisposition(), activity.getActivity().getDisposition());
		result.setProperty(activityHeaders.getDatabaseName(), activity.getActivity().getDatabaseName());
		result.setProperty(activityHeaders.getMapName(), activity.getActivity().getMapName());
		result.setProperty(activityHeaders.getProgramID(), activity.getActivity().getProgramID());
		result.setProperty(activityHeaders.getLinkName(), activity.getActivity().getProgramName());
		result.setProperty(activityHeaders.getLanguage(), activity.getActivity().getLanguage());
		result.save();
		return result;
	}
}
