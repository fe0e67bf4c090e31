package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.serviceimpl.ActivityTransactionImpl;
import com.hcl.addi.util.ActivityList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * this writer is used to create edges between Activity and Txn.
 * @param: Object items
 * @param: ActivityList<Activity> to get Activity values
 */

@Component
public class ConsoleItemWriterOfActTxn implements ItemWriter<Object> {

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfActTxn.class);

	@Autowired
	private ActivityList activityList;

	@Autowired
	private OrientDBFactory factory;

	@Autowired
	private ActivityTransactionImpl actTxnService;

	/**
	 * This write method is used to trigger service for Txn
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: items Object
	 */
	
	@Override
	public void write(List<? extends Object> items) throws Exception {
		ODatabaseDocument connection = null;
		int count = 0;
		try {
			connection = factory.getOrientDBConnection();
			// The item value is unused. The service runs once for a non-empty chunk and not at all
			// for an empty one.
			for (Object item : items) {
				actTxnService.edgeFormations(connection, activityList.getThreadItems());
				count++;
				if (count == 1) {
					break;
				}
			}

		} catch (Exception e) {
			// Connection and service errors are both logged and rethrown, so the step fails.
			log.error("ConsoleItemWriterOfActTxn -> ", e);
			throw e;
		}

	}
}
