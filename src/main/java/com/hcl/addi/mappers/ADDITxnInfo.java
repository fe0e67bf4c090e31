/*
 * Maps a pipe-delimited transaction line to a Transaction: thirteen fixed fields taken by
 * position, then all later fields joined into the activity list.
 */
package com.hcl.addi.mappers;

import com.hcl.addi.model.Transaction;

import org.springframework.batch.item.file.LineMapper;

/**
 * This file implements {@link LineMapper} to parse a transaction line into {@link Transaction}.
 */
public class ADDITxnInfo implements LineMapper<Transaction> {
	String value = "";

	@Override
	public Transaction mapLine(String line, int lineNumber) throws Exception {
		// value is kept on the instance, so it is reset for each line. A line with only thirteen
		// fields then gets an empty list, not the previous line's list.
		value = "";
		String[] split = line.split("\\|");
		Transaction transaction = new Transaction();
		transaction.setFileType(split[0]);
		transaction.setOwner(split[1]);
		transaction.setApplication(split[2]);
		transaction.setFunction(split[3]);
		transaction.setSource(split[4]);
		transaction.setCompanyId(split[5]);
		transaction.setDescription(split[6]);
		transaction.setDliPbs(split[7]);
		transaction.setDb2PlanName(split[8]);
		transaction.setRemotePem(split[9]);
		transaction.setConversation(split[10]);
		transaction.setBaseOrApplication(split[11]);
		transaction.setNoActivities(split[12]);
		StringBuilder joiner = new StringBuilder();
		// Each field is followed by a space, so "A1|A2" after the fixed part gives "A1 A2 ".
		for (int i = 13; i < split.length; i++) {
			joiner.append(split[i]).append(" ");
			value = joiner.toString();
		}
		transaction.setListActivities(value);
		return transaction;
	}

}
