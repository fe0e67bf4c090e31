/*
 * A Spring repository that serves the SPS REST operations against an OrientDB database. A record
 * is stored as one flat row but travels as an SpsTotalObject split into Rpt, Bor, Pro and Eor
 * parts. spsUpdate flattens those parts into query parameters, and addIntoList rebuilds them from
 * a result row. Each data-access method gets a connection, runs parameterized SQL, and closes the
 * connection and result sets in finally. Updates take their connection from SpsDao and the other
 * methods from OrientDBFactory. Exceptions are only logged, so callers receive 0, a partial or
 * empty list, or a plain return.
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.SpsDao;
import com.hcl.addi.model.Bor;
import com.hcl.addi.model.Eor;
import com.hcl.addi.model.Pro;
import com.hcl.addi.model.Rpt;
import com.hcl.addi.model.SpsTotalObject;
import com.hcl.addi.service.SpsService;
import com.hcl.addi.service.rest.SpsRest;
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
public class SpsDaoRestImpl implements SpsRest {

	private static final Logger log = LoggerFactory.getLogger(SpsDaoRestImpl.class);

	
	@Autowired
	private SpsService spsService;

	
	@Autowired
	private OrientDBFactory orientDBFactory;
	
	@Autowired
	private SpsDao spsDao;

	/**
	 * An existence check that runs before the delete, bound through a map keyed by REPORT_ID.
	 */
	public static final String SPS_QUERY = "select reportId from SPS where reportId=:reportId";

	public static final String REPORT_ID = "reportId";

	/**
	 * Shares the params map with SPS_QUERY, so both statements match the same reportId.
	 */
	public static final String SPS_DELETE_QUERY = "Delete vertex SPS where reportId=:reportId";

	/**
	 * UPSERT inserts a record when no reportId matches, so this both creates and modifies records.
	 * Property names such as DsId1 and Description use mixed case, and addIntoList reads them with
	 * the same spelling.
	 */
	public static final String SPS_UPDATE_QUERY = "Update Sps set reportId=:reportId, owner=:owner , DsId1=:DsId1,comp=:comp,pass=:pass,"
			+ "DsId2=:DsId2,criticalRpt=:criticalRpt,Description=:Description,noOfActForBor=:noOfActForBor,"
			+ "listOfActForBor=:listOfActForBor,noOfActForPro=:noOfActForPro,listOfActForPro=:listOfActForPro,"
			+ "noOfActForEor=:noOfActForEor ,listOfActForEor=:listOfActForEor UPSERT where reportId=:reportId";

	/**
	 * @description : Deleting the SPS details by reportId
	 * @param : String
	 *            reportId
	 * 
	 * @return int
	 */

	@Override
	public int spsDelete(String reportId) {
		
		// 1 means a match was found and the delete was issued. 0 means there was no match or the
		// lookup failed.
		int status=0;
		
		HashMap<String, Object> params = new HashMap<>();
		params.put(REPORT_ID, reportId);

		ODatabaseSession orientDBConnection = null;

		OResultSet queryResult = null;
		OResultSet command=null;

		try {

			orientDBConnection = orientDBFactory.getOrientDBConnection();
			queryResult = orientDBConnection.query(SPS_QUERY, params);

			// The delete is issued for each matching row. With two matches it runs twice and
			// status stays 1.
			while (queryResult.hasNext()) {

				OResult item = queryResult.next();

				if (item != null) {

					command = orientDBConnection.command(SPS_DELETE_QUERY, params);
					status=1;
				}
			}

		} catch (Exception e) {
			// Status is not reset here, so a failure after the delete was issued still returns 1.
			log.error("SpsRest -> ", e);

		} finally {

			if (orientDBConnection != null) {
				orientDBConnection.close();
			}
			
			if(queryResult!=null) {
				queryResult.close();
			}
			
			if(command!=null) {
				command.close();
			}

		}

		return status;
	}

	/**
	 * @description : Update SPS details by reportId
	 * @param : SpsTotalObject
	 *            sps
	 */
	
	@Override
	public void spsUpdate(SpsTotalObject sps) {

		// The keys must match the placeholders in SPS_UPDATE_QUERY letter for letter, including
		// case.
		HashMap<String, Object> params = new HashMap<>();

		// Runs before the try. A null sps or a null rpt, bor, pro or eor therefore throws NullPointerException
		// to the caller instead of being logged.
		params.put("reportId", sps.getRpt().getReportId());
		params.put("owner", sps.getRpt().getOwner());
		params.put("DsId1", sps.getRpt().getDsId1());
		params.put("comp", sps.getRpt().getComp());
		params.put("pass", sps.getRpt().getPass());
		params.put("DsId2", sps.getRpt().getDsId2());
		params.put("criticalRpt", sps.getRpt().getCriticalRpt());
		params.put("Description", sps.getRpt().getDescription());
		params.put("noOfActForBor", sps.getBor().getNoOfActForBor());
		params.put("listOfActForBor", sps.getBor().getListOfActForBor());
		params.put("noOfActForPro", sps.getPro().getNoOfActForPro());
		params.put("listOfActForPro", sps.getPro().getListOfActForPro());
		params.put("noOfActForEor", sps.getEor().getNoOfActForEor());
		params.put("listOfActForEor", sps.getEor().getListOfActForEor());
		
		ODatabaseDocument spsConnection = null;
		
		OResultSet command=null;

		try {

			// The connection comes from SpsDao, not from the factory used by the other methods.
			spsConnection = spsDao.getSPSConnection();
			command=spsConnection.command(SPS_UPDATE_QUERY, params);

		} catch (Exception e) {
			// The method returns void, so callers cannot detect a failed upsert except through
			// this log entry.
			log.error("SpsRest -> ", e);

		} finally {

			if (spsConnection != null) {
				spsConnection.close();
			}
			
			if(command!=null) {
				command.close();
			}

		}

	}

	/**
	 * @description Fetching SPS details by reportId
	 * @param String
	 *            reportId
	 * @return List<SpsTotalObject>
	 */

	@Override
	public List<SpsTotalObject> getSps(String reportId) {

		List<SpsTotalObject> arraylist = new ArrayList<>();

		ODatabaseSession orientDBConnection = null;

		OResultSet spsList = null;

		try {
			
			orientDBConnection = orientDBFactory.getOrientDBConnection();

			// The positional ? is bound to reportId, passed as the second argument of query.
			String selectSqlSps = "select from sps where reportId=?";

			spsList = orientDBConnection.query(selectSqlSps, reportId);

			while (spsList.hasNext()) {

				OResult spsRow = spsList.next();
				
				// Every row becomes a fully populated SpsTotalObject. Rows added before an
				// exception remain in the returned list.
				SpsTotalObject addIntoList = addIntoList(spsRow);
				
				arraylist.add(addIntoList);

			}

		} catch (Exception e) {
			log.error("SpsRest -> ", e);

		} finally {

			if (orientDBConnection != null) {
				orientDBConnection.close();
			}
			
			if(spsList!=null) {
				spsList.close();
			}

		}

		return arraylist;

	}

	/**
	 * 
	 * @description : Fetching all the SPS data
	 * @return List<SpsTotalObject>
	 */
	
	@Override
	public List<SpsTotalObject> spsAll() {

		List<SpsTotalObject> arraylist = new ArrayList<>();

		ODatabaseSession orientDBConnection = null;

		OResultSet spsList = null;

		try {

			orientDBConnection = orientDBFactory.getOrientDBConnection();

			// There is no filter, so every SPS record is returned.
			String selectSqlSps = "select from sps";

			spsList = orientDBConnection.query(selectSqlSps);

			while (spsList.hasNext()) {

				OResult spsRow = spsList.next();
				SpsTotalObject addIntoList = addIntoList(spsRow);
				arraylist.add(addIntoList);

			}
			spsList.close();

		} catch (Exception e) {

			log.error("SpsRest -> ", e);

		} finally {

			if (orientDBConnection != null) {
				orientDBConnection.close();
			}
			
			if(spsList!=null) {
				spsList.close();
			}

		}

		return arraylist;

	}

	/**
	 * @description : Save the list of SPS details
	 * @param : List<SpsTotalObject>
	 *            sps
	 * @return int
	 */
	
	@Override
	public int save(List<SpsTotalObject> sps) {

		int status = 0;
		ODatabaseDocument connection = null;
		

		try {

			// A single connection serves every createSps call in the loop and is closed once, in
			// finally.
			connection = orientDBFactory.getOrientDBConnection();

			for (SpsTotalObject spsFile : sps) {

				spsService.createSps(connection, spsFile);

				// Status becomes 1 after the first successful create. An empty list leaves it at
				// 0.
				status = 1;

			}

		} catch (Exception e) {

			log.error("SpsRest -> ", e);
			// Resetting to 0 reports the whole batch as failed, even though records created before
			// the exception were already handed to spsService.
			status = 0;

		} finally {

			if (connection != null) {
				connection.close();
			}
		}

		return status;

	}
	
	/**
	 * Builds fresh Rpt, Bor, Pro and Eor objects for every row, so the result never has a null
	 * part. Passing it back to spsUpdate therefore gets past the getRpt/getBor/getPro/getEor
	 * calls.
	 */
	public SpsTotalObject addIntoList(OResult result) {

		SpsTotalObject spsObj = new SpsTotalObject();

		Rpt rpt = new Rpt();

		rpt.setOwner(result.getProperty("owner"));
		rpt.setDsId1(result.getProperty("DsId1"));
		rpt.setComp(result.getProperty("comp"));
		rpt.setPass(result.getProperty("pass"));
		rpt.setDsId2(result.getProperty("DsId2"));
		rpt.setReportId(result.getProperty("reportId"));

		// Description is read with a capital D, matching the name written by SPS_UPDATE_QUERY.
		rpt.setCriticalRpt(result.getProperty("criticalRpt"));
		rpt.setDescription(result.getProperty("Description"));
		spsObj.setRpt(rpt);

		Bor bor = new Bor();
		bor.setNoOfActForBor(result.getProperty("noOfActForBor"));
		bor.setListOfActForBor(result.getProperty("listOfActForBor"));
		spsObj.setBor(bor);

		Pro pro = new Pro();
		pro.setListOfActForPro(result.getProperty("listOfActForPro"));
		pro.setNoOfActForPro(result.getProperty("noOfActForPro"));
		spsObj.setPro(pro);

		Eor eor = new Eor();
		eor.setListOfActForEor(result.getProperty("listOfActForEor"));
		eor.setNoOfActForEor(result.getProperty("noOfActForEor"));
		spsObj.setEor(eor);

		return spsObj;
	}

}
