/*
 * Ties an input id string to a set of Resolutions. Resolutions defines no equals or hashCode, so
 * duplicates in the set are judged by identity.
 */
package com.hcl.addi.json.model;

import java.util.Set;

public class Results {

	private String inputId;
	private Set<Resolutions> resolutions;

	public String getInputId() {
		return inputId;
	}

	public void setInputId(String inputId) {
		this.inputId = inputId;
	}

	public Set<Resolutions> getResolutions() {
		return resolutions;
	}

	public void setResolutions(Set<Resolutions> resolutions) {
		this.resolutions = resolutions;
	}

}
