/*
 * Opens an OrientDB session for SPS data and makes sure an "SPS" class exists on it before
 * returning the session. The property names come from four injected header beans, and every
 * property is a string. Properties are added only on the call that finds the class missing. Later
 * calls keep the schema as it stands and just return the session.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.SpsDao;
import com.hcl.addi.model.BorHeaders;
import com.hcl.addi.model.EorHeaders;
import com.hcl.addi.model.ProHeaders;
import com.hcl.addi.model.RptHeaders;
import com.hcl.addi.util.OClassUtility;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.metadata.schema.OClass;
import com.orientechnologies.orient.core.metadata.schema.OType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This file implements {@link SpsDao}.
 */
@Component
public class SpsDaoImpl implements SpsDao {
	private static final Logger log = LoggerFactory.getLogger(SpsDaoImpl.class);
	@Autowired
	private RptHeaders rptHeaders;
	@Autowired
	private EorHeaders eorHeaders;
	@Autowired
	private ProHeaders proHeaders;
	@Autowired
	private BorHeaders borHeaders;
	@Autowired
	private OClassUtility classUtility;
	
	@Autowired
	private OrientDBFactory orientDBFactory;
	
	/**
	 * This method is responsible to create an
	 * orientDBConnection for sps data insertion
	 */
	@Override
	public ODatabaseDocument getSPSConnection() {
		ODatabaseSession oDatabaseSession = null;
		OClass sps =null;
		OClass spsOClass = null;

		try {
			// An injected factory is used as is. Only when the field is null is it filled from
			// OrientDBFactory.getConnection(), and the field then keeps that instance for later
			// calls.
			if(orientDBFactory == null) {
				 orientDBFactory = OrientDBFactory.getConnection();
			}
			 oDatabaseSession = orientDBFactory.getOrientDBConnection();
			 // With a null session no schema work is done, and null is returned without an
			 // exception.
			 if(oDatabaseSession!=null) {
				 sps = oDatabaseSession.getClass("SPS");
				 // spsOClass stays null when the class already exists, which is what skips the
				 // property block below.
				 if(sps==null) {
					 spsOClass = classUtility.getOClassDetails(oDatabaseSession,"SPS");
				 } 
			 }
			if (spsOClass != null) {
				// A failure partway through leaves the class holding only the properties created
				// so far, and later calls find the class and add none.
				spsOClass.createProperty(rptHeaders.getOwner(), OType.STRING);
				spsOClass.createProperty(rptHeaders.getDsId1(), OType.STRING);
				spsOClass.createProperty(rptHeaders.getDsId2(), OType.STRING);
				spsOClass.createProperty(rptHeaders.getPass(), OType.STRING);
				spsOClass.createProperty(rptHeaders.getComp(), OType.STRING);
				spsOClass.createProperty(rptHeaders.getCriticalRpt(), OType.STRING);
				spsOClass.createProperty(rptHeaders.getDescription(), OType.STRING);
				spsOClass.createProperty(rptHeaders.getReportId(), OType.STRING);
				spsOClass.createProperty(eorHeaders.getNoOfActForEor(), OType.STRING);
				spsOClass.createProperty(eorHeaders.getListOfActForEor(), OType.STRING);
				spsOClass.createProperty(proHeaders.getNoOfActForPro(), OType.STRING);
				spsOClass.createProperty(proHeaders.getListOfActForPro(), OType.STRING);
				spsOClass.createProperty(borHeaders.getNoOfActForBor(), OType.STRING);
				spsOClass.createProperty(borHeaders.getListOfActForBor(), OType.STRING);
			}
		} catch (Exception e) {
			 // Exceptions are logged and passed on to the caller.
			 log.error("getSPSConnection", e);
			 throw e;
		}
		return oDatabaseSession;
	}

}
