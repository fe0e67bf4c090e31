package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.service.ActivityProgramService;
import com.hcl.addi.util.ActivityList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * this writer is used to create edges between activity and program.
 * @param: Object activityItems.
 * @param: ActivityList to get Activity values.
 */

public class ConsoleItemWriterOfActPgm implements ItemWriter<Object> {

	@Autowired
	private ActivityProgramService activityProgramService;

	@Autowired
	private OrientDBFactory factory;

	@Autowired
	private ActivityList list;

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfActPgm.class);

	/**
	 * This write method is used to trigger service for activity to program edge
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: activityItems Object
	 */

	@Override
	public void write(List<? extends Object> activityItems) throws Exception {
		// The connection is obtained outside the try, so a failure here propagates to the step,
		// unlike service errors.
		ODatabaseDocument connection = factory.getOrientDBConnection();
		log.info("ConsoleItemWriterOfActPgm :: Executing");
		int count = 0;
		try {
			// Only the first activity of each chunk is sent, together with the thread's activity
			// list. An empty chunk makes no call.
			for (Object activity : activityItems) {
				activityProgramService.edgeFormationPgmAct(connection, list.getThreadItems(), activity);
				count++;
				if (count == 1) {
					break;
				}
			}
		} catch (Exception e) {
			// Service errors are logged and rethrown, so the step fails.
			log.error("ConsoleItemWriterOfActPgm -> ", e);
			throw e;
		}

	}
}
