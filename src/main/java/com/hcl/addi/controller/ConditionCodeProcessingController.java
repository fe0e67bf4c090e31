package com.hcl.addi.controller;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Ccp;
import com.hcl.addi.service.restimpl.CcpRestServiceImpl;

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
@Api("This is Related to Ccp")
@RequestMapping(value = "/hogan-connector/condition-code-processing")
public class ConditionCodeProcessingController {

	@Autowired
	private CcpRestServiceImpl ccpRest;

	/**
	 * This is the mapping of save method to save data to orientDB
	 * 
	 * @param List of Ccp
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for saving Ccp")
	@PostMapping(value = "/")
	@ResponseBody
	public ResponseEntity<String> ccpSave(@RequestBody List<Ccp> ccp) {
		return ccpRest.save(ccp) == 1 ? new ResponseEntity<>("Ccp saved Successfully!", HttpStatus.CREATED)
				: new ResponseEntity<>("Failed to save!", HttpStatus.BAD_REQUEST);
	}

	/**
	 * This is the mapping of delete method to delete Ccp data
	 * 
	 * @param Ccp ccpId
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for Deleting Ccp")
	@DeleteMapping(value = "/{ccpId}")
	public ResponseEntity<String> ccpDelete(@PathVariable("ccpId") String ccpId) {

		return ccpRest.delete(ccpId) == 1 ? new ResponseEntity<>("ccpid has been deleted!", HttpStatus.OK)
				: new ResponseEntity<>("Invalid request! No data found with ccpid '" + ccpId + "'",
						HttpStatus.BAD_REQUEST);
	}

	/**
	 * This is the mapping of update method to update Ccp data
	 * 
	 * @param Ccp
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for updating Ccp")
	@PutMapping("/{ccpId}")
	@ResponseBody
	public ResponseEntity<String> ccpUpdate(@RequestBody Ccp ccp) {

		try {
			ccpRest.update(ccp);
		} catch (FailedException e) {
			return new ResponseEntity<>("Failed to update!", HttpStatus.BAD_REQUEST);

		}
		return new ResponseEntity<>("Ccp Updated Successfully!", HttpStatus.OK);

	}

	/**
	 * This is the mapping of showAll method to get all Ccp data from database
	 * 
	 * @return List of Ccp data
	 */
	@ApiOperation(value = "This will give you all Ccp ccpid", produces = "Application/json")
	@GetMapping("/")
	public @ResponseBody List<Ccp> showAll() {
		return ccpRest.showAll();

	}

	/**
	 * This is the mapping of getCcp method to get Ccp data based on Ccp Id
	 * 
	 * @param Ccp id
	 * @return List of Ccp data
	 */
	@ApiOperation(value = "This will give you Ccp", produces = "Application/json")
	@GetMapping(value = "/{ccpId}")
	@ResponseBody
	public ResponseEntity<List<Ccp>> getCcp(@PathVariable("ccpId") String ccpId) {
		List<Ccp> ccp = ccpRest.getCcp(ccpId);
		if (!ccp.isEmpty()) {
			return new ResponseEntity<>(ccp, HttpStatus.OK);
		} else {
			return new ResponseEntity<>(ccp, HttpStatus.BAD_REQUEST);
		}
	}

}
