/*
 * Wires a Spring Batch job that reads several pipe-delimited flat files from one configured
 * directory and passes their records to a writer for each file. The job first runs one load step
 * per file: map, activity, transaction, HDB, CCP, SDB, SIM, definition group, FPS, program and
 * SPS. It then runs cross steps that read the activity, SDB, FPS or definition-group file again,
 * each with a different writer. Bean methods are called from other bean methods inside a
 * @Configuration class, so a repeated call such as readerNewActFile() resolves to one singleton,
 * and several steps share the same reader. Three injected lists keep their contents from step to
 * step and are emptied only when the job ends, while ProcessStatus collects timestamped start and
 * end messages.
 */
package com.hcl.addi.config;

import com.hcl.addi.mappers.ADDIActivityInfo;
import com.hcl.addi.mappers.ADDIHdbInfo;
import com.hcl.addi.mappers.ADDIMapInfo;
import com.hcl.addi.mappers.ADDIProgramInfo;
import com.hcl.addi.mappers.ADDISpsInfo;
import com.hcl.addi.mappers.ADDITxnInfo;
import com.hcl.addi.model.Activity;
import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.model.Ccp;
import com.hcl.addi.model.CcpHeaders;
import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.model.DefinationGroupHeaders;
import com.hcl.addi.model.Fps;
import com.hcl.addi.model.FpsHeaders;
import com.hcl.addi.model.HdbFile;
import com.hcl.addi.model.Map;
import com.hcl.addi.model.Program;
import com.hcl.addi.model.Sdb;
import com.hcl.addi.model.SdbHeaders;
import com.hcl.addi.model.Sim;
import com.hcl.addi.model.SimHeaders;
import com.hcl.addi.model.SpsFile;
import com.hcl.addi.model.Transaction;
import com.hcl.addi.util.ActivityList;
import com.hcl.addi.util.DefinationGroupList;
import com.hcl.addi.util.MapList;
import com.hcl.addi.util.ProcessStatus;
import com.hcl.addi.writer.ConsoleItemWriterOfActFps;
import com.hcl.addi.writer.ConsoleItemWriterOfActHdb;
import com.hcl.addi.writer.ConsoleItemWriterOfActMap;
import com.hcl.addi.writer.ConsoleItemWriterOfActPgm;
import com.hcl.addi.writer.ConsoleItemWriterOfActSdb;
import com.hcl.addi.writer.ConsoleItemWriterOfActTxn;
import com.hcl.addi.writer.ConsoleItemWriterOfActivity;
import com.hcl.addi.writer.ConsoleItemWriterOfCcp;
import com.hcl.addi.writer.ConsoleItemWriterOfDgs;
import com.hcl.addi.writer.ConsoleItemWriterOfFps;
import com.hcl.addi.writer.ConsoleItemWriterOfHdbDgs;
import com.hcl.addi.writer.ConsoleItemWriterOfMap;
import com.hcl.addi.writer.ConsoleItemWriterOfMapDgs;
import com.hcl.addi.writer.ConsoleItemWriterOfPgmAct;
import com.hcl.addi.writer.ConsoleItemWriterOfPgmDg;
import com.hcl.addi.writer.ConsoleItemWriterOfSdb;
import com.hcl.addi.writer.ConsoleItemWriterOfSim;
import com.hcl.addi.writer.ConsoleItemWriterOfSpsFile;
import com.hcl.addi.writer.ConsoleItemWriterOfTransaction;
import com.hcl.addi.writer.ConsoleProgramWriterOfHdb;
import com.hcl.addi.writer.ConsoleProgramWriterOfPgm;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobExecutionListener;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.batch.core.configuration.annotation.JobBuilderFactory;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.core.launch.support.RunIdIncrementer;
import org.springframework.batch.item.ItemWriter;
import org.springframework.batch.item.file.FlatFileItemReader;
import org.springframework.batch.item.file.LineMapper;
import org.springframework.batch.item.file.mapping.BeanWrapperFieldSetMapper;
import org.springframework.batch.item.file.mapping.DefaultLineMapper;
import org.springframework.batch.item.file.transform.DelimitedLineTokenizer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.task.SimpleAsyncTaskExecutor;
import org.springframework.core.task.TaskExecutor;

@Configuration
@EnableBatchProcessing
public class BatchConfiguration {

	private static final Logger log = LoggerFactory.getLogger(BatchConfiguration.class);

	/**
	 * The header beans supply the field names given to the tokenizers. Each name must match a
	 * writable property on the target model class, or BeanWrapperFieldSetMapper rejects the line.
	 */
	@Autowired
	private DefinationGroupHeaders definationGroupHeaders;

	@Autowired
	private CcpHeaders ccpHeaders;

