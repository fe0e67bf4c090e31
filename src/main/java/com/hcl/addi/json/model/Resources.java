/*
 * Plain bean serialized by Jackson, in which every field except read is left out of the JSON when
 * null.
 */
package com.hcl.addi.json.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.util.List;

public class Resources {
	@JsonInclude(value = Include.NON_NULL)
	private String annKeyword;
	/**
	 * read is a primitive boolean, so NON_NULL never drops it and it is always written, false by
	 * default. Jackson names the property read from getRead.
	 */
	@JsonInclude(value = Include.NON_NULL)
	private boolean read;
	@JsonInclude(value = Include.NON_NULL)
	private String annText;
	@JsonInclude(value = Include.NON_NULL)
	private String value;
	@JsonInclude(value = Include.NON_NULL)
	private String resourceType;
	/**
	 * A null list is left out of the JSON, while an empty list is still written as [].
	 */
	@JsonInclude(value = Include.NON_NULL)
	private List<String> qualifiers;
	
	public String getAnnKeyword() {
		return annKeyword;
	}
	public void setAnnKeyword(String annKeyword) {
		this.annKeyword = annKeyword;
	}
	
	public boolean getRead() {
		return read;
	}
	public void setRead(boolean read) {
		this.read = read;
	}
	public String getAnnText() {
		return annText;
	}
	public void setAnnText(String annText) {
		this.annText = annText;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getResourceType() {
		return resourceType;
	}
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	public List<String> getQualifiers() {
		return qualifiers;
	}
	public void setQualifiers(List<String> qualifiers) {
		this.qualifiers = qualifiers;
	}
	
	/**
	 * The returned text shows the other five fields but not qualifiers.
	 */
	@Override
	public String toString() {
		return "Resources [annKeyword=" + annKeyword + ", read=" + read + ", annText=" + annText + ", value=" + value
				+ ", resourceType=" + resourceType + "]";
	}
	
}
