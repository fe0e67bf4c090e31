/*
 * Declares createTransaction, which takes an OrientDB session, a Transaction and its
 * TransactionHeaders, and returns an OVertex for the caller to use further.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Transaction;
import com.hcl.addi.model.TransactionHeaders;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

public interface TransactionService {
	public OVertex createTransaction(ODatabaseDocument db, Transaction transaction, TransactionHeaders transactionHeaders);
}
