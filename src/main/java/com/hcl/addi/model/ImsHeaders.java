/*
 * Spring bean whose five strings are filled from the IMS.* configuration properties when the bean
 * is created. Apart from className, its fields match Ims's fields one by one.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ImsHeaders {

	/**
	 * Each placeholder is resolved once at bean creation, and none carries a default, so an
	 * undefined key such as IMS.className makes startup fail with an unresolved-placeholder error.
	 */
	@Value("${IMS.className}")
	private String className;
	
	@Value("${IMS.dlitype}")
	private String dlitype;
	
	@Value("${IMS.posParameter}")
	private String posParameter;
	
	@Value("${IMS.maxKeylen}")
	private String maxKeylen;
	
	@Value("${IMS.dbdName}")
	private String dbdName;

	public String getClassName() {
		return className;
	}

	/**
	 * Setters replace the configured value on the shared singleton, so every class that injects
	 * this bean sees the change.
	 */
	public void setClassName(String className) {
		this.className = className;
	}

	public String getDlitype() {
		return dlitype;
	}

	public void setDlitype(String dlitype) {
		this.dlitype = dlitype;
	}

	public String getPosParameter() {
		return posParameter;
	}

	public void setPosParameter(String posParameter) {
		this.posParameter = posParameter;
	}

	public String getMaxKeylen() {
		return maxKeylen;
	}

	public void setMaxKeylen(String maxKeylen) {
		this.maxKeylen = maxKeylen;
	}

	public String getDbdName() {
		return dbdName;
	}

	public void setDbdName(String dbdName) {
		this.dbdName = dbdName;
	}

	@Override
	public String toString() {
		return "ImsHeaders [className=" + className + ", dlitype=" + dlitype + ", posParameter=" + posParameter
				+ ", maxKeylen=" + maxKeylen + ", dbdName=" + dbdName + "]";
	}
	
	
}
