/*
 * Builds JsonOutputOfLink link-resolution documents from an ADDIRequestTO by querying OrientDB.
 * Each method walks the request's inputs and their params, finds activity records by id or by
 * program name, and follows the in(hasActivity) links to the records that use them. Matches are
 * collected as Resolutions under a Results object. Every method takes a connection from
 * OrientDBFactory on entry and sets schema version 1.0.1. The two program methods share the DBACT
 * and DPACT prefixes to tag FPS deblock and display activity ids. parseForLinkedProgramWithFlag
 * also writes: it sets flag='True' on activities, which its own flag='' search then no longer
 * matches.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.json.model.ADDIRequestTO;
import com.hcl.addi.json.model.Inputs;
import com.hcl.addi.json.model.Params;
import com.hcl.addi.jsonlink.api.model.JsonOutputOfLink;
import com.hcl.addi.jsonlink.api.model.Resolutions;
import com.hcl.addi.jsonlink.api.model.ResourceLinked;
import com.hcl.addi.jsonlink.api.model.Results;
import com.hcl.addi.jsonlink.api.model.Target;
import com.hcl.addi.util.JsonUtility;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResult;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Generates a json output of linked resources from the data
 * obtained from the input json mapped to its entity
 *
 */
@Service
public class JsonLinkedServiceImpl {
	
	/**
	 * These prefixes tag each FPS activity id with its role in a token. They are stripped off
	 * before the id is queried, while the full token is handed to JsonUtility.
	 */
	private static final String DBACT = "dblockActivity:";
	private static final String DPACT = "displayActivity:";

	@Autowired
	private JsonUtility jsonUtil;
	
	@Autowired 
	private OrientDBFactory factory;

	/**
	 * The Target, Resolutions and Results instances are created once and reused for every input
	 * and param, so each later match overwrites the values written by an earlier one.
	 */
	public JsonOutputOfLink parseForLinkedActivity(ADDIRequestTO data) {
		ODatabaseDocument connection = factory.getOrientDBConnection();
		Set<Resolutions> listResolutions = new HashSet<>();
		Set<Results> listResult = new HashSet<>();
		JsonOutputOfLink output = new JsonOutputOfLink();
		Resolutions resolution = new Resolutions();
		Target target = new Target();
		Results result = new Results();
		ResourceLinked linked = new ResourceLinked();
		output.setSchemaVersion("1.0.1");
		resolution.setAction("call");
		target.setAnnKeyword("ActivityID");
		target.setRead(true);
		Set<Inputs> list = data.getInputs();
		for (Inputs inputs : list) {
			result.setInputId(inputs.getId());
			Set<Params> listParm = inputs.getParams();
			for (Params param : listParm) {
				// Params with an empty value are skipped without a query.
				if (!param.getValue().equals("")) {
					// The value is trimmed for the lookup, but the untrimmed value is what gets
					// stored in the target.
					OResultSet item = connection
							.query("select in(hasActivity),linkName,language,description from activity where activityId=?",
							param.getValue().trim());
					// Only the first activity row with that id is used.
					if (item.hasNext()) {
						OResult id = item.next();
						target.setValue(param.getValue());
						target.setAnnText(param.getValue());
						target.setResourceType(id.getProperty("language"));
						// The in(hasActivity) property, the transactions and FPS screens that use the
						// activity, is spliced into the query text as the select target.
						OResultSet edgeProperties = connection.query("select from " + id.getProperty("in(hasActivity)"));
						while (edgeProperties.hasNext()) {
							OResult linkedRecord = edgeProperties.next();
							linked.setLinkName(linkedRecord.getProperty("linkName"));
							linked.setLanguage(linkedRecord.getProperty("language"));
							linked.setDescription(linkedRecord.getProperty("description"));
							linked.setType(linkedRecord.getProperty("@class"));
						}
					}
					
					// Only params that ran a query reach this close, since empty ones never open a
					// result set.
					item.close();
				}
			}
		
			// This runs once per input even when no param matched, so such an input still
			// contributes the shared target with whatever values the last match left in it.
			resolution.setTarget(target);
			listResolutions.add(resolution);
			listResult.add(result);
			// The set is stored by reference, so later additions to listResolutions show through
			// result.
			result.setResolutions(listResolutions);
			output.setResults(listResult);
		}
		
		return output;

	}
	
