package com.hcl.addi.controller;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.service.restimpl.DgRestServiceImpl;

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
@Api("This is Related to DefinationGroup")
@RequestMapping(value = "/hogan-connector/defination-group")
public class DefinationGroupController {

	@Autowired
	private DgRestServiceImpl dgsRest;

	/**
	 * This is the mapping of save method to save data to orientDB
	 * 
	 * @param List of DefinationGroup
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for saving one DefinationGroup")
	@PostMapping(value = "/")
	@ResponseBody
	public ResponseEntity<String> dgsSave(@RequestBody List<DefinationGroup> dgs) {
		return dgsRest.save(dgs) == 1
				? new ResponseEntity<>("DefinationGroup saved Successfully!", HttpStatus.CREATED)
				: new ResponseEntity<>("Failed to save!", HttpStatus.BAD_REQUEST);
	}

	/**
	 * This is the mapping of delete method to delete data
	 * 
	 * @param DefinationGroup dgId
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for Deleting one DefinationGroup dgId")
	@DeleteMapping(value = "/{dgId}")
	public ResponseEntity<String> dgsDelete(@PathVariable("dgId") String dgId) {

		int result = dgsRest.delete(dgId);
		return result == 1 ? new ResponseEntity<>("dgId has been deleted!", HttpStatus.OK)
				: new ResponseEntity<>("Invalid request! No data found with dgId '" + dgId + "'",
						HttpStatus.BAD_REQUEST);
	}

	/**
	 * This is the mapping of update method to update data
	 * 
	 * @param DefinationGroup
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for updating  DefinationGroup")
	@PutMapping("/{dgId}")
	@ResponseBody
	public ResponseEntity<String> dgsUpdate(@RequestBody DefinationGroup dgs) {

		try {
			dgsRest.update(dgs);
		} catch (FailedException e) {

			return new ResponseEntity<>("Failed to update!", HttpStatus.BAD_REQUEST);
		}

		return new ResponseEntity<>("DefinationGroup Updated Successfully!", HttpStatus.OK);

	}

	/**
	 * This is the mapping of showAll method to get all data from database
	 * 
	 * @return List of DefinationGroup data
	 */
	@ApiOperation(value = "This will give you all DefinationGroup dgid", produces = "Application/json")
	@GetMapping("/")
	public @ResponseBody List<DefinationGroup> showAll() {
		return dgsRest.showAll();

	}

	/**
	 * This is the mapping of showDg method to get DefinationGroup data based on
	 * dgId
	 * 
	 * @param DefinationGroup id
	 * @return List of DefinationGroup data
	 */
	@ApiOperation(value = "This will give you all DefinationGroup dgid", produces = "Application/json")
	@GetMapping(value = "/{dgId}")
	@ResponseBody
	public ResponseEntity<List<DefinationGroup>> showDg(@PathVariable("dgId") String dgId) {
		List<DefinationGroup> dg = dgsRest.getDg(dgId);
		if (!dg.isEmpty()) {
			return new ResponseEntity<>(dg, HttpStatus.OK);
		} else {
			return new ResponseEntity<>(dg, HttpStatus.BAD_REQUEST);
		}
	}
}
