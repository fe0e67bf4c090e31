/*
 * Writes FPS records as vertices and links them to activities. createFPS builds one vertex whose
 * class name and property names come from the headers object and whose values are the trimmed
 * record fields, then saves it. Its failures are logged through the static logger and rethrown.
 * edgeFormation runs one UPSERT command per activity, matching each id as a whole word in every
 * FPS linkactivity text. It logs failures through the injected OrientLogger and goes on, so the
 * rest of the list still runs.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Activity;
import com.hcl.addi.model.Fps;
import com.hcl.addi.model.FpsHeaders;
import com.hcl.addi.service.FPSService;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FpsServiceImpl implements FPSService {

	private static final Logger log = LoggerFactory.getLogger(FpsServiceImpl.class);

	@Autowired
	private OrientLogger orientLogger;

	@Override
	public OVertex createFPS(ODatabaseDocument orientDbConnection, Fps fps, FpsHeaders fpsHeaders) {

		// The vertex class is looked up by the trimmed FPS header name. This happens before the
		// try, so a failure here is not logged by this method.
		OVertex result = orientDbConnection.newVertex(orientDbConnection.getClass(fpsHeaders.getFps().trim()));
		try {
			// Every value is trimmed, so a null field throws. The catch logs it and passes it on,
			// leaving the vertex not saved.
			result.setProperty(fpsHeaders.getType(), fps.getType().trim());
			result.setProperty(fpsHeaders.getOwner(), fps.getOwner().trim());
			result.setProperty(fpsHeaders.getApplication(), fps.getApplication().trim());
			result.setProperty(fpsHeaders.getFunction(), fps.getFunction().trim());
			result.setProperty(fpsHeaders.getSequence(), fps.getSequence().trim());
			result.setProperty(fpsHeaders.getScreenId(), fps.getScreenId().trim());
			result.setProperty(fpsHeaders.getDescription(), fps.getDescription().trim());
			result.setProperty(fpsHeaders.getStatusCode(), fps.getStatusCode().trim());
			result.setProperty(fpsHeaders.getDgAction(), fps.getDgAction().trim());
			result.setProperty(fpsHeaders.getInitActivity(), fps.getInitActivity().trim());
			result.setProperty(fpsHeaders.getInitType(), fps.getInitType().trim());
			result.setProperty(fpsHeaders.getDisplayFirst(), fps.getDisplayFirst().trim());
			result.setProperty(fpsHeaders.getDisplayActivity(), fps.getDisplayActivity().trim());
			result.setProperty(fpsHeaders.getDblockActivity(), fps.getDblockActivity().trim());
			result.setProperty(fpsHeaders.getLinkactivity(), fps.getLinkactivity().trim());
			result.setProperty(fpsHeaders.getUserEnrollment(), fps.getUserEnrollment().trim());
			result.setProperty(fpsHeaders.getEstablishedNewLevel(), fps.getEstablishedNewLevel().trim());
			result.setProperty(fpsHeaders.getFpskeyApplication(), fps.getFpskeyApplication().trim());
			result.setProperty(fpsHeaders.getFpskeyFunction(), fps.getFpskeyFunction().trim());
			result.setProperty(fpsHeaders.getFpskeySequence(), fps.getFpskeySequence().trim());
			result.setProperty(fpsHeaders.getHighuseIndicator(), fps.getHighuseIndicator().trim());
			result.setProperty(fpsHeaders.getEfskey(), fps.getEfskey().trim());
			result.setProperty(fpsHeaders.getEfsaction(), fps.getEfsaction().trim());
			result.setProperty(fpsHeaders.getFunctionSecurityLevel(), fps.getFunctionSecurityLevel().trim());

			// Saving comes only after every property is set, so this method never saves a partly
			// filled record.
			result.save();
		} catch (Exception e) {
			// The full stack trace goes to the log before the exception is passed on.
			log.error("Exception while Saving vertex of Fps in Database", e);
			throw e;
		}
		// Any failure throws before this line, so callers only ever receive a saved vertex.
		return result;
	}

	/**
	 * Creates hasActivity edges from every FPS whose linkactivity text holds each activity id.
	 */
	@Override
	public void edgeFormation(ODatabaseDocument oDatabaseDocument, Fps fps, List<Activity> listAct) {
		// The fps argument is not read. Each activity id is matched against every FPS vertex in
		// the database.
		for (Activity act : listAct) {
			String id = act.getActivityId();
			OResultSet rs = null;
			try {

				// For example, id A12 becomes pattern "% A12 %", matched as a whole word. UPSERT
				// lets a rerun reuse an existing edge for the same pair.
				rs = oDatabaseDocument.command(
						"CREATE EDGE hasActivity UPSERT FROM (SELECT FROM fps where (' ' + linkactivity + ' ') like ?"
								+ ") TO (select from activity where activityId=?)", "% " + id + " %", id);

			} catch (Exception e) {
				// An error is logged for that activity only, and the loop moves on to the next
				// one.
				orientLogger.log(id + " Edge FPS->ACT " + e, "edgeFormation",
						this.getClass().getName());
			} finally {
				// rs is null when the command throws, so this check keeps the finally block from
				// failing.
				if (rs != null) {
					rs.close();
				}

			}
		}
	}
}
