package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.serviceimpl.HdbDgsServiceImpl;
import com.hcl.addi.util.DefinationGroupList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * this writer is used to create edges between hdb and Dgs.
 * @param: DefinationGroup dgsItems
 * @param: DefinationGroupList<DefinationGroup> to get DefinationGroup values
 */

public class ConsoleItemWriterOfHdbDgs implements ItemWriter<DefinationGroup> {

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfHdbDgs.class);

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private HdbDgsServiceImpl hdbDgsServiceImpl;

	@Autowired
	private DefinationGroupList list;

	/**
	 * This write method is used to trigger service for Hdb
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: dgsItems Dgs
	 */

	@Override
	public void write(List<? extends DefinationGroup> dgsItems) throws Exception {
		// When nothing was injected, the writer falls back to the static accessor, e.g. when it is
		// created outside the Spring context.
		if (orientDBFactory == null) {
			orientDBFactory = OrientDBFactory.getConnection();
		}

		int count = 0;
		try {
			ODatabaseDocument connection = orientDBFactory.getOrientDBConnection();

			// Only the first group of each chunk is linked, using the thread's group list. An
			// empty chunk does nothing.
			for (DefinationGroup entity : dgsItems) {
				hdbDgsServiceImpl.edgeFormation(connection, list.getThreadItems(), entity);

				count++;
				if (count == 1) {
					break;
				}
			}
		} catch (Exception e) {
			// Errors, including connection failures, are logged and rethrown, so the step fails.
			log.error("ConsoleItemWriterOfHdbDgs ->", e);
			throw e;
		}
	}

}
