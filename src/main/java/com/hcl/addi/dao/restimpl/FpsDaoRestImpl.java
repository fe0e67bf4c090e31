/*
 * Reads and writes Fps records in OrientDB for the REST layer, offering lookup by screenId, a full
 * listing, an upsert, a delete and a batch save. Each database method opens its own session, runs
 * a parameterized query or command, and closes the session and any result sets in its finally
 * block. Both read methods turn each returned row into an Fps through getFps(OResult), the one
 * place where column names are bound to Fps setters. Exceptions are logged and not rethrown, so
 * callers see an empty list, a status of 0, or nothing at all.
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.FpsDao;
import com.hcl.addi.model.Fps;
import com.hcl.addi.model.FpsHeaders;
import com.hcl.addi.service.FPSService;
import com.hcl.addi.service.rest.FpsRest;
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
public class FpsDaoRestImpl implements FpsRest {
    private static final Logger log = LoggerFactory.getLogger(FpsDaoRestImpl.class);
    @Autowired
    private FpsHeaders fpsHeaders;
    @Autowired
    private FPSService fpsService;
    @Autowired
    private FpsDao fpsDao;
    @Autowired
    private OrientDBFactory orientDBFactory;
    /**
     * Used only by fpsDelete, to check that a matching row exists before the delete command is
     * issued.
     */
    public static final String FPS_QUERY = "select screenId from Fps where screenId=:screenId";
    /**
     * Deletes every Fps vertex with the given screenId, not just one, because screenId is the only
     * filter.
     */
    public static final String FPS_DELETE_QUERY = "Delete vertex Fps where screenId=:screenId";
    public static final String SCREEN_ID = "screenId";
    /**
     * The UPSERT updates every row matching screenId, or creates one if none match. Each named
     * parameter here must have a same-named key in the map built by fpsUpdate, and screenId serves
     * both as a value to set and as the match key.
     */
    public static final String FPS_UPDATE_QUERY = "Update Fps set screenId=:screenId,type=:type ,owner=:owner , application=:application,"
            + "function=:function,sequence=:sequence,description=:description,statusCode=:statusCode,dgAction=:dgAction,initActivity=:initActivity,"
            + "initType=:initType,displayFirst=:displayFirst,displayActivity=:displayActivity,dblockActivity=:dblockActivity,linkactivity=:linkactivity,"
            + "userEnrollment=:userEnrollment,establishedNewLevel=:establishedNewLevel,fpskeyApplication=:fpskeyApplication,fpskeyFunction=:fpskeyFunction,"
            + "fpskeySequence=:fpskeySequence,highuseIndicator=:highuseIndicator,efskey=:efskey,efsaction=:efsaction,functionSecurityLevel=:functionSecurityLevel "
            + " UPSERT where screenId=:screenId ";

    @Override
    public int fpsDelete(String screenId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(SCREEN_ID, screenId);
        ODatabaseSession orientDBConnection = null;
        OResultSet queryResult = null;
        OResultSet commandResult = null;
        int status = 0;
        try {
            orientDBConnection = orientDBFactory.getOrientDBConnection();
            queryResult = orientDBConnection.query(FPS_QUERY, params);
            // The delete runs once per matching row. Because it deletes by screenId, the first run
            // already removes every match, and any later run finds nothing to remove.
            while (queryResult.hasNext()) {
                OResult item = queryResult.next();
                if(item!=null) {
                commandResult = orientDBConnection.command(FPS_DELETE_QUERY, params);
                // Status is set only after command returns, so an exception on the first delete
                // leaves it at 0.
                status=1;
                }
            }
        } catch (Exception e) {
            log.error("FpsRest -> " + e);
        } finally {
            if (orientDBConnection != null) {
                orientDBConnection.close();
            }
            if(commandResult!=null) {
                commandResult.close();
            }
            if(queryResult!=null) {
                queryResult.close();
            }
           
        }
        return status;
    }

    @Override
    public void fpsUpdate(Fps fps) {
        // The session is obtained outside the try block, so a failure here reaches the caller.
        // Failures from the command itself are only logged.
        ODatabaseSession orientDBConnection = orientDBFactory.getOrientDBConnection();
        // The keys must match the named parameters in FPS_UPDATE_QUERY one for one. A missing key
        // would leave a parameter unbound when the command runs.
        HashMap<String, Object> params = new HashMap<>();
        params.put(SCREEN_ID, fps.getScreenId());
        params.put("type", fps.getType());
        params.put("owner", fps.getOwner());
        params.put("application", fps.getApplication());
        params.put("function", fps.getFunction());
        params.put("sequence", fps.getSequence());
        params.put("description", fps.getDescription());
        params.put("statusCode", fps.getStatusCode());
        params.put("dgAction", fps.getDgAction());
        params.put("initActivity", fps.getInitActivity());
        params.put("initType", fps.getInitType());
        params.put("displayFirst", fps.getDisplayFirst());
        params.put("displayActivity", fps.getDisplayActivity());
        params.put("dblockActivity", fps.getDblockActivity());
        params.put("linkactivity", fps.getLinkactivity());
        params.put("userEnrollment", fps.getUserEnrollment());
        params.put("establishedNewLevel", fps.getEstablishedNewLevel());
        params.put("fpskeyApplication", fps.getFpskeyApplication());
        params.put("fpskeyFunction", fps.getFpskeyFunction());
        params.put("fpskeySequence", fps.getFpskeySequence());
        params.put("highuseIndicator", fps.getHighuseIndicator());
        params.put("efskey", fps.getEfskey());
        params.put("efsaction", fps.getEfsaction());
        params.put("functionSecurityLevel", fps.getFunctionSecurityLevel());
        OResultSet commandResult = null;
        try {
            commandResult = orientDBConnection.command(FPS_UPDATE_QUERY, params);
        } catch (Exception e) {
            log.error("FpsRest -> " + e);
        } finally {
            if (orientDBConnection != null) {
                orientDBConnection.close();
                // The result set is closed only inside the session null check, and only after the
                // session itself has been closed.
                if (commandResult != null) {
                    commandResult.close();
                }
            }
        }
    }

    @Override
    public List<Fps> getFps(String screenId) {
        List<Fps> arraylist = new ArrayList<>();
        OResultSet fpsList = null;
        ODatabaseSession orientDBConnection = null;
        try {
            orientDBConnection = orientDBFactory.getOrientDBConnection();
            fpsList = orientDBConnection.query("select from fps where screenId = ?", screenId);
            while (fpsList.hasNext()) {

                OResult fpsRow = fpsList.next();
                // Calls the OResult overload below, not this method recursively.
                Fps fps = getFps(fpsRow);
                arraylist.add(fps);
            }

        } catch (Exception e) {
            log.error("FpsRest -> " + e);
        } finally {
            if (orientDBConnection != null) {
                orientDBConnection.close();
            }
            if (fpsList != null) {
                fpsList.close();
            }
        }

        return arraylist;

    }

    /**
     * Copies each property by column name into the matching Fps setter. getProperty is generic, so
     * each value's type is taken from the setter's parameter type. Both getFps(String) and fpsAll
     * rely on this mapping, so a column rename only needs changing here and in FPS_UPDATE_QUERY.
     */
    public Fps getFps(OResult result) {
        Fps fps = new Fps();
        fps.setDblockActivity(result.getProperty("dblockActivity"));
        fps.setApplication(result.getProperty("application"));
        fps.setDescription(result.getProperty("description"));
        fps.setDisplayActivity(result.getProperty("displayActivity"));
        fps.setDisplayFirst(result.getProperty("displayFirst"));
        fps.setEfsaction(result.getProperty("efsaction"));
        fps.setEfskey(result.getProperty("efskey"));
        fps.setEstablishedNewLevel(result.getProperty("establishedNewLevel"));
        fps.setFpskeyApplication(result.getProperty("fpskeyApplication"));
        fps.setFpskeyFunction(result.getProperty("fpskeyFunction"));
        fps.setFpskeySequence(result.getProperty("fpskeySequence"));
        fps.setFunction(result.getProperty("function"));
        fps.setFunctionSecurityLevel(result.getProperty("functionSecurityLevel"));
        fps.setInitActivity(result.getProperty("initActivity"));
        fps.setInitType(result.getProperty("initType"));
        fps.setLinkactivity(result.getProperty("linkactivity"));
        fps.setOwner(result.getProperty("owner"));
        fps.setHighuseIndicator(result.getProperty("highuseIndicator"));
        // Uses the shared SCREEN_ID constant, the same key used in the queries' parameter maps.
        fps.setScreenId(result.getProperty(SCREEN_ID));
        fps.setSequence(result.getProperty("sequence"));
        fps.setStatusCode(result.getProperty("statusCode"));
        fps.setUserEnrollment(result.getProperty("userEnrollment"));
        fps.setDgAction(result.getProperty("dgAction"));
        fps.setType(result.getProperty("type"));
        return fps;
    }

    @Override
    public List<Fps> fpsAll() {
        List<Fps> arraylist = new ArrayList<>();
        ODatabaseSession orientDBConnection = null;
        OResultSet fpsList = null;
        try {
            orientDBConnection = orientDBFactory.getOrientDBConnection();
            // The query has no parameters, so the no-argument form of query is used.
            fpsList = orientDBConnection.query("select from fps");
            while (fpsList.hasNext()) {
                OResult result = fpsList.next();
                Fps fps = getFps(result);
                arraylist.add(fps);
            }
        } catch (Exception e) {
            log.error("FpsRest -> " + e);
        } finally {

            if (orientDBConnection != null) {
                orientDBConnection.close();
            }
            if (fpsList != null) {
                fpsList.close();
            }
        }

        return arraylist;
    }

    /**
     * Returns 1 when every record has passed createFPS without throwing. An empty list gives 0.
     */
    @Override
    public int save(List<Fps> listFps) {
        int status=0;
        ODatabaseDocument connection = null;
        try {
            // The connection comes from fpsDao rather than orientDBFactory, and records are
            // written through FPSService.createFPS instead of this class's command constants.
            connection = fpsDao.getFPSConnection();
            // All records share one connection and the same fpsHeaders bean. The first exception
            // ends the loop, so later records are not attempted, and status is reset to 0.
            for (Fps fps : listFps) {
                fpsService.createFPS(connection, fps, fpsHeaders);
                status=1;
            }

        } catch (Exception e) {
            status = 0;
            log.error("FpsRest -> " + e);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
        return status;
    }

}
