/*
 * Writes each chunk of definition groups to OrientDB. The chunk is first stored in the shared
 * DefinationGroupList, then one connection is opened and each group is created with the shared
 * header bean.
 */
package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.model.DefinationGroupHeaders;
import com.hcl.addi.service.DefinationGroupService;
import com.hcl.addi.util.DefinationGroupList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConsoleItemWriterOfDgs implements ItemWriter<DefinationGroup> {

	public static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfDgs.class);

	@Autowired
	private DefinationGroupService definationGroupService;

	@Autowired
	private OrientDBFactory factory;

	@Autowired
	private DefinationGroupHeaders definationGroupHeaders;

	@Autowired
	private DefinationGroupList list;

	@Override
	public void write(List<? extends DefinationGroup> dgsItems) throws Exception {
		
		// This runs before the connection is opened, so the chunk is stored even when the
		// connection or a create fails.
		list.saveInList(dgsItems);
		log.info("ConsoleItemWriterOfDgs :: Executing");
		
		ODatabaseDocument connection = factory.getOrientDBConnection();
		
		// The first service error stops the remaining items, is logged and fails the step. A connection
		// failure above propagates.
		try {
			// Every item in the chunk is created. The first service error stops the rest, is
			// logged and fails the step.
			for (DefinationGroup entity : dgsItems) {
				definationGroupService.createDgs(connection, entity, definationGroupHeaders);

			}
		} catch (Exception e) {
			log.error("ConsoleItemWriterOfCcp", e);
			throw e;

		}
	}
}
