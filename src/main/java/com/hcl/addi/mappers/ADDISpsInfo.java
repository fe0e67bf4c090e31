package com.hcl.addi.mappers;

import com.hcl.addi.model.SpsFile;
import com.hcl.addi.util.SpsFactory;

import org.springframework.batch.item.file.LineMapper;

/**
 * This file implements {@link LineMapper} to get the sps file components.
 */
public class ADDISpsInfo implements LineMapper<SpsFile> {
	/**
	 * Holds only the latest parsed SPS record, and each call overwrites it.
	 */
	SpsFile programDetails = null;

	@Override
	public SpsFile mapLine(String line, int lineNumber) throws Exception {
		programDetails = SpsFactory.INSATANCE.getSpsDetails(line);
		return programDetails;
	}

}