	/**
	 * Unlike parseForLinkedActivity, this method makes a fresh Resolutions and Target for each
	 * matching activity row, so every row becomes its own resolution. All of them land in one
	 * shared Results, whose inputId ends as the id of the last input visited.
	 */
	public JsonOutputOfLink parseForLinkedActivityWithFps(ADDIRequestTO data) {
		ODatabaseDocument connection = factory.getOrientDBConnection();
		Set<Resolutions> listResolutions = new HashSet<>();
		Set<Results> listResult = new HashSet<>();
		JsonOutputOfLink output = new JsonOutputOfLink();
		Results result = new Results();
		output.setSchemaVersion("1.0.1");
		Set<Inputs> list = data.getInputs();
		for (Inputs inputs : list) {
			result.setInputId(inputs.getId());
			Set<Params> listParm = inputs.getParams();
			for (Params param : listParm) {
				// Every row with this activityId becomes a separate resolution, and param values
				// are not filtered for emptiness first.
				OResultSet item = connection.query("select from activity where activityId=?",
						param.getValue().trim());
				while (item.hasNext()) {
					OResult id = item.next();
					Resolutions resolution = new Resolutions();
					Target target = new Target();
					resolution.setAction("call");
					target.setAnnKeyword("ActivityID");
					target.setRead(true);
					target.setAnnText(param.getValue());
					String activityType = id.getProperty("activityType");
					// Local to each row, so a row whose type matches no branch gets "".
					String con = "";
					// DC uses the map name with CICSMap. LINK or SQL uses the program name with
					// CobolProgram. HDB or SDB uses the database name with the type itself. SORT
					// uses the param value.
					if (activityType.trim().equals("DC")) {
						con = id.getProperty("mapName");
						target.setResourceType("CICSMap");
					}
					if (activityType.trim().equals("LINK") || activityType.equals("SQL")) {
						con = id.getProperty("programName");
						target.setResourceType("CobolProgram");
					}
					if (activityType.trim().equals("HDB") || id.getProperty("activityType").equals("SDB")) {
						con = id.getProperty("databaseName");
						target.setResourceType(id.getProperty("activityType"));
					}
					if (activityType.trim().equals("SORT")) {
						con = param.getValue().trim();
						target.setResourceType("SORT");
					}
					// Each FPS record whose linkactivity equals the param replaces annText, so
					// with several FPS rows only the last is kept. For example, param A1 with
					// deblock D1 and display P1 gives "A1,deblock D1, display P1".
					OResultSet items = connection
							.query("select from fps where linkactivity=?", param.getValue().trim());
					while (items.hasNext()) {
						OResult ids = items.next();
						String dblockActivity = ids.getProperty("dblockActivity");
						String displayActivity = ids.getProperty("displayActivity");
						target.setAnnText(
								param.getValue() + ",deblock " + dblockActivity + ", display " + displayActivity);
					}
					// con stays "" when the activity type matched no branch, so the target value
					// is empty in that case.
					target.setValue(con);
					resolution.setTarget(target);
					listResolutions.add(resolution);
					items.close();
				}
				item.close();
			}
		
		}
		// This is done once after all inputs, so the output has a single Results holding every
		// resolution from every input.
		listResult.add(result);			
		result.setResolutions(listResolutions);
		output.setResults(listResult);
		return output;
	}

