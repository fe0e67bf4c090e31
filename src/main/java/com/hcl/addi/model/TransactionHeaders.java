/*
 * Holds one string per TXN.* configuration key, injected by Spring when the bean is created, and
 * exposes each through a getter and setter. The fields carry no logic or validation. Every class
 * that autowires this bean reads the same instance, so a setter call changes the value every other
 * holder sees.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class TransactionHeaders {

	/**
	 * No placeholder in this class gives a default after a colon, so each TXN key must resolve
	 * from the application's properties for the bean to be created.
	 */
	@Value("${TXN.className}")
	private String className;
	@Value("${TXN.File_type}")
	private String fileType;
	@Value("${TXN.Owner}")
	private String owner;
	@Value("${TXN.Application}")
	private String application;
	@Value("${TXN.Function}")
	private String function;
	@Value("${TXN.Source}")
	private String source;
	@Value("${TXN.Company_ID}")
	private String companyId;
	@Value("${TXN.Description}")
	private String description;
	/**
	 * The field is named dliPbs while its key is TXN.DLI_PSB; the getter and setter follow the
	 * field name, not the key.
	 */
	@Value("${TXN.DLI_PSB}")
	private String dliPbs;
	@Value("${TXN.DB2_Plan_Name}")
	private String db2PlanName;
	@Value("${TXN.Remote_PEM}")
	private String remotePem;
	@Value("${TXN.Conversation}")
	private String conversation;
	@Value("${TXN.Base_or_Application}")
	private String baseOrApplication;
	@Value("${TXN.No_Activities}")
	private String noActivities;
	@Value("${TXN.List_Activities}")
	private String listActivities;

	public String getClassName() {
		return className;
	}

	/**
	 * Setters overwrite the injected value on the shared bean, and nothing restores the configured
	 * value afterwards.
	 */
	public void setClassName(String className) {
		this.className = className;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDliPbs(String dliPbs) {
		this.dliPbs = dliPbs;
	}

	public void setDb2PlanName(String db2PlanName) {
		this.db2PlanName = db2PlanName;
	}

	public void setRemotePem(String remotePem) {
		this.remotePem = remotePem;
	}

	public void setConversation(String conversation) {
		this.conversation = conversation;
	}

	public void setBaseOrApplication(String baseOrApplication) {
		this.baseOrApplication = baseOrApplication;
	}

	public void setNoActivities(String noActivities) {
		this.noActivities = noActivities;
	}

	public void setListActivities(String listActivities) {
		this.listActivities = listActivities;
	}

	public String getFileType() {
		return fileType;
	}

	public String getOwner() {
		return owner;
	}

	public String getApplication() {
		return application;
	}

	public String getFunction() {
		return function;
	}

	public String getSource() {
		return source;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getDescription() {
		return description;
	}

	public String getDliPbs() {
		return dliPbs;
	}

	public String getDb2PlanName() {
		return db2PlanName;
	}

	public String getRemotePem() {
		return remotePem;
	}

	public String getConversation() {
		return conversation;
	}

	public String getBaseOrApplication() {
		return baseOrApplication;
	}

	public String getNoActivities() {
		return noActivities;
	}

	public String getListActivities() {
		return listActivities;
	}

	/**
	 * Lists the fourteen header fields, with className not among them; string concatenation prints
	 * null for any field that was never set.
	 */
	@Override
	public String toString() {
		return "TransactionHeaders [fileType=" + fileType + ", owner=" + owner + ", application=" + application
				+ ", function=" + function + ", source=" + source + ", companyId=" + companyId + ", description="
				+ description + ", dliPbs=" + dliPbs + ", db2PlanName=" + db2PlanName + ", remotePem=" + remotePem
				+ ", conversation=" + conversation + ", BaseOrApplication=" + baseOrApplication + ", noActivities="
				+ noActivities + ", listActivities=" + listActivities + "]";
	}

}
