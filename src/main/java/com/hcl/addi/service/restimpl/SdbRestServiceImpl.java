/*
 * Spring service that forwards SDB operations, keyed by sdbId, to the SdbRest bean. update turns
 * any failure into a FailedException with a fixed message, showAll and getSdb return null on
 * failure and delete returns 0. save lets exceptions from SdbRest propagate.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Sdb;
import com.hcl.addi.service.rest.SdbRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SdbRestServiceImpl {

	@Autowired
	private SdbRest sdbRest;

	public void update(Sdb sdb) throws FailedException {
		try {
			sdbRest.sdbUpdate(sdb);
		} catch (Exception e) {
			throw new FailedException("Sdb updation failed!");
		}
	}

	public List<Sdb> showAll() {
		List<Sdb> sdbList = null;
		try {
			sdbList = sdbRest.sdbAll();
			return sdbList;
		} catch (Exception e) {
			return sdbList;
		}
	}

	public List<Sdb> getSdb(String sdbId) {
		List<Sdb> sdbList = null;
		try {
			sdbList = sdbRest.getSdb(sdbId);
			return sdbList;
		} catch (Exception e) {
			return sdbList;
		}
	}

	public int delete(String sdbId) {
		int sdbDelete = 0;
		try {
			sdbDelete = sdbRest.sdbDelete(sdbId);
			return sdbDelete;
		} catch (Exception e) {
			sdbDelete = 0;
			return sdbDelete;
		}
	}

	public int save(List<Sdb> sdb) {
		return sdbRest.save(sdb);
	}
}
