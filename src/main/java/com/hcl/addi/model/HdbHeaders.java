/*
 * Spring bean whose nine fields are injected at startup from HDB.* properties; eight mirror Hdb's
 * properties by name, and className stands apart. One shared instance holds them, so a setter call
 * changes the value for every class that uses the bean.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class HdbHeaders {

    /**
     * Read from HDB.className; Hdb has no matching property, so this value has no field to pair
     * with.
     */
    @Value("${HDB.className}")
    private String className;
    
	/**
	 * Each remaining field uses the key HDB. followed by its own name, so adding an Hdb property
	 * means adding both a field here and a key in the configuration.
	 */
	@Value("${HDB.owner}")
	private String owner;
	
	@Value("${HDB.databaseId}")
	private String databaseId;
	
	@Value("${HDB.coGroup}")
	private String coGroup;
	
	@Value("${HDB.databaseType}")
	private String databaseType;
	
	@Value("${HDB.description}")
	private String description;
	
	@Value("${HDB.readOnlyDbid}")
	private String readOnlyDbid;
	
	@Value("${HDB.relationalActy}")
	private String relationalActy;
	
	@Value("${HDB.dataPropagation}")
	private String dataPropagation;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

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
	 * Unlike Hdb.toString, this output includes className alongside the eight mirrored values.
	 */
	@Override
	public String toString() {
		return "HdbHeaders [className=" + className + ", owner=" + owner + ", databaseId=" + databaseId + ", coGroup="
				+ coGroup + ", databaseType=" + databaseType + ", description=" + description + ", readOnlyDbid="
				+ readOnlyDbid + ", relationalActy=" + relationalActy + ", dataPropagation=" + dataPropagation + "]";
	}
	
	 
}