	@Autowired
	private FpsHeaders fpsHeaders;

	@Autowired
	private SdbHeaders sdbHeaders;

	@Autowired
	private ActivityHeaders activityHeaders;

	@Autowired
	private SimHeaders simHeaders;

	@Autowired
	private StepBuilderFactory stepBuilderFactory;

	/**
	 * These lists are shared by every step. CustomStepListener resets their thread counts after
	 * each step it is attached to, and JobResultListener clears their contents after the job, so
	 * anything one step puts in them is still there for later steps of the same run.
	 */
	@Autowired
	private ActivityList actList;

	@Autowired
	private DefinationGroupList dgList;

	@Autowired
	private MapList mapList;

	/**
	 * Every inputResource field reads the same datafiles property. Each reader joins it to a
	 * Batch.* file name with no separator, so with datafiles set to /data/in/ and Batch.fps set to
	 * fps.txt the path is /data/in/fps.txt, while /data/in would give /data/infps.txt.
	 */
	@Value("${datafiles}")
	private String inputResourceFps;
	
	@Value("${datafiles}")
	private String inputHdbResource;

	@Value("${Batch.hdb}")
	private String hdbFile;

	@Value("${Batch.fps}")
	private String fpsFile;

	@Value("${datafiles}")
	private String inputResourceSps;

	@Value("${Batch.sps}")
	private String spsFile;

	@Value("${datafiles}")
	private String inputResourceSdb;

	@Value("${Batch.sdb}")
	private String sdbFile;

	@Value("${datafiles}")
	private String inputResourceAct;

	@Value("${Batch.act}")
	private String actFile;

	@Value("${datafiles}")
	private String inputResourceTxn;

	@Value("${Batch.txn}")
	private String txnFile;

	@Value("${datafiles}")
	private String inputResourceMap;

	@Value("${Batch.map}")
	private String mapFile;

	@Value("${datafiles}")
	private String inputResourceCcp;

	@Value("${Batch.ccp}")
	private String ccpFile;

	@Value("${datafiles}")
	private String inputResourceSim;

	@Value("${Batch.sim}")
	private String simFile;

	@Value("${datafiles}")
	private String inputResourceDgs;

	@Value("${Batch.dgs}")
	private String dgsFile;

	@Value("${datafiles}")
	private String inputProgramResource;

	@Value("${Batch.pgm}")
	private String pgmFile;

	/**
	 * Caps how many chunk threads the shared SimpleAsyncTaskExecutor may run at once in each
	 * multi-threaded step. The property must parse as an int.
	 */
	@Value("${APP_RW.threads}")
	private int numberOfThreads;

	/**
	 * Receives the step and job status messages; JobResultListener clears it at the start of every
	 * run.
	 */
	@Autowired
	private ProcessStatus processStatus;

	/**
	 * Steps run one after another in the listed order, and under Spring Batch's default sequential
	 * flow a failing step ends the execution, so the steps after it do not run. The load steps
	 * come first, and the cross steps that read files again follow them.
	 */
	@Bean
	public Job operations(JobBuilderFactory jobBuilderFactory) {
		// RunIdIncrementer raises the run.id parameter on each launch, so repeated launches with
		// otherwise equal parameters each get a new job instance.
		return jobBuilderFactory.get("operations").incrementer(new RunIdIncrementer())
				.start(forMap())
				.next(forAct())
				.next(forTxn())
				.next(forHdb())
				.next(forCcp())
				.next(forSdb())
				.next(forSim())
				.next(forDgs())
				.next(forFps())
				.next(forProgram())
				.next(forSps())
				.next(forActTxn())
				.next(forActMap())
				.next(forActSbd())
				.next(forMapDgs())
				.next(forActFps())
				.next(forPgmAct())
				.next(forActPgm())
				.next(forPgmDg())
				.next(forActHdb())
				.next(forHdbDgs())
				.next(forPgmDg())
				.listener(new JobResultListener()).build();
	}

	@Bean
	public Step trasactionProgram() {
		// The log call runs once, when the container creates the bean, not each time the step
		// executes; the same holds for every log line in these bean methods.
		log.info("step trasactionProgram :: Executing");
		// A single-tasklet step: TxnPgmTasklet's execute method does all the work, and no reader,
		// writer or chunking is involved.
		return stepBuilderFactory.get("trasactionProgram").tasklet(new TxnPgmTasklet()).build();
	}

	/**
	 * A non-static inner class, so it can reach the outer bean's processStatus and list fields.
	 * Each step that calls .listener(new CustomStepListener()) gets its own instance.
	 */
	class CustomStepListener implements StepExecutionListener {

