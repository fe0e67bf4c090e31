/*
 * Declares delete, save, update and read operations for Ccp models; getCcp returns a list even for
 * one id.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.model.Ccp;

import java.util.List;

public interface CcpRest {

	public int ccpDelete(String id);

	public int ccpSave(List<Ccp> ccp);

	public void ccpUpdate(Ccp ccp);

	public List<Ccp> getCcp(String id);

	public List<Ccp> ccpAll();
}
