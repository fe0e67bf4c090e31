/*
 * Builds and saves one vertex for a Ccp record. The vertex class and each property name come from
 * the headers object, and the values come from the record. A failure while setting properties or
 * saving is logged with its stack trace and rethrown.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Ccp;
import com.hcl.addi.model.CcpHeaders;
import com.hcl.addi.service.CcpService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CcpServiceImpl implements CcpService {

	private static final Logger log = LoggerFactory.getLogger(CcpServiceImpl.class);

	@Override
	public OVertex createCcp(ODatabaseDocument orientDbConnection, Ccp ccp, CcpHeaders ccpHeaders) {
		// The class name is trimmed before the lookup. Vertex creation sits outside the try, so a
		// failure here is not logged by this method.
		OVertex result = orientDbConnection.newVertex(orientDbConnection.getClass(ccpHeaders.getClassName().trim()));

		try {
			// Owner is the only value not trimmed, so a null owner does not throw here. The other
			// values throw on null and go to the catch.
			result.setProperty(ccpHeaders.getOwner(), ccp.getOwner());
			result.setProperty(ccpHeaders.getApplication(), ccp.getApplication().trim());
			result.setProperty(ccpHeaders.getCcpid(), ccp.getCcpid().trim());
			result.setProperty(ccpHeaders.getDescription(), ccp.getDescription().trim());
			result.setProperty(ccpHeaders.getMessageCategory(), ccp.getMessageCategory().trim());
			result.save();
		} catch (Exception e) {
			log.error("Exception while Saving vertex of Ccp in Database", e);
			throw e;
		}
		// The vertex is returned only when it was saved; a failure is logged and passed on.
		return result;
	}
}
