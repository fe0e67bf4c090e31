package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.service.ActMapService;
import com.hcl.addi.util.MapList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * this writer is used to create edges between Map and Activity.
 * @param: Object activityItems
 * @param: MapList to get Map values
 */

@Component
public class ConsoleItemWriterOfActMap implements ItemWriter<Object> {

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfActMap.class);

	@Autowired
	private OrientDBFactory orient;

	@Autowired
	private ActMapService actMapService;

	@Autowired
	private MapList maplist;

	/**
	 * This write method is used to trigger service for Map
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: items Object
	 */

	@Override
	public void write(List<? extends Object> items) throws Exception {
		int count = 0;
		try {
			// Only the first item is passed on with the thread's map list. Because of the break,
			// exactly one connection is requested per non-empty chunk and none for an empty one.
			for (Object activity : items) {
				ODatabaseDocument connection = orient.getOrientDBConnection();
				actMapService.edgeFormationActMap(connection, maplist.getThreadItems(), activity);
				count++;
				if (count == 1) {
					break;
				}
			}
		} catch (Exception e) {
			// Errors are logged and rethrown, so the step fails.
			log.error("ConsoleItemWriterOfActMap -> ", e);
			throw e;
		}
	}
}
