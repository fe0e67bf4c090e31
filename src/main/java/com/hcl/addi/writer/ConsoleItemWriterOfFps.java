package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Fps;
import com.hcl.addi.model.FpsHeaders;
import com.hcl.addi.service.FPSService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * this writer is used to create FPS from Mapped FPS list file.
 * @param: fps items with header values
 */

@Component
public class ConsoleItemWriterOfFps implements ItemWriter<Fps> {

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfFps.class);

	@Autowired
	private FPSService fpsService;

	@Autowired
	private FpsHeaders fpsHeaders;

	@Autowired
	private OrientDBFactory factory;

	/**
	 * This write method is used to trigger service for FPS
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: fpsItems Fps
	 */
	
	@Override
	public void write(List<? extends Fps> fpsItems) throws Exception {
		log.info("ConsoleItemWriterOfFps :: Executing");
		try {
			// The connection is obtained inside the try, so a connection failure is logged and
			// fails the step.
			ODatabaseDocument connection = factory.getOrientDBConnection();

			// Every item is written. The first failure skips the rest of the chunk and fails the step.
			for (Fps entity : fpsItems) {

				fpsService.createFPS(connection, entity, fpsHeaders);

			}
		} catch (Exception e) {
			log.error("ConsoleItemWriterOfFps", e);
			throw e;
		}

	}

}
