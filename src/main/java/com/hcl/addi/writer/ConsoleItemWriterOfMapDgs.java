package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.service.MapDgsService;
import com.hcl.addi.util.DefinationGroupList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * this writer is used to create edges between Map and Dgs.
 * @param: DefinationGroup dgsItems
 * @param: DefinationGroupList<DefinationGroup> to get DefinationGroup values
 */

public class ConsoleItemWriterOfMapDgs implements ItemWriter<DefinationGroup> {

	public static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfMapDgs.class);

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private MapDgsService mapDgsService;

	@Autowired
	private DefinationGroupList list;

	/**
	 * This write method is used to trigger service for MapDgs
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: dgsItem DefinationGroup
	 */
	
	@Override
	public void write(List<? extends DefinationGroup> dgsItem) throws Exception {
		// The connection is obtained outside the try, so a failure here propagates to the step,
		// unlike service errors.
		ODatabaseDocument connection = orientDBFactory.getOrientDBConnection();
		log.info("ConsoleItemWriterOfMapDgs :: Executing");
		int count = 0;
		try {
			// Only the first group of each chunk is linked, using the thread's group list. An
			// empty chunk makes no call.
			for (DefinationGroup entity : dgsItem) {
				mapDgsService.edgeFormationMapDgs(connection, list.getThreadItems(), entity);

				count++;

				if (count == 1) {
					break;
				}
			}
		} catch (Exception e) {
			// Service errors are logged and rethrown, so the step fails.
			log.error("ConsoleItemWriterOfMapDgs ->", e);
			throw e;
		}
	}
}
