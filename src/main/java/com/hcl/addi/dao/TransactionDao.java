/*
 * Declares one method that supplies an OrientDB document connection for callers.
 */
package com.hcl.addi.dao;

import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

public interface TransactionDao {

	ODatabaseDocument getTransactionConnection();

}
