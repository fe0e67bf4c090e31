package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Sim;
import com.hcl.addi.model.SimHeaders;
import com.hcl.addi.service.SimService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class is to write the SIM items to OrientDB.

 */
public class ConsoleItemWriterOfSim implements ItemWriter<Sim> {
	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfSim.class);
	@Autowired
	private SimHeaders simHeaders;

	@Autowired
	private SimService simService;
	
	@Autowired
	private OrientDBFactory factory;

	@Override
	public void write(List<? extends Sim> items) throws Exception {
		log.info("ConsoleItemWriterOfSim :: Executing");
		try {
			// The connection is taken inside the try, so a failure to connect is logged and rethrown.
			ODatabaseDocument db=factory.getOrientDBConnection();
			for (Sim item : items) {
				simService.createSim(db,item, simHeaders);
			}
		} catch (Exception e) {
			// A failing item stops the rest of the chunk and fails the step.
			log.error("ConsoleItemWriterOfSim ->", e);
			throw e;
		}

	}

}
