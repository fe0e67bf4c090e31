/*
 * Declares save, delete, update and read operations for Activity models; activityDelete may throw
 * the checked FailedException, and both reads return ActivityResponse lists rather than Activity.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Activity;
import com.hcl.addi.model.ActivityResponse;

import java.util.List;

public interface ActivityRest {

	public int	save(List<Activity> activity);

	public int 	activityDelete(String id)throws FailedException;

	public void activityUpdate(Activity activity);

	public List<ActivityResponse> getActivity(String id);

	public List<ActivityResponse> activityAll();
	

}
