/*
 * Stores, reads, updates and deletes Program records in OrientDB for a REST layer, and links
 * programs to activities. Each database method opens its own session, from the shared
 * OrientDBFactory or from programDao and activityDao. Reads map each result row through
 * addIntoList into a ProgramObject with Pgm, Pdg and Pac parts. Most methods log failures instead
 * of throwing them, so callers see only a 0 status, an empty or partial list, or nothing at all.
 * createEdge builds an Activity vertex and a Program vertex with the two private helpers, then
 * joins them with a has_Activity edge.
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.ActivityDao;
import com.hcl.addi.dao.ProgramDao;
import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.model.Pac;
import com.hcl.addi.model.PacHeaders;
import com.hcl.addi.model.Pdg;
import com.hcl.addi.model.PdgHeaders;
import com.hcl.addi.model.Pgm;
import com.hcl.addi.model.PgmHeaders;
import com.hcl.addi.model.ProgramActivity;
import com.hcl.addi.model.ProgramObject;
import com.hcl.addi.service.ProgramService;
import com.hcl.addi.service.rest.ProgramRest;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.id.ORecordId;
import com.orientechnologies.orient.core.record.OVertex;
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
public class ProgramDaoRestImpl implements ProgramRest {

    @Autowired
    private ActivityDao activityDao;

    @Autowired
    private PgmHeaders pgmHeaders;

    @Autowired
    private PdgHeaders pdgHeaders;

    @Autowired
    private PacHeaders pacHeaders;
    
    @Autowired
    private ProgramService programService;
    
    @Autowired
    private OrientDBFactory orientDBFactory;

    @Autowired
    private ActivityHeaders activityHeaders;
    
    @Autowired
    private ProgramDao programDao;

    private static final Logger log = LoggerFactory.getLogger(ProgramDaoRestImpl.class);
    /**
     * Only tests whether any Program has the given id; the selected reportId value is never read.
     */
    public static final String PROGRAM_QUERY =    "select reportId from Program where pgmId=:pgmId";
    /**
     * Key of the named-parameter map shared by PROGRAM_QUERY and PROGRAM_DELETE_QUERY; both
     * statements bind :pgmId from it.
     */
    public static final String PROGRAM_ID = "pgmId";
    /**
     * DELETE VERTEX removes every Program with the id, together with the edges attached to it.
     */
    public static final String PROGRAM_DELETE_QUERY = "Delete vertex Program where pgmId=:pgmId";
    
	/**
	 * Returns 1 when every createProgram call returns normally. An empty list gives 0. An exception
	 * on a later item gives 0, and the items already created stay as they are.
	 */
	@Override
	public int save(List<ProgramObject> pgm) {
		ODatabaseDocument connection = null;
		int status = 0;
		try {
			connection = orientDBFactory.getOrientDBConnection();
			for (ProgramObject programs : pgm) {
				programService.createProgram(connection, programs);
				status = 1;
			}
			
		} catch (Exception e) {
			status = 0;
			log.error("ProgramRest -> ", e);
		} finally {
			if(connection != null) {
			connection.close();
			}
		}
		return status;
	}

	@Override
	public int programDelete(String pgmId)  {
		// The session is taken outside the try, so a failure to connect reaches the caller instead
		// of returning 0.
		ODatabaseSession orientDBConnection = orientDBFactory.getOrientDBConnection();
		int status = 0;
		OResultSet command = null;
		OResultSet rs = null;
		HashMap<String, Object> params=new HashMap<>();
		try {
			params.put(PROGRAM_ID, pgmId);
			// The lookup runs first, so a missing id returns 0 without issuing the delete.
			rs = orientDBConnection.query(PROGRAM_QUERY, params);
			while (rs.hasNext()) {
				OResult item = rs.next();
				if(item!=null) {
				// The delete matches on pgmId, not on this row, so each run targets all Programs
				// with that id. status becomes 1 if at least one row was found.
				command = orientDBConnection.command(PROGRAM_DELETE_QUERY, params);
				status = 1;
				}
			}
		} catch (Exception e) {
			log.error("ProgramRest -> ", e);
		}finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
			if(command !=null) {
				command.close();
			}
			if(rs!=null) {
				rs.close();
			}
		}
		return status;
	}

	@Override
	public void programUpdate(ProgramObject program) {
		ODatabaseDocument programConnection = null;
		 OResultSet command = null;
		 try{
		   programConnection = programDao.getProgramConnection();
		   // Positional parameters bind in order: the eleven SET values, then pgmId again for the
		   // WHERE clause. UPSERT inserts a new Program when no record has that pgmId, and
		   // otherwise updates the matches. If the ProgramObject lacks its Pgm, Pdg or Pac part,
		   // reading it throws, and the catch only logs the error.
		   programConnection.command("Update Program set type=? ,owner=? , pgmId= ?,linkName=?,description=?,language=?,status=?,pdgnumber=?,dgNumberList=?,pacnumber=?,actNumbersList=?UPSERT where pgmId=? ",
				  program.getPgm().getType(),program.getPgm().getOwner(),program.getPgm().getPgmId(),program.getPgm().getLinkName(),
				  program.getPgm().getDescription(),program.getPgm().getLanguage(),program.getPgm().getStatus(),program.getPdg().getNumber(),
				  program.getPdg().getDgNumberList(),program.getPac().getNumber(),program.getPac().getActNumbersList(),program.getPgm().getPgmId());
	}catch (Exception e) {
		log.error("ProgramRest -> ", e);
	}finally {
		if(programConnection != null) {
		programConnection.close();
		}
		if(command != null) {
		command.close();
		}
	}
		
	}

	@Override
	public List<ProgramObject> getProgram(String pgmId)  {
		List<ProgramObject> arraylist=new ArrayList<>();
		ODatabaseSession orientDBConnection = null;
		OResultSet query = null;
		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			 // The list holds one entry per matching row, and several can share an id because
			 // createEdge always creates a new Program vertex.
			 query = orientDBConnection.query("select from program where pgmId=?", pgmId);
			while(query.hasNext()){
				final OResult row = query.next();
				ProgramObject program = addIntoList(row);
					arraylist.add(program);
			}
		} catch (Exception e) {
			// A failure partway through the iteration is logged, and the rows mapped so far are
			// still returned.
			log.error("ProgramRest -> ", e);
		}finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
			if(query !=null) {
				query.close();
			}
		}
		return arraylist;
	}

	@Override
	public List<ProgramObject> programAll() {
		List<ProgramObject> arraylist=new ArrayList<>();
		ODatabaseSession orientDBConnection = null;
		OResultSet query = null;
		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			 // Reads every program vertex, with the same mapping and error handling as getProgram.
			 query = orientDBConnection.query("select from program");
			while(query.hasNext()){
				final OResult row = query.next();
				ProgramObject program = addIntoList(row);
					arraylist.add(program);
			}
		} catch (Exception e) {
			log.error("ProgramRest -> ", e);
		}finally {
			if(orientDBConnection != null) {
				orientDBConnection.close();
			}
			if(query !=null) {
				query.close();
			}
		}
		return arraylist;
	}
	
	/**
	 * Maps one result row into a new ProgramObject. Property names are literals that match the
	 * columns programUpdate sets, such as pdgnumber and pacnumber.
	 */
	public ProgramObject addIntoList(OResult item) {
		ProgramObject program = new ProgramObject();
        Pgm pgm = new Pgm();
        // The type is fixed here and not read from the row, so the type column written by
        // programUpdate never comes back through reads.
        pgm.setType("Pgm");
        pgm.setOwner(item.getProperty("owner"));
        pgm.setPgmId(item.getProperty("pgmId"));
        pgm.setLinkName(item.getProperty("linkName"));
        pgm.setDescription(item.getProperty("description"));
        pgm.setLanguage(item.getProperty("language"));
        pgm.setStatus(item.getProperty("status"));
        program.setPgm(pgm);
        Pdg pdg = new Pdg();
        pdg.setType("Pdg");
        pdg.setNumber(item.getProperty("pdgnumber"));
        pdg.setDgNumberList(item.getProperty("dgNumberList"));
        program.setPdg(pdg);
        Pac pac = new Pac();
        pac.setType("Pac");
        pac.setNumber(item.getProperty("pacnumber"));
        pac.setActNumbersList(item.getProperty("actNumbersList"));
        program.setPac(pac);
        return program;
	}

	
	/**
	 * Each call creates a new Activity vertex and a new Program vertex, then links Program to
	 * Activity. UPSERT on the edge keeps one has_Activity edge per pair. The helpers are called on
	 * a fresh instance and use only their arguments and the static logger.
	 */
	@Override
	public void createEdge(ProgramActivity programActivity) {
		ODatabaseDocument actConnection = activityDao.getOrientActivityConnection();
		OVertex act = createAct(actConnection, programActivity,
				activityHeaders);
		// The result is null only when programDao gives no connection or newVertex throws. In that
		// case no edge is made, and the new Activity vertex is left without one.
		OVertex pgmVertex = createProgram(programDao.getProgramConnection(), programActivity,
				pgmHeaders, pdgHeaders, pacHeaders);
       if(pgmVertex!=null) {
		// Both record ids must be set before the edge is created, and the edge runs from Program
		// to Activity.
		ORecordId actId = act.getProperty("@rid");
		ORecordId pgmId = pgmVertex.getProperty("@rid");
		if(actId !=null && pgmId !=null) {
		ODatabaseSession edgeConnection = orientDBFactory.getOrientDBConnection();
		OResultSet command = edgeConnection
				.command("create Edge has_Activity UPSERT from ? to ?",pgmId,actId);
		command.close();
		edgeConnection.close();
	}}
       // OrientDB sessions are bound to the thread, and the program and edge sessions became
       // current after actConnection, so it is reactivated before closing.
       actConnection.activateOnCurrentThread().close();
	}

	/**
	 * Creates and saves one vertex of the class named by activityHeaders.getAct(), with property
	 * names taken from activityHeaders. Every value is trimmed, so a null Activity field throws
	 * NullPointerException, which reaches the caller of createEdge. The activity's programName is
	 * stored under the linkName header.
	 */
	private OVertex createAct(ODatabaseDocument programConnection, ProgramActivity programActivity,
			ActivityHeaders activityHeaders) {
		OVertex result = programConnection.newVertex(programConnection.getClass(activityHeaders.getAct()));
		result.setProperty(activityHeaders.getOwner(), programActivity.getActivity().getOwner().trim());
		result.setProperty(activityHeaders.getActivityId(), programActivity.getActivity().getActivityId().trim());
		result.setProperty(activityHeaders.getActivityType(), programActivity.getActivity().getActivityType().trim());
		result.setProperty(activityHeaders.getDescription(), programActivity.getActivity().getDescription().trim());
		result.setProperty(activityHeaders.getDisposition(), programActivity.getActivity().getDisposition().trim());
		result.setProperty(activityHeaders.getDatabaseName(), programActivity.getActivity().getDatabaseName().trim());
		result.setProperty(activityHeaders.getMapName(), programActivity.getActivity().getMapName().trim());
		result.setProperty(activityHeaders.getProgramID(), programActivity.getActivity().getProgramID().trim());
		result.setProperty(activityHeaders.getLinkName(), programActivity.getActivity().getProgramName().trim());
		result.setProperty(activityHeaders.getLanguage(), programActivity.getActivity().getLanguage().trim());
		result.save();
		return result;
	}

	/**
	 * Fills a new program vertex from whichever Pgm, Pdg and Pac parts are non-null. The given
	 * connection is closed in finally, so the caller must not use it again. If a later step
	 * throws, the error is logged and the vertex created so far is still returned.
	 */
	private OVertex createProgram(ODatabaseDocument programConnection, ProgramActivity programObject,
			PgmHeaders pgmHeaders, PdgHeaders pdgHeaders, PacHeaders pacHeaders) {
		OVertex result = null;
		try {
			if (programConnection != null) {
				result = programConnection.newVertex(programConnection.getClass("program"));
			}
			if (result != null) {
				if (programObject.getProgramObject().getPgm() != null) {
					result.setProperty(pgmHeaders.getOwner(), programObject.getProgramObject().getPgm().getOwner().trim());
					result.setProperty(pgmHeaders.getPgmId(), programObject.getProgramObject().getPgm().getPgmId().trim());
					result.setProperty(pgmHeaders.getLinkName(),programObject.getProgramObject().getPgm().getLinkName().trim());
					result.setProperty(pgmHeaders.getDescription(),programObject.getProgramObject().getPgm().getDescription().trim());
					result.setProperty(pgmHeaders.getLanguage(), programObject.getProgramObject().getPgm().getLanguage().trim());
					result.setProperty(pgmHeaders.getStatus(), programObject.getProgramObject().getPgm().getStatus().trim());
				}
				if (programObject.getProgramObject().getPdg() != null) {
					result.setProperty(pdgHeaders.getNumber(), programObject.getProgramObject().getPdg().getNumber().trim());
					// Pipe separators become spaces before trimming, e.g. "10|20|" gives "10 20".
					result.setProperty(pdgHeaders.getDgNumberList(),programObject.getProgramObject().getPdg().getDgNumberList().replaceAll("\\|", " ").trim());
				}
				if (programObject.getProgramObject().getPac() != null) {
					result.setProperty(pacHeaders.getNumber(), programObject.getProgramObject().getPac().getNumber().trim());
					result.setProperty(pacHeaders.getActNumbersList(),programObject.getProgramObject().getPac().getActNumbersList().replaceAll("\\|", " ").trim());
				}
				result.save();
			}
		} catch (Exception e) {
			log.error(" ProgramRest->", e);
		} finally {
			if (programConnection != null) {
				programConnection.close();
			}
		}
		return result;
	}
}
