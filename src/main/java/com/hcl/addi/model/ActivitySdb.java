/*
 * Spring-managed holder pairing one Activity with one Sdb; both references stay null until their
 * setters are called.
 */
package com.hcl.addi.model;

import org.springframework.stereotype.Component;

@Component
public class ActivitySdb {
	private Activity activity;
	private Sdb sdb;

	public Sdb getSdb() {
		return sdb;
	}

	public void setSdb(Sdb sdb) {
		this.sdb = sdb;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
