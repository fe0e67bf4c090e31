/*
 * Exposes transaction operations over HTTP and passes each request to the injected
 * TransactionRest. Save and delete succeed only when the service returns exactly 1. Any other
 * value gets 400 Bad Request and a fixed message. Lookup by function and application returns the
 * service's list unchanged, while listing all transactions picks its status from whether the list
 * is empty. createEdge passes the body on and replies with fixed text.
 */
package com.hcl.addi.controller;

import com.hcl.addi.model.ActivityTransaction;
import com.hcl.addi.model.Transaction;
import com.hcl.addi.service.rest.TransactionRest;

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
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/hogan-connector/transaction")
@Api(value = "Transaction Controller")
public class TransactionController {

	@Autowired
	private TransactionRest transactionRest;
	
	@ApiOperation(value="This is for saving one Trasnaction")
	@PutMapping(value="/")
	public ResponseEntity<String> save(@RequestBody List<Transaction> transaction)
	{
		// The whole request list goes to the service in one call, so success is a single status
		// for the batch.
		int status = transactionRest.save(transaction);
		// Only 1 maps to 201 Created. A return of 0, or any other number such as 2, gives 400.
		return  status==1 ? new ResponseEntity<>("Transaction is saved!",HttpStatus.CREATED):new ResponseEntity<>("Failed to save!",HttpStatus.BAD_REQUEST);
	}
	
	@ApiOperation(value="This is for deleting one Trasnaction")
	@DeleteMapping(value="/{rid}")
	public ResponseEntity<String> deleteTransaction(@PathVariable("rid") String rid)
	{
		int i=transactionRest.delete(rid);
		// The rid is echoed in the not-found text. For example, rid "42" gives "Transaction with
		// #42 not found!" with status 400.
		return i==1 ? new ResponseEntity<>("Transaction is deleted!",HttpStatus.OK):new ResponseEntity<>("Transaction with #" + rid + " not found!",HttpStatus.BAD_REQUEST);
	}
	
	@ApiOperation(value="This is for saving one Trasnaction")
	@GetMapping(value="/{Function}/{Application}")
	public List<Transaction> getTransaction(@PathVariable("Function") String function, @PathVariable("Application") String application)
	{
		return transactionRest.getTransaction(function, application);
	}
	
	@ApiOperation(value="This will give all Trasnactions")
	@GetMapping(value="/")
	public ResponseEntity<List<Transaction>> getAll(){
		List<Transaction> all = transactionRest.getAll();
		// An empty list is still sent as the body, but with 400 instead of 200.
		if(!all.isEmpty())
			return new ResponseEntity<List<Transaction>>(all,HttpStatus.OK);
		return new ResponseEntity<List<Transaction>>(all,HttpStatus.BAD_REQUEST);
	}
	
	@ApiOperation(value="This will give all Trasnactions")
	@PostMapping(value="/create-edge")
	public String createEdge(@RequestBody ActivityTransaction activityTransaction){
		// No result is checked, so the fixed text is returned unless createEdge throws.
		transactionRest.createEdge(activityTransaction);
		return "Activity and Transaction saved!";
	}
}
