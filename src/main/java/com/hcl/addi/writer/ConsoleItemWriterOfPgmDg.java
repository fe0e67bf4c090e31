package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.service.PgmDgService;
import com.hcl.addi.util.DefinationGroupList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * @ClassName: ConsoleItemWriterOfPgmDg
 * @Description : ConsoleItemWriterOfPgmDg is writer class for definition groups.
 *              In this class we are creating an Edge from Program to DG.
 * 
 */
public class ConsoleItemWriterOfPgmDg implements ItemWriter<Object> {

	@Autowired
	private OrientDBFactory factory;

	@Autowired
	private PgmDgService pgmDgService;

	@Autowired
	private DefinationGroupList list;

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfPgmDg.class);

	/**
	 * Only the first item of the chunk is passed to the service, together with every item from
	 * list.getThreadItems().
	 */
	@Override
	public void write(List<? extends Object> activities) throws Exception {
		ODatabaseDocument db = factory.getOrientDBConnection();
		log.info("ConsoleItemWriterOfPgmDg :: Executing");
		// The counter ends the loop after one call. An empty chunk makes no call at all.
		int flag = 0;
		try {
			// only the first item triggers the edge formation over all thread items
			for (Object object : activities) {

				pgmDgService.edgeFormationPgmDg(db, list.getThreadItems(), object);
				flag++;
				if (flag == 1)
					break;
			}
		} catch (Exception e) {
			// Errors are logged and rethrown, so Spring Batch fails the step.
			log.error("ConsoleItemWriterOfPgmDg ->", e);
			throw e;
		}

	}

}
