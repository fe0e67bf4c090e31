/*
 * Holds an input id and an apiKey string, each null until its setter runs.
 */
package com.hcl.addi.request.txnpgm;

public class InputsTxnPgm {

	private String id;
	private String apiKey;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

}