	/**
	 * Finds activities whose programName contains each param value and follows their incoming
	 * hasActivity links. For every linking record of class FPS, it looks up that screen's deblock
	 * and display activities. Each activity found becomes a Resolutions via JsonUtility, which
	 * receives the role-tagged token.
	 */
	public JsonOutputOfLink parseForLinkedProgram(ADDIRequestTO data) {
		ODatabaseDocument connection = factory.getOrientDBConnection();
		Set<Resolutions> listResolutions = new HashSet<>();
		Set<Results> listResult = new HashSet<>();
		JsonOutputOfLink output = new JsonOutputOfLink();
		Results result = new Results();
		output.setSchemaVersion("1.0.1");
		Set<Inputs> list = data.getInputs();
		for (Inputs inputs : list) {
			result.setInputId(inputs.getId());
			Set<Params> listParm = inputs.getParams();
			for (Params param : listParm) {
				// The trimmed value is wrapped in %, so PGM1 also matches a programName such as
				// XPGM10.
				OResultSet item = connection.query(
						"select in(hasActivity),activityId from activity where programName like ?",
						"%" + param.getValue().trim() + "%");
				while (item.hasNext()) {
					OResult id = item.next();
					// An empty list means no record links to this activity, so the follow-up query
					// is not run.
					ArrayList<String> incoming = id.getProperty("in(hasActivity)");
					if (!incoming.isEmpty()) {
						// The list's toString form, brackets and commas included, is spliced in as
						// the select target.
						OResultSet items = connection
								.query("select from " + id.getProperty("in(hasActivity)"));
						while (items.hasNext()) {
							OResult ids = items.next();
							// Only FPS records contribute; records of other classes that use the
							// activity are read but ignored.
							if (ids.getProperty("@class").equals("FPS")) {
								// For deblock D1 and display P1 this builds
								// "dblockActivity:D1|displayActivity:P1", and splitting on the
								// escaped pipe gives one role-tagged token for each.
								String activityPair = DBACT + ids.getProperty("dblockActivity") + "|" + DPACT + ids.getProperty("displayActivity");
								String[] split = activityPair.split("\\|");
								for (String token : split) {
									// replaceAll strips the prefix to recover the bare id; the
									// prefixes contain no regex metacharacters, so they match
									// literally.
									OResultSet act = connection.query(
											"select from activity where activityId=?", token.replaceAll(DBACT,"").replaceAll(DPACT,""));
									while (act.hasNext()) {
										OResult next = act.next();
										Resolutions resolution = jsonUtil.resolutionParseForLinkedProgramFlag(next, param, token);
										listResolutions.add(resolution);
									}
									act.close();
								}
							}
						}
						incoming.clear();
						items.close();
					}
				}
				item.close();
				// result and listResolutions are shared across the whole call, so every param and
				// input adds to the same resolution set.
				result.setResolutions(listResolutions);
				listResult.add(result);
			}
			output.setResults(listResult);
		}

		return output;	
	}
	
	
	/**
	 * Each param value must have the form activityId,programName. The first part resolves that
	 * activity itself through JsonUtility.resolutionParseForLinkedProgram. The second part drives
	 * the same FPS deblock and display lookup as parseForLinkedProgram, limited to activities
	 * whose flag is empty.
	 */
	public JsonOutputOfLink parseForLinkedProgramWithFlag(ADDIRequestTO data) {
		ODatabaseDocument connection = factory.getOrientDBConnection();
		Set<Resolutions> listResolutions = new HashSet<>();
		Set<Results> listResult = new HashSet<>();
		JsonOutputOfLink output = new JsonOutputOfLink();
		Results result = new Results();
		output.setSchemaVersion("1.0.1");
		Set<Inputs> list = data.getInputs();
		for (Inputs inputs : list) {
			result.setInputId(inputs.getId());
			Set<Params> listParm = inputs.getParams();
			for (Params param : listParm) {
				// Splitting A1,PGM1 gives input[0]=A1 and input[1]=PGM1, with neither part
				// trimmed. A value with no comma makes input[1] throw
				// ArrayIndexOutOfBoundsException.
				String[] input = param.getValue().split(",");
				OResultSet firstItem = connection
						.query("select from activity where activityId=?", input[0]);
				while (firstItem.hasNext()) {
					OResult next = firstItem.next();
					Resolutions mapToResolution = jsonUtil.resolutionParseForLinkedProgram(next, param);
					listResolutions.add(mapToResolution);
				}
				firstItem.close();
				// flag='' restricts the search to activities not yet marked, and the like pattern
				// accepts any programName containing input[1].
				OResultSet item = connection
						.query("select in(hasActivity),activityId from activity where flag='' and programName like ?",
								"%" + input[1] + "%");
				// The update below runs once per matched row and sets flag='True' on rows whose
				// programName equals input[1] exactly, whereas this search matches by substring.
				while (item.hasNext()) {
					OResult id = item.next();
					ArrayList<String> incoming = id.getProperty("in(hasActivity)");
					if (!incoming.isEmpty()) {
						OResultSet items = connection
								.query("select from " + id.getProperty("in(hasActivity)"));
						while (items.hasNext()) {
							OResult ids = items.next();
							if (ids.getProperty("@class").equals("FPS")) {
								String activityPair = DBACT + ids.getProperty("dblockActivity") + "|" + DPACT + ids.getProperty("displayActivity");
								String[] split = activityPair.split("\\|");
								for (String token : split) {
									OResultSet act = connection.query(
											"select from activity where activityId=?", token.replaceAll(DBACT,"").replaceAll(DPACT,""));
									while (act.hasNext()) {
										OResult next = act.next();
										Resolutions resolution = jsonUtil.resolutionParseForLinkedProgramFlag(next,
												param, token);
										listResolutions.add(resolution);
									}
								}
							}
						}
						items.close();
						incoming.clear();
					}
					/** Marks the program's activities as processed by setting the flag to 'True' */
					OResultSet command = connection.command("Update activity set flag='True' where programName=?", input[1]);
					// Closing the returned result set releases it once the update has run.
					command.close();
				}
				item.close();
				// As in parseForLinkedProgram, the shared result and resolution set accumulate
				// over all params and inputs.
				listResult.add(result);
				result.setResolutions(listResolutions);
			}
			output.setResults(listResult);
		}
		return output;
	}
}
