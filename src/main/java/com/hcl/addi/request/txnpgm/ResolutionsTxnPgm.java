/*
 * Describes one resolution as an action string plus a TargetTxnPgm and a Source from this package.
 * The other Resolutions types carry no Source.
 */
package com.hcl.addi.request.txnpgm;

public class ResolutionsTxnPgm {

	private String action;
	private TargetTxnPgm target;
	private Source source;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public TargetTxnPgm getTarget() {
		return target;
	}

	public void setTarget(TargetTxnPgm target) {
		this.target = target;
	}

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
	}

}
