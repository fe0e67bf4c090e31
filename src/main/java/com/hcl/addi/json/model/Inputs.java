/*
 * Pairs an input id with a set of Params. Both stay null until their setters run, and nothing here
 * checks them.
 */
package com.hcl.addi.json.model;

import java.util.Set;

public class Inputs {

	private String id;
	private Set<Params> params;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Set<Params> getParams() {
		return params;
	}

	public void setParams(Set<Params> params) {
		this.params = params;
	}

}
