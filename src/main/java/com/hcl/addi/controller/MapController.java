/*
 * Maps HTTP requests under /hogan-connector/map to the MapRest service for saving, deleting,
 * updating, listing and fetching Map entries by mapName. Save and delete succeed only when the
 * service returns exactly 1. The lookup answers 400 with an empty list when no entry matches.
 */
package com.hcl.addi.controller;

import com.hcl.addi.model.Map;
import com.hcl.addi.service.rest.MapRest;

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

@Api("This is Related to Map")
@RestController
@RequestMapping("/hogan-connector/map")
public class MapController {

	@Autowired
	private MapRest mapRest;

	@ApiOperation("This is for saving Map")
	@PostMapping("/")
	@ResponseBody
	public ResponseEntity<String> mapSave(@RequestBody List<Map> map) {
		// A save result of 1 gives 201 Created; any other value gives 400 with a fixed message.
		return mapRest.save(map) == 1 ? new ResponseEntity<String>("Map saved Successfully!", HttpStatus.CREATED)
				: new ResponseEntity<String>("Failed to save!", HttpStatus.BAD_REQUEST);
	}

	@ApiOperation("This is for Deleting Map")
	@DeleteMapping("/{mapName}")
	public ResponseEntity<String> mapDelete(@PathVariable("mapName") String mapName) {
		int result = mapRest.mapDelete(mapName);
		// The mapName is quoted in the error text: 'ABC' with result 0 gives "Invalid request! No
		// data found with mapName 'ABC'" and 400.
		return (result == 1) ? new ResponseEntity<String>("Successfully deleted!", HttpStatus.OK)
				: new ResponseEntity<String>("Invalid request! No data found with mapName '" + mapName + "'",
						HttpStatus.BAD_REQUEST);

	}

	@ApiOperation("This is for updating Map")
	@PutMapping("/{mapName}")
	@ResponseBody
	public ResponseEntity<String> mapUpdate(@RequestBody Map map) {

		// No result or exception is checked, so the success reply follows whenever the call
		// returns normally; the mapName path segment is not bound.
		mapRest.mapUpdate(map);
		return new ResponseEntity<String>("Map Updated Successfully!", HttpStatus.OK);

	}

	@ApiOperation(value = "This will give you all Map mapName", produces = "Application/json")
	@GetMapping("/")
	@ResponseBody
	public List<Map> showAll() {
		// Returns the service's list as it comes, with the default 200 status.
		return mapRest.mapAll();
	}

	@GetMapping("/{mapName}")
	@ApiOperation(value = "This will give you Map", produces = "Application/json")
	@ResponseBody
	public ResponseEntity<List<Map>> getCcp(@PathVariable("mapName") String mapName) {
		List<Map> map = mapRest.getMap(mapName);

		// An empty list is still sent back, paired with 400.
		if (!map.isEmpty()) {
			return new ResponseEntity<List<Map>>(map, HttpStatus.OK);
		}
		return new ResponseEntity<List<Map>>(map, HttpStatus.BAD_REQUEST);
	}
}
