package com.hcl.addi.controller;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Fps;
import com.hcl.addi.service.restimpl.FpsRestServiceImpl;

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
@Api("This is Related to FPS")
@RequestMapping(value = "/hogan-connector/funtion-processing-system")
public class FunctionProcessingSystemController {

	@Autowired
	private FpsRestServiceImpl fpsServ;

	/**
	 * This is the mapping of save method to save Fps data to orientDB
	 * 
	 * @param List of Fps
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for saving FPS")
	@PostMapping(value = "/")
	@ResponseBody
	public ResponseEntity<String> fpsSave(@RequestBody List<Fps> fps) {
		return fpsServ.save(fps) == 1 ? new ResponseEntity<>("Fps saved Successfully!", HttpStatus.CREATED)
				: new ResponseEntity<>("Failed to save!", HttpStatus.BAD_REQUEST);
	}

	/**
	 * This is the mapping of delete method to delete Fps data
	 * 
	 * @param FPS id
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for Deleting Fps")
	@DeleteMapping(value = "/{screenId}")
	public ResponseEntity<String> fpsDelete(@PathVariable("screenId") String screenId) {

		int result = fpsServ.delete(screenId);
		return result == 1 ? new ResponseEntity<>("screenId has been deleted!", HttpStatus.OK)
				: new ResponseEntity<>("Invalid request! No data found with screenId '" + screenId + "'",
						HttpStatus.BAD_REQUEST);
	}

	/**
	 * This is the mapping of update method to update Fps data
	 * 
	 * @param FPS
	 * @return response code status and corresponding message
	 */
	@ApiOperation("This is for updating FPS")
	@PutMapping("/{screenId}")
	@ResponseBody
	public ResponseEntity<String> fpsUpdate(@RequestBody Fps fps) {

		try {
			fpsServ.update(fps);
		} catch (FailedException e) {
			return new ResponseEntity<>("Failed to update!", HttpStatus.BAD_REQUEST);
		}

		return new ResponseEntity<>("FPS Updated Successfully!", HttpStatus.OK);

	}

	/**
	 * This is the mapping of showAll method to get all Fps data from database
	 * 
	 * @return List of Fps data
	 */
	@ApiOperation(value = "This will give you all FPS screenId", produces = "Application/json")
	@GetMapping("/")
	public @ResponseBody List<Fps> showAll() {

		return fpsServ.showAll();
	}

	/**
	 * This is the mapping of getFps method to get Fps data based on screenId
	 * 
	 * @param Fps id
	 * @return List of Fps data
	 */
	@GetMapping(value = "/{screenId}")
	@ApiOperation(value = "This will give you FPS", produces = "Application/json")
	public ResponseEntity<List<Fps>> getFps(@PathVariable("screenId") String screenId) {

		List<Fps> fps = fpsServ.getFps(screenId);
		if (!fps.isEmpty()) {
			return new ResponseEntity<>(fps, HttpStatus.OK);
		} else {
			return new ResponseEntity<>(fps, HttpStatus.BAD_REQUEST);
		}

	}

}
