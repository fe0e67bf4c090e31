/*
 * Holds one FPS record as twenty-four string fields with plain accessors, each null until set. Fps
 * extends no class besides Object. Nothing here parses or checks the flag, code, key or level
 * fields, so every value stays as the raw text it was given.
 */
package com.hcl.addi.model;

public class Fps {

	/**
	 * The field order follows FpsHeaders after its fps and className keys, which have no
	 * counterpart here.
	 */
	private String type;
	private String owner;
	private String application;
	private String function;
	/**
	 * sequence is text, so "010" and "10" are different values, and when compared as text "10"
	 * orders before "9".
	 */
	private String sequence;
	private String screenId;
	private String description;
	/**
	 * statusCode is also a String, so codes are compared as text and leading zeros such as "01"
	 * are kept.
	 */
	private String statusCode;
	private String dgAction;
	private String initActivity;
	private String initType;
	private String displayFirst;
	private String displayActivity;
	private String dblockActivity;
	/**
	 * linkactivity is spelt with a lower-case a, and its accessors getLinkactivity and
	 * setLinkactivity follow that spelling. Bean-style property lookups must therefore use the
	 * name linkactivity.
	 */
	private String linkactivity;
	private String userEnrollment;
	private String establishedNewLevel;
	/**
	 * The three fpskey fields are held apart from application, function and sequence, and no code
	 * here keeps them in step.
	 */
	private String fpskeyApplication;
	private String fpskeyFunction;
	private String fpskeySequence;
	private String highuseIndicator;
	/**
	 * efskey and efsaction are spelt in lower case after efs, which gives the accessors getEfskey
	 * and setEfsaction.
	 */
	private String efskey;
	private String efsaction;
	/**
	 * functionSecurityLevel is a String, so compared as text "2" ranks above "10". Convert it to a
	 * number before ordering levels.
	 */
	private String functionSecurityLevel;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public String getSequence() {
		return sequence;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public String getScreenId() {
		return screenId;
	}

	public void setScreenId(String screenId) {
		this.screenId = screenId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getDgAction() {
		return dgAction;
	}

	public void setDgAction(String dgAction) {
		this.dgAction = dgAction;
	}

	public String getInitActivity() {
		return initActivity;
	}

	public void setInitActivity(String initActivity) {
		this.initActivity = initActivity;
	}

	public String getInitType() {
		return initType;
	}

	public void setInitType(String initType) {
		this.initType = initType;
	}

	public String getDisplayFirst() {
		return displayFirst;
	}

	public void setDisplayFirst(String displayFirst) {
		this.displayFirst = displayFirst;
	}

	public String getDisplayActivity() {
		return displayActivity;
	}

	public void setDisplayActivity(String displayActivity) {
		this.displayActivity = displayActivity;
	}

	public String getDblockActivity() {
		return dblockActivity;
	}

	public void setDblockActivity(String dblockActivity) {
		this.dblockActivity = dblockActivity;
	}

	public String getLinkactivity() {
		return linkactivity;
	}

	public void setLinkactivity(String linkactivity) {
		this.linkactivity = linkactivity;
	}

	public String getUserEnrollment() {
		return userEnrollment;
	}

	public void setUserEnrollment(String userEnrollment) {
		this.userEnrollment = userEnrollment;
	}

	public String getEstablishedNewLevel() {
		return establishedNewLevel;
	}

	public void setEstablishedNewLevel(String establishedNewLevel) {
		this.establishedNewLevel = establishedNewLevel;
	}

	public String getFpskeyApplication() {
		return fpskeyApplication;
	}

	public void setFpskeyApplication(String fpskeyApplication) {
		this.fpskeyApplication = fpskeyApplication;
	}

	public String getFpskeyFunction() {
		return fpskeyFunction;
	}

	public void setFpskeyFunction(String fpskeyFunction) {
		this.fpskeyFunction = fpskeyFunction;
	}

	public String getFpskeySequence() {
		return fpskeySequence;
	}

	public void setFpskeySequence(String fpskeySequence) {
		this.fpskeySequence = fpskeySequence;
	}

	public String getHighuseIndicator() {
		return highuseIndicator;
	}

	public void setHighuseIndicator(String highuseIndicator) {
		this.highuseIndicator = highuseIndicator;
	}

	public String getEfskey() {
		return efskey;
	}

	public void setEfskey(String efskey) {
		this.efskey = efskey;
	}

	public String getEfsaction() {
		return efsaction;
	}

	public void setEfsaction(String efsaction) {
		this.efsaction = efsaction;
	}

	public String getFunctionSecurityLevel() {
		return functionSecurityLevel;
	}

	public void setFunctionSecurityLevel(String functionSecurityLevel) {
		this.functionSecurityLevel = functionSecurityLevel;
	}

}
