/*
 * Spring Batch tasklet that does no work and ends its step at once.
 */
package com.hcl.addi.config;

import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;

public class TxnPgmTasklet implements Tasklet{

	/**
	 * Finishes the step without doing any work
	 */
	@Override
	public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {

		// FINISHED stops Spring Batch from repeating execute, so the step ends after one call.
		return RepeatStatus.FINISHED;
	}

}