		@Override
		public void beforeStep(StepExecution stepExecution) {
			// Produces a message such as "Step process forActMap started :" followed by
			// Date.toString() of the current time.
			processStatus.addExecutionStatus("Step process " + stepExecution.getStepName() + " started :" + new Date());
		}

		@Override
		public ExitStatus afterStep(StepExecution stepExecution) {
			processStatus.addExecutionStatus("Step process " + stepExecution.getStepName() + " completed :" + new Date());
			// Resets run after every step that carries this listener. The load steps, forActHdb
			// and forHdbDgs have no listener, so they neither reset these counts nor log step
			// messages.
			actList.resetThreadCount();
			dgList.resetThreadCount();
			mapList.resetThreadCount();
			// Returning null leaves the exit status the step already computed unchanged.
			return null;
		}

	}

	/**
	 * Registered on the operations job, so its two methods bracket the whole chain of steps.
	 */
	class JobResultListener implements JobExecutionListener {

		@Override
		public void beforeJob(JobExecution jobExecution) {
			// Clearing before the first message drops the messages of any earlier run, so the
			// status holds only the current run's history.
			processStatus.clearExecutionStatus();
			processStatus.addExecutionStatus("File process started :" + new Date());
		}

		@Override
		public void afterJob(JobExecution jobExecution) {
			processStatus.addExecutionStatus("File process completed :" + new Date());
			// The lists are cleared only here, after the last step has finished, so their contents
			// stay available across every step boundary within a run.
			actList.getListActivity().clear();
			mapList.getMapList().clear();
			dgList.getList().clear();
		}

	}

	@Bean
	public Step forActPgm() {
		log.info("forActPgm :: Executing");
		// chunk(90000) collects up to 90000 items before each writer call: a 25000-line activity
		// file reaches writerActPgm as a single list of 25000. The task executor lets several
		// chunks be read and written on separate threads at once.
		return stepBuilderFactory.get("forActPgm").<Object, Object>chunk(90000)
				.reader(readerNewActFile())
				.writer(writerActPgm()).taskExecutor(taskExecutor())
				.listener(new CustomStepListener()).build();
	}

	/**
	 * Shares the activity reader with forActPgm and forPgmAct; only the writer differs. The two
	 * references in operations resolve to this one Step singleton.
	 */
	@Bean
	public Step forPgmDg() {
		log.info("forPgmDg :: Executing");
		return stepBuilderFactory.get("forPgmDg").<Object, Object>chunk(90000)
				.reader(readerNewActFile())
				.writer(writerPgmDg()).taskExecutor(taskExecutor())
				.listener(new CustomStepListener()).build();
	}

	@Bean
	public Step forPgmAct() {
		log.info("forPgmAct :: Executing");
		return stepBuilderFactory.get("forPgmAct").<Object, Object>chunk(90000)
				.reader(readerNewActFile())
				.writer(writerPgmAct()).taskExecutor(taskExecutor())
				.listener(new CustomStepListener()).build();
	}

	/**
	 * No CustomStepListener, so this step adds no message to processStatus and leaves the list
	 * thread counts untouched.
	 */
	@Bean
	public Step forCcp() {
		log.info("forCcp :: Executing");
		return stepBuilderFactory.get("forCcp").<Ccp, Ccp>chunk(90000)
				.reader(readerCcp()).writer(writerCcp()).taskExecutor(taskExecutor()).build();
	}

	@Bean
	public Step forProgram() {
		log.info("forProgram :: Executing");
		// The step is registered as forPgm, not under its bean name, so forPgm is the name stored
		// in the job repository.
		return stepBuilderFactory.get("forPgm").<Program, Program>chunk(90000)
				.reader(readerProgram())
				.writer(writerProgram())
				.taskExecutor(taskExecutor())
				.build();
	}

	@Bean
	public Step forFps() {
		log.info("forFps :: Executing");
		return stepBuilderFactory.get("forFps").<Fps, Fps>chunk(90000)
				.reader(readerFps()).writer(writerFps()).taskExecutor(taskExecutor()).build();
	}

	/**
	 * Reuses the readerFps singleton that forFps already read, so the FPS file is read twice, each
	 * time with a different writer.
	 */
	@Bean
	public Step forActFps() {
		log.info("forActFps :: Executing");
		return stepBuilderFactory.get("forActFps").<Fps, Fps>chunk(90000)
				.reader(readerFps())
				.writer(writerActFps()).taskExecutor(taskExecutor())
				.listener(new CustomStepListener()).build();
	}

	@Bean
	public Step forSps() {
		log.info("forSps :: Executing");
		return stepBuilderFactory.get("forSps").<SpsFile, SpsFile>chunk(90000)
				.reader(readerSps()).writer(writerSps()).taskExecutor(taskExecutor()).build();
	}

