/*
 * Persists each Sdb record of a chunk into OrientDB by passing it, with the shared SdbHeaders
 * bean, to SdbService.createSdb on one connection taken per chunk. Records are written one by one,
 * in chunk order.
 */
package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Sdb;
import com.hcl.addi.model.SdbHeaders;
import com.hcl.addi.service.SdbService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConsoleItemWriterOfSdb implements ItemWriter<Sdb> {

	@Autowired
	private SdbHeaders sdbHeaders;

	@Autowired
	private SdbService sdbService;

	@Autowired
	private OrientDBFactory factory;
	
	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfSdb.class);

	@Override
	public void write(List<? extends Sdb> items) throws Exception {
		// The connection is taken before the try, so a failure to connect reaches Spring Batch
		// without being logged here.
		ODatabaseDocument db=factory.getOrientDBConnection();
		log.info("ConsoleItemWriterOfSdb :: Executing");
		try {
			for(Sdb item : items) {
				sdbService.createSdb(db,item, sdbHeaders);
			}
		} catch (Exception e) {
			// A failing item stops the rest of the chunk. The error is logged and rethrown, so the
			// step fails.
			log.error("ConsoleItemWriterOfSdb ->", e);
			throw e;
		}

	}

}
