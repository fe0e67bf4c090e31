/*
 * Boots the full application on a random port and uses a TestRestTemplate to check that the
 * generated API docs list the expected controller paths.
 */
package com.hcl.addi;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * The service as AddiApplication starts it, against the OrientDB that stubs/orientdb/start.sh runs.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class AddiApplicationTest {

	@Autowired
	private TestRestTemplate rest;

	@Test
	void apiDocsListTheControllersPaths() {
		// The docs are read as raw text, so the checks below are substring matches rather than
		// parsed paths.
		String docs = rest.getForObject("/v2/api-docs", String.class);
		// All three paths must appear and the batch path must be absent. A template such as
		// {activityId} is matched literally.
		assertThat(docs).contains("/hogan-connector/activity/{activityId}", "/hogan-connector/txn-pgm",
				"/hogan-connector/transaction/create-edge").doesNotContain("/hogan-connector/batch");
	}
}
