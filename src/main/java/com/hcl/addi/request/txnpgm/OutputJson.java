/*
 * Response holder filled by DependencyOutputJson.ownerType, which copies the request's
 * schemaVersion and stores one ResultsTxnPgm per input in results. Both fields stay null when no
 * input was processed.
 */
package com.hcl.addi.request.txnpgm;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class OutputJson {

	private String schemaVersion;
	private List<ResultsTxnPgm> results;

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	public List<ResultsTxnPgm> getResults() {
		return results;
	}

	public void setResults(List<ResultsTxnPgm> results) {
		this.results = results;
	}

	@Override
	public String toString() {
		return "Output [schemaVersion=" + schemaVersion + ", results=" + results + "]";
	}
}
