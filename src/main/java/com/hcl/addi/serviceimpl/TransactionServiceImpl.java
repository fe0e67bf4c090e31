/*
 * Creates and saves one vertex from a Transaction record, using the class name and property keys
 * of the TransactionHeaders passed in on each call. Every value is trimmed, and the activity list
 * has its pipe separators turned into spaces. There is no try block, so any failure, including a
 * null field, reaches the caller without being logged here.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Transaction;
import com.hcl.addi.model.TransactionHeaders;
import com.hcl.addi.service.TransactionService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

import org.springframework.stereotype.Service;

/*
 * @Service Class is created for Insert extracted record of Transaction object into graph DB
 */
@Service
public class TransactionServiceImpl implements TransactionService {

	@Override
	public OVertex createTransaction(ODatabaseDocument orientDbConnection, Transaction transaction,
			TransactionHeaders transactionHeaders) {
		OVertex orientVertex = orientDbConnection
				.newVertex(orientDbConnection.getClass(transactionHeaders.getClassName()));
		// Every getter must return non-null. A trim on null throws NullPointerException before
		// save is reached, and this call leaves the vertex unsaved.
		orientVertex.setProperty(transactionHeaders.getFileType(), transaction.getFileType().trim());
		orientVertex.setProperty(transactionHeaders.getOwner(), transaction.getOwner().trim());
		orientVertex.setProperty(transactionHeaders.getApplication(), transaction.getApplication().trim());
		orientVertex.setProperty(transactionHeaders.getFunction(), transaction.getFunction().trim());
		orientVertex.setProperty(transactionHeaders.getSource(), transaction.getSource().trim());
		orientVertex.setProperty(transactionHeaders.getCompanyId(), transaction.getCompanyId().trim());
		orientVertex.setProperty(transactionHeaders.getDescription(), transaction.getDescription().trim());
		orientVertex.setProperty(transactionHeaders.getDliPbs(), transaction.getDliPbs().trim());
		orientVertex.setProperty(transactionHeaders.getDb2PlanName(), transaction.getDb2PlanName().trim());
		orientVertex.setProperty(transactionHeaders.getRemotePem(), transaction.getRemotePem().trim());
		orientVertex.setProperty(transactionHeaders.getConversation(), transaction.getConversation().trim());
		orientVertex.setProperty(transactionHeaders.getBaseOrApplication(),
				transaction.getBaseOrApplication().trim());
		orientVertex.setProperty(transactionHeaders.getNoActivities(), transaction.getNoActivities().trim());
		// A trailing pipe does no harm: "A1|A2|" becomes "A1 A2 " and trim leaves "A1 A2".
		orientVertex.setProperty(transactionHeaders.getListActivities(),
				transaction.getListActivities().replaceAll("\\|", " ").trim());
		orientVertex.save();

		// Returned after save as the same instance.
		return orientVertex;
	}

}