	@Bean
	public Step forAct() {
		log.info("forAct :: Executing");
		// No taskExecutor is set, so unlike the other steps this one reads and writes its chunks
		// one after another on the thread that runs the job.
		return stepBuilderFactory.get("forAct").<Object, Object>chunk(90000)
				.reader(readerNewActFile())
				.writer(writerActivityFile()).build();
	}

	/**
	 * A separate instance from writerAct, though both are ConsoleItemWriterOfActivity; forAct uses
	 * this one.
	 */
	@Bean
	public ItemWriter<Object> writerActivityFile() {
		log.info("writerActivityFile :: Executing");
		return new ConsoleItemWriterOfActivity();
	}

	@Bean
	public Step forHdb() {
		log.info("forHdb :: Executing");
		// Chunk size 2000 caps each writer call at 2000 HdbFile items, so a 5000-line file
		// produces calls of 2000, 2000 and 1000 items.
		return stepBuilderFactory.get("forHdb").<HdbFile, HdbFile>chunk(2000)
				.reader(readerHdbFile()).writer(writerHdbFile()).taskExecutor(taskExecutor()).build();
	}

	@Bean
	public Step forHdbDgs() {
		log.info("forHdbDgs :: Executing");
		// The third step to use the readerDgs singleton, after forDgs and forMapDgs, here with a
		// chunk size of 2000.
		return stepBuilderFactory.get("forHdbDgs").<DefinationGroup, DefinationGroup>chunk(2000)
				.reader(readerDgs()).writer(writerHdbDgs()).taskExecutor(taskExecutor()).build();
	}

	@Bean
	public Step forActHdb() {
		log.info("forActHdb :: Executing");
		// Chunks of up to 30000 activity items, a third of the 90000 used by the other activity
		// steps.
		return stepBuilderFactory.get("forActHdb").<Object, Object>chunk(30000)
				.reader(readerNewActFile()).writer(writerActHdb()).taskExecutor(taskExecutor()).build();
	}

	@Bean
	public FlatFileItemReader<HdbFile> readerHdbFile() {
		log.info("readerHdb :: Executing");
		FlatFileItemReader<HdbFile> itemReader = new FlatFileItemReader<HdbFile>();
		// ADDIHdbInfo turns each line into an item directly, without the tokenizer and field-set
		// mapper pair used by the CCP, FPS, SDB, SIM and definition-group readers.
		itemReader.setLineMapper(new ADDIHdbInfo());
		itemReader.setResource(new FileSystemResource(inputHdbResource + hdbFile));
		return itemReader;
	}

	@Bean
	public FlatFileItemReader<Object> readerNewActFile() {
		// Typed as Object because its ADDIActivityInfo line mapper decides the item type. As an
		// ItemStream the singleton reader is opened by each step that uses it, and each new step
		// execution context starts the read count at the first line.
		FlatFileItemReader<Object> itemReader = new FlatFileItemReader<Object>();
		itemReader.setLineMapper(new ADDIActivityInfo());
		itemReader.setResource(new FileSystemResource(inputResourceAct + actFile));
		return itemReader;
	}

	@Bean
	public ItemWriter<HdbFile> writerHdbFile() {
		log.info("writerHdb :: Executing");
		return new ConsoleProgramWriterOfHdb();
	}

	@Bean
	public ItemWriter<Object> writerActHdb() {
		log.info("writerActHdb :: Executing");
		return new ConsoleItemWriterOfActHdb();
	}

	@Bean
	public ItemWriter<DefinationGroup> writerHdbDgs() {
		log.info("writerHdbDgs :: Executing");
		return new ConsoleItemWriterOfHdbDgs();
	}

	@Bean
	public Step forTxn() {
		log.info("forTxn :: Executing");
		// Transaction lines are parsed by ADDITxnInfo; see readerTxn.
		return stepBuilderFactory.get("forTxn").<Transaction, Transaction>chunk(90000).reader(readerTxn())
				.writer(writerTxn()).taskExecutor(taskExecutor()).build();
	}

	@Bean
	public Step forActTxn() {
		log.info("forActTxn :: Executing");
		return stepBuilderFactory.get("forActTxn").<Object, Object>chunk(90000)
				.reader(readerNewActFile()).writer(writerActTxn()).taskExecutor(taskExecutor())
				.listener(new CustomStepListener()).build();
	}

	@Bean
	public Step forMap() {
		log.info("forMap :: Executing");
		// The job's first step; it loads the map file before any activity step runs.
		return stepBuilderFactory.get("forMap").<Map, Map>chunk(90000).reader(readerMap())
				.writer(writerMap()).taskExecutor(taskExecutor()).build();
	}

