/*
 * Wraps the CcpRest client for Ccp records. update converts any failure into a FailedException.
 * showAll and getCcp return null when the client throws. delete and save hand back the client's
 * count and let its exceptions through.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Ccp;
import com.hcl.addi.service.rest.CcpRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CcpRestServiceImpl {

	@Autowired
	private CcpRest ccprest;

	
	  public void update(Ccp ccp) throws FailedException {
	  
	  try { 
		  ccprest.ccpUpdate(ccp); 
		  } catch (Exception e)
	  { throw new FailedException("Activity updation failed!"); 
	  }
	  
	  }
	 

	public List<Ccp> showAll() {

		List<Ccp> ccpList = null;
		try {
			ccpList = ccprest.ccpAll();
		} catch (Exception e) {
			// ccpList is still null here, so a null return marks a failed call and must be checked
			// before iterating.
			return ccpList;
		}
		return ccpList;
	}
	
	public List<Ccp> getCcp(String ccpId) {

		List<Ccp> ccpList = null;
		try {
			ccpList = ccprest.getCcp(ccpId);
		} catch (Exception e) {
			return ccpList;
		}
		return ccpList;
	}

	public int delete(String ccpId) {
		// Unlike update, there is no handling here, so a failure in the client reaches the caller
		// unchanged.
		return ccprest.ccpDelete(ccpId);
	}

	public int save(List<Ccp> ccpList) {
		return ccprest.ccpSave(ccpList);
	}
}
