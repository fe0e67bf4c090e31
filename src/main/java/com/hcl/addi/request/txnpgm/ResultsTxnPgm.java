/*
 * Pairs one input's id with the resolutions built for it. ownerType adds each instance to the
 * output list before setting either field, relying on the shared reference.
 */
package com.hcl.addi.request.txnpgm;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ResultsTxnPgm {

	private String inputId;
	private List<ResolutionsTxnPgm> resolutions;

	public String getInputId() {
		return inputId;
	}

	public void setInputId(String inputId) {
		this.inputId = inputId;
	}

	public List<ResolutionsTxnPgm> getResolutions() {
		return resolutions;
	}

	public void setResolutions(List<ResolutionsTxnPgm> resolutions) {
		this.resolutions = resolutions;
	}

	@Override
	public String toString() {
		return "Results [inputId=" + inputId + ", resolutions=" + resolutions + "]";
	}
}
