/*
 * Declares one method that hands out an OrientDB ODatabaseDocument connection.
 */
package com.hcl.addi.dao;

import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

public interface CcpDao {

	ODatabaseDocument getCCPConnection();

}
