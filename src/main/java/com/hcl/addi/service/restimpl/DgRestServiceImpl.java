/*
 * Wraps DefinationGroupDaoRestImpl for DefinationGroup records keyed by a group id. update
 * rethrows any failure as FailedException. The two list reads yield null on failure. delete yields
 * 0 on any exception, and save forwards the DAO's count without handling.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.dao.restimpl.DefinationGroupDaoRestImpl;
import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.DefinationGroup;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DgRestServiceImpl {

	@Autowired
	private DefinationGroupDaoRestImpl dgDao;

	
	  public void update(DefinationGroup dg) throws FailedException {
	  
	  try { 
		  dgDao.dgUpdate(dg); 
		  } catch (Exception e)
		  { 
			  // The DAO's exception is dropped, so only this message reaches the caller.
			  throw new FailedException("Dg updation failed!"); 
		  }
	  
	  }
	 

	public List<DefinationGroup> showAll() {

		List<DefinationGroup> dgList = null;
		try {
			dgList = dgDao.dgAll();
		} catch (Exception e) {
			// The list is still null, so a failed read shows up as a null result rather than an
			// exception.
			return dgList;
		}
		return dgList;
	}
	
	public List<DefinationGroup> getDg(String dgId) {

		List<DefinationGroup> dgList = null;
		try {
			dgList = dgDao.getDg(dgId);
		} catch (Exception e) {
			return dgList;
		}
		return dgList;
	}

	public int delete(String dgId) {
		int dgDelete = 0; 
		try {
			dgDelete = dgDao.dgDelete(dgId);
		} catch (Exception e) {
			// Every exception is caught, so 0 may mean a failure as well as no rows removed.
			dgDelete = 0;
		
		}
		return dgDelete;
	}

	public int save(List<DefinationGroup> dg) {
		// Any exception from the DAO propagates here.
		return dgDao.save(dg);
		
	}
}
