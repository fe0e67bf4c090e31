/*
 * Exposes REST endpoints under /hogan-connector/hdb that create, delete, list, fetch and update
 * hierarchical database records. Each request goes to HdbRestServiceImpl, and the service's result
 * is turned into an HTTP status. Save and delete treat a service result of exactly 1 as success;
 * any other value becomes 400. A lookup that matches nothing returns 400 with an empty list, and
 * update maps FailedException to 400.
 */
package com.hcl.addi.controller;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.HdbObject;
import com.hcl.addi.model.HdbResponse;
import com.hcl.addi.service.restimpl.HdbRestServiceImpl;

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
@RequestMapping(value = { "/hogan-connector/hdb" })
@Api("Hierarchical Database Controller")
public class HierarchicalDatabaseController {

	// Injected by Spring; every handler delegates to this one service and the controller keeps no
	// state of its own.
	@Autowired
	private HdbRestServiceImpl hdbRest;

	@ApiOperation("This is for saving Hdb")
	@PostMapping("/")
	@ResponseBody
	public ResponseEntity<String> saveHdb(@RequestBody List<HdbObject> hdb) {

		// A result of 1 yields 201 Created; 0, 2 or any other value yields 400 with the fixed
		// failure text.
		return hdbRest.save(hdb) == 1 ? new ResponseEntity<String>("Hdb saved Successfully!", HttpStatus.CREATED)
				: new ResponseEntity<String>("Failed to save!", HttpStatus.BAD_REQUEST);
	}

	@ApiOperation("This is for deleting Hdb")
	@DeleteMapping("/{databaseId}")
	public ResponseEntity<String> deleteHdb(@PathVariable("databaseId") String databaseId) {

		// The id is echoed into the 400 message: deleting 'X1' with result 0 answers "Sorry hdb
		// with X1 has not found!".
		return hdbRest.delete(databaseId) == 1 ? new ResponseEntity<>("Hdb is deleted!", HttpStatus.OK)
				: new ResponseEntity<>("Sorry hdb with " + databaseId + " has not found!", HttpStatus.BAD_REQUEST);

	}

	@ApiOperation(value = "This will give you all Hdb databaseId", produces = "Application/json")
	@GetMapping("/")
	@ResponseBody
	public List<HdbResponse> showAll() {
		return hdbRest.showAll();
	}

	@GetMapping("/{databaseId}")
	@ApiOperation(value = "This will give you Hdb", produces = "Application/json")
	public ResponseEntity<List<HdbResponse>> getHdb(@PathVariable("databaseId") String databaseId) {
		List<HdbResponse> hdb = hdbRest.getHdb(databaseId);

		// An empty result still returns the list in the body, as [] with status 400 rather than
		// 200.
		if (!hdb.isEmpty()) {
			return new ResponseEntity<List<HdbResponse>>(hdb, HttpStatus.OK);
		}
		return new ResponseEntity<List<HdbResponse>>(hdb, HttpStatus.BAD_REQUEST);
	}

	@ApiOperation("This is for updating hdb")
	@PutMapping("/{databaseId}")
	@ResponseBody
	public ResponseEntity<String> programUpdate(@RequestBody HdbObject hdb) {

		// Only the request body goes to the service, because the databaseId path segment is not
		// bound to any parameter. Exceptions other than FailedException are not caught here.
		try {
			hdbRest.update(hdb);
		} catch (FailedException e) {
			return new ResponseEntity<>("Failed to update!", HttpStatus.BAD_REQUEST);
		}
		return new ResponseEntity<>("hdb Updated Successfully!", HttpStatus.OK);
	}

}
