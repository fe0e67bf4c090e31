/*
 * Routes Sdb record requests under /hogan-connector/sequential-db to SdbRestServiceImpl. Save and
 * delete return 201 or 200 only when the service gives exactly 1, and 400 otherwise. Update
 * returns 400 on FailedException, and a lookup by sdbId that finds nothing returns an empty list
 * with 400.
 */
package com.hcl.addi.controller;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Sdb;
import com.hcl.addi.service.restimpl.SdbRestServiceImpl;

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

@Api("This is Related to Sdb")
@RestController
@RequestMapping("/hogan-connector/sequential-db")
public class SquentialDatabaseController {

	@Autowired
	private SdbRestServiceImpl sdbRest;

	@ApiOperation("This is for saving one Sdb")
	@PostMapping("/")
	@ResponseBody
	public ResponseEntity<String> sdbSave(@RequestBody List<Sdb> sdb) {
		// The list is saved in one call; 1 maps to 201 Created and any other value to 400.
		return sdbRest.save(sdb) == 1 ? new ResponseEntity<String>("Sdb saved Successfully!", HttpStatus.CREATED)
				: new ResponseEntity<String>("Failed to save!", HttpStatus.BAD_REQUEST);
	}

	@ApiOperation("This is for Deleting one Sdb by sdbId")
	@DeleteMapping("/{sdbId}")
	public ResponseEntity<String> sdbDelete(@PathVariable("sdbId") String sdbId) {
		int result = sdbRest.delete(sdbId);
		// The rejected id is quoted back: 'S1' with result 0 gives "No data found with sdbId 'S1'"
		// and 400.
		return result == 1 ? new ResponseEntity<>("sdbId has been deleted!", HttpStatus.OK)
				: new ResponseEntity<>("No data found with sdbId '" + sdbId + "'", HttpStatus.BAD_REQUEST);

	}

	@ApiOperation("This is for updating Sdb")
	@PutMapping("/{sdbId}")
	@ResponseBody
	public ResponseEntity<String> sdbUpdate(@RequestBody Sdb sdb) {

		// The record comes from the body alone, because the sdbId path segment is not bound.
		// Exceptions other than FailedException pass through uncaught.
		try {
			sdbRest.update(sdb);
		} catch (FailedException e) {
			return new ResponseEntity<>("Failed to update!", HttpStatus.BAD_REQUEST);
		}
		return new ResponseEntity<>("Sdb Updated Successfully!", HttpStatus.OK);
	}

	@ApiOperation(value = "This will give you all Sdb sdbId", produces = "Application/json")
	@GetMapping("/")
	@ResponseBody
	public List<Sdb> showAll() {
		// Returns the service list unchanged with the default 200.
		return sdbRest.showAll();
	}

	@GetMapping("/{sdbId}")
	@ApiOperation(value = "This will give you Sdb", produces = "Application/json")
	public ResponseEntity<List<Sdb>> getSdb(@PathVariable("sdbId") String sdbId) {
		List<Sdb> sdb = sdbRest.getSdb(sdbId);
		// An empty result is answered with [] and 400 rather than 200.
		if (!sdb.isEmpty()) {
			return new ResponseEntity<List<Sdb>>(sdb, HttpStatus.OK);
		}
		return new ResponseEntity<List<Sdb>>(sdb, HttpStatus.BAD_REQUEST);
	}
}
