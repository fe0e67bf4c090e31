/*
 * Carries a response's schema version and a set of Results as a mutable bean. The getters return
 * the stored references, not copies.
 */
package com.hcl.addi.json.model;

import java.util.Set;

public class ADDIResponseTO {

	private String schemaVersion;
	private Set<Results> results;

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	public Set<Results> getResults() {
		return results;
	}

	public void setResults(Set<Results> results) {
		this.results = results;
	}

}
