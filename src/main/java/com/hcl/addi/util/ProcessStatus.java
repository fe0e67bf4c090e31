package com.hcl.addi.util;

import org.springframework.stereotype.Component;

/**
 * 
 * ADDI-AIE - Modernization Solution
 *
 *
 *         Instance of class is singleton This class is used to collect the status of exceptions occurring while
 *         processing each activity/program
 */
@Component
public class ProcessStatus {

	private StringBuilder status = new StringBuilder();

	/**
	 * This method is used to update execution status
	 * 
	 * @param message
	 * @return void
	 */
	public synchronized void addExecutionStatus(String message) {
		// Each message ends with <br>, so the status reads as HTML lines. An empty result means
		// nothing was added since the last clear.
		status.append(message).append("<br>");
	}

	/**
	 * This method is used to get the final status of execution
	 * 
	 * @return String
	 * 
	 */
	public String getExecutionStatus() {
		return status.toString();
	}

	/**
	 * This method is used to clear the status and set to empty
	 * 
	 * @return void
	 */
	public synchronized void clearExecutionStatus() {
		// Replaces the builder rather than emptying it in place.
		status = new StringBuilder();
	}

}
