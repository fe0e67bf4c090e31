/*
 * Writes each Transaction of a chunk to OrientDB through TransactionService.createTransaction,
 * passing the shared TransactionHeaders bean and one connection per chunk. Items are written in
 * chunk order, and the first failure stops the rest of the chunk.
 */
package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Transaction;
import com.hcl.addi.model.TransactionHeaders;
import com.hcl.addi.service.TransactionService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class is to write the Transaction items to OrientDB.

 */
@Component
public class ConsoleItemWriterOfTransaction implements ItemWriter<Transaction> {

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfTransaction.class);
	
	@Autowired
	private OrientDBFactory orient;
	
	@Autowired
	private TransactionHeaders transactionHeaders;
	
	@Autowired
	private TransactionService transactionService;
	
	List<Transaction> listTxn = new ArrayList<>();
	int i = 0;
	@Override
	public void write(List<? extends Transaction> items) throws Exception {
		log.info("ConsoleItemWriterOfTransaction :: Executing");
		try {
			// Taken inside the try, so a failed connection is logged before it is rethrown.
			ODatabaseDocument db = orient.getOrientDBConnection();
			// An empty chunk still opens a connection but writes nothing.
			for (Transaction item : items) {
				transactionService.createTransaction(db, item, transactionHeaders);
			}
		} catch (Exception e) {
			// The error is logged and rethrown, so Spring Batch fails the step.
			log.error("ConsoleItemWriterOfTransaction -> ", e);
			throw e;
		}
	}
}
