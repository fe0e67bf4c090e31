package com.hcl.addi.util;

import com.hcl.addi.daoimpl.LoggerDaoImpl;
import com.hcl.addi.model.LoggerDataBase;
import com.orientechnologies.orient.core.db.ODatabaseDocumentInternal;
import com.orientechnologies.orient.core.db.ODatabaseRecordThreadLocal;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

import java.sql.Timestamp;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 
 * ADDI-AIE - Modernization Solution
 *
 *
 *         Utility class for logging into orientdb
 */

@Component
public class OrientLogger {

	@Autowired
	private LoggerDaoImpl loggerDaoImpl;

	@Autowired
	private LoggerDataBase loggerDataBase;

	/***
	 * This method is used to save a log entry as a vertex of the logs class
	 * 
	 * @param msg
	 * @param method
	 * @param className
	 * @return
	 */
	public OVertex log(String msg, String method, String className) {

		// The vertex is created in class logs before the try, so it is returned even when setting
		// properties or saving fails. Property names come from LoggerDataBase.
		OVertex result = null;
		// The log session becomes the thread's active one; the caller's is made active again below.
		ODatabaseDocumentInternal callerConnection = ODatabaseRecordThreadLocal.instance().getIfDefined();
		ODatabaseDocument orientDbConnection = loggerDaoImpl.getLoggerClass();
		result = orientDbConnection.newVertex(orientDbConnection.getClass("logs"));

		try {
			Date date = new Date();
			Timestamp timeStamp = new Timestamp(date.getTime());
			// A null msg fails at trim inside the try, and the vertex then comes back unsaved and
			// without properties.
			result.setProperty(loggerDataBase.getMessage(), msg.trim());
			result.setProperty(loggerDataBase.getMethod(), method);
			result.setProperty(loggerDataBase.getTimestamp(), timeStamp);
			result.setProperty(loggerDataBase.getCls(), className);
			result.save();

		} catch (Exception e) {
			e.getMessage();
		}
		if (callerConnection != null && !callerConnection.isClosed()) {
			callerConnection.activateOnCurrentThread();
		}
		return result;
	}

}
