package com.hcl.addi.mappers;

import com.hcl.addi.model.Program;
import com.hcl.addi.util.ProgramFactory;

import org.springframework.batch.item.file.LineMapper;

/**
 * This file implements {@link LineMapper} to get the program file components.
 */

public class ADDIProgramInfo implements LineMapper<Program> {
	/**
	 * Holds only the latest parsed program, and each call overwrites it.
	 */
	Program programDetails = null;

	@Override
	public Program mapLine(String line, int lineNumber) throws Exception {
		programDetails = ProgramFactory.INSTANACE.getProgramDetails(line);
		return programDetails;
	}

}
