package com.hcl.addi.mappers;

import com.hcl.addi.model.HdbFile;

import org.springframework.batch.item.file.LineMapper;

/**
 * 
 * This file implements {@link LineMapper} to process Hdb file
 *
 */

public class ADDIHdbInfo implements LineMapper<HdbFile> {
	
	/**
	 * Holds only the latest result, and each call overwrites it; unknown record types come back as
	 * null.
	 */
	HdbFile hdbfile = null;

	@Override
	public HdbFile mapLine(String line, int lineNumber) throws Exception {
		
		hdbfile = HdbFactory.INSTANACE.getHdbDetails(line);
		return hdbfile;
	}

}
