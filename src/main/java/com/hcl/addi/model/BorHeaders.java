/*
 * Spring bean whose two fields are injected at startup from the SPS.noOfActForBor and
 * SPS.listOfActForBor properties, matching Bor's fields by name.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class BorHeaders extends SpsFile {

	@Value("${SPS.noOfActForBor}")
	private String noOfActForBor;

	@Value("${SPS.listOfActForBor}")
	private String listOfActForBor;

	/**
	 * As a singleton bean, a setter call changes the value seen by every class this bean is
	 * injected into.
	 */
	public String getNoOfActForBor() {
		return noOfActForBor;
	}

	public void setNoOfActForBor(String noOfActForBor) {
		this.noOfActForBor = noOfActForBor;
	}

	public String getListOfActForBor() {
		return listOfActForBor;
	}

	public void setListOfActForBor(String listOfActForBor) {
		this.listOfActForBor = listOfActForBor;
	}

	@Override
	public String toString() {
		return "BorHeaders [noOfActForBor=" + noOfActForBor + ", listOfActForBor=" + listOfActForBor + "]";
	}

}
