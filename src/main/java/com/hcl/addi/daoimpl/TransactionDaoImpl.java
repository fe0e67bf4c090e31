/*
 * Opens an OrientDB session for transaction data and prepares its schema: a "hasActivity" edge
 * class and a class whose name comes from the TransactionHeaders bean. Each is created only when
 * the session lookup finds it missing, so repeat calls just return the session. The edge check
 * runs first and the two checks are independent, so either one can be created without the other.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.TransactionDao;
import com.hcl.addi.model.TransactionHeaders;
import com.hcl.addi.util.OClassUtility;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.metadata.schema.OClass;
import com.orientechnologies.orient.core.metadata.schema.OType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * This file implements {@link TransactionDao}.
 */
@Repository
public class TransactionDaoImpl implements TransactionDao {
	private static final Logger log = LoggerFactory.getLogger(TransactionDaoImpl.class);
	@Autowired
	private OClassUtility classUtility;
	
	@Autowired
	private OrientDBFactory orientDBFactory;
	
	@Autowired
	private TransactionHeaders transactionHeaders;
	/**
	 * This method is responsible to create an
	 * orientDBConnection for transaction data insertion
	 */
	@Override
	public ODatabaseDocument getTransactionConnection() {
		ODatabaseSession oDatabaseSession = null;
		OClass oclassTransaction = null;
		
		try {
			 // The injected factory is replaced by OrientDBFactory.getConnection() only when the
			 // field is null, and the field keeps that instance afterwards.
			 if(orientDBFactory == null) {
				 orientDBFactory = OrientDBFactory.getConnection();
			}
			 oDatabaseSession = orientDBFactory.getOrientDBConnection();
			// A null session throws here and is handled by the catch below, which passes it on.
			OClass transaction = oDatabaseSession.getClass(transactionHeaders.getClassName());
			OClass transactionEdge  = oDatabaseSession.getClass("hasActivity");
			// The edge class gets out and in LINK properties and a UNIQUE index over (out, in). As
			// a result, at most one hasActivity edge can join the same pair of records, and
			// inserting a second one fails.
			if(transactionEdge==null) {
			oDatabaseSession.createEdgeClass("hasActivity");
			oDatabaseSession.command("CREATE PROPERTY hasActivity.out LINK");
			oDatabaseSession.command("CREATE PROPERTY hasActivity.in LINK");
			oDatabaseSession.command("CREATE INDEX hasActivity._out_in on hasActivity (out, in) UNIQUE");
			}
			 // oclassTransaction is set only here, so the property and index block runs only on
			 // the call that finds the class missing.
			 if(transaction==null) {
				 oclassTransaction = classUtility.getOClassDetails(oDatabaseSession,transactionHeaders.getClassName());
			}
			if (oclassTransaction != null) {
				oclassTransaction.createProperty(transactionHeaders.getFileType(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getOwner(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getApplication(), OType.STRING);
				// The indexed field is named by a literal, not by the header getter used on the
				// line above. That literal has to match the name the getter gave the property for
				// the index to cover it.
				oclassTransaction.createIndex("Transaction_Application",OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, "Application");
				oclassTransaction.createProperty(transactionHeaders.getFunction(), OType.STRING);
				oclassTransaction.createIndex("Transaction_Function",OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, "Function");
				oclassTransaction.createProperty(transactionHeaders.getSource(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getCompanyId(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getDescription(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getDliPbs(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getDb2PlanName(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getRemotePem(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getConversation(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getBaseOrApplication(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getNoActivities(), OType.STRING);
				oclassTransaction.createProperty(transactionHeaders.getListActivities(), OType.STRING);
				// A NOTUNIQUE_HASH_INDEX accepts many records with the same value and serves
				// exact-match lookups, not range queries.
				oclassTransaction.createIndex("Transaction_activity_list",OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, "activity_list");

			}
		} catch (Exception e) {
				 // A failure midway leaves the class with only the properties created so far, and
				 // later calls see the class and add none; the error is logged and passed on.
				 log.error("getTransactionConnection", e);
				 throw e;
		}
		return oDatabaseSession;
	}

}
