/*
 * Both references start null, and the getters return the same objects that were passed to the
 * setters. A change made through either reference is therefore seen through both.
 */
package com.hcl.addi.model;

/**
 * Pairs one Activity with one Transaction.
 */
public class ActivityTransaction {

	private Activity activity;
	private Transaction transaction;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Transaction getTransaction() {
		return transaction;
	}

	public void setTransaction(Transaction transaction) {
		this.transaction = transaction;
	}

}
