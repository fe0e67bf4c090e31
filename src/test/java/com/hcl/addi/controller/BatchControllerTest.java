/*
 * Runs the whole batch import once through the REST endpoint, then checks the OrientDB graph it
 * builds by querying the database directly, and also reads the progress endpoint. Per-class
 * lifecycle lets the non-static @BeforeAll use the injected TestRestTemplate, so every test reads
 * the same imported graph. The rows helper turns each query row into one string, which lets the
 * tests compare whole result sets as lists. The exact counts and edge lists hold only while the
 * graph contains just what the import wrote.
 */
package com.hcl.addi.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestInstance.Lifecycle;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * The import of the files in data/ through BatchController, checked in OrientDB.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
@TestInstance(Lifecycle.PER_CLASS)
class BatchControllerTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private OrientDBFactory orientDBFactory;

	@BeforeAll
	void importFiles() {
		// If the import does not answer "Execution Completed", JUnit fails every test in the class
		// at setup instead of letting it run against a partial graph.
		assertThat(rest.getForObject("/hogan-connector/batch/data/files", String.class))
				.isEqualTo("Execution Completed");
	}

	/** Each row of the query as "a>b" or as the single column it selects. */
	private List<String> rows(String sql) {
		// Property names are sorted in String order, with uppercase letters first, so the columns
		// join by alias name and not in select order. For example, "activityId, linkName,
		// language, Function, Application" joins as
		// Application>Function>activityId>language>linkName.
		List<String> rows = new ArrayList<>();
		ODatabaseSession session = orientDBFactory.getOrientDBConnection();
		try (OResultSet result = session.query(sql)) {
			// The cast makes the call resolve to valueOf(Object), so a null property is written as
			// "null" instead of being taken as a char array.
			result.forEachRemaining(row -> rows.add(String.join(">",
					row.getPropertyNames().stream().sorted().map(n -> String.valueOf((Object) row.getProperty(n)))
							.toArray(String[]::new))));
		} finally {
			// Each call opens its own session and closes it in finally, even when the query
			// throws.
			session.close();
		}
		return rows;
	}

	@Test
	void everyFileBecomesVertices() {
		// Grouping by the lowercased class name and ordering by it gives a stable order, which
		// containsExactly relies on; each entry reads class>count.
		assertThat(rows("select @class.toLowerCase() as c, count(*) as n from V group by @class order by c"))
				.containsExactly("activity>7", "ccp>2", "dgs>5", "fps>2", "fpsmappgm>2", "hdb>2", "map>2",
						"program>2", "sdb>2", "sim>2", "sps>2", "transaction>2", "transactionprogram>2");
	}

	/** Ids are matched whole: activity 000000100, DG000 and database SDB00 lie inside longer ids and get no edge. */
	@Test
	void edgesLinkWhatTheFilesName() {
		// Each coalesce takes the first non-null id property of an edge end, so one projection
		// serves every edge class. The aliases a, b, c and d sort to out class, out id, in class
		// and in id.
		String edges = "select out.@class.toLowerCase() as a, coalesce(out.activityId, out.pgmId, out.mapName,"
				+ " out.databaseId, out.screenId, out.Function) as b, in.@class.toLowerCase() as c,"
				+ " coalesce(in.activityId, in.dgId, in.mapName, in.sdbId, in.pgmId, in.databaseId) as d from ";
		assertThat(rows(edges + "hasActivity")).containsExactlyInAnyOrder(
				"transaction>00034>activity>0000001001", "transaction>00034>activity>0000001003",
				"transaction>00056>activity>0000001002", "transaction>00056>activity>0000001003",
				"transaction>00056>activity>0000001006", "fps>SCR001>activity>0000001003",
				"fps>SCR002>activity>0000001006");
		assertThat(rows(edges + "linksToMap")).containsExactlyInAnyOrder("activity>0000001001>map>MAP001",
				"activity>0000001002>map>MAP001");
		assertThat(rows(edges + "usesSDB")).containsExactly("activity>0000001004>sdb>SDB001");
		assertThat(rows(edges + "hasPdg")).containsExactlyInAnyOrder("map>MAP001>dgs>DG0003", "map>MAP002>dgs>DG0004",
				"map>MAP002>dgs>DG0002");
		assertThat(rows(edges + "has_Activity")).containsExactlyInAnyOrder("program>PGM001>activity>0000001004",
				"program>PGM001>activity>0000001005", "program>PGM002>activity>0000001005");
		assertThat(rows(edges + "linksToProgram")).containsExactlyInAnyOrder("activity>0000001003>program>PGM001",
				"activity>0000001006>program>PGM002");
		assertThat(rows(edges + "hasDg")).containsExactlyInAnyOrder("program>PGM001>dgs>DG0001",
				"program>PGM002>dgs>DG0002", "hdb>HDB001>dgs>DG0002", "hdb>HDB001>dgs>DG0004", "hdb>HDB002>dgs>DG0001");
		assertThat(rows(edges + "hasHdb")).containsExactly("activity>0000001005>hdb>HDB001");
	}

	@Test
	void derivedVerticesHoldTheLinkedValues() {
		assertThat(rows("select activityId, linkName, language, Function, Application from TransactionProgram"))
				.containsExactlyInAnyOrder("00012>00034>0000001003>COB>LNKPGM01", "00012>00056>0000001003>COB>LNKPGM01");
		assertThat(rows("select mapName, programName, language, activityId from FpsMapPgm")).containsExactlyInAnyOrder(
				"0000001003>COB>MAP001>LNKPGM01", "0000001006>ASM>MAP001>LNKPGM02");
	}

	@Test
	void progressListsTheRun() {
		String progress = rest.getForObject("/hogan-connector/batch/data/progress", String.class);
		// Only the opening line is checked in position; the step messages just have to appear
		// somewhere in the text.
		assertThat(progress).startsWith("File process started").contains("Step process forActTxn started",
				"Step process forActSbd completed", "Step process forPgmDg completed", "File process completed");
	}
}
