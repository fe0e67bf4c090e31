/*
 * Groups each HDB record with the VSM, IMS, DG# and MOD records after it into an HdbObject and
 * writes each group through HdbService. A group is sent when the next HDB arrives, or when one of
 * its records is the final item of the chunk, so no group is carried into the next chunk.
 */
package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Dg;
import com.hcl.addi.model.Hdb;
import com.hcl.addi.model.HdbFile;
import com.hcl.addi.model.HdbObject;
import com.hcl.addi.model.Ims;
import com.hcl.addi.model.Mod;
import com.hcl.addi.model.Vsm;
import com.hcl.addi.service.HdbService;
import com.orientechnologies.orient.core.db.ODatabaseSession;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class is to group the HDB records into HDB objects and write them to OrientDB.

 */
@Component
public class ConsoleProgramWriterOfHdb implements ItemWriter<HdbFile> {
	
	@Autowired
	private HdbService hdbService;
	
	@Autowired
	private OrientDBFactory factory;
	
	private static final Logger log = LoggerFactory.getLogger(ConsoleProgramWriterOfHdb.class);
	
	/**
	 * hdbFlag, hdbObject and dglist are rebuilt at the start of every chunk, so a group left over
	 * from an earlier chunk or run is never sent again as an empty HDB.
	 */
	@Override
	public void write(List<? extends HdbFile> items) throws Exception {
		log.info("ConsoleProgramWriterOfHdb :: Executing");
		boolean hdbFlag = false;
		ODatabaseSession db = factory.getOrientDBConnection();
		HdbObject hdbObject = new HdbObject();
		List<Dg> dglist = new ArrayList<>();
		try {
			// Type checks are separate ifs, not else-if, so an HDB item also reaches the final
			// check. Example: chunk [HDB a, DG# 001, DG# 002, HDB b, VSM] sends a with both DGs
			// when b arrives, then sends b with the VSM because VSM is the last item.
			for (HdbFile item : items) {
				if (item.getType().equalsIgnoreCase("HDB")) {
					if (hdbFlag) {
						sendHdbDetails(hdbObject,db);
						Hdb hdb = (Hdb) item;
						hdbObject = new HdbObject();
						hdbObject.setHdb(hdb);
						hdbFlag = true;
						// An HDB that ends the chunk is sent at once, with no other records.
						if(items.indexOf(item) == items.size()-1) {
							sendHdbDetails(hdbObject,db);
						}
					} else {
						Hdb hdb = (Hdb) item;
						hdbObject = new HdbObject();
						hdbObject.setHdb(hdb);
						dglist = new ArrayList<>();
						hdbObject.setDglist(dglist);
						hdbFlag = true;
					}
				} if(item.getType().equalsIgnoreCase("VSM")) {
					Vsm vsm = (Vsm)item;
					hdbObject.setVsm(vsm);
					hdbFlag = true;
					if(items.indexOf(item) == items.size()-1) {
						sendHdbDetails(hdbObject,db);
					}
				} if(item.getType().equalsIgnoreCase("IMS")) {
					Ims ims = (Ims)item;
					hdbObject.setIms(ims);
					hdbFlag = true;
					if(items.indexOf(item) == items.size()-1) {
						sendHdbDetails(hdbObject,db);
					}
				} if(item.getType().equalsIgnoreCase("DG#")) {
					Dg dg = (Dg) item;
					// A DG# with sequence 001 starts a new list; later ones append, so the list
					// already on the object grows in place.
					if(dg.getSeq().equals("001")) {
						dglist =new ArrayList<>();
					}
					dglist.add(dg);
					hdbObject.setDglist(dglist);
					if(items.indexOf(item) == items.size()-1) {
						sendHdbDetails(hdbObject,db);
					}
				} if(item.getType().equalsIgnoreCase("MOD")) {
					Mod mod = (Mod) item;
					hdbObject.setMod(mod);
					hdbFlag = true;
					if(items.indexOf(item) == items.size()-1) {
						sendHdbDetails(hdbObject,db);
					}
				} if (item.getType().equalsIgnoreCase("HDB")) {
					hdbFlag = true;
				}
			}
		} catch (Exception e) {
			log.error("ConsoleProgramWriterOfHdb -> ", e);
			throw e;
		}
	}

	/**
	 * Hands one finished group to HdbService.createHdb on the chunk's session.
	 */
	public void sendHdbDetails (HdbObject hdbObject,ODatabaseSession db) {
		
		hdbService.createHdb(db,hdbObject);
	}
}
