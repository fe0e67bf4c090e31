/*
 * Handles Sim records under /hogan-connector/system-integration-module through SimRestServiceImpl.
 * The root path accepts both POST and PUT for saving a list, while PUT with a compNo updates one
 * record. Save and delete treat a service result of exactly 1 as success and anything else as 400.
 * Update maps FailedException to 400, and a lookup with no match returns an empty list and 400.
 */
package com.hcl.addi.controller;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Sim;
import com.hcl.addi.service.restimpl.SimRestServiceImpl;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api("This is Related to Sim")
@RestController
@RequestMapping("/hogan-connector/system-integration-module")
public class SystemIntegrationModuleController {

	@Autowired
	private SimRestServiceImpl simRest;

	@ApiOperation("This is for saving Sim")
	@RequestMapping(value = "/", method = { RequestMethod.POST, RequestMethod.PUT })
	@ResponseBody
	public ResponseEntity<String> simSave(@RequestBody List<Sim> sim) {
		// Either method replies 201 Created on a result of 1, even for PUT.
		return simRest.save(sim) == 1 ? new ResponseEntity<String>("Sim saved Successfully!", HttpStatus.CREATED)
				: new ResponseEntity<String>("Failed to save!", HttpStatus.BAD_REQUEST);
	}

	@ApiOperation("This is for Deleting Sim")
	@DeleteMapping("/{compNo}")
	public ResponseEntity<String> simDelete(@PathVariable("compNo") String compNo) {
		int result = simRest.delete(compNo);
		// For compNo 'C7' with result 0, the reply is 400 with "No data found with compNo 'C7'".
		return result == 1 ? new ResponseEntity<>("compNo has been deleted!", HttpStatus.OK)
				: new ResponseEntity<>("No data found with compNo '" + compNo + "'", HttpStatus.BAD_REQUEST);

	}

	@ApiOperation("This is for updating Sim ")
	@PutMapping("/{compNo}")
	@ResponseBody
	public ResponseEntity<String> simUpdate(@RequestBody Sim sim) {

		// Only the body is passed on, because compNo in the path is not bound. Other exception
		// types propagate.
		try {
			simRest.update(sim);
		} catch (FailedException e) {
			return new ResponseEntity<>("Failed to update!", HttpStatus.BAD_REQUEST);
		}
		return new ResponseEntity<>("Sim Updated Successfully!", HttpStatus.OK);
	}

	@ApiOperation(value = "This will give you all Sim compNo", produces = "Application/json")
	@GetMapping("/")
	@ResponseBody
	public List<Sim> showAll() {
		// Returns the service list as it comes, with the default 200.
		return simRest.showAll();
	}

	@GetMapping("/{compNo}")
	@ApiOperation(value = "This will give you Sim", produces = "Application/json")
	public ResponseEntity<List<Sim>> getSim(@PathVariable("compNo") String compNo) {
		List<Sim> sim = simRest.getSim(compNo);
		// An empty list is returned as the body with status 400.
		if (!sim.isEmpty()) {
			return new ResponseEntity<List<Sim>>(sim, HttpStatus.OK);
		}
		return new ResponseEntity<List<Sim>>(sim, HttpStatus.BAD_REQUEST);
	}

}
