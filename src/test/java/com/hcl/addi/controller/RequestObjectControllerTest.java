/*
 * Posts dependency queries, each wrapped in a schemaVersion and inputs envelope, to the query
 * endpoints after one import run. It then reads the JSON answers with JsonPath, filtering results
 * by inputId. input builds one input from an id and its parameter values, post wraps the already
 * joined inputs, and read returns every value matched by a path. The expected link names, maps,
 * databases and resource types come from the imported data.
 */
package com.hcl.addi.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.JsonPath;

import java.util.List;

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
import org.springframework.http.MediaType;

/**
 * The dependency queries, on the graph that the import builds from the files in data/.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
@TestInstance(Lifecycle.PER_CLASS)
class RequestObjectControllerTest {

	@Autowired
	private TestRestTemplate rest;

	@BeforeAll
	void importFiles() {
		// The import answer is not checked here.
		rest.getForObject("/hogan-connector/batch/data/files", String.class);
	}

	/** Posts {"schemaVersion":"1.0","inputs":[inputs]} and answers the body. */
	private String post(String path, String inputs) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// inputs arrives already joined with commas, so it is placed between the brackets as
		// given.
		String body = "{\"schemaVersion\":\"1.0\",\"inputs\":[" + inputs + "]}";
		return rest.postForObject("/hogan-connector/" + path, new HttpEntity<>(body, headers), String.class);
	}

	private static String input(String id, String... values) {
		StringBuilder params = new StringBuilder();
		for (String value : values) {
			// The separator is left out before the first value. For example, input("1", "1001",
			// "1003") gives {"id":"1","params":[{"value":"1001"},{"value":"1003"}]}.
			params.append(params.length() == 0 ? "" : ",").append("{\"value\":\"").append(value).append("\"}");
		}
		return "{\"id\":\"" + id + "\",\"params\":[" + params + "]}";
	}

	/** The values at the JSON path. */
	private static List<Object> read(String json, String path) {
		// Every path used here has [*] or a filter, so JsonPath returns a list for each one.
		return JsonPath.read(json, path);
	}

	@Test
	void activityResolvesMapsProgramsAndFiles() {
		// The fifth input has no id, and the results still hold exactly ids 1 to 4.
		String json = post("activity", input("1", "1001", "1003") + "," + input("2", "1004") + "," + input("3", "1005")
				+ "," + input("4", "9999") + ",{\"params\":[{\"value\":\"1002\"}]}");
		assertThat(read(json, "$.results[*].inputId")).containsExactlyInAnyOrder("1", "2", "3", "4");
		assertThat(read(json, "$.results[?(@.inputId=='1')].resolutions[*].action"))
				.containsExactlyInAnyOrder("CICSReceiveMap", "call");
		assertThat(read(json, "$.results[?(@.inputId=='1')].resolutions[*].target.value")).containsExactly("LNKPGM01");
		assertThat(read(json, "$.results[?(@.inputId=='1')].resolutions[*].resources[*].annText"))
				.containsExactly("1001 RECEIVE CUSTOMER MAP");
		assertThat(read(json, "$.results[?(@.inputId=='2')].resolutions[*].action")).containsExactly("FileRead");
		assertThat(read(json, "$.results[?(@.inputId=='2')].resolutions[*].resources[*].value")).containsExactly("SDB001");
		assertThat(read(json, "$.results[?(@.inputId=='3')].resolutions[*].action")).containsExactly("FileWrite");
		// An id with no match keeps its result entry, with empty resolutions.
		assertThat(read(json, "$.results[?(@.inputId=='4')].resolutions[*]")).isEmpty();
	}

	@Test
	void programResolvesItsLinkName() {
		String json = post("program", input("1", "PGM002"));
		assertThat(read(json, "$.results[*].resolutions[*].target.value")).containsExactly("LNKPGM02");
		// Two values in input 1 resolve to both link names, while input 2 gets its own result.
		String two = post("program", input("1", "PGM001", "PGM002") + "," + input("2", "PGM002"));
		assertThat(read(two, "$.results[?(@.inputId=='1')].resolutions[*].target.value"))
				.containsExactlyInAnyOrder("LNKPGM01", "LNKPGM02");
		assertThat(read(two, "$.results[?(@.inputId=='2')].resolutions[*].target.value")).containsExactly("LNKPGM02");
		assertThat(read(json, "$.results[*].resolutions[*].target.resourceType")).containsExactly("ASM");
		assertThat(read(json, "$.results[*].resolutions[*].target.annText")).containsExactly("PGM002");
		// An empty value still gives one resolution, keyed ProgramID, with a null value.
		String empty = post("program", input("1", ""));
		assertThat(read(empty, "$.results[*].resolutions[*].target.annKeyword")).containsExactly("ProgramID");
		// The String cast passes one null element instead of a null varargs array.
		assertThat(read(empty, "$.results[*].resolutions[*].target.value")).containsExactly((String) null);
	}

	@Test
	void transactionResolvesTheProgramsOfItsActivities() {
		// "12 56" has no third field and finds nothing; input 2 has its own result.
		String json = post("transaction", input("1", "1 12 56", "not a number", "12 56") + "," + input("2", "1 12 34"));
		assertThat(read(json, "$.results[?(@.inputId=='1')].resolutions[*].target.value"))
				.containsExactlyInAnyOrder("LNKPGM01", "LNKPGM02");
		assertThat(read(json, "$.results[?(@.inputId=='2')].resolutions[*].target.value")).containsExactly("LNKPGM01");
		assertThat(read(json, "$.results[*].resolutions[*].action")).containsOnly("call");
		// A value that is not a number alone gives no resolutions.
		assertThat(read(post("transaction", input("1", "not a number")), "$.results[*].resolutions[*]")).isEmpty();
	}

	@Test
	void activityLinkAnswersTheActivityAndItsLanguage() {
		String json = post("activitylink", input("1", "0000001006"));
		assertThat(read(json, "$.results[*].resolutions[*].target.value")).containsExactly("0000001006");
		assertThat(read(json, "$.results[*].resolutions[*].target.resourceType")).containsExactly("ASM");
		// An empty activity id still answers one resolution with a null value.
		assertThat(read(post("activitylink", input("1", "")), "$.results[*].resolutions[*].target.value"))
				.containsExactly((String) null);
	}

	@Test
	void activityFpsNamesTheProgramMapOrDatabase() {
		// Three activities resolve to three different kinds: a program, a database and a map.
		String json = post("actvity-fps", input("1", "0000001003", "0000001005", "0000001001"));
		assertThat(read(json, "$.results[*].resolutions[*].target.value")).containsExactlyInAnyOrder("LNKPGM01",
				"HDB001", "MAP001");
		assertThat(read(json, "$.results[*].resolutions[*].target.resourceType")).containsExactlyInAnyOrder(
				"CobolProgram", "HDB", "CICSMap");
		// contains is used, not an exact match, because the first annText lists the activity
		// together with its deblock and display activities.
		assertThat(read(json, "$.results[*].resolutions[*].target.annText")).contains(
				"0000001003,deblock 0000001001, display 0000001002", "0000001005");
		assertThat(read(post("actvity-fps", input("1", "0000009999")), "$.results[*].resolutions[*]")).isEmpty();
	}

	@Test
	void newProgramResolvesTheMapsOfItsScreens() {
		String json = post("newprogram", input("1", "LNKPGM02"));
		assertThat(read(json, "$.results[*].resolutions[*].action")).containsExactlyInAnyOrder("CICSReceiveMap",
				"CICSSendMap");
		assertThat(read(json, "$.results[?(@.inputId=='1')].resolutions[?(@.action=='CICSSendMap')].target.annText"))
				.containsExactly("0000001001");
		assertThat(read(json, "$.results[*].resolutions[*].target.value")).containsOnly("MAP001");
		// An unknown link name gives no resolutions.
		assertThat(read(post("newprogram", input("1", "NOPGM")), "$.results[*].resolutions[*]")).isEmpty();
	}

	@Test
	void txnPgmAnswersTransactionOrScreenDependencies() {
		// txn-pgm inputs carry an apiKey instead of params; DEP and SCREEN choose between two
		// different answers.
		String transactions = post("txn-pgm", "{\"id\":\"1\",\"apiKey\":\"DEP\"},{\"id\":\"2\",\"apiKey\":\"DEP\"}");
		// Each source value joins the Application and Function values seen in TransactionProgram,
		// such as 00012,00034.
		assertThat(read(transactions, "$.results[?(@.inputId=='2')].resolutions[*].source.value"))
				.containsExactlyInAnyOrder("00012,00034", "00012,00056");
		assertThat(read(transactions, "$.results[*].resolutions[*].target.value")).containsOnly("LNKPGM01");
		String screens = post("txn-pgm", "{\"id\":\"1\",\"apiKey\":\"SCREEN\"}");
		assertThat(read(screens, "$.results[*].resolutions[*].source.resourceType")).containsOnly("CICSMap");
		assertThat(read(screens, "$.results[*].resolutions[*].target.resourceType")).containsExactlyInAnyOrder(
				"CobolProgram", "AssemblerProgram");
	}
}
