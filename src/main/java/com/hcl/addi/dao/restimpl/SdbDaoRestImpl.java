/*
 * Stores, reads, updates and deletes Sdb records in OrientDB for a REST layer, and links Sdb
 * records to activities. Methods take a session from OrientDBFactory, or from sdbDao and
 * activityDao in createEdge, and close it in a finally block or at the end of the call. Reads map
 * rows through getSdb(OResult), and updates bind a named-parameter map to SDB_UPDATE_QUERY. Most
 * failures are logged rather than thrown, which leaves a 0 status or a short list. createEdge
 * saves a new Activity vertex and a new Sdb vertex with createAct and createSdb, then joins them
 * with a hasSdbID edge.
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.ActivityDao;
import com.hcl.addi.dao.SDBDao;
import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.model.ActivitySdb;
import com.hcl.addi.model.Sdb;
import com.hcl.addi.model.SdbHeaders;
import com.hcl.addi.service.SdbService;
import com.hcl.addi.service.rest.SdbRest;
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
public class SdbDaoRestImpl implements SdbRest {
	
	 private static final Logger log = LoggerFactory.getLogger(SdbDaoRestImpl.class);
	 
	 @Autowired
	    private SdbService sdbService;
	 
	 @Autowired
	 private ActivityDao activityDao;
	 
	 @Autowired
	 private SDBDao sdbDao;
	 
	 @Autowired
	 private SdbHeaders sdbHeaders;
	 
	 @Autowired
	 private OrientDBFactory orientDBFactory;
	 
	 @Autowired
	 private ActivityHeaders activityHeaders;
	 
	 /**
	  * Only tests whether the id exists; the selected value is not read. sdbDelete passes the same
	  * map to this query and to SDB_DELETE_QUERY.
	  */
	 public static final String SDB_QUERY="select sdbId from Sdb where sdbId=:sdbId";
	 public static final String SDB_DELETE_QUERY = "Delete vertex Sdb where sdbId=:sdbId";
	 /**
	  * sdbId appears twice and binds the same value in SET and WHERE, so the id itself never
	  * changes. UPSERT inserts a new Sdb when none has that id.
	  */
	 public static final String SDB_UPDATE_QUERY = "Update Sdb set sdbId=:sdbId, typ=:typ ,own=:own ,description=:description,filetyp=:filetyp,deviceClass=:deviceClass,accessMethod=:accessMethod,recFmt=:recFmt,logicalRecLength=:logicalRecLength,ddName=:ddName,recFm=:recFm,blockSize=:blockSize,logDbType=:logDbType UPSERT where sdbId=:sdbId";
	 /**
	  * UPSERT keeps one hasSdbID edge per Sdb and Activity pair. createEdge binds the Sdb id
	  * first, so edges run from Sdb to Activity.
	  */
	 public static final String EDGE_HAS_SDBID = "create Edge hasSdbID UPSERT from ? to ?";
	 public static final String SDB_ID = "sdbId";
     
	/**
	 * Returns 1 when every createSdb call returns normally. An empty list gives 0, and a later
	 * failure gives 0.
	 */
	@Override
	public int save(List<Sdb> listSdb) {
		int save = 0;
		ODatabaseDocument connection = null;
		try {
		connection = orientDBFactory.getOrientDBConnection();
		for (Sdb sdb:listSdb) {
			sdbService.createSdb(connection, sdb, sdbHeaders);
			save = 1;
			}
		}catch (Exception e) {
			save = 0;
			log.error(" SdbRest->", e);
		}finally {
			if(connection != null)
			  connection.close();
		}
		return save;
	}

	@Override
	public int sdbDelete(String sdbId) {
		HashMap<String, Object> params = new HashMap<>();
		ODatabaseSession orientDBConnection = null;
		OResultSet rs = null;
		OResultSet  command= null;
		int status = 0;
		try {
			 // The session is taken inside the try, so a connection failure is logged and 0 is
			 // returned.
			 orientDBConnection = orientDBFactory.getOrientDBConnection();
		     params.put(SDB_ID, sdbId);
		     rs = orientDBConnection.query(SDB_QUERY, params);
			while (rs.hasNext()) {
				OResult item = rs.next();
			if(item!=null) {
				 // The delete matches on sdbId, not on this row, so each run targets all Sdb
				 // vertices with that id. status becomes 1 if at least one row was found.
				 command = orientDBConnection.command(SDB_DELETE_QUERY, params);
				status = 1;
			}
			}
		}catch (Exception e) {
			log.error(" SdbRest->", e);
		}finally {
			if(orientDBConnection !=null) {
				orientDBConnection.close();
			}
			if(command !=null) {
				command.close();
			}
			if(rs!=null) {
				rs.close();
			}
		}
		return status;
	}

	@Override
	public void sdbUpdate(Sdb sdb) {
		// Each key must match a :name in SDB_UPDATE_QUERY, with one entry per distinct name,
		// thirteen in all. Values are bound as given, without the trimming createSdb applies.
		HashMap<String, Object> params = new HashMap<>();
		params.put(SDB_ID, sdb.getSdbId());
		params.put("typ", sdb.getTyp());
		params.put("own", sdb.getOwn());
		params.put("description", sdb.getDescription());
		params.put("deviceClass", sdb.getDeviceClass());
		params.put("accessMethod", sdb.getAccessMethod());
		params.put("recFmt", sdb.getRecFmt());
		params.put("logicalRecLength", sdb.getLogicalRecLength());
		params.put("ddName", sdb.getDdName());
		params.put("recFm", sdb.getRecFm());
		params.put("blockSize", sdb.getBlockSize());
		params.put("logDbType", sdb.getLogDbType());
		params.put("filetyp", sdb.getFiletyp());
		ODatabaseSession orientDBConnection = null;
		OResultSet command = null;
		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			command = orientDBConnection.command(SDB_UPDATE_QUERY, params);
			command.close();
		} catch (Exception e) {
			// Failures are only logged, so the caller cannot tell whether the update ran.
			log.error(" SdbRest->", e);
		}finally {
			if(orientDBConnection !=null) {
			orientDBConnection.close();
			}
		}
			}

	@Override
	public List<Sdb> getSdb(String sdbId) {
		List<Sdb> arraylist = new ArrayList<>();
		// The session is taken outside the try, so a connection failure reaches the caller instead
		// of giving an empty list.
		ODatabaseSession orientDBConnection = orientDBFactory.getOrientDBConnection();
	    OResultSet sdbList = null;
         
    try {
    	// One entry per Sdb whose sdbId equals the argument; duplicates are possible because
    	// createEdge always creates a new Sdb vertex.
    	sdbList = orientDBConnection.query("select from sdb where sdbId=?", sdbId);
		while (sdbList.hasNext()) {
			final OResult sdbs = sdbList.next();
			Sdb sdb = getSdb(sdbs);
			arraylist.add(sdb);
		}
    }catch (Exception e) {
		log.error(" SdbRest->", e);
	}finally {
		if(orientDBConnection !=null) {
		orientDBConnection.close();
	}
		if(sdbList!=null) {
     sdbList.close();
	}
    }
		return arraylist;
	}

	@Override
	public List<Sdb> sdbAll() {
		List<Sdb> arraylist = new ArrayList<>();
		ODatabaseSession orientDBConnection = orientDBFactory.getOrientDBConnection();
		OResultSet sdbList = null;
		
		try {
		// Reads every Sdb vertex, with the same mapping and error handling as getSdb(String).
		sdbList = orientDBConnection.query("select from sdb");
		while (sdbList.hasNext()) {
			final OResult sdbs = sdbList.next();
			Sdb sdb = getSdb(sdbs);
			arraylist.add(sdb);
		}
		sdbList.close();
	}catch (Exception e) {
		log.error(" SdbRest->", e);
	}finally {
		if(orientDBConnection !=null) {
		orientDBConnection.close();
	}
		if(sdbList!=null) {
     sdbList.close();
     }
    }

		return arraylist;
	}
	
	/**
	 * Maps one row to an Sdb using literal property names, the same thirteen names
	 * SDB_UPDATE_QUERY writes. Both getSdb(String) and sdbAll rely on this mapping.
	 */
	public Sdb getSdb(OResult result) {
		Sdb sdb = new Sdb();
		sdb.setAccessMethod(result.getProperty("accessMethod"));
		sdb.setBlockSize(result.getProperty("blockSize"));
		sdb.setDdName(result.getProperty("ddName"));
		sdb.setDescription(result.getProperty("description"));
		sdb.setDeviceClass(result.getProperty("deviceClass"));
		sdb.setFiletyp(result.getProperty("filetyp"));
		sdb.setLogicalRecLength(result.getProperty("logicalRecLength"));
		sdb.setOwn(result.getProperty("own"));
		sdb.setRecFm(result.getProperty("recFm"));
		sdb.setRecFmt(result.getProperty("recFmt"));
		sdb.setSdbId(result.getProperty(SDB_ID));
		sdb.setLogDbType(result.getProperty("logDbType"));
		sdb.setTyp(result.getProperty("typ"));
		return sdb;
		
	}
	/**
	 * Each call saves a new Activity vertex and a new Sdb vertex, and creates the edge only when
	 * both have a record id. No null check guards sdbVertex, because createSdb throws instead of
	 * returning null. Exceptions from the helpers are not caught here.
	 */
	@Override
	public void createEdge(ActivitySdb activitySdb) {
		ODatabaseDocument actConnection = activityDao.getOrientActivityConnection();
		OVertex act = createAct(actConnection, activitySdb,
				activityHeaders);
		ODatabaseDocument sdbConnection = sdbDao.getSDBConnection();
		OVertex sdbVertex = createSdb(sdbConnection, activitySdb, sdbHeaders);
		ORecordId activity = act.getProperty("@rid");
		ORecordId sdbId = sdbVertex.getProperty("@rid");
		
		if(activity != null && sdbId !=null) {
			ODatabaseSession edgeConnection = orientDBFactory.getOrientDBConnection();
			OResultSet command = edgeConnection
					.command(EDGE_HAS_SDBID,sdbId, activity);
			command.close();
			edgeConnection.close();
		}
		// The helpers leave their sessions open. Each one is reactivated on this thread before
		// closing, because the edge session was made current after them.
		sdbConnection.activateOnCurrentThread().close();
		actConnection.activateOnCurrentThread().close();
	}

	/**
	 * Creates and saves an Sdb vertex whose property names come from sdbHeaders. Every value is
	 * trimmed, so any null field throws NullPointerException. The connection stays open for the
	 * caller to close.
	 */
	public OVertex createSdb(ODatabaseDocument orientDbConnection, ActivitySdb activitySdb, SdbHeaders sdbHeaders) {
		OVertex result = orientDbConnection.newVertex(orientDbConnection.getClass("Sdb"));
		result.setProperty(sdbHeaders.getTyp(), activitySdb.getSdb().getTyp().trim());
		result.setProperty(sdbHeaders.getOwn(), activitySdb.getSdb().getOwn().trim());
		result.setProperty(sdbHeaders.getSdbId(),activitySdb.getSdb().getSdbId().trim());
		result.setProperty(sdbHeaders.getDescription(), activitySdb.getSdb().getDescription().trim());
		result.setProperty(sdbHeaders.getFiletyp(), activitySdb.getSdb().getFiletyp().trim());
		result.setProperty(sdbHeaders.getDeviceClass(),activitySdb.getSdb().getDeviceClass().trim());
		result.setProperty(sdbHeaders.getAccessMethod(), activitySdb.getSdb().getAccessMethod().trim());
		result.setProperty(sdbHeaders.getRecFmt(), activitySdb.getSdb().getRecFmt().trim());
		result.setProperty(sdbHeaders.getLogicalRecLength(),activitySdb.getSdb().getLogicalRecLength().trim());
		result.setProperty(sdbHeaders.getDdName(), activitySdb.getSdb().getDdName().trim());
		result.setProperty(sdbHeaders.getRecFm(), activitySdb.getSdb().getRecFm().trim());
		result.setProperty(sdbHeaders.getBlockSize(), activitySdb.getSdb().getBlockSize().trim());
		result.setProperty(sdbHeaders.getLogDbType(), activitySdb.getSdb().getLogDbType().trim());
		result.save();
		return result;

	}

	/**
	 * Works like createSdb but for an Activity vertex: values are stored without trimming, the
	 * class name is the literal Activity, and programName goes under the linkName header.
	 */
	public OVertex createAct(ODatabaseDocument orientDbConnection, ActivitySdb activitySdb,
			ActivityHeaders activityHeaders) {
		OVertex result = orientDbConnection.newVertex(orientDbConnection.getClass("Activity"));
		result.setProperty(activityHeaders.getOwner(), activitySdb.getActivity().getOwner());
		result.setProperty(activityHeaders.getActivityId(), activitySdb.getActivity().getActivityId());
		result.setProperty(activityHeaders.getActivityType(), activitySdb.getActivity().getActivityType());
		result.setProperty(activityHeaders.getDescription(), activitySdb.getActivity().getDescription());
		result.setProperty(activityHeaders.getDisposition(), activitySdb.getActivity().getDisposition());
		result.setProperty(activityHeaders.getDatabaseName(), activitySdb.getActivity().getDatabaseName());
		result.setProperty(activityHeaders.getMapName(), activitySdb.getActivity().getMapName());
		result.setProperty(activityHeaders.getProgramID(), activitySdb.getActivity().getProgramID());
		result.setProperty(activityHeaders.getLinkName(), activitySdb.getActivity().getProgramName());
		result.setProperty(activityHeaders.getLanguage(), activitySdb.getActivity().getLanguage());
		result.save();
		return result;

	}

}
