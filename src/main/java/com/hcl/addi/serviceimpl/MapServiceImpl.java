package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Map;
import com.hcl.addi.model.MapHeaders;
import com.hcl.addi.service.MapService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * @Service Class is created for Insert extracted record of Map object into graph DB
 * 
 */

@Service
public class MapServiceImpl implements MapService {
	private static final Logger log = LoggerFactory.getLogger(MapServiceImpl.class);
	
	@Autowired
	private MapHeaders mapHedears;

	@Override
	public OVertex createMap(ODatabaseDocument orientDbConnection, Map map) {
		// The vertex is created outside the try, so a failure here reaches the caller instead of
		// being logged below.
		OVertex orientVertex = orientDbConnection.newVertex(orientDbConnection.getClass(mapHedears.getClassName()));

		// Every field is required. A null value throws on trim, and the catch logs it with the
		// cause and passes it on.
		try {
			orientVertex.setProperty(mapHedears.getTyp(), map.getTyp().trim());
			orientVertex.setProperty(mapHedears.getOwner(), map.getOwner().trim());
			orientVertex.setProperty(mapHedears.getLanguage(), map.getLanguage().trim());
			orientVertex.setProperty(mapHedears.getMapName(), map.getMapName().trim());
			orientVertex.setProperty(mapHedears.getDevice(), map.getDevice().trim());
			orientVertex.setProperty(mapHedears.getCompGroup(), map.getCompGroup().trim());
			orientVertex.setProperty(mapHedears.getDescription(), map.getDescription().trim());
			orientVertex.setProperty(mapHedears.getLinkname(), map.getLinkname().trim());
			orientVertex.setProperty(mapHedears.getType(), map.getType().trim());
			orientVertex.setProperty(mapHedears.getTxn(), map.getTxn().trim());
			orientVertex.setProperty(mapHedears.getExtendedAttibute(), map.getExtendedAttibute().trim());
			orientVertex.setProperty(mapHedears.getDynamicTxnCode(), map.getDynamicTxnCode().trim());
			orientVertex.setProperty(mapHedears.getDefltextndattribute(), map.getDefltextndattribute().trim());
			orientVertex.setProperty(mapHedears.getTxnAttribute(), map.getTxnAttribute().trim());
			orientVertex.setProperty(mapHedears.getNonPemMapIndctr(), map.getNonPemMapIndctr().trim());
			orientVertex.setProperty(mapHedears.getMapType(), map.getMapType().trim());
			orientVertex.setProperty(mapHedears.getNoOfDg(), map.getNoOfDg().trim());
			
			// Pipe separators become spaces and trim drops the ends, e.g. "D1|D2|" is stored as
			// "D1 D2".
			String dgNums = map.getDgNumbers().replaceAll("\\|", " ").trim();

			orientVertex.setProperty(mapHedears.getDgNumbers(), dgNums);
			orientVertex.save();
		} catch (Exception e) {
			log.error("Exception while Saving vertex of Map in Database", e);
			throw e;
		}
		return orientVertex;
	}
}
