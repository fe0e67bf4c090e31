/*
 * Accepts request objects by POST under /hogan-connector and hands each one, unchanged, to one of
 * three injected services, returning that service's response object as the JSON body. Activity,
 * program and transaction queries go to JsonServiceImpl. Linked activity, activity-with-FPS and
 * new-program queries go to JsonLinkedServiceImpl, and the transaction-program query goes to
 * DependencyOutputJson. No handler checks input or result, so status codes come from Spring's
 * defaults.
 */
package com.hcl.addi.controller;

import com.hcl.addi.json.model.ADDIRequestTO;
import com.hcl.addi.json.model.ADDIResponseTO;
import com.hcl.addi.jsonlink.api.model.JsonOutputOfLink;
import com.hcl.addi.request.txnpgm.DependencyOutputJson;
import com.hcl.addi.request.txnpgm.InputJson;
import com.hcl.addi.request.txnpgm.OutputJson;
import com.hcl.addi.service.restimpl.JsonLinkedServiceImpl;
import com.hcl.addi.service.restimpl.JsonServiceImpl;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api("This is Related to Json")
@RestController
@RequestMapping("/hogan-connector")
public class RequestObjectController {

	@Autowired
	private JsonServiceImpl json;
	@Autowired
	private JsonLinkedServiceImpl jsonlink;
	/**
	 * Receives InputJson rather than ADDIRequestTO and is used only by the /txn-pgm endpoint.
	 */
	@Autowired
	private DependencyOutputJson dependencyOutputJson; 

	@PostMapping("/activity")
	@ResponseBody
	public ADDIResponseTO getActivity(@RequestBody ADDIRequestTO data) {

		return json.parseForActivity(data);
	}

	@PostMapping("/program")
	@ResponseBody
	public ADDIResponseTO getProgram(@RequestBody ADDIRequestTO data) {

		return json.parseForProgram(data);
	}

	@PostMapping("/activitylink")
	@ResponseBody
	public JsonOutputOfLink getActivityLink(@RequestBody ADDIRequestTO data) {

		// Uses the linked-data service, which returns JsonOutputOfLink instead of ADDIResponseTO.
		return jsonlink.parseForLinkedActivity(data);
	}

	@PostMapping("/transaction")
	@ResponseBody
	public ADDIResponseTO getTransaction(@RequestBody ADDIRequestTO data) {

		return json.parseForTransaction(data);
	}

	@PostMapping("/actvity-fps")
	@ResponseBody
	public JsonOutputOfLink getActivityFps(@RequestBody ADDIRequestTO data) {

		return jsonlink.parseForLinkedActivityWithFps(data);
	}

	@PostMapping("/newprogram")
	@ResponseBody
	public JsonOutputOfLink getNewProgram(@RequestBody ADDIRequestTO data) {

		return jsonlink.parseForLinkedProgram(data);
	}

	@PostMapping("/txn-pgm")
	public OutputJson getTxnPgm(@RequestBody InputJson inputJson) {

		return dependencyOutputJson.ownerType(inputJson);
	}

}
