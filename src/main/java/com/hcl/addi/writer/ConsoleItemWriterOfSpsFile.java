/*
 * Assembles SPS records into SpsTotalObject groups and writes them through SpsService. A group
 * starts at RPT, then takes BOR, PRO and EOR, each only if the records before it were seen, as the
 * instance flags track. The flags and current group are fields, so one writer instance keeps them
 * across chunks for its lifetime.
 */
package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Bor;
import com.hcl.addi.model.Eor;
import com.hcl.addi.model.Pro;
import com.hcl.addi.model.Rpt;
import com.hcl.addi.model.SpsFile;
import com.hcl.addi.model.SpsTotalObject;
import com.hcl.addi.service.SpsService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConsoleItemWriterOfSpsFile implements ItemWriter<SpsFile> {

	@Autowired
	private OrientDBFactory factory;

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfSpsFile.class);

	boolean rptboolean = false;
	boolean borboolean = false;
	boolean proboolean = false;
	boolean eorboolean = false;

	@Autowired
	private SpsService spsService;

	SpsTotalObject spsTotalObject = new SpsTotalObject();

	@Override
	public void write(List<? extends SpsFile> items) throws Exception {

		ODatabaseDocument db = factory.getOrientDBConnection();
		try {
			for (SpsFile item : items) {
				String value = item.getType();
				if (value.equalsIgnoreCase("RPT")) {
					Rpt rpt = (Rpt) item;
					// Each RPT starts a fresh group and drops any unfinished one.
					spsTotalObject = new SpsTotalObject();
					spsTotalObject.setRpt(rpt);
					rptboolean = true;
				} else if (value.equalsIgnoreCase("BOR")) {
					Bor bor = (Bor) item;
					if (rptboolean) {
						spsTotalObject.setBor(bor);
						borboolean = true;
					}
				} else if (value.equalsIgnoreCase("PRO")) {
					Pro pro = (Pro) item;
					if (rptboolean && borboolean) {
						spsTotalObject.setPro(pro);
						proboolean = true;
					}
				} else {
					// Any type other than RPT, BOR or PRO is treated as EOR; an item that is not
					// an Eor throws ClassCastException, which is logged and rethrown below.
					Eor eor = (Eor) item;
					if (rptboolean && borboolean && proboolean) {
						spsTotalObject.setEor(eor);
						rptboolean = false;
						borboolean = false;
						proboolean = false;
						eorboolean = false;
					}
					// Runs for every item reaching this branch, even when the chain was
					// incomplete, so the group is written as it stands.
					spsService.createSps(db, spsTotalObject);
				}
			}
		} catch (Exception e) {
			log.error("ConsoleItemWriterOfSpsFile ->", e);
			throw e;
		}
	}
}
