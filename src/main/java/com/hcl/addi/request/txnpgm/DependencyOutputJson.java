/*
 * Answers a dependency request by turning OrientDB rows into resolution entries, one result per
 * input. When an input's apiKey equals the configured dependency key, every row of the class named
 * by TransactionPgmHeaders links an application-and-function source to a program. For any other
 * key, every FpsMapPgm row links a CICS map to a program. Property names come partly from the
 * injected header beans and partly from the constants below, and all results share one list on the
 * returned OutputJson.
 */
package com.hcl.addi.request.txnpgm;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.model.PgmHeaders;
import com.hcl.addi.template.TransactionPgmHeaders;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.sql.executor.OResult;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DependencyOutputJson {

	@Autowired
	private OrientDBFactory dbFactory;
	@Autowired
	private TransactionPgmHeaders transactionPgmHeaders;
	@Autowired
	private PgmHeaders pgmHeaders;
	@Autowired
	private ActivityHeaders activityHeaders;

	private static final String FUNCTION = "Function";
	private static final String APPLICATION = "Application";
	private static final String FPSMAPPGM_QUERY = "select from FpsMapPgm";
	private static final String CICS_MAP = "CICSMap";

	/**
	 * A null inputs list throws NullPointerException at the loop. An empty list returns an
	 * OutputJson whose schemaVersion and results are still null, because both are set only inside
	 * the loop.
	 */
	@SuppressWarnings("deprecation")
	public OutputJson ownerType(InputJson inputJson) {

		ODatabaseSession orientDBConnection = dbFactory.getOrientDBConnection();
		OutputJson outputJson = new OutputJson();
		List<ResultsTxnPgm> listResult = new ArrayList<>();
		List<InputsTxnPgm> inputs = inputJson.getInputs();

		for (InputsTxnPgm input : inputs) {
			// Each input gets a resolution list of its own.
			List<ResolutionsTxnPgm> listResolution = new ArrayList<ResolutionsTxnPgm>();
			// Because equals is called on the configured value, a null apiKey falls to the
			// FpsMapPgm branch instead of throwing.
			if (transactionPgmHeaders.getDep().equals(input.getApiKey())) {
				outputJson.setSchemaVersion(inputJson.getSchemaVersion());

				// Reads every row of the configured class with no filter, so each matching input
				// gets the same full set of resolutions.
				OResultSet items = orientDBConnection.query("select from " + transactionPgmHeaders.getClassname());
				while (items.hasNext()) {
					OResult next = items.next();
					String linkName = next.getProperty(pgmHeaders.getLinkName());
					String function = next.getProperty(FUNCTION);
					String application = next.getProperty(APPLICATION);
					String language = next.getProperty(pgmHeaders.getLanguage());

					String activityId = next.getProperty(activityHeaders.getActivityId());
					String description = next.getProperty("description");

					TargetTxnPgm target = new TargetTxnPgm();
					target.setAnnKeyword(transactionPgmHeaders.getActivityId());
					// trim throws NullPointerException on any row that lacks linkName, language,
					// activityId, description, application or function, and that ends the whole
					// call.
					target.setValue(linkName.trim());
					// Only an exact match with getCob after trimming gives the COBOL type; any
					// other language value, blank included, is typed as assembler.
					if (transactionPgmHeaders.getCob().equals(language.trim())) {
						target.setResourceType(transactionPgmHeaders.getCobolProgram());
					} else {
						target.setResourceType(transactionPgmHeaders.getAssemblerProgram());
					}
					// Joins the trimmed activity id and description with one space, e.g. "A1 " and
					// " Login" give "A1 Login".
					target.setAnnText(activityId.trim() + " " + description.trim());

					ResolutionsTxnPgm resolutionsTxnPgm = new ResolutionsTxnPgm();
					resolutionsTxnPgm.setAction(transactionPgmHeaders.getDependency());
					Source source = new Source();
					// Joins the trimmed application and function with a comma and no space, e.g.
					// "APP " and "F1" give "APP,F1".
					source.setValue(application.trim() + "," + function.trim());
					source.setResourceType(transactionPgmHeaders.getGenericTransaction());
					resolutionsTxnPgm.setTarget(target);
					resolutionsTxnPgm.setSource(source);
					listResolution.add(resolutionsTxnPgm);
				}
				ResultsTxnPgm resultsTxnPgm = new ResultsTxnPgm();
				// The result is added to the list before its fields are set; the list holds the
				// same reference, so the later setters still show in the output.
				listResult.add(resultsTxnPgm);
				resultsTxnPgm.setInputId(input.getId());
				resultsTxnPgm.setResolutions(listResolution);
				outputJson.setResults(listResult);

			} else {

				outputJson.setSchemaVersion(inputJson.getSchemaVersion());

				// This branch reads fixed property names instead of header-bean names, types the
				// source as CICSMap with the trimmed map name, and fails the same way on missing
				// fields.
				OResultSet items = orientDBConnection.query(FPSMAPPGM_QUERY);
				while (items.hasNext()) {
					OResult next = items.next();
					String mapName = next.getProperty("mapName");
					String programName = next.getProperty("programName");
					String language = next.getProperty("language");

					String activityId = next.getProperty("activityId");
					String description = next.getProperty("description");

					TargetTxnPgm target = new TargetTxnPgm();
					target.setAnnKeyword(transactionPgmHeaders.getActivityId());
					target.setValue(programName.trim());
					if (transactionPgmHeaders.getCob().equals(language.trim())) {
						target.setResourceType(transactionPgmHeaders.getCobolProgram());
					} else {
						target.setResourceType(transactionPgmHeaders.getAssemblerProgram());
					}

					target.setAnnText(activityId.trim() + " " + description.trim());

					ResolutionsTxnPgm resolutionsTxnPgm = new ResolutionsTxnPgm();
					resolutionsTxnPgm.setAction(transactionPgmHeaders.getDependency());
					Source source = new Source();
					source.setValue(mapName.trim());
					source.setResourceType(CICS_MAP);
					resolutionsTxnPgm.setTarget(target);
					resolutionsTxnPgm.setSource(source);
					listResolution.add(resolutionsTxnPgm);
				}

				ResultsTxnPgm resultsTxnPgm = new ResultsTxnPgm();
				listResult.add(resultsTxnPgm);
				resultsTxnPgm.setInputId(input.getId());
				resultsTxnPgm.setResolutions(listResolution);
				outputJson.setResults(listResult);

			}
		}
		return outputJson;
	}
}
