/*
 * Carries a request's schema version and a set of Inputs. Inputs defines no equals or hashCode, so
 * the set tells entries apart by identity, not by id.
 */
package com.hcl.addi.json.model;

import java.util.Set;

public class ADDIRequestTO {

	private String schemaVersion;
	private Set<Inputs> inputs;

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	public Set<Inputs> getInputs() {
		return inputs;
	}

	public void setInputs(Set<Inputs> inputs) {
		this.inputs = inputs;
	}

}
