/*
 * Spring bean injected with SPS.noOfActForPro and SPS.listOfActForPro, mirroring Pro's two fields;
 * it extends SpsFile, so it also carries whatever that type declares.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ProHeaders extends SpsFile{
	
	/**
	 * These keys use the SPS prefix, and unlike the other header beans there is no className key.
	 */
	@Value("${SPS.noOfActForPro}")
	private String noOfActForPro;

	@Value("${SPS.listOfActForPro}")
	private String listOfActForPro;

	

	public String getNoOfActForPro() {
		return noOfActForPro;
	}

	public void setNoOfActForPro(String noOfActForPro) {
		this.noOfActForPro = noOfActForPro;
	}

	public String getListOfActForPro() {
		return listOfActForPro;
	}

	public void setListOfActForPro(String listOfActForPro) {
		this.listOfActForPro = listOfActForPro;
	}

	@Override
	public String toString() {
		return "ProHeaders [noOfActForPro=" + noOfActForPro + ", listOfActForPro=" + listOfActForPro + "]";
	}	
	
	
}
