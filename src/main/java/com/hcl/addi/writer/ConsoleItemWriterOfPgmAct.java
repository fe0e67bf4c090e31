package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.service.PgmActService;
import com.hcl.addi.util.ActivityList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * @ClassName: ConsoleItemWriterOfPgmAct
 * @Description : ConsoleItemWriterOfPgmAct is writer class for activities.
 *              In this class we are creating an Edge from Program to an Activity.
 * 
 */
public class ConsoleItemWriterOfPgmAct implements ItemWriter<Object> {

	@Autowired
	private PgmActService pgmActService;

	@Autowired
	private OrientDBFactory factory;

	@Autowired
	private ActivityList list;

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfPgmAct.class);

	/**
	 * Only the first item of the chunk is passed to the service, together with every item from
	 * list.getThreadItems().
	 */
	@Override
	public void write(List<? extends Object> activities) throws Exception {
		ODatabaseDocument db = factory.getOrientDBConnection();
		log.info("ConsoleItemWriterOfPgmAct :: Executing");
		// The counter ends the loop after one call. An empty chunk makes no call at all.
		int flag = 0;
		try {
			// only the first item triggers the edge formation over all thread items
			for (Object object : activities) {
				pgmActService.edgeFormationPgmAct(db, list.getThreadItems(), object);
				flag++;
				if (flag == 1)
					break;
			}
		} catch (Exception e) {
			// Errors are logged and rethrown, so Spring Batch fails the step.
			log.error("ConsoleItemWriterOfPgmAct ->", e);
			throw e;
		}
	}

}
