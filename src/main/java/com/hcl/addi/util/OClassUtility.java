package com.hcl.addi.util;

import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.metadata.schema.OClass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 
 * ADDI-AIE - Modernization Solution
 *
 *
 *         Utility class for ORIENTDB OClass
 */
@Component
public class OClassUtility {
	private static final Logger log = LoggerFactory.getLogger(OClassUtility.class);

	/***
	 * This method is used to create a vertex OClass
	 * 
	 * @param oDatabaseSession
	 * @param header
	 * @return
	 */
	public OClass getOClassDetails(ODatabaseSession oDatabaseSession, String header) {

		// Returns the new vertex class, or null when creation throws. The error is logged and not
		// rethrown, so the callers shown go on to insert either way.
		OClass createVertexClass = null;

		try {
			createVertexClass = oDatabaseSession.createVertexClass(header);
		} catch (Exception e) {
			log.error(e.getMessage());
		}

		return createVertexClass;
	}

}
