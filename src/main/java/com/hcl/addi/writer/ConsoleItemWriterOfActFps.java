package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Fps;
import com.hcl.addi.service.FPSService;
import com.hcl.addi.util.ActivityList;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * this writer is used to create edges between FPS and Activity.
 * @param: Fps item with header values
 * @param: ActivityList<Activity> to get Activity values
 */

@Component
public class ConsoleItemWriterOfActFps implements ItemWriter<Fps> {

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfActFps.class);

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private ActivityList list;

	@Autowired
	private FPSService fpsService;

	/**
	 * This write method is used to trigger service for ActFps
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: fpsItems Fps
	 */

	@Override
	public void write(List<? extends Fps> fpsItems) throws Exception {
		log.info("ConsoleItemWriterOfActFps :: Executing");

		int count = 0;
		try {
			// The connection is obtained inside the try, so a connection failure is logged and
			// passed on.
			ODatabaseDocument connection = orientDBFactory.getOrientDBConnection();
			// Only the first item of each chunk is used, and its edges come from the thread's
			// activity list. An empty chunk does nothing.
			for (Fps items : fpsItems) {

				fpsService.edgeFormation(connection, items, list.getThreadItems());
				count++;
				if (count == 1) {
					break;
				}
			}
		} catch (Exception e) {
			// Errors are logged and rethrown, so the step fails instead of treating the chunk as written.
			log.error("ConsoleItemWriterOfActFps -> ", e);
			throw e;
		}

	}

}
