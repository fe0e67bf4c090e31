/*
 * Serves program records under /hogan-connector/program. Create, delete, list, fetch and update go
 * through ProgramRestServiceImpl, while linking a program to an activity goes through ProgramRest.
 * Save and delete report success only for a service result of exactly 1. Lookups give 400 with an
 * empty list on no match, and update turns FailedException into 400.
 */
package com.hcl.addi.controller;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.ProgramActivity;
import com.hcl.addi.model.ProgramObject;
import com.hcl.addi.service.rest.ProgramRest;
import com.hcl.addi.service.restimpl.ProgramRestServiceImpl;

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
@RequestMapping(value = { "/hogan-connector/program" })
@Api("Program Controller")
public class ProgramController {

	// Handles the create, read, update and delete endpoints; it is separate from programRest
	// below, which only the create-edge endpoint uses.
	@Autowired
	private ProgramRestServiceImpl pgmRestService;

	@Autowired
	private ProgramRest programRest;

	@ApiOperation("This is for saving Program")
	@PostMapping("/")
	public ResponseEntity<String> save(@RequestBody List<ProgramObject> programObject) {
		
		// The full list is saved in one service call; 1 gives 201 Created and any other value
		// gives 400.
		return pgmRestService.save(programObject) == 1
				? new ResponseEntity<String>("Program is saved!", HttpStatus.CREATED)
				: new ResponseEntity<String>("Failed to save!", HttpStatus.BAD_REQUEST);

	}

	@ApiOperation("This is for deleting Program")
	@DeleteMapping("/{pgmId}")
	public ResponseEntity<String> deleteProgram(@PathVariable("pgmId") String pgmId) {

		// For pgmId 'P1' and a result of 0, the body reads "Program with P1 has not found!" with
		// status 400.
		return pgmRestService.delete(pgmId) == 1 ? new ResponseEntity<>("Program is deleted!", HttpStatus.OK)
				: new ResponseEntity<>("Program with " + pgmId + " has not found!", HttpStatus.BAD_REQUEST);

	}

	@ApiOperation(value = "This will give you all Program pgmId", produces = "Application/json")
	@GetMapping("/")
	@ResponseBody
	public List<ProgramObject> showAll() {
		return pgmRestService.showAll();
	}

	@GetMapping("/{pgmId}")
	@ApiOperation(value = "This will give you Program", produces = "Application/json")
	public ResponseEntity<List<ProgramObject>> getProgram(@PathVariable("pgmId") String pgmId) {
		List<ProgramObject> program = pgmRestService.getprogram(pgmId);

		// An empty result is returned as [] with status 400 rather than 200.
		if (!program.isEmpty()) {
			return new ResponseEntity<List<ProgramObject>>(program, HttpStatus.OK);
		}
		return new ResponseEntity<List<ProgramObject>>(program, HttpStatus.BAD_REQUEST);
	}

	@ApiOperation("This is for updating pgmId")
	@PutMapping("/{pgmId}")
	@ResponseBody
	public ResponseEntity<String> programUpdate(@RequestBody ProgramObject pgmId) {

		// The parameter named pgmId holds the whole ProgramObject body; the path segment itself is
		// not bound. Only FailedException maps to 400; other exceptions propagate.
		try {
			pgmRestService.update(pgmId);
		} catch (FailedException e) {
			return new ResponseEntity<>("Failed to update!", HttpStatus.BAD_REQUEST);
		}
		return new ResponseEntity<>("Program Updated Successfully!", HttpStatus.OK);
	}

	@ApiOperation("This will save program and Activity")
	@PostMapping("/create-edge")
	public String createEdge(@RequestBody ProgramActivity programActivity) {

		// The service result is ignored, so the fixed confirmation string comes back with the
		// default 200 whenever the call completes without an exception.
		programRest.createEdge(programActivity);
		return "Activity and program saved!";
	}

}
