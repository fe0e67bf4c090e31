package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Map;
import com.hcl.addi.service.MapService;
import com.hcl.addi.util.MapList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * this writer is used to create MAP from Mapped MAP list file.
 * @param: Map mapItems
 */

@Component
public class ConsoleItemWriterOfMap implements ItemWriter<Map> {

	public static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfMap.class);

	@Autowired
	private MapService mapService;

	List<Map> listMap = new ArrayList<>();

	@Autowired
	private OrientDBFactory factory;

	@Autowired
	private MapList mapList;

	/**
	 * This write method is used to trigger service for Map
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: mapItems Map
	 */
	
	@Override
	public void write(List<? extends Map> mapItems) throws Exception {
		// The chunk is stored in the shared map list before any database write, so it stays listed
		// even when creation fails.
		mapList.save(mapItems);
		log.info("ConsoleItemWriterOfMap :: Executing");

		// The connection is obtained outside the try, so a failure here propagates to the step.
		ODatabaseDocument connection = factory.getOrientDBConnection();
		try {

			// The first service error skips the rest of the chunk, is logged and fails the step.
			for (Map entity : mapItems) {
				mapService.createMap(connection, entity);
			}
		} catch (Exception e) {
			log.error("ConsoleItemWriterOfMap ->", e);
			throw e;
		}
	}
}
