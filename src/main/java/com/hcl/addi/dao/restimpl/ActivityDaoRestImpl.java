/*
 * Implements ActivityRest against OrientDB. Saving goes through ActivityService on a connection
 * from ActivityDao, delete and reads use sessions from OrientDBFactory, and update upserts on
 * ActivityDaoImpl's connection. Each method opens its own connection and closes it in finally, so
 * no connection is shared between calls. Read methods turn each row into an ActivityResponse
 * through parseIntoActivity. They log failures and return whatever rows were collected. Delete
 * turns any failure into FailedException, and update rethrows as IllegalStateException.
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.ActivityDao;
import com.hcl.addi.daoimpl.ActivityDaoImpl;
import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Activity;
import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.model.ActivityResponse;
import com.hcl.addi.service.ActivityService;
import com.hcl.addi.service.rest.ActivityRest;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResult;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ActivityDaoRestImpl implements ActivityRest{

	private static final Logger log = LoggerFactory.getLogger(ActivityDaoRestImpl.class);

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private ActivityService activityService;

	@Autowired
	private ActivityHeaders activityHeaders;

	@Autowired
	private ActivityDaoImpl activityDaoImpl;
	@Autowired
	private ActivityDao activityDao;
	
	/**
	 * Existence check for activityDelete. It binds the same activityId parameter map as the delete
	 * statement, so both match the same key.
	 */
	public static final String ACTIVITY_QUERY = "select activityId from Activity where activityId=:activityId";
	/**
	 * DELETE VERTEX removes the matching Activity vertices together with their edges.
	 */
	public static final String ACTIVITY_DELETE_QUERY = "Delete vertex Activity where activityId=:activityId";
	public static final String ACTIVITYID = "activityId";
	/**
	 * UPSERT inserts a new Activity when no record has this activityId, and otherwise overwrites
	 * the listed fields in place.
	 */
	public static final String ACTIVITY_UPDATE_QUERY = "Update Activity set activityId=:activityId, owner=:owner , databaseName=:databaseName,"
			+ "disposition=:disposition,description=:description,language=:language,mapName=:mapName,activityType=:activityType,"
			+ "programID=:programID,programName=:programName UPSERT where activityId=:activityId ";
	
	@Override
	public int save(List<Activity> activity) {
		// Stays 0 for an empty input list, because the loop never runs.
		int status = 0;
		
		ODatabaseDocument connection=null;
		
		try {
			connection = activityDao.getOrientActivityConnection();
			for (Activity activityItem : activity) {
			
			activityService.createAct(connection, activityItem, activityHeaders);

				// Set after each successful createAct. A later failure resets it to 0.
				status = 1;
			}
		} catch (Exception e) {
			// Any exception yields 0, even after earlier createAct calls in the loop already ran.
			// For example, items 1 and 2 succeed, item 3 throws, and 0 is returned.
			status = 0;

			log.error("ActivityRest -> " + e);
		}finally
		{
			if (connection != null) {
				// Runs on both the success path and the failure path, so the connection opened for
				// the batch is always released.
				connection.close();
			}
		}
		return status;
	}

	@Override
	public int activityDelete(String activityId) throws FailedException {
		int status = 0;
		ODatabaseSession orientDBConnection =null;
		OResultSet command =null;
		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put(ACTIVITYID, activityId);
		
			// Querying first means status reports whether the activity existed, not just whether
			// the delete statement ran.
			OResultSet activityRows =orientDBConnection.query(ACTIVITY_QUERY,params);
			while(activityRows.hasNext()) 
			{
				OResult item =activityRows.next();
				if(null!=item) {
					// Runs once per matching row. With two rows sharing an activityId, the first
					// run deletes both, the second matches nothing, and status is still 1.
					orientDBConnection.command(ACTIVITY_DELETE_QUERY, params);
					status = 1;
				}
			
			}
		} catch (Exception e) {
			// Failures from the connection, the query or the delete all surface as this one
			// fixed-message exception.
			throw new FailedException("Failed to delete actvity!");
		}finally
		{ 
			if(orientDBConnection!= null) {
				orientDBConnection.close();
			}
			if(command != null) {
				command.close();
			}
		}
		return status;
	}
	

	@Override
	public List<ActivityResponse>  activityAll() {
		List<ActivityResponse> arraylist=new ArrayList<>();
		ODatabaseSession oDatabaseSession =null;
		OResultSet query=null;
		try {
			oDatabaseSession = orientDBFactory.getOrientDBConnection();
			query=oDatabaseSession.query("select from activity");
			while (query.hasNext()) {
				OResult row=query.next();
				ActivityResponse parseIntoActivity = parseIntoActivity(row);
				arraylist.add(parseIntoActivity);
			}
		} catch (Exception e) {
			log.error("ActivityRest -> " + e);
		}finally {
			if(oDatabaseSession != null) {
				oDatabaseSession.close();
			}
			if(query != null) {
				query.close();
			}
		}
		
		return arraylist;
	}

	/**
	 * Copies properties by name, and a property absent from the row becomes null. The stored
	 * "action" property feeds dataBaseAction, and "DgList" feeds listADG.
	 */
	public ActivityResponse parseIntoActivity(OResult act) {
		
		ActivityResponse response=new ActivityResponse();
		response.setActivityId(act.getProperty("activityId"));
		response.setActivityType(act.getProperty("activityType"));
		response.setCount(act.getProperty("count"));
		response.setDataBaseAction(act.getProperty("action"));
		response.setDatabaseName(act.getProperty("databaseName"));
		response.setDescription(act.getProperty("description"));
		response.setDisposition(act.getProperty("disposition"));
		response.setLanguage(act.getProperty("language"));
		response.setMapName(act.getProperty("mapName"));
		response.setOwner(act.getProperty("owner"));
		response.setProgramID(act.getProperty("programID"));
		response.setProgramName(act.getProperty("programName"));
		response.setListADG(act.getProperty("DgList"));
		return response;
	}

	@Override
	public List<ActivityResponse> getActivity(String activityId) {
		List<ActivityResponse> arraylist=new ArrayList<>();
		ODatabaseSession orientDBConnection =null;
		OResultSet activities =null;
		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			HashMap<String, Object> params = new HashMap<>();
			params.put(ACTIVITYID, activityId);
			activities = orientDBConnection.query("select from activity where activityId=:activityId", params);
			while (activities.hasNext()) {

				OResult activity = activities.next();
				
				ActivityResponse parseIntoActivity = parseIntoActivity(activity);
				arraylist.add(parseIntoActivity);			}
		}
		catch (Exception e) {
			log.error("ActivityRest -> " + e);
		}finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
			if(activities != null) {
				activities.close();
			}
		}
		return arraylist;
	}

	@Override
	public void activityUpdate(Activity activity) {
		ODatabaseDocument orientActivityConnection =null;
		OResultSet command =null;
		try
		{
		orientActivityConnection = activityDaoImpl.getOrientActivityConnection();
		
		HashMap<String, Object> params = new HashMap<>();
		params.put(ACTIVITYID, activity.getActivityId());
		params.put("owner", activity.getOwner());
		params.put("databaseName", activity.getDatabaseName());
		params.put("disposition", activity.getDisposition());
		params.put("description", activity.getDescription());
		params.put("language", activity.getLanguage());
		params.put("mapName", activity.getMapName());
		params.put("activityType", activity.getActivityType());
		params.put("programID", activity.getProgramID());
		params.put("programName", activity.getProgramName());
		params.put("dataBaseAction", activity.getDataBaseAction());
		// Bound as the list's text, the form createAct stores; OrientDB can't serialize the list itself.
		params.put("DgList", Objects.toString(activity.getListADG(), null));
		params.put("count", activity.getCount());
		command = orientActivityConnection.command(ACTIVITY_UPDATE_QUERY, params);}
catch (Exception e) {
	log.error("ActivityRest -> " + e);
	// Unlike the read methods, an update failure reaches the caller after it is logged.
	throw new IllegalStateException(e);
}finally {
	if(orientActivityConnection != null) {
		orientActivityConnection.close();
	}
	if(command != null) {
		command.close();
	}
}
	}

}
