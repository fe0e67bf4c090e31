/*
 * Turns an ADDI request of inputs and their params into an ADDI response by looking up each param
 * value in OrientDB and describing what that value resolves to. parseForActivity matches activity
 * records and sorts each one into a CICS map access, a program call, a file read or write, or a
 * sort call. parseForProgram maps program ids to their link names and languages.
 * parseForTransaction finds transactions from numeric triples, expands their activity lists and
 * collects the programs those activities call. Each parse method opens one connection from the
 * injected factory and closes it in finally; on any exception it logs and returns whatever
 * response it had built so far.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.json.model.ADDIRequestTO;
import com.hcl.addi.json.model.ADDIResponseTO;
import com.hcl.addi.json.model.Inputs;
import com.hcl.addi.json.model.Params;
import com.hcl.addi.json.model.Resolutions;
import com.hcl.addi.json.model.Resources;
import com.hcl.addi.json.model.Results;
import com.hcl.addi.json.model.Target;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResult;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JsonServiceImpl {

	private static final Logger log = LoggerFactory.getLogger(JsonServiceImpl.class);
	
	/**
	 * Source of the OrientDB connection that each parse method opens at its start and closes in
	 * its finally block.
	 */
	@Autowired
	private OrientDBFactory factory;
	
	private static final String FILEWRITE = "FileWrite";
	
	private static final String PGNAME = "programName";

	private static final String ACTIVITY = "ActivityID";

	private static final String FLRD = "FileRead";

	private static final String DBNM = "databaseName";
	
	/**
	 * Schema version stamped on program and transaction responses; parseForActivity instead copies
	 * the version from the request.
	 */
	private static final String SCMVERN = "1.0.1";

	private static final String CPG = "CobolProgram";

	private static final String ACTYP = "activityType";

	private static final String DGLIST = "DgList";

	private static final String MAPNAME = "mapName";

	private static final String DC = "DC";

	private static final String USECODEOUT = "useCode=OUTPUT";

	private static final String FILE = "File";

	private static final String USECODEIN = "useCode=INPUT";
	
	/**
	 * Left-pads every param value in place to ten characters with zeros, so "123" becomes
	 * "0000000123"; values of ten or more characters are left as they are. The same request object
	 * is returned, so a caller that keeps using the request it passed in sees the padded values.
	 */
	public static ADDIRequestTO zeroAppender(ADDIRequestTO jsonObj) {

		Set<Inputs> inputs = jsonObj.getInputs();
		for (Inputs input : inputs) {
			Set<Params> params = input.getParams();
			for (Params parm : params) {
				String leftPad = StringUtils.leftPad(parm.getValue(), 10, "0");
				parm.setValue(leftPad);
			}
		}
		return jsonObj;

	}

	public ADDIResponseTO parseForActivity(ADDIRequestTO data) {
		ODatabaseDocument connection = null;
		ADDIResponseTO output = new ADDIResponseTO();
		OResultSet items = null;
		try {
			connection = factory.getOrientDBConnection();
			// Padding runs before any lookup, so the query compares against ten-character activity
			// ids; jsonObj and data are the same object.
			ADDIRequestTO jsonObj = zeroAppender(data);
			String annText = null;
			String ann = null;
			Set<Results> listResult = new HashSet<>();
			Results result;
			output.setSchemaVersion(data.getSchemaVersion());
			// Read through all main params
			Set<Inputs> list = jsonObj.getInputs();
			for (Inputs inputs : list) {
				// An input without an id produces no result at all.
				if (inputs.getId() != null) {
					Set<Resolutions> listResolutions = new HashSet<>();
					Set<Resources> listResources = new HashSet<>();
					result = new Results();
					result.setInputId(inputs.getId());
					Set<Params> listParm = inputs.getParams();
					// Read through all params starts here.
					for (Params param : listParm) {
						Resolutions resolution = new Resolutions();
						Resources resources;
						// A null or empty value skips the query, but the result is still attached
						// below with whatever resolutions earlier params added.
						if (param.getValue() != null && !param.getValue().equals("")) {
							items = connection.query(
									"select from activity where activityId=?", param.getValue().trim());
							// Strips leading zeros for the annotation text but keeps one digit, so
							// "0000000123" gives "123" and "0000000000" gives "0".
							ann = param.getValue().replaceFirst("^0+(?!$)", "");
							// One target, one resources object and one resolution serve every row
							// the query returns for this param, so a later row overwrites fields
							// that an earlier row set.
							Target target = new Target();
							resources = new Resources();
							while (items.hasNext()) {
								OResult id = items.next();
								String description = id.getProperty("description");
								annText = ann + " " + description;
								String activityType = id.getProperty(ACTYP);
								String dgList = id.getProperty(DGLIST);
								String mapName = id.getProperty(MAPNAME);
								List<String> qualifierList = new ArrayList<>();
								switch (activityType.trim()) {
								case DC:
									// For external map write and external map read.
									if (id.getProperty("action").equals("DBLK") && !mapName.equals("NONE")) {
										resources.setAnnKeyword(ACTIVITY);
										resources.setAnnText(annText);
										resources.setRead(true);
										resources.setResourceType("CICSMap");
										resources.setValue(mapName);
										resources.setQualifiers(qualifierList);
										resolution.setAction("CICSReceiveMap");
										qualifierList.add(mapName);
									} else if (!mapName.equals("NONE")) {
										resources.setAnnKeyword(ACTIVITY);
										resources.setAnnText(annText);
										resources.setRead(true);
										resolution.setAction("CICSSendMap");
										resources.setValue(mapName);
										qualifierList.add(mapName);
										resources.setQualifiers(qualifierList);
										resources.setResourceType("CICSMap");
									}
									break;
								case "LINK":
								case "SQL":
									resolution.setAction("call");
									target.setAnnKeyword(ACTIVITY);
									target.setRead(true);
									target.setValue(id.getProperty(PGNAME));
									target.setAnnText(annText);
									target.setResourceType(CPG);
									break;
								default:
									// External FILE table
									if ((activityType.equals("HDB") && dgList.contains(USECODEIN))
											|| dgList.contains("useCode=RANDOM")
											|| (activityType.equals("SDB") && dgList.contains(USECODEIN))) {
										resolution.setAction(FLRD);
										resources.setAnnKeyword(ACTIVITY);
										resources.setAnnText(annText);
										resources.setRead(true);
										resources.setValue(id.getProperty(DBNM));
										resources.setResourceType(FILE);

									} else if ((activityType.equals("HDB") && dgList.contains(USECODEOUT))
											|| dgList.contains("useCode=UPDATE")) {
										resolution.setAction(FILEWRITE);
										resources.setAnnKeyword(ACTIVITY);
										resources.setAnnText(annText);
										resources.setRead(true);
										resources.setValue(id.getProperty(DBNM));
										resources.setResourceType(FILE);
									} else if (activityType.equals("SDB") && dgList.contains(USECODEOUT)) {
										resolution.setAction(FILEWRITE);
										resources.setAnnKeyword(ACTIVITY);
										resources.setAnnText(annText);
										resources.setRead(true);
										resources.setValue(id.getProperty(DBNM));
										resources.setResourceType(FILE);
									} else if (activityType.trim().equals("SORT")) {
										resolution.setAction("call");
										target.setAnnKeyword(ACTIVITY);
										target.setRead(true);
										target.setValue(param.getValue().trim());
										target.setAnnText(annText);
										target.setResourceType("SORT");
									}
									break;
								}
								// A target takes precedence over resources; if neither one got a
								// keyword, the row contributes nothing.
								if (target.getAnnKeyword() != null) {
									resolution.setTarget(target);
									listResolutions.add(resolution);
								} else if (resources.getAnnKeyword() != null) {
									// listResources belongs to the whole input, so every
									// resolution of this input points at all the resources
									// collected for it so far.
									listResources.add(resources);
									resolution.setResources(listResources);
									listResolutions.add(resolution);
								}
							}
							items.close();
						}
						// The result is attached after every param, including skipped ones, so
						// only an input with no params at all yields no result.
						result.setResolutions(listResolutions);
						listResult.add(result);
					}
				}
			}
			output.setResults(listResult);
		} catch (Exception e) {
			// setResults runs only after all inputs are read, so a failure returns a response that
			// carries just the schema version.
			log.error("parseForActivity -> ",e);
		}finally {
			if (connection != null)
				connection.close();	// closing the connection to server
		}

		return output;
	}

	/*****************************************************************************************
	 * Calls OrientDB and gets program records based on the program id.
	 *****************************************************************************************/

	public ADDIResponseTO parseForProgram(ADDIRequestTO data) {
		ADDIResponseTO output = new ADDIResponseTO();
		ODatabaseDocument connection = null;
		OResultSet items = null;
		try {
			connection = factory.getOrientDBConnection();
			Set<Results> listResult = new HashSet<>();
			output.setSchemaVersion(SCMVERN);
			// Read through all main params
			Set<Inputs> list = data.getInputs();
			for (Inputs inputs : list) {
				if (inputs != null) {
					// Each input has a result of its own, with one resolution per program id.
					Set<Resolutions> listResolutions = new HashSet<>();
					Results result = new Results();
					result.setInputId(inputs.getId());
					Set<Params> listParm = inputs.getParams();
					// Every param yields a call resolution, even when its value is empty or no
					// program matches; in that case the target has no value, text or type.
					for (Params param : listParm) {
						Resolutions resolution = new Resolutions();
						Target target = new Target();
						resolution.setAction("call");
						target.setAnnKeyword("ProgramID");
						target.setRead(true);
						if (!param.getValue().equals("")) {
							items = connection.query(
									"select from program where pgmId=?", param.getValue().trim());
							// Only the first matching program row is used.
							if (items.hasNext()) {
								OResult id = items.next();
								target.setValue(id.getProperty("linkName"));
								// The annotation text is the untrimmed value as sent, while the
								// lookup used the trimmed one.
								target.setAnnText(param.getValue());
								target.setResourceType(id.getProperty("language"));
							}
							items.close();
						}
						resolution.setTarget(target);
						listResolutions.add(resolution);
					}
					listResult.add(result);
					result.setResolutions(listResolutions);
					output.setResults(listResult);
				}
			}
		} catch (Exception e) {
			// Only the message is logged; results already set stay in the response, because
			// setResults runs inside the loop.
			log.error(e.getMessage());
		}finally {
			if (connection != null)
				connection.close();	// closing the connection to server
		}
		return output;
	}

	/**
	 * Pads the first three space-separated fields to 5 digits, each followed by a space: "1 23
	 * 456" gives "00001 00023 00456 ". A missing field, as in an entry of fewer than three fields,
	 * or one left empty by a leading or doubled space, is padded to "00000", and fields after the
	 * third are dropped.
	 */
	public static StringBuilder appender(String number) {

		StringBuilder builder = new StringBuilder();
		String[] split = number.split(" ");
		for (int i = 0; i < 3; i++) {
			// Fields longer than five characters are kept whole, not truncated.
			String leftPad = StringUtils.leftPad(i < split.length ? split[i] : "", 5, "0");
			builder.append(leftPad).append(" ");
		}
		

		return builder;

	}
	
	
	/**
	 * Returns a new response with no schema version or results; the request is not read.
	 */
	public ADDIResponseTO parseForTransactionOld(ADDIRequestTO data) {
		ADDIResponseTO output = new ADDIResponseTO();

		return output;
	}

	/*****************************************************************************************
	 * Calls OrientDB and gets the programs called by the activities of the
	 * transactions referenced in the input.
	 *****************************************************************************************/
	public ADDIResponseTO parseForTransaction(ADDIRequestTO data) {
		ADDIResponseTO output = new ADDIResponseTO();
		ODatabaseDocument connection = null;
		OResultSet activity = null;
		OResultSet items = null;
		try {
			connection = factory.getOrientDBConnection();
			Set<Results> listResult = new HashSet<>();
			output.setSchemaVersion(SCMVERN);
			// Read through all main params
			Set<Inputs> list = data.getInputs();
			for (Inputs inputs : list) {
				if (inputs != null) {
					// Each input has a result of its own with the programs of its transactions.
					Set<Resolutions> listResolutions = new HashSet<>();
					Results result = new Results();
					result.setInputId(inputs.getId());
					Set<Params> listParm = inputs.getParams();
					for (Params param : listParm) {
						if (!param.getValue().equals("")) {
							Set<String> paddedEntries = new HashSet<>();
							// Removes backslashes and the not-sign character, then turns each
							// newline into the letter n, which the split below uses as the entry
							// separator. For "1 23 456" followed by a newline and "7 8 9", the
							// entries are "1 23 456" and "7 8 9".
							String cleaned = param.getValue().trim().replaceAll("\\\\", "")
									.replaceAll("\u00ac", "")
									.replaceAll("\n", "\\n")
					.replaceAll("\\n", "");
							String[] splits = cleaned.split("n");
							for (String entry : splits) {
								// Only entries made solely of digits and spaces are kept, and the
								// set drops entries that pad to the same text.
								boolean matches = entry.matches("[0-9 ]+");
								if(matches) {
								StringBuilder padded = appender(entry);
								paddedEntries.add(padded.toString());
								}
							}
							if (!paddedEntries.isEmpty()) {
								for (String item : paddedEntries) {
									// For "1 23 456", appender gives "00001 00023 00456 ", which
									// splits into three fields because split drops the trailing
									// empty string. The first field is not used, the second is
									// matched as Application and the third as Function.
									String[] fields = item.split(" ");
										items = connection
												.query("select from transaction where Application =?"
														+ " and Function =?", fields[1], fields[2]);
								while (items.hasNext()) {
									OResult id = items.next();
									String listActivity = id.getProperty("activity_list");
									// activity_list is split on single spaces, and each piece,
									// trimmed, is looked up as an activity id.
									String[] split = listActivity.split(" ");
									for (String act : split) {
										activity = connection
												.command("select from activity where activityId=?", act.trim());
										while (activity.hasNext()) {
											OResult activityRow = activity.next();
											Resolutions resolution = new Resolutions();
											String activityType = activityRow.getProperty(ACTYP);
											// Only LINK and SQL activities add resolutions, each
											// one a call to the activity's program; unlike
											// parseForActivity, no annotation keyword or text is
											// set here.
											if (activityType.equals("LINK") || activityType.equals("SQL")) {
												Target target = new Target();
												target.setRead(true);
												resolution.setAction("call");
												target.setValue(activityRow.getProperty("programName"));
												target.setResourceType("CobolProgram");
												resolution.setTarget(target);
												listResolutions.add(resolution);
											}
										}
										activity.close();
									}
								}
								items.close();
								}
							}
						}
					}
					// Resolutions from all params and transactions of the input are pooled into
					// this one result, one for every matching LINK or SQL activity row.
					listResult.add(result);
					result.setResolutions(listResolutions);
					output.setResults(listResult);
				}
			}
		} catch (Exception e) {
			log.error("parseForTransaction -> ",e);
		}finally {
			if (connection != null)
				connection.close();	// closing the connection to server
		}
		return output;
	}
}
