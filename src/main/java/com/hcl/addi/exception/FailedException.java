/*
 * Checked exception that carries only a message string, with no cause.
 */
package com.hcl.addi.exception;

public class FailedException extends Exception {
	private static final long serialVersionUID = 1L;

	public 	FailedException(String msg) {
        super(msg);
    }
	
}
