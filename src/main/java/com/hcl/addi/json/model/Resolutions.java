/*
 * Describes one resolution as an action string, a Target and a set of Resources. All three are
 * held by reference, start null and are never checked or copied.
 */
package com.hcl.addi.json.model;

import java.util.Set;

public class Resolutions {

	private String action;
	private Target target;
	private Set<Resources> resources;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Target getTarget() {
		return target;
	}

	public void setTarget(Target target) {
		this.target = target;
	}

	public Set<Resources> getResources() {
		return resources;
	}

	public void setResources(Set<Resources> resources) {
		this.resources = resources;
	}

}
