/*
 * A Spring repository that serves the Sim REST operations against an OrientDB database: delete,
 * upsert, fetch by component number, fetch all, and batch save. Each data-access method gets its
 * own connection, runs parameterized SQL, and closes the connection and result sets in a finally
 * block. Updates take their connection from SimDaoImpl, and the other operations take theirs from
 * OrientDBFactory. Exceptions are logged and never rethrown, so a failure reaches the caller as 0,
 * a partial or empty list, or a plain return. Both list queries turn each row into a Sim through
 * getSim(OResult).
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.daoimpl.SimDaoImpl;
import com.hcl.addi.model.Sim;
import com.hcl.addi.model.SimHeaders;
import com.hcl.addi.service.SimService;
import com.hcl.addi.service.rest.SimRest;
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
public class SimDaoRestImpl implements SimRest {

	private static final Logger log = LoggerFactory.getLogger(SimDaoRestImpl.class);

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private SimHeaders simHeaders;

	@Autowired
	private SimService simService;

	@Autowired
	private SimDaoImpl simDaoImpl;

	/**
	 * Used only as an existence check before deleting. Its :compNo placeholder is filled from a
	 * map keyed by COMP_NO.
	 */
	public static final String SIM_QUERY="select compNo from Sim where compNo=:compNo";

	/**
	 * Runs with the same params map as SIM_QUERY, so both statements match the same compNo.
	 */
	public static final String SIM_DELETE_QUERY = "Delete vertex Sim where compNo=:compNo";
	
	/**
	 * UPSERT inserts a new Sim when no record has this compNo, so simUpdate both creates and
	 * modifies records. Every :name placeholder needs a matching key in the map that simUpdate
	 * builds.
	 */
	public static final String SIM_UPDATE_QUERY="Update Sim set compNo=:compNo ,type=:type ,owner=:owner , "
			+ "function=:function,destination=:destination,version=:version,funcAvailable=:funcAvailable,"
			+ "interfaceAct=:interfaceAct,parameterN1=:parameterN1,parameterN2=:parameterN2,c1=:c1,description=:description"
			+ " UPSERT where compNo=:compNo ";
	
