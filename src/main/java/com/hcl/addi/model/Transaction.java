/*
 * Transaction copies one OrientDB document, whose property names are capitalized and
 * underscore-separated, into camel-case string fields through the static fromODocument. Spring
 * registers the class as a component bean, and Swagger's @ApiModel marks it as a model type for
 * the generated API description. After construction the instance is an ordinary mutable bean, and
 * toString lists every field.
 */
package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

import io.swagger.annotations.ApiModel;

import org.springframework.stereotype.Component;

/**
 * The container creates and holds its own instance of this class. Objects built by fromODocument
 * are plain objects outside the container, so nothing is injected into them and they are distinct
 * from that bean.
 */
@Component
@ApiModel
public class Transaction {

	private String fileType;
	private String owner;
	private String application;
	private String function;
	private String source;
	private String companyId;
	private String description;
	private String dliPbs;
	private String db2PlanName;
	private String remotePem;
	private String conversation;
	private String baseOrApplication;
	private String noActivities;
	private String listActivities;

	/**
	 * The document keys differ from the Java names, so this method is the only place the mapping
	 * is recorded. For example, "Company_ID" goes to companyId, "DLI_PSB" goes to dliPbs, and the
	 * lowercase "activity_list" goes to listActivities. Keep each key string exactly as stored,
	 * since a mismatch silently leaves the field null.
	 */
	public static Transaction fromODocument(ODocument oDocument) {
		Transaction transaction = new Transaction();
		// field() is generic, and the String target fixes its return type. A stored value of any
		// other type therefore throws a ClassCastException on this assignment, while an absent
		// property yields null.
		transaction.fileType = oDocument.field("File_type");
		transaction.owner = oDocument.field("Owner");
		transaction.application = oDocument.field("Application");
		transaction.function = oDocument.field("Function");
		transaction.source = oDocument.field("Source");
		transaction.companyId = oDocument.field("Company_ID");
		transaction.description = oDocument.field("Description");
		transaction.dliPbs = oDocument.field("DLI_PSB");
		transaction.db2PlanName = oDocument.field("DB2_Plan_Name");
		transaction.remotePem = oDocument.field("Remote_PEM");
		transaction.conversation = oDocument.field("Conversation");
		transaction.baseOrApplication = oDocument.field("Base_or_Application");
		transaction.noActivities = oDocument.field("No_Activities");
		transaction.listActivities = oDocument.field("activity_list");
		return transaction;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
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

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDliPbs() {
		return dliPbs;
	}

	public void setDliPbs(String dliPbs) {
		this.dliPbs = dliPbs;
	}

	public String getDb2PlanName() {
		return db2PlanName;
	}

	public void setDb2PlanName(String db2PlanName) {
		this.db2PlanName = db2PlanName;
	}

	public String getRemotePem() {
		return remotePem;
	}

	public void setRemotePem(String remotePem) {
		this.remotePem = remotePem;
	}

	public String getConversation() {
		return conversation;
	}

	public void setConversation(String conversation) {
		this.conversation = conversation;
	}

	public String getBaseOrApplication() {
		return baseOrApplication;
	}

	public void setBaseOrApplication(String baseOrApplication) {
		this.baseOrApplication = baseOrApplication;
	}

	public String getNoActivities() {
		return noActivities;
	}

	public void setNoActivities(String noActivities) {
		this.noActivities = noActivities;
	}

	public String getListActivities() {
		return listActivities;
	}

	public void setListActivities(String listActivities) {
		this.listActivities = listActivities;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The labels are the Java field names, not the document keys. For example, companyId
		// prints under "companyId=" even though it was read from "Company_ID".
		return "Transaction [fileType=" + fileType + ", owner=" + owner + ", application=" + application + ", function="
				+ function + ", source=" + source + ", companyId=" + companyId + ", description=" + description
				+ ", dliPbs=" + dliPbs + ", db2PlanName=" + db2PlanName + ", remotePem=" + remotePem + ", conversation="
				+ conversation + ", baseOrApplication=" + baseOrApplication + ", noActivities=" + noActivities
				+ ", listActivities=" + listActivities + "]";
	}

}
