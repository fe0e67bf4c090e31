/*
 * Spring bean whose two fields are injected at startup from the SPS.noOfActForEor and
 * SPS.listOfActForEor properties, matching Eor's fields by name.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class EorHeaders extends SpsFile {

	@Value("${SPS.noOfActForEor}")
	private String noOfActForEor;

	@Value("${SPS.listOfActForEor}")
	private String listOfActForEor;

	/**
	 * As a singleton bean, a setter call changes the value seen by every class this bean is
	 * injected into.
	 */
	public String getNoOfActForEor() {
		return noOfActForEor;
	}

	public void setNoOfActForEor(String noOfActForEor) {
		this.noOfActForEor = noOfActForEor;
	}

	public String getListOfActForEor() {
		return listOfActForEor;
	}

	public void setListOfActForEor(String listOfActForEor) {
		this.listOfActForEor = listOfActForEor;
	}

	@Override
	public String toString() {
		return "EorHeaders [noOfActForEor=" + noOfActForEor + ", listOfActForEor=" + listOfActForEor + "]";
	}

}