public static final String COMP_NO="compNo";

	/**
	 * @description : Delete by sim component
	 * @param : compNo
	 * @return int
	 */
	
	@Override
	public int simDelete(String compNo) {
	
		// 1 means at least one match was found and the delete was issued. 0 means there was no
		// match or the lookup failed.
		int status=0;
		
		ODatabaseSession orientDBConnection=null;
		
		HashMap<String, Object> params = new HashMap<>();

		params.put(COMP_NO, compNo);
		
		OResultSet queryResult=null;
		OResultSet command=null;

		try { 
			
		   orientDBConnection =orientDBFactory.getOrientDBConnection();
		   queryResult=orientDBConnection.query(SIM_QUERY,params);
			
			// The delete is issued once per matching row. For example, two records sharing a
			// compNo run the command twice and status is still 1.
			while(queryResult.hasNext()) {
				
				OResult item = queryResult.next();

				if(item!=null) { 

						 command = orientDBConnection.command(SIM_DELETE_QUERY, params);

						 status=1;

				}
			}

		} catch (Exception e) {

			// Status keeps its value, so a failure that comes after a delete was issued still
			// returns 1.
			log.error(" SimRest->", e);

		}finally {
			
			if (orientDBConnection != null) {
			orientDBConnection.close();
			}
			
			if (command != null) {
				command.close();
			}
			
			if (queryResult != null) {
				queryResult.close();
			}

		}

		return status;

	}

	/**
	 * @description : Update Sim component
	 * @param : Sim sim
	 */

	
	@Override
	public void simUpdate(Sim sim) {

		// Each key here must spell a placeholder in SIM_UPDATE_QUERY exactly. A misspelt key
		// leaves that parameter unbound.
		HashMap<String, Object> params = new HashMap<>();

		params.put("compNo", sim.getCompNo());
		params.put("type", sim.getType());
		params.put("owner", sim.getOwner());
		params.put("function", sim.getFunction());
		params.put("destination", sim.getDestination());
		params.put("version", sim.getVersion());
		params.put("funcAvailable", sim.getFuncAvailable());
		params.put("interfaceAct", sim.getInterfaceAct());
		params.put("parameterN1", sim.getParameterN1());
		params.put("parameterN2", sim.getParameterN2());
		params.put("c1", sim.getC1());
		params.put("description", sim.getDescription());

		ODatabaseDocument simConnection=null ; 
		
		OResultSet command=null;

		try {

			// Unlike the other methods, the connection comes from SimDaoImpl and not from the
			// factory.
			simConnection = simDaoImpl.getSimConnection();
			 command=simConnection.command(SIM_UPDATE_QUERY, params);

		} catch (Exception e) {

			// The method returns void, so a failed upsert shows up only in this log entry.
			log.error(" SimRest->", e);

		}finally {
			
			if (simConnection != null) {
				simConnection.close();
				}
			
			if (command != null) {
				command.close();
			}
		}
	}

	/**
	 * @description : Fetching Sim details by componentId
	 * @param : String
	 *            compNo
	 * @return List<Sim>
	 */

	
	@Override
	public List<Sim> getSim(String compNo) {

		List<Sim> arraylist = new ArrayList<>();

		ODatabaseSession orientDBConnection = null;

		OResultSet simList = null;



		try {

			orientDBConnection = orientDBFactory.getOrientDBConnection();

			// The positional ? is bound to compNo, the second argument of query.
			String selectSqlSim = "select from sim where compNo=?";

			simList = orientDBConnection.query(selectSqlSim, compNo);

			// Rows mapped before an exception stay in the returned list, so a failure mid-read
			// gives a partial result.
			while (simList.hasNext()) {

				OResult sims = simList.next();

				Sim sim = getSim(sims);

				arraylist.add(sim);

			}

		} catch (Exception e) {

			log.error(" SimRest->", e);

		}finally {
			
			if (orientDBConnection != null) {
				orientDBConnection.close();
				}
			if(simList!=null) {
				simList.close();
			}
		}

		return arraylist;

	}

	/**
	 * @description : Fetching all Sim componentwise details
	 * @return List<Sim>
	 */

	
	@Override
	public List<Sim> simAll() {

		List<Sim> arraylist = new ArrayList<>();

		ODatabaseSession orientDBConnection = null;

		OResultSet simList = null;



		try {

			orientDBConnection = orientDBFactory.getOrientDBConnection();

			// There is no filter, so the returned list holds every record, in whatever order the
			// database yields them.
			String selectSqlSim = "select from sim";

			simList = orientDBConnection.query(selectSqlSim);

			while (simList.hasNext()) {

				OResult sims = simList.next();

				Sim sim = getSim(sims);

				arraylist.add(sim);

			}

		} catch (Exception e) {

			log.error(" SimRest->", e);

		}finally {
			
			if (orientDBConnection != null) {
				orientDBConnection.close();
				}
			if(simList!=null) {
				simList.close();
			}
		}

		return arraylist;
	}

	/**
	 * @description : Save the Sim componentwise details
	 * @param : List<Sim> listSim
	 * @return int
	 */

	
	@Override
	public int save(List<Sim> listSim) {

		
		ODatabaseDocument connection = null;
		int status=0;

		try {

			// One connection is shared by every createSim call and is closed once, in finally.
			connection = orientDBFactory.getOrientDBConnection();

			// For an empty list the result stays 0. If createSim throws partway, the earlier Sims
			// were already handed over and status is reset to 0.
			for (Sim sim : listSim) {

				// The injected simHeaders bean is passed to every call.
				simService.createSim(connection, sim, simHeaders);
				
				status=1;

			}

		} catch (Exception e) {
			status = 0;

			log.error(" SimRest->", e);
		} finally {

			if (connection != null) {

				connection.close();

			}

		}
		
		return status;
	}

	/**
	 * 
	 * @description : use for the mapping Sim data
	 * @param : OResult
	 *            oDocument
	 * @return : Sim
	 */

	public Sim getSim(OResult oDocument) {

		// Copies twelve properties by name into a new Sim. The names must match those written by
		// SIM_UPDATE_QUERY, or the field comes back unset.
		Sim sim = new Sim();

		sim.setC1(oDocument.getProperty("c1"));

		sim.setCompNo(oDocument.getProperty("compNo"));

		sim.setDescription(oDocument.getProperty("description"));

		sim.setDestination(oDocument.getProperty("destination"));

		sim.setFuncAvailable(oDocument.getProperty("funcAvailable"));

		sim.setFunction(oDocument.getProperty("function"));

		sim.setInterfaceAct(oDocument.getProperty("interfaceAct"));

		sim.setOwner(oDocument.getProperty("owner"));

		sim.setParameterN1(oDocument.getProperty("parameterN1"));

		sim.setParameterN2(oDocument.getProperty("parameterN2"));

		sim.setType(oDocument.getProperty("type"));

		sim.setVersion(oDocument.getProperty("version"));

		return sim;
	}

}
