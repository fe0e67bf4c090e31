package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.serviceimpl.ActivityHdbServiceImpl;
import com.hcl.addi.util.ActivityList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * this writer is used to create edges between hdb and Activity.
 * @param: Object activityItems
 * @param: ActivityList<Activity> to get Activity values
 */

public class ConsoleItemWriterOfActHdb implements ItemWriter<Object> {

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfActHdb.class);

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private ActivityHdbServiceImpl activityHdbServiceImpl;

	@Autowired
	private ActivityList activityList;

	/**
	 * This write method is used to trigger service for Hdb
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: activityItems Object
	 */

	@Override
	public void write(List<? extends Object> activityItems) throws Exception {
		// When nothing was injected, the writer falls back to the static accessor, e.g. when it is
		// created outside the Spring context.
		if (orientDBFactory == null) {
			orientDBFactory = OrientDBFactory.getConnection();
		}

		int count = 0;
		try {
			ODatabaseDocument connection = orientDBFactory.getOrientDBConnection();

			// The item itself is unused. The service call runs once for a non-empty chunk and
			// never for an empty one.
			for (Object item : activityItems) {

				activityHdbServiceImpl.edgeCreation(connection, activityList.getThreadItems());
				count++;
				if (count == 1) {
					break;
				}

			}

		} catch (Exception e) {
			// Errors, including connection failures, are logged and rethrown, so the step fails.
			log.error("ConsoleItemWriterOfActHdb -> ", e);
			throw e;
		}
	}
}
