/*
 * Holds an action and this package's Target. Unlike json.model.Resolutions, it carries no set of
 * resources.
 */
package com.hcl.addi.jsonlink.api.model;

public class Resolutions {

	private String action;
	private Target target;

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

}
