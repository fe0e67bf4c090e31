package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Sdb;
import com.hcl.addi.service.SdbService;
import com.hcl.addi.util.ActivityList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * this writer is used to create edges between Activity and SDB.
 * @param: Sdb sdbItems
 * @param: ActivityList<Activity> to get Activity values
 */

public class ConsoleItemWriterOfActSdb implements ItemWriter<Sdb> {

	public static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfActSdb.class);

	@Autowired
	private ActivityList list;

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private SdbService sdbService;

	/**
	 * This write method is used to trigger service for SDB
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: sdbItems Sdb
	 */
	
	@Override
	public void write(List<? extends Sdb> sdbItems) throws Exception { 
		log.info("ConsoleItemWriterOfActSdb :: Executing");
		int count = 0;
		try {
			ODatabaseDocument connection = orientDBFactory.getOrientDBConnection();
			// Only the first Sdb of each chunk is linked to the thread's activities, and the rest
			// of the chunk is ignored.
			for (Sdb entity : sdbItems) {
				sdbService.getActToSdbEdge(connection, list.getThreadItems(), entity);

				count++;
				if (count == 1) {
					break;
				}
			}
		} catch (Exception e) {
			// Errors, including connection failures, are logged and rethrown, so the step fails.
			log.error("ConsoleItemWriterOfActSdb -> ", e);
			throw e;
		}
	}

}
