/*
 * Drives the REST save, list, get, update and delete endpoints of each record kind, after one
 * import run in @BeforeAll. call adds the base path and a JSON content type. fiveCalls runs the
 * shared five-step sequence from a JSON template in which KEY becomes the record's id. rids reads
 * OrientDB record ids directly, which lets tests check log records, edges and the transaction's
 * record id that its delete needs. Each test uses its own ids, so records from one test do not
 * show up in another test's list checks within the shared database.
 */
package com.hcl.addi.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.net.URI;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestInstance.Lifecycle;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * Save, list, get, update and delete of each kind of record, on the graph that the import builds.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
@TestInstance(Lifecycle.PER_CLASS)
class RecordEndpointsTest {

	private static final String BASE = "/hogan-connector/";

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private OrientDBFactory orientDBFactory;

	@BeforeAll
	void importFiles() {
		// The import answer is not checked here. Templates point at imported ids such as PGM001
		// and DG0001.
		rest.getForObject(BASE + "batch/data/files", String.class);
	}

	private ResponseEntity<String> call(HttpMethod method, String path, String body) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// GET and DELETE pass a null body but still carry the JSON content-type header.
		return rest.exchange(BASE + path, method, new HttpEntity<>(body, headers), String.class);
	}

	/**
	 * Saves two records made from the template (its KEY replaced by id and id2), lists them, gets,
	 * updates (D1 becomes CHANGED), deletes, and sees the get and delete of the gone id answer 400.
	 */
	private void fiveCalls(String kind, HttpMethod save, String id, String id2, String template) {
		// first is kept, so the update sends the same record with only the text D1 replaced. Every
		// D1 in a template changes, not just the description.
		String first = template.replace("KEY", id);
		// Both records go in one JSON array, and the save must answer 201 Created.
		assertThat(call(save, kind + "/", "[" + first + "," + template.replace("KEY", id2) + "]").getStatusCode())
				.isEqualTo(HttpStatus.CREATED);
		assertThat(call(HttpMethod.GET, kind + "/", null).getBody()).contains(id, id2);
		// Get by id must return the first record only, so the second id must not appear.
		assertThat(call(HttpMethod.GET, kind + "/" + id, null).getBody()).contains(id, "D1").doesNotContain(id2);
		assertThat(call(HttpMethod.PUT, kind + "/" + id, first.replace("D1", "CHANGED")).getStatusCode())
				.isEqualTo(HttpStatus.OK);
		String updated = call(HttpMethod.GET, kind + "/" + id, null).getBody();
		assertThat(updated).contains("CHANGED").doesNotContain("D1");
		assertThat(call(HttpMethod.DELETE, kind + "/" + id, null).getStatusCode()).isEqualTo(HttpStatus.OK);
		// A missing id answers 400 Bad Request on get and on delete alike.
		assertThat(call(HttpMethod.GET, kind + "/" + id, null).getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
		assertThat(call(HttpMethod.DELETE, kind + "/" + id, null).getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
		// The second record still answers 200, so the delete removed only the one id.
		assertThat(call(HttpMethod.GET, kind + "/" + id2, null).getStatusCode()).isEqualTo(HttpStatus.OK);
	}

	/** The record ids of the rows of the query. */
	private List<String> rids(String sql) {
		ODatabaseSession session = orientDBFactory.getOrientDBConnection();
		try (OResultSet result = session.query(sql)) {
			// Each query selects whole records, so every row carries a record id. The Optional is
			// opened with get() without a check.
			return result.stream().map(row -> row.getIdentity().get().toString()).collect(Collectors.toList());
		} finally {
			session.close();
		}
	}

	/**
	 * listADG is the last field, after a line break. activityWithoutAdgList depends on that to cut
	 * the list off by searching for ",\n\"listADG\"".
	 */
	private static final String ACTIVITY = """
			{"owner":"T","activityId":"KEY","activityType":"LINK","description":"D1","disposition":"L",
			"databaseName":"NONE","dataBaseAction":"CALL","mapName":"NONE","programID":"PGM001",
			"programName":"LNKD1","language":"COB","count":"0",
			"listADG":[{"dgId":"DG0001","disposition":"H","defaultAction":"READ","useCode":"INPUT"}]}""";

	@Test
	void activity() {
		fiveCalls("activity", HttpMethod.POST, "9000000001", "9000000002", ACTIVITY);
	}

	/** An activity without its ADG list is not written; the failure is logged and the save of the list fails. */
	@Test
	void activityWithoutAdgList() {
		// The cut ends right after "count":"0", so the "}" appended below closes the object again.
		String body = ACTIVITY.substring(0, ACTIVITY.indexOf(",\n\"listADG\"")).replace("KEY", "9000000003");
		// One complete activity and one activity without its list, in the same array: the whole
		// call answers only "Failed to save!".
		assertThat(call(HttpMethod.POST, "activity/", "[" + ACTIVITY.replace("KEY", "9000000004") + "," + body + "}]")
				.getBody()).isEqualTo("Failed to save!");
		// The log message joins "ActivityId" and the id with no space between them, so the match
		// must be exact.
		assertThat(rids("select from logs where message = 'Activity with ActivityId9000000003 failed!'")).isNotEmpty();
		assertThat(call(HttpMethod.GET, "activity/9000000003", null).getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
	}

	@Test
	void conditionCodeProcessing() {
		fiveCalls("condition-code-processing", HttpMethod.POST, "CCP901", "CCP902", """
				{"type":"CCP","owner":"T","application":"A","ccpid":"KEY","description":"D1","messageCategory":"M"}""");
	}

	@Test
	void definationGroup() {
		fiveCalls("defination-group", HttpMethod.POST, "DG9001", "DG9002", """
				{"typ":"DGS","owner":"T","dgId":"KEY","cobCopyBook":"C","macro":"M","description":"D1"}""");
	}

	@Test
	void funtionProcessingSystem() {
		fiveCalls("funtion-processing-system", HttpMethod.POST, "SCR901", "SCR902", """
				{"type":"FPS","owner":"T","application":"00001","function":"00002","sequence":"001","screenId":"KEY",
				"description":"D1","statusCode":"A","dgAction":"R","initActivity":"0000001001","initType":"I",
				"displayFirst":"Y","displayActivity":"0000001002","dblockActivity":"0000001001",
				"linkactivity":"0000001003","userEnrollment":"N","establishedNewLevel":"N","fpskeyApplication":"00001",
				"fpskeyFunction":"00002","fpskeySequence":"001","highuseIndicator":"H","efskey":"K","efsaction":"A",
				"functionSecurityLevel":"1"}""");
		// A record missing its fields is not saved, and the save says so.
		assertThat(call(HttpMethod.POST, "funtion-processing-system/", "[{\"screenId\":\"SCR903\"}]").getStatusCode())
				.isEqualTo(HttpStatus.BAD_REQUEST);
	}

	@Test
	void hdb() {
		// KEY sits inside the nested hdb object; vsm, ims and mod come along, and dglist is empty.
		fiveCalls("hdb", HttpMethod.POST, "HDB901", "HDB902", """
				{"hdb":{"owner":"T","databaseId":"KEY","coGroup":"CG","databaseType":"VSAM","description":"D1",
				"readOnlyDbid":"N","relationalActy":"0000001005","dataPropagation":"Y"},
				"vsm":{"version":"V","ddname":"DD","datasetFormat":"FB","maxRecSize":"80","password":"P"},
				"ims":{"dlitype":"HIDAM","posParameter":"1","maxKeylen":"8","dbdName":"DBD"},
				"mod":{"modelDbId":"M","modelCoGrp":"G","modelReason":"R"},"dglist":[]}""");
	}

	@Test
	void map() {
		fiveCalls("map", HttpMethod.POST, "MAP901", "MAP902", """
				{"typ":"MAP","owner":"T","language":"ENG","mapName":"KEY","device":"3270","compGroup":"CG",
				"description":"D1","linkname":"L","type":"BMS","txn":"TX","extendedAttibute":"N","dynamicTxnCode":"N",
				"defltextndattribute":"N","txnAttribute":"N","nonPemMapIndctr":"N","mapType":"S","noOfDg":"1",
				"dgNumbers":"DG0001"}""");
	}

	@Test
	void program() {
		// The numbers of the PDG and PAC records change with the update, from D1 to CHANGED.
		fiveCalls("program", HttpMethod.POST, "PGM901", "PGM902", """
				{"pgm":{"owner":"T","pgmId":"KEY","linkName":"LNK","description":"X","language":"COB","status":"A"},
				"pdg":{"number":"D1","dgNumberList":"DG0001"},"pac":{"number":"D1","actNumbersList":"0000001003"}}""");
	}

	@Test
	void scheduledProcessingSystem() {
		// owner and description both hold D1, so after the update both read CHANGED, and the check
		// that D1 is gone covers both.
		fiveCalls("scheduled-processing-system", HttpMethod.POST, "RPT901", "RPT902", """
				{"rpt":{"owner":"D1","dsId1":"A","comp":"C","pass":"P","dsId2":"B","reportId":"KEY","criticalRpt":"Y",
				"description":"D1"},"bor":{"noOfActForBor":"01","listOfActForBor":"0000001001"},
				"pro":{"noOfActForPro":"01","listOfActForPro":"0000001002"},
				"eor":{"noOfActForEor":"01","listOfActForEor":"0000001003"}}""");
	}

	@Test
	void sequentialDb() {
		fiveCalls("sequential-db", HttpMethod.POST, "SDB901", "SDB902", """
				{"typ":"SDB","own":"T","sdbId":"KEY","description":"D1","filetyp":"SEQ","deviceClass":"DISK",
				"accessMethod":"QSAM","recFmt":"FB","logicalRecLength":"80","ddName":"DD","recFm":"F",
				"blockSize":"800","logDbType":"FLAT"}""");
	}

	@Test
	void systemIntegrationModule() {
		fiveCalls("system-integration-module", HttpMethod.POST, "CMP901", "CMP902", """
				{"type":"SIM","owner":"T","function":"F","destination":"D","version":"V","funcAvailable":"Y",
				"interfaceAct":"0000001003","compNo":"KEY","parameterN1":"P","parameterN2":"Q","c1":"C",
				"description":"D1"}""");
	}

	/**
	 * FN stands in the function field; transactions are keyed by function and application, and the
	 * application is 00091 throughout.
	 */
	private static final String TRANSACTION = """
			{"fileType":"TXN","owner":"T","application":"00091","function":"FN","source":"S","companyId":"01",
			"description":"D1","dliPbs":"P","db2PlanName":"PL","remotePem":"N","conversation":"Y",
			"baseOrApplication":"B","noActivities":"1","listActivities":"0000001003"}""";

	/** A transaction has no update; it is deleted by its record id. */
	@Test
	void transaction() {
		// Transactions are saved with PUT, and the save still answers 201 Created.
		assertThat(call(HttpMethod.PUT, "transaction/", "[" + TRANSACTION.replace("FN", "00901") + ","
				+ TRANSACTION.replace("FN", "00902") + "]").getStatusCode()).isEqualTo(HttpStatus.CREATED);
		assertThat(call(HttpMethod.GET, "transaction/", null).getBody()).contains("00901", "00902");
		// The get path takes the function first, then the application.
		assertThat(call(HttpMethod.GET, "transaction/00901/00091", null).getBody()).contains("00901")
				.doesNotContain("00902");
		// The record id, of the form #cluster:position, comes from the database because the
		// endpoints here take it as the delete key.
		String rid = rids("select from Transaction where Function='00901'").get(0);
		// Built as a URI so that the encoded '#' of the record id is sent as it is.
		URI delete = URI.create(rest.getRootUri() + BASE + "transaction/" + rid.replace("#", "%23"));
		assertThat(rest.exchange(delete, HttpMethod.DELETE, null, String.class).getStatusCode())
				.isEqualTo(HttpStatus.OK);
		// After the delete, the get answers an empty JSON list and not 400.
		assertThat(call(HttpMethod.GET, "transaction/00901/00091", null).getBody()).isEqualTo("[]");
		// A second delete of the same record id answers 400.
		assertThat(rest.exchange(delete, HttpMethod.DELETE, null, String.class).getStatusCode())
				.isEqualTo(HttpStatus.BAD_REQUEST);
	}

	@Test
	void transactionCreateEdge() {
		// One body nests a full activity and a transaction; the endpoint's answer text is checked,
		// and then the edge.
		String body = "{\"activity\":" + ACTIVITY.replace("KEY", "9000000011") + ",\"transaction\":"
				+ TRANSACTION.replace("FN", "00911") + "}";
		assertThat(call(HttpMethod.POST, "transaction/create-edge", body).getBody())
				.isEqualTo("Activity and Transaction saved!");
		// Exactly one hasActivity edge must run from the new transaction to the new activity.
		assertThat(rids("select from hasActivity where out.Function='00911' and in.activityId='9000000011'"))
				.hasSize(1);
	}

	@Test
	void programCreateEdge() {
		// programObject carries only pgm, without pdg or pac.
		String body = "{\"activity\":" + ACTIVITY.replace("KEY", "9000000012") + ",\"programObject\":"
				+ "{\"pgm\":{\"owner\":\"T\",\"pgmId\":\"PGM911\",\"linkName\":\"LNK911\",\"description\":\"D\","
				+ "\"language\":\"COB\",\"status\":\"A\"}}}";
		assertThat(call(HttpMethod.POST, "program/create-edge", body).getBody()).isEqualTo("Activity and program saved!");
		// has_Activity, with an underscore, is the edge class from program to activity, apart from
		// hasActivity.
		assertThat(rids("select from has_Activity where out.pgmId='PGM911' and in.activityId='9000000012'"))
				.hasSize(1);
	}
}
