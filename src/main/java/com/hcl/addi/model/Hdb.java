/*
 * Holds one HDB record as eight string properties on top of HdbFile, filled only through setters
 * since no factory reads it from a document. HdbObject carries one of these alongside its Vsm,
 * Ims, Mod and Dg list.
 */
package com.hcl.addi.model;

import org.springframework.stereotype.Component;

/**
 * Marked as a Spring bean, so the container holds one shared instance; objects made with new are
 * separate from it and do not share its state.
 */
@Component
public class Hdb extends HdbFile{
	private String owner;
	private String databaseId;
	private String coGroup;
	private String databaseType;
	private String description;
	/**
	 * readOnlyDbid, relationalActy and dataPropagation are free text like the rest, with no check
	 * on allowed values.
	 */
	private String readOnlyDbid;
	private String relationalActy;
	private String dataPropagation;
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public String getDatabaseId() {
		return databaseId;
	}
	public void setDatabaseId(String databaseId) {
		this.databaseId = databaseId;
	}
	public String getCoGroup() {
		return coGroup;
	}
	public void setCoGroup(String coGroup) {
		this.coGroup = coGroup;
	}
	public String getDatabaseType() {
		return databaseType;
	}
	public void setDatabaseType(String databaseType) {
		this.databaseType = databaseType;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getReadOnlyDbid() {
		return readOnlyDbid;
	}
	public void setReadOnlyDbid(String readOnlyDbid) {
		this.readOnlyDbid = readOnlyDbid;
	}
	public String getRelationalActy() {
		return relationalActy;
	}
	public void setRelationalActy(String relationalActy) {
		this.relationalActy = relationalActy;
	}
	public String getDataPropagation() {
		return dataPropagation;
	}
	public void setDataPropagation(String dataPropagation) {
		this.dataPropagation = dataPropagation;
	}
	/**
	 * Prints only the eight fields declared here; anything inherited from HdbFile is left out of
	 * the string.
	 */
	@Override
	public String toString() {
		return "Hdb [owner=" + owner + ", databaseId=" + databaseId + ", coGroup=" + coGroup + ", databaseType="
				+ databaseType + ", description=" + description + ", readOnlyDbid=" + readOnlyDbid + ", relationalActy="
				+ relationalActy + ", dataPropagation=" + dataPropagation + "]";
	}
	

}
