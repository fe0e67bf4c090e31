/*
 * Wraps the ActivityRest client so callers see simple fallback values instead of client errors.
 * update turns any exception into a FailedException. activityAll and getActivity return null when
 * the call throws. delete returns 0 when a FailedException is raised, and save passes its result
 * and any exception straight through.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Activity;
import com.hcl.addi.model.ActivityResponse;
import com.hcl.addi.service.rest.ActivityRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityRestServiceImpl {

	@Autowired
	private ActivityRest activityRest;


	public void update(Activity activity) throws FailedException {
		
		try {
			activityRest.activityUpdate(activity);
		} catch (Exception e) {
			// Every exception, checked or runtime, is replaced by this one, and its cause is not
			// carried along.
			throw new FailedException("Activity updation failed!");
		}

	}

	public List<ActivityResponse> activityAll() {

		List<ActivityResponse> activityAll = null;
		try {
			activityAll = activityRest.activityAll();
		} catch (Exception e) {
			// activityAll is still null here, so callers must treat a null list as a failed call.
			return activityAll;
		}
		return activityAll;
	}
	
	public List<ActivityResponse> getActivity(String activityId) {

		List<ActivityResponse> activityAll = null;
		try {
			activityAll = activityRest.getActivity(activityId);
		} catch (Exception e) {
			return activityAll;
		}
		return activityAll;
	}

	public int delete(String activityId) {
		int activityDelete = 0;
		try {
			activityDelete = activityRest.activityDelete(activityId);
		} catch (FailedException e) {
			// Only FailedException is caught, so a runtime exception from the client still reaches
			// the caller; a 0 result can mean either nothing deleted or a failure.
			activityDelete = 0;
		}
		return activityDelete;
	}

	public int save(List<Activity> activity) {
		// There is no try block, so any exception from the client propagates.
		return activityRest.save(activity);

	}
	

}
