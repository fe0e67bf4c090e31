/*
 * Declares operations on Hdb data where hdbUpdate and save take HdbObject, but getHdb and hdbAll
 * return HdbResponse lists instead.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.model.HdbObject;
import com.hcl.addi.model.HdbResponse;

import java.util.List;

public interface HdbRest {

	public int hdbDelete(String id);

	public List<HdbResponse> getHdb(String id);

	public List<HdbResponse> hdbAll();

	public void hdbUpdate(HdbObject hdbObject);

	public int save(List<HdbObject> hdbObject);

}
