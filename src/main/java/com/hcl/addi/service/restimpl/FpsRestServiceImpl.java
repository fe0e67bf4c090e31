/*
 * Wraps FpsDaoRestImpl for Fps records keyed by screen id. update rethrows failures as
 * FailedException. showAll and getFps return null when the DAO throws, and delete returns 0. save
 * lets the DAO's count and exceptions pass through.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.dao.restimpl.FpsDaoRestImpl;
import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Fps;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FpsRestServiceImpl {

	@Autowired
	private FpsDaoRestImpl fpsDao;

	public void update(Fps fps) throws FailedException {

		try {
			fpsDao.fpsUpdate(fps);
		} catch (Exception e) {
			// The original exception is discarded; only this message reaches the caller.
			throw new FailedException("Fps updation failed!");
		}

	}

	public List<Fps> showAll() {

		List<Fps> fpsList = null;
		try {
			fpsList = fpsDao.fpsAll();
		} catch (Exception e) {
			// fpsList is still null here, which is how callers can tell the read failed.
			return fpsList;
		}
		return fpsList;
	}

	public List<Fps> getFps(String screenId) {

		List<Fps> fpsList = null;
		try {
			fpsList = fpsDao.getFps(screenId);
		} catch (Exception e) {
			return fpsList;
		}
		return fpsList;
	}

	public int delete(String screenId) {

		int fpsDelete = 0;
		try {
			fpsDelete = fpsDao.fpsDelete(screenId);
		} catch (Exception e) {
			// Any exception maps to 0, the same value as a delete that removed nothing.
			fpsDelete = 0;
		}
		return fpsDelete;
	}

	public int save(List<Fps> fpsList) {
		// No handling, so DAO exceptions reach the caller.
		return fpsDao.save(fpsList);
	}

}
