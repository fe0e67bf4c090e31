/*
 * Exposes two endpoints that run and report a full data import into OrientDB. The import request
 * deletes every vertex, makes a fixed sequence of DAO setup calls, then launches the injected
 * Spring Batch job with a unique parameter. Only if the job ends COMPLETED does it run the
 * transaction program and then the FPS map program, in that order. The progress request returns
 * the string held by the shared ProcessStatus bean.
 */
package com.hcl.addi.controller;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.ActivityDao;
import com.hcl.addi.dao.CcpDao;
import com.hcl.addi.dao.DefinationGroupDao;
import com.hcl.addi.dao.FpsDao;
import com.hcl.addi.dao.HdbDao;
import com.hcl.addi.dao.MapDao;
import com.hcl.addi.dao.ProgramDao;
import com.hcl.addi.dao.SDBDao;
import com.hcl.addi.dao.SimDao;
import com.hcl.addi.dao.SpsDao;
import com.hcl.addi.dao.TransactionDao;
import com.hcl.addi.daoimpl.LoggerDaoImpl;
import com.hcl.addi.template.FpsMapPgm;
import com.hcl.addi.template.TransactionPgm;
import com.hcl.addi.util.ProcessStatus;
import com.orientechnologies.orient.core.db.ODatabaseSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.JobParametersBuilder;
import org.springframework.batch.core.JobParametersInvalidException;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.batch.core.repository.JobExecutionAlreadyRunningException;
import org.springframework.batch.core.repository.JobInstanceAlreadyCompleteException;
import org.springframework.batch.core.repository.JobRestartException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@ApiIgnore
public class BatchController {

	@Autowired
	private ActivityDao activityDao;
	@Autowired
	private OrientDBFactory orientdb;
	@Autowired
	private FpsMapPgm fpsMapPgm;
	@Autowired
	private TransactionDao transactionDao;
	@Autowired
	private ProcessStatus processStatus;
	@Autowired
	private MapDao mapDao;
	@Autowired
	private FpsDao fpsDao;
	@Autowired
	private SimDao simDao;
	@Autowired
	private CcpDao ccpDao;
	@Autowired
	private DefinationGroupDao definationGroupDao;
	@Autowired
	private SpsDao spsDao;
	@Autowired
	private ProgramDao programDao;
	@Autowired
	private HdbDao hdbDao;
	@Autowired
	private SDBDao sdbDao;

	private static final Logger log = LoggerFactory.getLogger(BatchController.class);

	@Autowired
	private JobLauncher jobLauncher;

	@Autowired
	private LoggerDaoImpl loggerDaoImpl;

	@Autowired
	private TransactionPgm transactionPgm;

	@Autowired
	private Job job;

	/**
	 * This is the mapping of import method: clears all vertexes, recreates them
	 * and runs the batch job followed by the transaction and FPS map programs.
	 * 
	 * @return response with completion message
	 */
	@GetMapping("/hogan-connector/batch/data/files")
	public ResponseEntity<String> importdata() {

		log.info(" Execution Started..");

		log.info("Deleting vertexes..");
		// Opens a session through the shared factory, which builds the OrientDB client on first
		// use.
		ODatabaseSession orientDBConnection = orientdb.getOrientDBConnection();

		// Deletes every vertex of class V and its subclasses, so the steps below start from an
		// empty graph.
		orientDBConnection.command("Delete vertex V");

		log.info("Vertexes are creating..");

		// These setup calls run in this order before the job is launched; none of their return
		// values are used.
		loggerDaoImpl.getLoggerClass();
		activityDao.getOrientActivityConnection();
		transactionDao.getTransactionConnection();
		mapDao.getMapConnection();
		fpsDao.getFPSConnection();
		definationGroupDao.getDgsConnection();
		simDao.getSimConnection();
		ccpDao.getCCPConnection();
		spsDao.getSPSConnection();
		programDao.getProgramConnection();
		sdbDao.getSDBConnection();
		hdbDao.getHdbConnection();

		log.info("Vertexes has been generated..");

		// JobID is the current time in milliseconds and is marked identifying, so each request
		// forms a new job instance; rerunning with a completed instance's parameters would fail
		// with JobInstanceAlreadyCompleteException.
		JobParameters params = new JobParametersBuilder()
				.addString("JobID", String.valueOf(System.currentTimeMillis()), true).toJobParameters();

		try {
			JobExecution execution = jobLauncher.run(job, params);
			// Any final status other than COMPLETED, such as FAILED or STOPPED, returns 500 and
			// skips both programs below.
			if (execution.getStatus() != BatchStatus.COMPLETED) {
				return new ResponseEntity<>("Execution Failed", HttpStatus.INTERNAL_SERVER_ERROR);
			}

			// The transaction program runs before the FPS map program; both run only after a
			// completed job.
			transactionPgm.getActivity();
			log.info("TransactionProgram :: Completed");
			fpsMapPgm.getFps();
			log.info("FpsMapPgm :: Completed");

		} catch (JobExecutionAlreadyRunningException | JobRestartException | JobInstanceAlreadyCompleteException
				| JobParametersInvalidException e) {
			// Launch errors are logged by message only and reported as 500; other runtime
			// exceptions are not caught here.
			log.error(e.getMessage());
			return new ResponseEntity<>("Execution Failed", HttpStatus.INTERNAL_SERVER_ERROR);
		}

		// Reached only when the job completed and both programs returned normally.
		return new ResponseEntity<>("Execution Completed", HttpStatus.OK);

	}

	/**
	 * This is the mapping to get the current execution status of the import.
	 * 
	 * @return execution status
	 */

	@GetMapping("/hogan-connector/batch/data/progress")
	public ResponseEntity<String> getExecutionStatus() {

		// Returns whatever status text ProcessStatus currently holds, always with 200.
		return new ResponseEntity<>(processStatus.getExecutionStatus(), HttpStatus.OK);

	}

}
