/*
 * Pairs one Activity with one Map so both travel together; Map resolves to this package's own
 * type, since java.util.Map is not imported.
 */
package com.hcl.addi.model;

import org.springframework.stereotype.Component;

@Component
public class ActivityMap {
	private Activity activity;
	private Map map;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}
	
}
