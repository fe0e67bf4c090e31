/*
 * Both references start null. The getters return the same Activity and ProgramObject given to the
 * setters, so neither is copied.
 */
package com.hcl.addi.model;

/**
 * Pairs one Activity with one ProgramObject.
 */
public class ProgramActivity {

	private Activity activity;
	private ProgramObject programObject;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public ProgramObject getProgramObject() {
		return programObject;
	}

	public void setProgramObject(ProgramObject programObject) {
		this.programObject = programObject;
	}

}