	@Bean
	public Step forActMap() {
		log.info("forActMap :: Executing");
		return stepBuilderFactory.get("forActMap").<Object, Object>chunk(90000)
				.reader(readerNewActFile()).writer(writerActMap())
				.taskExecutor(taskExecutor()).listener(new CustomStepListener()).build();
	}

	@Bean
	public Step forSdb() {
		log.info("forSdb :: Executing");
		// The step is registered as forSbd, so forSbd is the name the job repository records.
		return stepBuilderFactory.get("forSbd").<Sdb, Sdb>chunk(90000).reader(readerSdb()).writer(writerSdb()).taskExecutor(taskExecutor()).build();
	}

	@Bean
	public Step forActSbd() {
		log.info("forActSbd :: Executing");
		// Reads the SDB file a second time through the same readerSdb singleton as forSdb and
		// sends the items to writerActSdb.
		return stepBuilderFactory.get("forActSbd").<Sdb, Sdb>chunk(90000)
				.reader(readerSdb()).writer(writerActSdb()).taskExecutor(taskExecutor())
				.listener(new CustomStepListener()).build();
	}

	@Bean
	public Step forSim() {
		log.info("forSim :: Executing");
		return stepBuilderFactory.get("forSim").<Sim, Sim>chunk(90000).reader(readerSim()).writer(writerSim())
				.taskExecutor(taskExecutor()).build();
	}

	@Bean
	public Step forDgs() {
		log.info("forDgs :: Executing");
		return stepBuilderFactory.get("forDgs").<DefinationGroup, DefinationGroup>chunk(90000)
				.reader(readerDgs()).writer(writerDgs()).taskExecutor(taskExecutor()).build();
	}

	@Bean
	public Step forMapDgs() {
		log.info("forMapDgs :: Executing");
		// Reads the definition-group file a second time through the readerDgs singleton, with
		// writerMapDgs and the status listener.
		return stepBuilderFactory.get("forMapDgs").<DefinationGroup, DefinationGroup>chunk(90000)
				.reader(readerDgs()).writer(writerMapDgs()).taskExecutor(taskExecutor())
				.listener(new CustomStepListener()).build();
	}

	@Bean
	public FlatFileItemReader<SpsFile> readerSps() {
		log.info("readerSps :: Executing");
		FlatFileItemReader<SpsFile> itemReader = new FlatFileItemReader<SpsFile>();
		// ADDISpsInfo parses each SPS line directly, with no tokenizer configured here.
		itemReader.setLineMapper(new ADDISpsInfo());
		itemReader.setResource(new FileSystemResource(inputResourceSps + spsFile));
		return itemReader;
	}

	@Bean
	public FlatFileItemReader<Program> readerProgram() {
		log.info("readerProgram :: Executing");
		FlatFileItemReader<Program> itemReader = new FlatFileItemReader<Program>();
		itemReader.setLineMapper(new ADDIProgramInfo());
		itemReader.setResource(new FileSystemResource(inputProgramResource + pgmFile));
		return itemReader;
	}

	@Bean
	public FlatFileItemReader<Ccp> readerCcp() {
		log.info("readerCcp :: Executing");
		FlatFileItemReader<Ccp> itemReader = new FlatFileItemReader<Ccp>();
		// Uses the lineMapperCcp singleton, so the CCP column names are fixed when that bean is
		// created.
		itemReader.setLineMapper(lineMapperCcp());
		itemReader.setResource(new FileSystemResource(inputResourceCcp + ccpFile));
		return itemReader;
	}

	@Bean
	public FlatFileItemReader<Fps> readerFps() {
		log.info("readerFps :: Executing");
		FlatFileItemReader<Fps> itemReader = new FlatFileItemReader<Fps>();
		itemReader.setLineMapper(lineMapperFps());
		itemReader.setResource(new FileSystemResource(inputResourceFps + fpsFile));
		return itemReader;
	}

	@Bean
	public FlatFileItemReader<DefinationGroup> readerDgs() {
		log.info("readerDgs :: Executing");
		FlatFileItemReader<DefinationGroup> itemReader = new FlatFileItemReader<DefinationGroup>();
		itemReader.setLineMapper(lineMapperDgs());
		itemReader.setResource(new FileSystemResource(inputResourceDgs + dgsFile));
		return itemReader;
	}

