package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Ccp;
import com.hcl.addi.model.CcpHeaders;
import com.hcl.addi.service.CcpService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * this writer is used to create CCP.
 * @param: Ccp ccpitems 
 */

public class ConsoleItemWriterOfCcp implements ItemWriter<Ccp> {

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfCcp.class);

	@Autowired
	private CcpHeaders ccpHeaders;

	@Autowired
	private CcpService ccpService;

	@Autowired
	private OrientDBFactory factory;

	/**
	 * This write method is used to trigger service for Ccp
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: ccpItems Ccp
	 */
	
	@Override
	public void write(List<? extends Ccp> ccpItems) throws Exception {

		log.info("ConsoleItemWriterOfCcp :: Executing");
		// The connection is obtained outside the try, so a failure here propagates to the step.
		ODatabaseDocument connection = factory.getOrientDBConnection();
		try {
			// Every item is written. The first service error stops the rest of the chunk, is
			// logged and fails the step.
			for (Ccp entity : ccpItems) {
				ccpService.createCcp(connection, entity, ccpHeaders);
			}
		} catch (Exception e) {
			log.error("ConsoleItemWriterOfCcp", e);
			throw e;
		}
	}
}
