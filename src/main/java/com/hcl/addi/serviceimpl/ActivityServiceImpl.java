/*
 * Writes one Activity vertex per call through a parameterised CREATE VERTEX command, filling the
 * named parameters from the trimmed activity fields. Both branches build the same parameter map
 * and differ only in DgList. That value is a single space when the ADG list is empty, and the
 * list's toString text otherwise. Any failure is logged with the activity id and rethrown, so the
 * caller decides whether to go on.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Activity;
import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.model.Adg;
import com.hcl.addi.service.ActivityService;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityServiceImpl implements ActivityService {

	@Autowired
	private OrientLogger orientLogger;

	/**
	 * Each :name placeholder needs a matching key in the parameter map. The action placeholder is
	 * filled from the database action field.
	 */
	public static final String ACTIVITY_QUERY = "CREATE VERTEX Activity set "
			+ "owner=:owner "
			+ ",activityId=:activityId"
			+ ",activityType=:activityType, "
			+ "description=:description"
			+ ",disposition=:disposition"
			+ ",databaseName=:databaseName"
			+ ",mapName=:mapName"
			+ ",action=:action"
			+ ",programID=:programID"
			+ ",programName=:programName"
			+ ",language=:language"
			+ ",count=:count"
			+ ",DgList=:DgList";

	@Override
	public void createAct(ODatabaseDocument orientDbConnection, Activity activity, ActivityHeaders activityHeaders) {
		try {
			List<Adg> listAdg = activity.getListADG();
			// A null ADG list throws here. The catch below then logs the activity as failed and
			// passes the error on, and no vertex is written.
			if (listAdg.isEmpty()) {
				// This branch handles an empty ADG list.
				HashMap<String, Object> params = new HashMap<>();

				// Every field is trimmed, so any null getter throws, and the whole vertex is
				// skipped, logged and the error passed on.
				params.put("owner", activity.getOwner().trim());
				params.put("activityId", activity.getActivityId().trim());
				params.put("activityType", activity.getActivityType().trim());
				params.put("description", activity.getDescription().trim());
				params.put("disposition", activity.getDisposition().trim());
				params.put("databaseName", activity.getDatabaseName().trim());
				params.put("mapName", activity.getMapName().trim());
				params.put("action", activity.getDataBaseAction().trim());
				params.put("programID", activity.getProgramID().trim());
				params.put("programName", activity.getProgramName().trim());
				params.put("language", activity.getLanguage().trim());
				params.put("count", activity.getCount().trim());
				// DgList gets a single space here rather than the empty list's text.
				params.put("DgList", " ");
				// The map's keys bind to the :name placeholders in ACTIVITY_QUERY. A missing key
				// makes the command fail, and control goes to the catch below.
				OResultSet command = orientDbConnection.command(ACTIVITY_QUERY, params);

				// Only the write matters, so the result set is closed without reading the created
				// vertex back.
				command.close();
			} else {
				HashMap<String, Object> params = new HashMap<>();

				params.put("owner", activity.getOwner().trim());
				params.put("activityId", activity.getActivityId().trim());
				params.put("activityType", activity.getActivityType().trim());
				params.put("description", activity.getDescription().trim());
				params.put("disposition", activity.getDisposition().trim());
				params.put("databaseName", activity.getDatabaseName().trim());
				params.put("mapName", activity.getMapName().trim());
				params.put("action", activity.getDataBaseAction().trim());
				params.put("programID", activity.getProgramID().trim());
				params.put("programName", activity.getProgramName().trim());
				params.put("language", activity.getLanguage().trim());
				params.put("count", activity.getCount().trim());
				// The list's toString text is stored. For a standard list with two Adg entries,
				// DgList holds one string of the form [a, b], built from each element's toString.
				params.put("DgList", listAdg.toString());
				
				OResultSet command = orientDbConnection.command(ACTIVITY_QUERY, params);

				command.close();
			}
		} catch (Exception e) {
			// The activity id is logged, and the exception is passed on to the caller.
			orientLogger.log("Activity with ActivityId" + activity.getActivityId() + " failed!", "createAct",
					this.getClass().getName());
			// The method declares no checked exceptions, and the body throws only unchecked ones,
			// so Java allows rethrowing this caught Exception unchanged.
			throw e;
		}

	}

}
