/*
 * Maps one OrientDB document onto a flat Activity bean of string properties plus a list of Adg
 * entries, and exposes them through getters and setters. fromODocument is the one path from a
 * stored record: it reads each property by key, then passes the same document to
 * Adg.fromODocument, so the nested entry comes from the very record the activity came from.
 * Nothing is validated or converted, and every value, count included, stays a String.
 */
package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean and described as a Swagger model; objects built by fromODocument
 * with new are plain instances, separate from the container's bean.
 */
@Component
@ApiModel
public class Activity {
	private String activty;
	private String owner;
	private String activityId;
	private String activityType;
	private String description;
	private String disposition;
	private String databaseName;
	private String dataBaseAction;
	private String mapName;
	private String programID;
	private String programName;
	private String language;
	private String count;
	private List<Adg> listADG;

	/**
	 * Builds a fresh Activity on each call. A key missing from the document leaves its property
	 * null, and because field() is generic the String cast happens at each assignment, so a stored
	 * non-string value throws ClassCastException there.
	 */
	public static Activity fromODocument(ODocument oDocument) {

		Activity activity = new Activity();
		activity.owner = oDocument.field("owner");
		activity.activityId = oDocument.field("activityId");
		// The stored key is "action", not the property name dataBaseAction, so renaming either
		// side breaks this mapping.
		activity.dataBaseAction = oDocument.field("action");
		activity.activityType = oDocument.field("activityType");
		activity.description = oDocument.field("description");
		activity.disposition = oDocument.field("disposition");
		activity.databaseName = oDocument.field("databaseName");
		activity.mapName = oDocument.field("mapName");
		activity.programName = oDocument.field("programName");
		activity.count = oDocument.field("count");
		activity.programID = oDocument.field("programID");
		activity.language = oDocument.field("language");
		// Arrays.asList gives a fixed-size view, so it is copied into an ArrayList that callers
		// can add to; the list starts with exactly one Adg read from this same document, which
		// also reads the "disposition" key the activity just read.
		activity.listADG = new ArrayList<>(Arrays.asList(Adg.fromODocument(oDocument)));
		return activity;

	}

	public List<Adg> getListADG() {
		return listADG;
	}

	public void setListADG(List<Adg> listADG) {
		this.listADG = listADG;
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

	public String getProgramID() {
		return programID;
	}

	public void setProgramID(String programID) {
		this.programID = programID;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getActivty() {
		return activty;
	}

	public void setActivty(String activty) {
		this.activty = activty;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getDataBaseAction() {
		return dataBaseAction;
	}

	public void setDataBaseAction(String dataBaseAction) {
		this.dataBaseAction = dataBaseAction;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	@Override
	public String toString() {
		return "Activity [activty=" + activty + ", owner=" + owner + ", activityId=" + activityId + ", activityType="
				+ activityType + ", description=" + description + ", disposition=" + disposition + ", databaseName="
				+ databaseName + ", dataBaseAction=" + dataBaseAction + ", mapName=" + mapName + ", programID="
				+ programID + ", programName=" + programName + ", language=" + language + ", count=" + count
				+ ", listADG=" + listADG + "]";
	}
}
