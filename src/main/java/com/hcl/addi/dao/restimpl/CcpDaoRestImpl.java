/*
 * Implements CcpRest over OrientDB for Ccp records. Saving goes through CcpService on a CcpDao
 * connection, update upserts on CcpDaoImpl's connection, and delete and reads use OrientDBFactory
 * sessions. Each method opens its own connection and closes it in finally. Failures inside the try
 * blocks are logged and not rethrown: save and delete return 0, reads return what was collected,
 * and update returns nothing.
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.CcpDao;
import com.hcl.addi.daoimpl.CcpDaoImpl;
import com.hcl.addi.model.Ccp;
import com.hcl.addi.model.CcpHeaders;
import com.hcl.addi.service.CcpService;
import com.hcl.addi.service.rest.CcpRest;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.sql.executor.OResult;
import com.orientechnologies.orient.core.sql.executor.OResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CcpDaoRestImpl implements CcpRest {

	private static final Logger log = LoggerFactory.getLogger(CcpDaoRestImpl.class);

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private CcpDao ccpDao;

	@Autowired
	private CcpService ccpService;

	@Autowired
	private CcpHeaders ccpHeaders;
	
	@Autowired
	private CcpDaoImpl ccpDaoImpl;

	/**
	 * Existence check for ccpDelete. It shares the ccpId parameter map with the delete statement.
	 */
	public static final String CCP_QUERY = "select ccpid from Ccp where ccpId=:ccpId";
	public static final String CCP_ID = "ccpId";
	public static final String CCP_DELETE_QUERY = "Delete vertex Ccp where ccpId=:ccpId";

	/**
	 * UPSERT inserts a Ccp when none has this ccpId, otherwise it overwrites the five descriptive
	 * fields.
	 */
	public static final String CCP_UPDATE_QUERY = "Update CCp set ccpId=:ccpId, type=:type ,owner=:owner, application=:application,"
			+ "description=:description,messageCategory=:messageCategory"
			+ "  UPSERT where ccpId=:ccpId ";

	@Override
	public int ccpDelete(String ccpId) {
		int status = 0;
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put(CCP_ID, ccpId);
		ODatabaseSession orientDBConnection =null;
		OResultSet rs =null;
		OResultSet command =null;
		try {
			orientDBConnection=orientDBFactory.getOrientDBConnection();
			rs=orientDBConnection.query(CCP_QUERY, params);
			while(rs.hasNext()) 
			{
				OResult item =rs.next();
				if(item != null) {
					// Runs the delete once per returned row. After the first run the later ones
					// match nothing, since every row shares the same ccpId.
					command = orientDBConnection.command(CCP_DELETE_QUERY, params);
				}
				
				// Set outside the null check, so any returned row counts as found.
				status = 1;
			}
			
		} catch (Exception e) {
			log.error("CcpRest -> " + e);
		}
		finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
			if(rs != null) {
				rs.close();
			}
			if(command != null) {
				command.close();
			}
		}
		return status;
	}

	@Override
	public void ccpUpdate(Ccp ccp) {
		// Obtained before the try, so a failure opening the connection reaches the caller instead
		// of being logged.
		ODatabaseDocument ccpConnection =ccpDaoImpl.getCCPConnection();
		OResultSet command = null;
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The single ccpId entry binds both the SET value and the WHERE match, so the upsert
		// targets the same id it writes.
		params.put(CCP_ID, ccp.getCcpid());
		params.put("type", ccp.getType());
		params.put("owner", ccp.getOwner());
		params.put("application", ccp.getApplication());
		params.put("description", ccp.getDescription());
		params.put("messageCategory", ccp.getMessageCategory());
		try
		{
			command = ccpConnection.command(CCP_UPDATE_QUERY, params);
		}
		catch (Exception e) {
			log.error("CcpRest -> " + e);
		}
		finally {
			if(ccpConnection != null) {
				ccpConnection.close();
			}
			if(command != null) {
				command.close();
			}
		}
	}

	
	@Override
	public List<Ccp> getCcp(String ccpId) {
		List<Ccp> arraylist=new ArrayList<>();
		ODatabaseSession orientDBConnection =null;
		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put(CCP_ID, ccpId);
			OResultSet ccpList=orientDBConnection.query("select from Ccp where ccpId=:ccpId", params);
			while (ccpList.hasNext()) {
				OResult ccps=ccpList.next();
				Ccp ccp=getCcp(ccps);
				arraylist.add(ccp);
			}
		} catch (Exception e) {
			log.error("CcpRest -> " + e);
		}finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
		}
		return arraylist;
	}

	/**
	 * Builds a Ccp from one result row by property name. Properties absent from the row become
	 * null.
	 */
	public Ccp getCcp(OResult result) {
		Ccp ccp=new Ccp();
		ccp.setCcpid(result.getProperty("ccpId"));
		ccp.setApplication(result.getProperty("application"));
		ccp.setDescription(result.getProperty("description"));
		ccp.setMessageCategory(result.getProperty("messageCategory"));
		ccp.setOwner(result.getProperty("owner"));
		ccp.setType(result.getProperty("type"));
		return ccp;
	}

	@Override
	public List<Ccp>  ccpAll() {
		List<Ccp> arraylist=new ArrayList<>();
		ODatabaseSession orientDBConnection =null;
		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			OResultSet ccpList=orientDBConnection.query("select from Ccp");
			while (ccpList.hasNext()) {
				OResult ccps=ccpList.next();
				Ccp ccp=getCcp(ccps);
				arraylist.add(ccp);
			}
		} catch (Exception e) {
			log.error("CcpRest -> " + e);
		}finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
		}
		return arraylist;
	}

	@Override
	public int ccpSave(List<Ccp> ccp) {
		int status = 0;
		ODatabaseDocument orientDbConnection=null;
		try {
			orientDbConnection=ccpDao.getCCPConnection();
			for (Ccp ccpItem : ccp) {
				ccpService.createCcp(orientDbConnection, ccpItem, ccpHeaders);
				status = 1;
			}

		} catch (Exception e) {
			status = 0;

			log.error("CcpRest -> " + e);
		}finally {
			if(orientDbConnection != null) {
				orientDbConnection.close();
			}
		}
		return status;
	}

}
