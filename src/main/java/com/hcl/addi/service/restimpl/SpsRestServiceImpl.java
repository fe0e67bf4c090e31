/*
 * Spring service that forwards SPS operations, keyed by reportId, to the SpsRest bean. update
 * turns any failure into a FailedException with a fixed message, activityAll and getActivity
 * return null on failure and delete returns 0. save lets exceptions propagate.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.SpsTotalObject;
import com.hcl.addi.service.rest.SpsRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SpsRestServiceImpl {

	@Autowired
	private SpsRest spsRest;

	public void update(SpsTotalObject sps) throws FailedException {
		try {
			spsRest.spsUpdate(sps);
		} catch (Exception e) {
			throw new FailedException("Sps updation failed!");
		}
	}

	public List<SpsTotalObject> activityAll() {
		List<SpsTotalObject> activityAll = null;
		try {
			activityAll = spsRest.spsAll();
			return activityAll;
		} catch (Exception e) {
			return activityAll;
		}
	}

	public List<SpsTotalObject> getActivity(String reportId) {
		List<SpsTotalObject> activityAll = null;
		try {
			activityAll = spsRest.getSps(reportId);
			return activityAll;
		} catch (Exception e) {
			return activityAll;
		}
	}

	public int delete(String reportId) {
		int spsDelete = 0;
		try {
			spsDelete = spsRest.spsDelete(reportId);
			return spsDelete;
		} catch (Exception e) {
			spsDelete = 0;
			return spsDelete;
		}
	}

	/**
	 * Returns 1 whenever spsRest.save returns normally; any result of that call is ignored.
	 */
	public int save(List<SpsTotalObject> sps) {
		spsRest.save(sps);
		return 1;
	}

}
