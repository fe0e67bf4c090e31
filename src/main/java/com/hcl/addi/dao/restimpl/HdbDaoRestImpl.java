/*
 * Reads, deletes, upserts and bulk-saves Hdb records in an OrientDB graph. Each public method
 * opens its own session, runs SQL and closes the session in a finally block, so no session is
 * shared between calls. Read methods turn every result row into an HdbResponse through
 * responseHdb, which splits one flat record's properties into Hdb, Vsm, Ims and Mod sections plus
 * the Dg_list value. Exceptions are logged and swallowed, so callers get 0, an empty or partial
 * list, or a silent no-op instead of an error.
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.daoimpl.HdbDaoImpl;
import com.hcl.addi.model.Hdb;
import com.hcl.addi.model.HdbObject;
import com.hcl.addi.model.HdbResponse;
import com.hcl.addi.model.Ims;
import com.hcl.addi.model.Mod;
import com.hcl.addi.model.Vsm;
import com.hcl.addi.service.HdbService;
import com.hcl.addi.service.rest.HdbRest;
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
public class HdbDaoRestImpl implements HdbRest{
	private static final Logger log = LoggerFactory.getLogger(HdbDaoRestImpl.class);

	/**
	 * Used by save to create each record on the shared connection.
	 */
	@Autowired
	private HdbService hdbService;

	@Autowired
	private OrientDBFactory orientDBFactory;
	
	/**
	 * Supplies the session for hdbUpdate, where the other methods use orientDBFactory.
	 */
	@Autowired
	private HdbDaoImpl hdbDaoImpl;


	/**
	 * The select and delete statements use the same named parameter, so one params map built in
	 * hdbDelete binds both.
	 */
	public static final String HDB_QUERY = "select from Hdb where databaseId=:databaseId";
	public static final String DATABASE_ID="databaseId";
	public static final String HDB_DELETE_QUERY="Delete vertex Hdb where databaseId=:databaseId";


	/**
	 * Returns 1 when the select finds at least one Hdb with this databaseId and the delete has
	 * been issued, and 0 when nothing matches or any step throws. The delete statement is issued
	 * once per returned row, and each issue targets every vertex with that databaseId.
	 */
	@Override
	public int hdbDelete(String databaseId) {

		int status = 0;
		HashMap<String, Object> params = new HashMap<>();
		params.put(DATABASE_ID, databaseId);
		ODatabaseSession orientDBConnection = null;

		OResultSet command = null;
		OResultSet rs = null;

		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			rs = orientDBConnection.query(HDB_QUERY, params);
			while(rs.hasNext()) {
				OResult item = rs.next();

				if(item!=null) {
					command = orientDBConnection.command(HDB_DELETE_QUERY, params);
					command.close();
					status = 1;
				}

			}
		}catch (Exception e) {
			log.error("HdbRest -> ", e);
		}
		finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
			if(rs != null) {
				rs.close();
			}
		}

		return status;
	}

	// get by single
	@Override
	public List<HdbResponse> getHdb(String databaseId) {
		List<HdbResponse> arraylist= new ArrayList<>();
		ODatabaseSession oDatabaseSession = null;
		OResultSet hdbList =  null;

		try {
			oDatabaseSession = orientDBFactory.getOrientDBConnection();
			// Binds databaseId positionally rather than through the named map used by hdbDelete.
			hdbList = oDatabaseSession.query("select from Hdb where databaseId=?", databaseId);

			// get hdb
			while(hdbList.hasNext()) {
				OResult hdbs = hdbList.next();

				HdbResponse responseHdb = responseHdb(hdbs);
				arraylist.add(responseHdb);
			}
		} catch (Exception e) {
			// Rows mapped before a failure remain in the returned list.
			log.error("HdbRest -> "+e);

		}
		finally {
			if(oDatabaseSession!=null) {
				oDatabaseSession.close();
			}
			if(hdbList!=null) {
				hdbList.close();
			}
		}
		return arraylist;
	}

	// get list of all
	@Override
	public List<HdbResponse> hdbAll() {
		List<HdbResponse> arraylist= new ArrayList<>();
		ODatabaseSession oDatabaseSession =  null;
		OResultSet hdbList =  null;
		try {
			oDatabaseSession = orientDBFactory.getOrientDBConnection();
			hdbList = oDatabaseSession.query("select from Hdb");

			// get hdb
			while(hdbList.hasNext()) {
				OResult result = hdbList.next();
				HdbResponse responseHdb = responseHdb(result);
				arraylist.add(responseHdb);
			}
		} catch (Exception e) {
			log.error("HdbRest -> "+e);

		}
		finally {
			if(oDatabaseSession!=null) {
				oDatabaseSession.close();
			}
			if(hdbList!=null) {
				hdbList.close();
			}
		}
		return arraylist;
	}
	/**
	 * The generic getProperty result is cast to each setter's parameter type, so a stored value of
	 * another type throws ClassCastException, which the calling loop catches and logs.
	 */
	public HdbResponse responseHdb(OResult result) {
		HdbResponse hdbobj = new HdbResponse();
		Hdb hdb = new Hdb();
		// The section type labels are constants, not read from the record.
		hdb.setType("HDB");
		hdb.setOwner(result.getProperty("owner"));
		hdb.setDatabaseId(result.getProperty("databaseId"));
		hdb.setCoGroup(result.getProperty("coGroup"));
		hdb.setDatabaseType(result.getProperty("databaseType"));
		hdb.setDescription(result.getProperty("description"));
		hdb.setReadOnlyDbid(result.getProperty("readOnlyDbid"));
		hdb.setRelationalActy(result.getProperty("relationalActy"));
		hdb.setDataPropagation(result.getProperty("dataPropagation"));
		hdbobj.setHdb(hdb);

		Vsm vsm =new Vsm();
		vsm.setType("VSM");
		vsm.setVersion(result.getProperty("version"));
		vsm.setDdname(result.getProperty("ddname"));
		vsm.setDatasetFormat(result.getProperty("datasetFormat"));
		vsm.setMaxRecSize(result.getProperty("maxRecSize"));
		vsm.setPassword(result.getProperty("password"));
		hdbobj.setVsm(vsm);

		Ims ims =new Ims();
		ims.setType("IMS");
		ims.setDlitype(result.getProperty("dlitype"));
		ims.setPosParameter(result.getProperty("posParameter"));
		ims.setMaxKeylen(result.getProperty("maxKeylen"));
		ims.setDbdName(result.getProperty("dbdName"));
		hdbobj.setIms(ims);

		Mod mod =new Mod();
		mod.setType("MOD");
		mod.setModelDbId(result.getProperty("modelDbId"));
		mod.setModelCoGrp(result.getProperty("modelCoGrp"));
		mod.setModelReason(result.getProperty("modelReason"));
		hdbobj.setMod(mod);

		// Read under the stored property name Dg_list.
		hdbobj.setDgList(result.getProperty("Dg_list"));

		return hdbobj;
	}

	//update hdb
	@Override
	public void hdbUpdate(HdbObject hdb) {	
		ODatabaseDocument hdbConnection = null;
		OResultSet rs = null;

		try {
			hdbConnection = hdbDaoImpl.getHdbConnection();
			// The 21 positional arguments bind in placeholder order: 20 SET values, then
			// databaseId again for the WHERE clause. Reordering either list silently writes values
			// into the wrong fields. A null Ims, Mod, Hdb or Vsm section throws before the command
			// runs, and the error is only logged.
			rs = hdbConnection.command("Update hdb set dbdName=? ,modelDbId =? , dlitype=?,posParameter=?,\r\n"
					+ "\t\t\t\tmodelReason =?,modelCoGrp=?,maxKeylen=? ,owner=?,databaseType=?,\r\n"
					+ "\t\t\t\trelationalActy =?, coGroup=?, dataPropagation=? , description =?, databaseId =?,\r\n"
					+ "\t\t\t\treadOnlyDbid=?, version =?, datasetFormat=? , ddname =?, password =?, maxRecSize =?\r\n"
					+ "\t\t\t\tUPSERT where databaseId =?", 
					hdb.getIms().getDbdName(),hdb.getMod().getModelDbId(),hdb.getIms().getDlitype(),hdb.getIms().getPosParameter(),
					hdb.getMod().getModelReason(),hdb.getMod().getModelCoGrp(),hdb.getIms().getMaxKeylen(),hdb.getHdb().getOwner(),hdb.getHdb().getDatabaseType(),
					hdb.getHdb().getRelationalActy(),hdb.getHdb().getCoGroup(),hdb.getHdb().getDataPropagation(),hdb.getHdb().getDescription(),hdb.getHdb().getDatabaseId(),
					hdb.getHdb().getReadOnlyDbid(),hdb.getVsm().getVersion(),hdb.getVsm().getDatasetFormat(),hdb.getVsm().getDdname(),hdb.getVsm().getPassword(),
					hdb.getVsm().getMaxRecSize(),hdb.getHdb().getDatabaseId());


		}catch(Exception e) {
			log.error("HdbRest -> " + e);
		}
		finally {
			if(rs!=null) {
				rs.close();
			}
			if(hdbConnection!=null) {
				hdbConnection.close();
			}
		}

	}

	// To save complete array list of hdb
	@Override
	public int save(List<HdbObject> hdb) {
		int status = 0;
		ODatabaseDocument connection = null;
		
		try {
			// One connection serves every createHdb call in the loop.
			connection = orientDBFactory.getOrientDBConnection();
			for (HdbObject hdbObject : hdb) {
				hdbService.createHdb(connection, hdbObject);
			    status=1;
			}
		}catch (Exception e) {
			status = 0;
			log.error("HdbRest -> " + e);
		}
		finally {
			if(connection!=null) {
				connection.close();
			}
		}
		return status;
	}
}
