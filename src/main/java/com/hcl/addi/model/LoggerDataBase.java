/*
 * Spring component injected at startup from five LOG.* properties, each a plain string with no
 * default. Every key must therefore exist, or the context fails to start.
 */
package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Class and property names of the log entries kept in OrientDB.
 */
@Component
public class LoggerDataBase {

	@Value("${LOG.tableName}")
	private String tableName;
	@Value("${LOG.timestamp}")
	private String timestamp;
	@Value("${LOG.message}")
	private String message;
	@Value("${LOG.method}")
	private String method;
	/**
	 * cls is read from LOG.cls and is a separate key from method. timestamp is likewise only a
	 * name here, not a time value, and nothing in this class produces times.
	 */
	@Value("${LOG.cls}")
	private String cls;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getCls() {
		return cls;
	}

	public void setCls(String cls) {
		this.cls = cls;
	}

}
