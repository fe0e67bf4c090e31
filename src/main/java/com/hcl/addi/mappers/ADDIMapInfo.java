/*
 * Maps a pipe-delimited map line to a Map: seventeen fixed fields taken by position, then every
 * remaining field gathered into one DG number string.
 */
package com.hcl.addi.mappers;

import com.hcl.addi.model.Map;

import org.springframework.batch.item.file.LineMapper;

/**
 * This file implements {@link LineMapper} to parse a map line into {@link Map}.
 */

public class ADDIMapInfo implements LineMapper<Map> {
	String value = "";

	@Override
	public Map mapLine(String line, int lineNumber) throws Exception {
		// value lives on the instance, so it is cleared for each line. Otherwise a line with
		// nothing past index 16 would keep the previous line's list.
		value = "";
		String[] split = line.split("\\|");
		Map map = new Map();
		map.setTyp(split[0]);
		map.setOwner(split[1]);
		map.setLanguage(split[2]);
		map.setMapName(split[3]);
		map.setDevice(split[4]);
		map.setCompGroup(split[5]);
		map.setDescription(split[6]);
		map.setLinkname(split[7]);
		map.setType(split[8]);
		map.setTxn(split[9]);
		map.setExtendedAttibute(split[10]);
		map.setDynamicTxnCode(split[11]);
		map.setDefltextndattribute(split[12]);
		map.setTxnAttribute(split[13]);
		map.setNonPemMapIndctr(split[14]);
		map.setMapType(split[15]);
		map.setNoOfDg(split[16]);
		StringBuilder joiner = new StringBuilder();
		// Each extra field is followed by a pipe, so fields "01" and "02" give "01|02|".
		for (int i = 17; i < split.length; i++) {
			joiner.append(split[i]).append("|");
			value = joiner.toString();
		}

		map.setDgNumbers(value);
		return map;
	}

}
