/*
 * Groups each PGM record with the PDG and PAC records after it into a ProgramObject and writes it
 * through ProgramService. The current object is sent when the next PGM arrives, or when a PDG, PAC
 * or repeat PGM is the final item of the chunk. The object and flag are locals, so nothing is
 * carried between chunks.
 */
package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Pac;
import com.hcl.addi.model.Pdg;
import com.hcl.addi.model.Pgm;
import com.hcl.addi.model.Program;
import com.hcl.addi.model.ProgramObject;
import com.hcl.addi.service.ProgramService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class is to group the program records into program objects and write them to OrientDB.

 */
public class ConsoleProgramWriterOfPgm implements ItemWriter<Program> {

	@Autowired
	private ProgramService programService;

	@Autowired
	private OrientDBFactory factory;

	private static final Logger log = LoggerFactory.getLogger(ConsoleProgramWriterOfPgm.class);

	@Override
	public void write(List<? extends Program> items) throws Exception {

		ODatabaseDocument db = factory.getOrientDBConnection();
		log.info("ConsoleProgramWriterOfPgm :: Executing");
		boolean programFlag = false;
		ProgramObject programObject = new ProgramObject();
		try {
			// Other types are skipped, and a later PDG or PAC replaces an earlier one on the same
			// object. Example: [PGM x, PDG, PGM y, PAC] sends x with the PDG when y arrives, then
			// y with the PAC because PAC is last.
			for (Program item : items) {
				if (item.getType().equalsIgnoreCase("PGM")) {
					// The flag turns true after the first PGM, PDG or PAC, so the first PGM of a
					// chunk only starts a group and sends nothing.
					if (programFlag) {
						sendProgramDetails(programObject, db);
						Pgm pgm = (Pgm) item;
						programObject = new ProgramObject();
						programObject.setPgm(pgm);
						programFlag = true;
						if (items.indexOf(item) == items.size() - 1) {
							sendProgramDetails(programObject, db);
						}
					} else {
						Pgm pgm = (Pgm) item;
						programObject = new ProgramObject();
						programObject.setPgm(pgm);
						programFlag = true;
					}
				} else if (item.getType().equalsIgnoreCase("PDG")) {
					Pdg pdg = (Pdg) item;
					programObject.setPdg(pdg);
					programFlag = true;
					if (items.indexOf(item) == items.size() - 1) {
						sendProgramDetails(programObject, db);
					}
				} else if (item.getType().equalsIgnoreCase("PAC")) {
					Pac pac = (Pac) item;
					programObject.setPac(pac);
					programFlag = true;
					if (items.indexOf(item) == items.size() - 1) {
						sendProgramDetails(programObject, db);
					}
				}
			}
		} catch (Exception e) {
			log.error("ConsoleProgramWriterOfPgm ->", e);
			throw e;
		}
	}

	private void sendProgramDetails(ProgramObject programObject, ODatabaseDocument db) {
		programService.createProgram(db, programObject);
	}
}
