/*
 * Checked exception built from a message alone, with no cause attached.
 */
package com.hcl.addi.exception;

public class OrientDbServerError extends Exception {
	private static final long serialVersionUID = 1L;

	public 	OrientDbServerError(String msg) {
        super(msg);
    }
	
}