	@SuppressWarnings("unchecked")
	@Bean
	public LineMapper<Fps> lineMapperFps() {
		log.info("lineMapperFps :: Executing");
		DefaultLineMapper<Fps> lineMapper = new DefaultLineMapper<Fps>();
		// DelimitedLineTokenizer splits each line on the literal pipe character.
		DelimitedLineTokenizer lineTokeniser = new DelimitedLineTokenizer("|");
		// Names are matched to columns by position: column 0 binds to the property named by
		// fpsHeaders.getType(), column 1 to getOwner(), and so on up to column 23 for
		// getFunctionSecurityLevel().
		lineTokeniser.setNames(new String[] { fpsHeaders.getType(), fpsHeaders.getOwner(), fpsHeaders.getApplication(),
				fpsHeaders.getFunction(), fpsHeaders.getSequence(), fpsHeaders.getScreenId(),
				fpsHeaders.getDescription(), fpsHeaders.getStatusCode(), fpsHeaders.getDgAction(),
				fpsHeaders.getInitActivity(), fpsHeaders.getInitType(), fpsHeaders.getDisplayFirst(),
				fpsHeaders.getDisplayActivity(), fpsHeaders.getDblockActivity(), fpsHeaders.getLinkactivity(),
				fpsHeaders.getUserEnrollment(), fpsHeaders.getEstablishedNewLevel(), fpsHeaders.getFpskeyApplication(),
				fpsHeaders.getFpskeyFunction(), fpsHeaders.getFpskeySequence(), fpsHeaders.getHighuseIndicator(),
				fpsHeaders.getEfskey(), fpsHeaders.getEfsaction(), fpsHeaders.getFunctionSecurityLevel() });
		// Keeps columns 0 to 23, one per name. Extra trailing columns are dropped, while a line
		// with fewer than 24 columns fails the tokenizer's default strict token count check.
		lineTokeniser.setIncludedFields(
				new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23 });
		// Creates a new Fps for each line and sets each property whose name matches a field name,
		// converting the text to the property's type.
		BeanWrapperFieldSetMapper<Fps> fieldSetMapper = new BeanWrapperFieldSetMapper<Fps>();
		fieldSetMapper.setTargetType(Fps.class);
		lineMapper.setLineTokenizer(lineTokeniser);
		lineMapper.setFieldSetMapper(fieldSetMapper);
		return lineMapper;
	}

	@Bean
	public FlatFileItemReader<Sim> readerSim() {
		log.info("readerSim :: Executing");
		FlatFileItemReader<Sim> itemReader = new FlatFileItemReader<Sim>();
		itemReader.setLineMapper(lineMapperSim());
		itemReader.setResource(new FileSystemResource(inputResourceSim + simFile));
		return itemReader;
	}

	@Bean
	public FlatFileItemReader<Transaction> readerTxn() {
		log.info("readerTxn :: Executing");
		FlatFileItemReader<Transaction> itemReader = new FlatFileItemReader<Transaction>();
		itemReader.setLineMapper(new ADDITxnInfo());
		itemReader.setResource(new FileSystemResource(inputResourceTxn + txnFile));
		return itemReader;
	}

	@Bean
	public FlatFileItemReader<Sdb> readerSdb() {
		log.info("readerSdb :: Executing");
		FlatFileItemReader<Sdb> itemReader = new FlatFileItemReader<Sdb>();
		itemReader.setLineMapper(lineMapperSdb());
		itemReader.setResource(new FileSystemResource(inputResourceSdb + sdbFile));
		return itemReader;
	}

	@SuppressWarnings("unchecked")
	@Bean
	public LineMapper<DefinationGroup> lineMapperDgs() {
		log.info("lineMapperDgs :: Executing");
		DefaultLineMapper<DefinationGroup> lineMapper = new DefaultLineMapper<DefinationGroup>();
		DelimitedLineTokenizer lineTokeniser = new DelimitedLineTokenizer("|");
		lineTokeniser.setNames(new String[] { definationGroupHeaders.getTyp(), definationGroupHeaders.getOwner(),
				definationGroupHeaders.getDgId(), definationGroupHeaders.getCobCopyBook(),
				definationGroupHeaders.getMacro(), definationGroupHeaders.getDescription() });
		// Six columns, 0 to 5, one for each of the six definition-group names above; the same
		// name-to-position rule as lineMapperFps applies.
		lineTokeniser.setIncludedFields(new int[] { 0, 1, 2, 3, 4, 5 });
		BeanWrapperFieldSetMapper<DefinationGroup> fieldSetMapper = new BeanWrapperFieldSetMapper<DefinationGroup>();
		fieldSetMapper.setTargetType(DefinationGroup.class);
		lineMapper.setLineTokenizer(lineTokeniser);
		lineMapper.setFieldSetMapper(fieldSetMapper);
		return lineMapper;
	}

	@SuppressWarnings("unchecked")
	@Bean
	public LineMapper<Ccp> lineMapperCcp() {
		log.info("lineMapperCcp :: Executing");
		DefaultLineMapper<Ccp> lineMapper = new DefaultLineMapper<Ccp>();
		DelimitedLineTokenizer lineTokeniser = new DelimitedLineTokenizer("|");
		lineTokeniser.setNames(new String[] { ccpHeaders.getType(), ccpHeaders.getOwner(), ccpHeaders.getApplication(),
				ccpHeaders.getCcpid(), ccpHeaders.getDescription(), ccpHeaders.getMessageCategory() });
		// Six CCP columns, 0 to 5, matched by position to the six header names.
		lineTokeniser.setIncludedFields(new int[] { 0, 1, 2, 3, 4, 5 });
		BeanWrapperFieldSetMapper<Ccp> fieldSetMapper = new BeanWrapperFieldSetMapper<Ccp>();
		fieldSetMapper.setTargetType(Ccp.class);
		lineMapper.setLineTokenizer(lineTokeniser);
		lineMapper.setFieldSetMapper(fieldSetMapper);
		return lineMapper;
	}

	@SuppressWarnings("unchecked")
	@Bean
	public LineMapper<Sim> lineMapperSim() {
		log.info("lineMapperSim :: Executing");
		DefaultLineMapper<Sim> lineMapper = new DefaultLineMapper<Sim>();
		DelimitedLineTokenizer lineTokeniser = new DelimitedLineTokenizer("|");
		lineTokeniser.setNames(new String[] { simHeaders.getType(), simHeaders.getOwner(), simHeaders.getFunction(),
				simHeaders.getDestination(), simHeaders.getVersion(), simHeaders.getFuncAvailable(),
				simHeaders.getInterfaceAct(), simHeaders.getCompNo(), simHeaders.getParameterN1(),
				simHeaders.getParameterN2(), simHeaders.getC1(), simHeaders.getDescription() });
		// Twelve SIM columns, 0 to 11, in the order of the names above, ending with the
		// description.
		lineTokeniser.setIncludedFields(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 });
		BeanWrapperFieldSetMapper<Sim> fieldSetMapper = new BeanWrapperFieldSetMapper<Sim>();
		fieldSetMapper.setTargetType(Sim.class);
		lineMapper.setLineTokenizer(lineTokeniser);
		lineMapper.setFieldSetMapper(fieldSetMapper);
		return lineMapper;
	}

	@SuppressWarnings("unchecked")
	@Bean
	public LineMapper<Sdb> lineMapperSdb() {
		log.info("lineMapperSdb :: Executing");
		DefaultLineMapper<Sdb> lineMapper = new DefaultLineMapper<Sdb>();
		DelimitedLineTokenizer lineTokeniser = new DelimitedLineTokenizer("|");
		lineTokeniser.setNames(new String[] { sdbHeaders.getTyp(), sdbHeaders.getOwn(), sdbHeaders.getSdbId(),
				sdbHeaders.getDescription(), sdbHeaders.getFiletyp(), sdbHeaders.getDeviceClass(),
				sdbHeaders.getAccessMethod(), sdbHeaders.getRecFmt(), sdbHeaders.getLogicalRecLength(),
				sdbHeaders.getDdName(), sdbHeaders.getRecFm(), sdbHeaders.getBlockSize(),
				sdbHeaders.getLogDbType() });
		// Thirteen SDB columns, 0 to 12, matched by position to the thirteen header names.
		lineTokeniser.setIncludedFields(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 });
		BeanWrapperFieldSetMapper<Sdb> fieldSetMapper = new BeanWrapperFieldSetMapper<Sdb>();
		fieldSetMapper.setTargetType(Sdb.class);
		lineMapper.setLineTokenizer(lineTokeniser);
		lineMapper.setFieldSetMapper(fieldSetMapper);
		return lineMapper;
	}


	@SuppressWarnings("unchecked")
	@Bean
	public LineMapper<Activity> lineMapperAct() {
		log.info("lineMapper :: Executing");
		DefaultLineMapper<Activity> lineMapper = new DefaultLineMapper<Activity>();
		DelimitedLineTokenizer lineTokeniser = new DelimitedLineTokenizer("|");
		lineTokeniser.setNames(new String[] { activityHeaders.getActivity(), activityHeaders.getOwner(),
				activityHeaders.getActivityId(), activityHeaders.getActivityType(), activityHeaders.getDescription(),
				activityHeaders.getDisposition(), activityHeaders.getDatabaseName(), activityHeaders.getMapName(),
				activityHeaders.getService(), activityHeaders.getProgramID(), activityHeaders.getLinkName(),
				activityHeaders.getLanguage() });
		// Twelve activity columns, 0 to 11, mapped to Activity properties by the same positional
		// naming.
		lineTokeniser.setIncludedFields(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 });
		BeanWrapperFieldSetMapper<Activity> fieldSetMapper = new BeanWrapperFieldSetMapper<Activity>();
		fieldSetMapper.setTargetType(Activity.class);
		lineMapper.setLineTokenizer(lineTokeniser);
		lineMapper.setFieldSetMapper(fieldSetMapper);
		return lineMapper;
	}

	@Bean
	public FlatFileItemReader<Map> readerMap() {
		log.info("readerMap :: Executing");
		FlatFileItemReader<Map> itemReader = new FlatFileItemReader<Map>();
		// ADDIMapInfo parses each map line directly, with no tokenizer configured here.
		itemReader.setLineMapper(new ADDIMapInfo());
		itemReader.setResource(new FileSystemResource(inputResourceMap + mapFile));
		return itemReader;
	}

	@Bean
	public ItemWriter<Object> writerAct() {
		log.info("writerAct :: Executing");
		// A distinct ConsoleItemWriterOfActivity instance, separate from writerActivityFile's.
		return new ConsoleItemWriterOfActivity();
	}

	@Bean
	public ItemWriter<Transaction> writerTxn() {
		log.info("writerTxn :: Executing");
		return new ConsoleItemWriterOfTransaction();
	}

	@Bean
	public TaskExecutor taskExecutor() {
		// SimpleAsyncTaskExecutor starts a new thread for each task rather than pooling them, and
		// the concurrency limit makes further tasks wait until a running one ends. Every
		// multi-threaded step calls this method, so all of them share this one executor singleton,
		// which works because the steps themselves run one at a time.
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(numberOfThreads);
		return taskExecutor;
	}

	@Bean
	public ItemWriter<Object> writerActTxn() {
		log.info("writerActTxn :: Executing");
		// Writer for forActTxn, which feeds it activity items in chunks of up to 90000.
		return new ConsoleItemWriterOfActTxn();
	}

	@Bean
	public ItemWriter<SpsFile> writerSps() {
		log.info("writerSps :: Executing");
		return new ConsoleItemWriterOfSpsFile();
	}

	@Bean
	public ItemWriter<Map> writerMap() {
		log.info("writerMap :: Executing");
		return new ConsoleItemWriterOfMap();
	}

	@Bean
	public ItemWriter<Object> writerActMap() {
		log.info("writerActMap :: Executing");
		// Writer for forActMap, which runs after forMap in the same run.
		return new ConsoleItemWriterOfActMap();
	}

	@Bean
	public ItemWriter<Sdb> writerSdb() {
		log.info("writerSdb :: Executing");
		return new ConsoleItemWriterOfSdb();
	}

	@Bean
	public ItemWriter<Sdb> writerActSdb() {
		log.info("writerActSdb :: Executing");
		// Typed for Sdb items because forActSbd feeds it from readerSdb rather than the activity
		// reader.
		return new ConsoleItemWriterOfActSdb();
	}

	@Bean
	public ItemWriter<Ccp> writerCcp() {
		log.info("writerCcp :: Executing");
		return new ConsoleItemWriterOfCcp();
	}

	@Bean
	public ItemWriter<Sim> writerSim() {
		log.info("writerSim :: Executing");
		return new ConsoleItemWriterOfSim();
	}

	@Bean
	public ItemWriter<DefinationGroup> writerDgs() {
		log.info("writerDgs :: Executing");
		return new ConsoleItemWriterOfDgs();
	}

	@Bean
	public ItemWriter<Fps> writerFps() {
		log.info("writerFps :: Executing");
		return new ConsoleItemWriterOfFps();
	}

	@Bean
	public ItemWriter<Fps> writerActFps() {
		log.info("writerActFps :: Executing");
		// Typed for Fps items to match readerFps in forActFps.
		return new ConsoleItemWriterOfActFps();
	}

	@Bean
	public ItemWriter<DefinationGroup> writerMapDgs() {
		log.info("writerMapDgs :: Executing");
		// Receives definition-group items from forMapDgs.
		return new ConsoleItemWriterOfMapDgs();
	}

	@Bean
	public ItemWriter<Program> writerProgram() {
		log.info("writerProgram :: Executing");
		// Writer for the step registered as forPgm.
		return new ConsoleProgramWriterOfPgm();
	}

	@Bean
	public ItemWriter<Object> writerPgmAct() {
		log.info("writerPgmAct :: Executing");
		// Receives activity-file items from forPgmAct.
		return new ConsoleItemWriterOfPgmAct();
	}

	@Bean
	public ItemWriter<Object> writerActPgm() {
		log.info("writerActPgm :: Executing");
		// Receives activity-file items from forActPgm.
		return new ConsoleItemWriterOfActPgm();
	}

	@Bean
	public ItemWriter<Object> writerPgmDg() {
		log.info("writerPgmDg :: Executing");
		// A single writer instance used by the forPgmDg step singleton wherever that step appears
		// in operations.
		return new ConsoleItemWriterOfPgmDg();
	}

}
