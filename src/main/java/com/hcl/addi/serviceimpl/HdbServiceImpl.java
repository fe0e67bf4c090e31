/*
 * Builds one Hdb vertex from an HdbObject that bundles up to five optional sections: the base Hdb
 * fields, Vsm, Ims, Mod and a list of Dg entries. Property names come from one injected header
 * bean per section, and values are the trimmed section fields. Each section is written only when
 * present, and the vertex is then saved once. Any error is logged and rethrown. The Dg ids are
 * also joined into the Dg_list property that the Hdb to Dgs edge query reads.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Dg;
import com.hcl.addi.model.DgHeaders;
import com.hcl.addi.model.HdbHeaders;
import com.hcl.addi.model.HdbObject;
import com.hcl.addi.model.ImsHeaders;
import com.hcl.addi.model.ModHeaders;
import com.hcl.addi.model.VsmHeaders;
import com.hcl.addi.service.HdbService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HdbServiceImpl implements HdbService {

	private static final Logger log = LoggerFactory.getLogger(HdbServiceImpl.class);

	@Autowired
	private HdbHeaders hdbHeaders;

	@Autowired
	private VsmHeaders vsmHeaders;

	@Autowired
	private ImsHeaders imsHeaders;

	@Autowired
	private DgHeaders dgHeaders;

	@Autowired
	private ModHeaders modHeaders;

	@Override
	public OVertex createHdb(ODatabaseDocument hdbConnection, HdbObject hdbObject) {
		// result stays null when no connection is given. The method then writes nothing and
		// returns null.
		OVertex result = null;

		try {
			if (hdbConnection != null) {
				result = hdbConnection.newVertex(hdbConnection.getClass("Hdb"));
			}
			if (result != null) {
				// An absent section is skipped, but inside a present section any null field throws
				// on trim.
				if (hdbObject.getHdb() != null) {
					result.setProperty(hdbHeaders.getOwner(), hdbObject.getHdb().getOwner().trim());
					result.setProperty(hdbHeaders.getDatabaseId(), hdbObject.getHdb().getDatabaseId().trim());
					result.setProperty(hdbHeaders.getCoGroup(), hdbObject.getHdb().getCoGroup().trim());
					result.setProperty(hdbHeaders.getDatabaseType(), hdbObject.getHdb().getDatabaseType().trim());
					result.setProperty(hdbHeaders.getDescription(), hdbObject.getHdb().getDescription().trim());
					result.setProperty(hdbHeaders.getReadOnlyDbid(), hdbObject.getHdb().getReadOnlyDbid().trim());
					result.setProperty(hdbHeaders.getRelationalActy(), hdbObject.getHdb().getRelationalActy().trim());
					result.setProperty(hdbHeaders.getDataPropagation(), hdbObject.getHdb().getDataPropagation().trim());

				}

				if (hdbObject.getVsm() != null) {
					result.setProperty(vsmHeaders.getVersion(), hdbObject.getVsm().getVersion().trim());
					result.setProperty(vsmHeaders.getDdname(), hdbObject.getVsm().getDdname().trim());
					result.setProperty(vsmHeaders.getDatasetFormat(), hdbObject.getVsm().getDatasetFormat().trim());
					result.setProperty(vsmHeaders.getMaxRecSize(), hdbObject.getVsm().getMaxRecSize().trim());
					result.setProperty(vsmHeaders.getPassword(), hdbObject.getVsm().getPassword().trim());

				}

				if (hdbObject.getIms() != null) {
					result.setProperty(imsHeaders.getDlitype(), hdbObject.getIms().getDlitype().trim());
					result.setProperty(imsHeaders.getPosParameter(), hdbObject.getIms().getPosParameter().trim());
					result.setProperty(imsHeaders.getMaxKeylen(), hdbObject.getIms().getMaxKeylen().trim());
					result.setProperty(imsHeaders.getDbdName(), hdbObject.getIms().getDbdName().trim());

				}

				if (hdbObject.getMod() != null) {
					result.setProperty(modHeaders.getModelDbId(), hdbObject.getMod().getModelDbId().trim());
					result.setProperty(modHeaders.getModelCoGrp(), hdbObject.getMod().getModelCoGrp().trim());
					result.setProperty(modHeaders.getModelReason(), hdbObject.getMod().getModelReason().trim());

				}
				if (hdbObject.getDglist() != null) {
					// The builder collects the DG ids for Dg_list.
					StringBuilder  value =new StringBuilder ();
					// The list's toString text is stored under the property named by the Dg
					// header's class name.
					result.setProperty(dgHeaders.getClassName(), hdbObject.getDglist().toString());

					// space-separated DG ids, matched by the Hdb->Dgs edge query
					List<Dg> dglist = hdbObject.getDglist();
					// Each id is followed by one space, so ids D1 and D2 give "D1 D2 ". The edge
					// query pads that text with spaces and looks for " D1 " as a whole word.
					for (Dg dg : dglist) {
						String dgId = dg.getDgid();
						value.append(dgId).append(" ");
					}
					// This property name is a literal, unlike the header-driven names above. The
					// Hdb to Dgs edge query reads Dg_list by this exact name.
					result.setProperty("Dg_list", value.toString());
				}
				// This is reached only if every present section was written without error.
				// Otherwise the error is passed on.
				result.save();
			}

		} catch (Exception e) {

			log.error("Exception while Saving vertex of Hdb in Database", e);
			throw e;
		}

		// Returns null when the connection was null, and the saved vertex otherwise.
		return result;
	}

}
