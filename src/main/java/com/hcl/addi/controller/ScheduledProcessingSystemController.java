/*
 * Offers create, read, update and delete endpoints for SpsTotalObject records under
 * /hogan-connector/scheduled-processing-system, each delegating to SpsRest. Save and delete
 * succeed only when the service returns exactly 1 and give 400 otherwise. A lookup by reportId
 * answers 400 with an empty list on no match, and update reports success once the call returns.
 */
package com.hcl.addi.controller;

import com.hcl.addi.model.SpsTotalObject;
import com.hcl.addi.service.rest.SpsRest;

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

@Api("This is Related to Sps")
@RestController
@RequestMapping("/hogan-connector/scheduled-processing-system")
public class ScheduledProcessingSystemController {

	@Autowired
	private SpsRest spsRest;

	@ApiOperation("This is for saving SPS")
	@PostMapping("/")
	@ResponseBody
	public ResponseEntity<String> spsSave(@RequestBody List<SpsTotalObject> sps) {
		// A result of 1 gives 201 Created; 0 or any other count gives 400.
		return spsRest.save(sps) == 1 ? new ResponseEntity<String>("Sps saved Successfully!", HttpStatus.CREATED)
				: new ResponseEntity<String>("Failed to save!", HttpStatus.BAD_REQUEST);
	}

	@ApiOperation("This is for Deleting Sps")
	@DeleteMapping("/{reportId}")
	public ResponseEntity<String> spsDelete(@PathVariable("reportId") String reportId) {
		int result = spsRest.spsDelete(reportId);
		// For reportId 'R9' and result 0, the reply is 400 with "Invalid data!No data found with
		// reportId 'R9'!".
		return (result == 1) ? new ResponseEntity<String>("reportId has been deleted!", HttpStatus.OK)
				: new ResponseEntity<String>("Invalid data!No data found with reportId '" + reportId + "'!",
						HttpStatus.BAD_REQUEST);

	}

	@ApiOperation(value = "This will give you all Sps", produces = "Application/json")
	@GetMapping("/")
	@ResponseBody
	public List<SpsTotalObject> showAll() {
		// Passes the service list straight through with the default 200.
		return spsRest.spsAll();
	}

	@GetMapping("/{reportId}")
	@ApiOperation(value = "This will give list of Sps", produces = "Application/json")
	public ResponseEntity<List<SpsTotalObject>> getSps(@PathVariable("reportId") String reportId) {
		List<SpsTotalObject> sps = spsRest.getSps(reportId);
		// An empty list still goes out as the body, with status 400.
		if (!sps.isEmpty()) {
			return new ResponseEntity<List<SpsTotalObject>>(sps, HttpStatus.OK);
		}
		return new ResponseEntity<List<SpsTotalObject>>(sps, HttpStatus.BAD_REQUEST);
	}

	@ApiOperation("This is for updating sps")
	@PutMapping("/{reportId}")
	@ResponseBody
	public ResponseEntity<String> spsUpdate(@RequestBody SpsTotalObject sps) {

		// Nothing from the call is checked and the reportId path segment is not bound, so any
		// normal return yields 200; an exception leaves this method before the reply is built.
		spsRest.spsUpdate(sps);
		return new ResponseEntity<>("sps Updated Successfully!", HttpStatus.OK);
	}

}
