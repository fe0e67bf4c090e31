/*
 * Maps one SpsTotalObject onto a single vertex of class Sps. The Rpt part is required, while the
 * Eor, Pro and Bor parts are each written only when present, and their activity lists have commas
 * turned into spaces. Property keys come from four injected header beans, one per part. A null
 * session gives a null return with nothing saved, and each caught failure is logged and rethrown.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.BorHeaders;
import com.hcl.addi.model.EorHeaders;
import com.hcl.addi.model.ProHeaders;
import com.hcl.addi.model.RptHeaders;
import com.hcl.addi.model.SpsTotalObject;
import com.hcl.addi.service.SpsService;
import com.hcl.addi.util.OrientLogger;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * @Service Class is created for Insert extracted record of SpsTotalObject object into graph DB
 */
@Service
public class SpsServiceImpl implements SpsService {

	private static final Logger log = LoggerFactory.getLogger(SpsServiceImpl.class);

	@Autowired
	private OrientLogger orientLogger;

	@Autowired
	private RptHeaders rptHeaders;
	@Autowired
	private EorHeaders eorHeaders;
	@Autowired
	private ProHeaders proHeaders;
	@Autowired
	private BorHeaders borHeaders;

	@Override
	public OVertex createSps(ODatabaseDocument spsConnection, SpsTotalObject spsObject) {
		// Stays null when the session is null, so the method skips all writes and returns null.
		OVertex orientVertex = null;
		try {
			if (spsConnection != null)
				orientVertex = spsConnection.newVertex(spsConnection.getClass("Sps"));
			if (orientVertex != null) {

				// Rpt is required. A missing Rpt or any null Rpt field throws a
				// NullPointerException, which is caught below, logged and passed on.
				orientVertex.setProperty(rptHeaders.getOwner(), spsObject.getRpt().getOwner().trim());
				orientVertex.setProperty(rptHeaders.getDsId1(), spsObject.getRpt().getDsId1().trim());
				orientVertex.setProperty(rptHeaders.getDsId2(), spsObject.getRpt().getDsId2().trim());
				orientVertex.setProperty(rptHeaders.getPass(), spsObject.getRpt().getPass().trim());
				orientVertex.setProperty(rptHeaders.getComp(), spsObject.getRpt().getComp().trim());
				orientVertex.setProperty(rptHeaders.getCriticalRpt(), spsObject.getRpt().getCriticalRpt().trim());
				orientVertex.setProperty(rptHeaders.getDescription(), spsObject.getRpt().getDescription().trim());
				orientVertex.setProperty(rptHeaders.getReportId(), spsObject.getRpt().getReportId().trim());

				// When Eor is present, both of its fields must be non-null. The same holds for Pro
				// and Bor below.
				if (spsObject.getEor() != null) {
					orientVertex.setProperty(eorHeaders.getNoOfActForEor(),
							spsObject.getEor().getNoOfActForEor().trim());
					// Only commas are replaced, so "A1, A2" becomes "A1  A2" with two spaces,
					// since trim clears only the ends.
					orientVertex.setProperty(eorHeaders.getListOfActForEor(),
							spsObject.getEor().getListOfActForEor().replaceAll(",", " ").trim());
				}

				if (spsObject.getPro() != null) {
					orientVertex.setProperty(proHeaders.getNoOfActForPro(),
							spsObject.getPro().getNoOfActForPro().trim());
					orientVertex.setProperty(proHeaders.getListOfActForPro(),
							spsObject.getPro().getListOfActForPro().replaceAll(",", " ").trim());
				}

				if (spsObject.getBor() != null) {
					orientVertex.setProperty(borHeaders.getNoOfActForBor(),
							spsObject.getBor().getNoOfActForBor().trim());
					orientVertex.setProperty(borHeaders.getListOfActForBor(),
							spsObject.getBor().getListOfActForBor().replaceAll(",", " ").trim());
				}

				orientVertex.save();

			}

		} catch (NullPointerException e) {
			// This catch must come before the general one because NullPointerException is a
			// subclass of Exception. It logs the record through toString to slf4j and a fixed
			// message to OrientLogger, without the exception itself.
			log.error("Can't save the Sps without any data.. -> {}", spsObject);
			orientLogger.log("Can't save the Sps without any data..", "createSps", this.getClass().getName());
			throw e;

		} catch (Exception e) {
			// Other failures are reported to OrientLogger only, tagged with the report id and the
			// exception's string form.
			orientLogger.log("ScheduledProcessingSystem with ReportId " + spsObject.getRpt().getReportId() + " " + e, "createSps",
					this.getClass().getName());
			throw e;
		}
		return orientVertex;

	}

}
