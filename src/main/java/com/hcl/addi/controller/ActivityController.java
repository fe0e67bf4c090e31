package com.hcl.addi.controller;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Activity;
import com.hcl.addi.model.ActivityResponse;
import com.hcl.addi.service.rest.ActivityRest;
import com.hcl.addi.service.restimpl.ActivityRestServiceImpl;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api("This is Related to Activity")
@RequestMapping(value = "/hogan-connector/activity")
public class ActivityController {

	@Autowired
	private ActivityRest activityRest;

	@Autowired
	private ActivityRestServiceImpl actServ;

	/**
	 * This is the mapping of save method to save data to orientDB
	 * 
	 * @param List of Activity
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for saving Activity")
	@PostMapping(value = "/")
	@ResponseBody
	public ResponseEntity<String> activitySave(@RequestBody List<Activity> activity) {

		return actServ.save(activity) == 1
				? new ResponseEntity<>("Activity saved Successfully!", HttpStatus.CREATED)
				: new ResponseEntity<>("Failed to save!", HttpStatus.BAD_REQUEST);

	}

	/**
	 * This is the mapping of delete method to delete Activity data
	 * 
	 * @param Activity id
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for Deleting Activity")
	@DeleteMapping(value = "/{activityId}")
	public ResponseEntity<String> activityDelete(@PathVariable("activityId") String activityId) {

		int result = actServ.delete(activityId);
		return result == 1 ? new ResponseEntity<>("Activity has been deleted!", HttpStatus.OK)
				: new ResponseEntity<>("Invalid request! No data found with activityId '" + activityId + "'",
						HttpStatus.BAD_REQUEST);

	}

	/**
	 * This is the mapping of update method to update Activity data
	 * 
	 * @param Activity
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for updating Activity")
	@PutMapping("/{activityId}")
	@ResponseBody
	public ResponseEntity<String> activityUpdate(@RequestBody Activity activity) {

		try {
			actServ.update(activity);
		} catch (FailedException e) {
			return new ResponseEntity<>("Failed to update activity!", HttpStatus.BAD_REQUEST);
		}

		return new ResponseEntity<>("Activity Updated Successfully!", HttpStatus.OK);

	}

	/**
	 * This is the mapping of showAll method to get all Activity data from database
	 * 
	 * @return List of Activity data
	 */
	@ApiOperation(value = "This will give you all Activities", produces = "Application/json")
	@GetMapping("/")
	public @ResponseBody List<ActivityResponse> showAll() {

		return actServ.activityAll();
	}

	/**
	 * This is the mapping of getActivity method to get Activity data based on
	 * Activity Id
	 * 
	 * @param Activity id
	 * @return List of Activity data
	 */
	@GetMapping(value = "/{activityId}")
	@ApiOperation(value = "This will give you Activity", produces = "Application/json")
	public ResponseEntity<List<ActivityResponse>> getActivity(@PathVariable("activityId") String activityId) {

		List<ActivityResponse> activity = activityRest.getActivity(activityId);
		if (!activity.isEmpty()) {
			return new ResponseEntity<>(activity, HttpStatus.OK);
		} else {
			return new ResponseEntity<>(activity, HttpStatus.BAD_REQUEST);
		}

	}

}
