/*
 * Turns one Map record into a saved graph vertex. The injected MapHeaders bean supplies the vertex
 * class name and the property key for every field, and the Map supplies the values, each trimmed
 * of surrounding whitespace. The caller's database session creates and saves the vertex, which is
 * then returned.
 */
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
	
	/**
	 * Injected by Spring and shared across calls. Every property key written below is read from
	 * it, so changing a key there changes the stored property name.
	 */
	@Autowired
	private MapHeaders mapHeaders;

	@Override
	public OVertex createMap(ODatabaseDocument orientDbConnection, Map map) {
		// Created before the try block, so a failure here is not logged by this method's catch.
		OVertex orientVertex = orientDbConnection.newVertex(orientDbConnection.getClass(mapHeaders.getClassName()));

		// Every field is required. A null value throws on trim, and the catch logs it with the
		// cause and passes it on.
		try {
			orientVertex.setProperty(mapHeaders.getTyp(), map.getTyp().trim());
			orientVertex.setProperty(mapHeaders.getOwner(), map.getOwner().trim());
			orientVertex.setProperty(mapHeaders.getLanguage(), map.getLanguage().trim());
			orientVertex.setProperty(mapHeaders.getMapName(), map.getMapName().trim());
			orientVertex.setProperty(mapHeaders.getDevice(), map.getDevice().trim());
			orientVertex.setProperty(mapHeaders.getCompGroup(), map.getCompGroup().trim());
			orientVertex.setProperty(mapHeaders.getDescription(), map.getDescription().trim());
			orientVertex.setProperty(mapHeaders.getLinkname(), map.getLinkname().trim());
			orientVertex.setProperty(mapHeaders.getType(), map.getType().trim());
			orientVertex.setProperty(mapHeaders.getTxn(), map.getTxn().trim());
			orientVertex.setProperty(mapHeaders.getExtendedAttibute(), map.getExtendedAttibute().trim());
			orientVertex.setProperty(mapHeaders.getDynamicTxnCode(), map.getDynamicTxnCode().trim());
			orientVertex.setProperty(mapHeaders.getDefltextndattribute(), map.getDefltextndattribute().trim());
			orientVertex.setProperty(mapHeaders.getTxnAttribute(), map.getTxnAttribute().trim());
			orientVertex.setProperty(mapHeaders.getNonPemMapIndctr(), map.getNonPemMapIndctr().trim());
			orientVertex.setProperty(mapHeaders.getMapType(), map.getMapType().trim());
			orientVertex.setProperty(mapHeaders.getNoOfDg(), map.getNoOfDg().trim());
			
			// Pipe separators become spaces before trimming, so "10|20|30|" becomes "10 20 30 "
			// and is stored as "10 20 30".
			orientVertex.setProperty(mapHeaders.getDgNumbers(),
					map.getDgNumbers().replaceAll("\\|", " ").trim());
			// Reached only after every property is set. If any earlier line throws, this call does
			// not save the vertex.
			orientVertex.save();
		} catch (Exception e) {
			log.error("Exception while Saving vertex of Map in Database", e);
			throw e;
		}
		return orientVertex;
	}
}
