/*
 * Spring component whose sixteen string fields are each injected once at startup from the Act.*
 * property named after the field, and then read through getters. No placeholder supplies a
 * default, so every key must be defined or the application context fails to start. As a
 * default-scope component it is a single shared instance, so a setter call changes the value seen
 * by every holder of the bean.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Field names for activity file; linkName is the property that holds the activity's program name.
 */
@Component
public class ActivityHeaders {

	/**
	 * act and activity come from two separate keys, Act.act and Act.activity, and neither is
	 * derived from the other.
	 */
	@Value("${Act.act}")
	private String act;
	@Value("${Act.activity}")
	private String activity;
	@Value("${Act.owner}")
	private String owner;
	@Value("${Act.activityId}")
	private String activityId;
	@Value("${Act.activityType}")
	private String activityType;
	@Value("${Act.description}")
	private String description;
	@Value("${Act.disposition}")
	private String disposition;
	@Value("${Act.databaseName}")
	private String databaseName;
	@Value("${Act.mapName}")
	private String mapName;
	/**
	 * action is read from Act.action. ActivityResponse has no field of that name and keeps a
	 * dataBaseAction instead, and this class does not map one onto the other.
	 */
	@Value("${Act.action}")
	private String action;
	/**
	 * service has no counterpart in ActivityResponse and is only a name held here.
	 */
	@Value("${Act.service}")
	private String service;
	@Value("${Act.dgList}")
	private String dgList;
	@Value("${Act.programID}")
	private String programID;
	@Value("${Act.programName}")
	private String programName;
	@Value("${Act.linkName}")
	private String linkName;
	/**
	 * Adding a field here means adding a matching Act.* property as well, or startup fails on the
	 * unresolved placeholder.
	 */
	@Value("${Act.language}")
	private String language;

	public String getAct() {
		return act;
	}

	/**
	 * Setters overwrite the injected value in the shared bean until the next startup injects it
	 * again.
	 */
	public void setAct(String act) {
		this.act = act;
	}

	public String getActivity() {
		return activity;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDisposition() {
		return disposition;
	}

	public void setDisposition(String disposition) {
		this.disposition = disposition;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public String getMapName() {
		return mapName;
	}

	public void setMapName(String mapName) {
		this.mapName = mapName;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getDgList() {
		return dgList;
	}

	public void setDgList(String dgList) {
		this.dgList = dgList;
	}

	public String getProgramID() {
		return programID;
	}

	public void setProgramID(String programID) {
		this.programID = programID;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getLinkName() {
		return linkName;
	}

	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

}
