/*
 * Request body holder with a schema version and the inputs that DependencyOutputJson.ownerType
 * loops over. That method reads inputs without a null check, so the list must be set before the
 * call.
 */
package com.hcl.addi.request.txnpgm;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class InputJson {
	private String schemaVersion;
	private List<InputsTxnPgm> inputs;

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	public List<InputsTxnPgm> getInputs() {
		return inputs;
	}

	public void setInputs(List<InputsTxnPgm> inputs) {
		this.inputs = inputs;
	}

	@Override
	public String toString() {
		return "InputJson [schemaVersion=" + schemaVersion + ", inputs=" + inputs + "]";
	}
}
