/*
 * Wraps HdbDaoRestImpl for HDB records keyed by database id. Each caught failure is logged through
 * the class logger before a fallback is returned. update rethrows as FailedException, showAll and
 * getHdb return null, and delete returns 0. save has no handling and lets exceptions through.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.dao.restimpl.HdbDaoRestImpl;
import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.HdbObject;
import com.hcl.addi.model.HdbResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HdbRestServiceImpl {

	private final static Logger log = LoggerFactory.getLogger(HdbRestServiceImpl.class);
	@Autowired
	private HdbDaoRestImpl hdbDao;

	public int save(List<HdbObject> hdb) {
		// No try block, so a DAO failure here is neither logged nor converted.
		return hdbDao.save(hdb);
	}

	public void update(HdbObject hdb) throws FailedException {

		try {
			hdbDao.hdbUpdate(hdb);
		} catch (Exception e) {
			// The cause is logged here because the thrown FailedException carries only a message.
			log.error("HdbRestServiceImpl -> ", e);
			throw new FailedException("Hdb updation failed!");
		}

	}

	public List<HdbResponse> showAll() {

		List<HdbResponse> hdbList = null;
		try {
			hdbList = hdbDao.hdbAll();
		} catch (Exception e) {
			log.error("HdbRestServiceImpl -> ", e);
			// hdbList is still null at this point, so callers get null for a failed read.
			return hdbList;
		}
		return hdbList;
	}

	public List<HdbResponse> getHdb(String databaseId) {

		List<HdbResponse> hdbList = null;
		try {
			hdbList = hdbDao.getHdb(databaseId);
		} catch (Exception e) {
			log.error("HdbRestServiceImpl -> ", e);
			return hdbList;
		}
		return hdbList;
	}

	public int delete(String databaseId) {
		int hdbDelete = 0;
		try {
			hdbDelete = hdbDao.hdbDelete(databaseId);
		} catch (Exception e) {
			// No reassignment is needed, because hdbDelete keeps its initial 0 when the DAO call
			// throws.
			log.error("HdbRestServiceImpl -> ", e);
		}
		return hdbDelete;
	}

}
