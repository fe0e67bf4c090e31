/*
 * Carries one activity's attributes as thirteen string fields, each null until set, with no checks
 * on format. Identifiers and the count are text too, so any arithmetic or ordering must parse them
 * first.
 */
package com.hcl.addi.model;

/**
 * An activity as the activity endpoints answer it; listADG is the DgList text that the import stores.
 */
public class ActivityResponse {

	private String owner;
	private String activityId;
	private String activityType;
	private String description;
	private String disposition;
	private String databaseName;
	/**
	 * ActivityHeaders names action rather than dataBaseAction, and nothing here links the two.
	 */
	private String dataBaseAction;
	private String mapName;
	/**
	 * programID and programName are stored side by side, with no rule tying one to the other.
	 */
	private String programID;
	private String programName;
	private String language;
	/**
	 * count is a String, so when compared as text "10" sorts before "9". Parse it with
	 * Integer.parseInt before comparing or adding.
	 */
	private String count;
	private String listADG;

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

	public String getDataBaseAction() {
		return dataBaseAction;
	}

	public void setDataBaseAction(String dataBaseAction) {
		this.dataBaseAction = dataBaseAction;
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

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getListADG() {
		return listADG;
	}

	public void setListADG(String listADG) {
		this.listADG = listADG;
	}

}
