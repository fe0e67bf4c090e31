/*
 * Declares Transaction operations: delete, getAll, createEdge with an ActivityTransaction, save,
 * and getTransaction, which takes a type string alongside the id.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.model.ActivityTransaction;
import com.hcl.addi.model.Transaction;

import java.util.List;

public interface TransactionRest {
	public int delete(String id);

	public List<Transaction> getTransaction(String id, String type);

	public List<Transaction> getAll();

	public void createEdge(ActivityTransaction activityTransaction);

	public int save(List<Transaction>transaction);
	
}
