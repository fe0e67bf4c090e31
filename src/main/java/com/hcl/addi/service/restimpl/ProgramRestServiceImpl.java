/*
 * Spring service that forwards program operations to the program DAO. update turns any failure
 * into a FailedException with a fixed message, and the list and lookup methods return null on
 * failure. delete returns 0 on failure and otherwise returns the DAO's value, while save passes
 * the DAO's result and exceptions straight through.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.dao.restimpl.ProgramDaoRestImpl;
import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.ProgramObject;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProgramRestServiceImpl  {

	@Autowired
	private ProgramDaoRestImpl pgmDao;

	public void update(ProgramObject program) throws FailedException {
		try {
			pgmDao.programUpdate(program);
		} catch (Exception e) {
			// The caught exception is not passed on, so callers see only the fixed message.
			throw new FailedException("Program updation failed!");
		}
	}

	public List<ProgramObject> showAll() {
		List<ProgramObject> pgmlist = null;
		try {
			pgmlist = pgmDao.programAll();
		
			return pgmlist;
		} catch (Exception e) {
			return pgmlist;
		}
	}

	public List<ProgramObject> getprogram(String pgmId) {
		List<ProgramObject> pgmList = null;
		try {
			pgmList = pgmDao.getProgram(pgmId);
			return pgmList;
		} catch (Exception e) {
			return pgmList;
		}
	}

	public int delete(String pgmId) {
		int programDelete = 0;
		try {
			programDelete = pgmDao.programDelete(pgmId);
		} catch (Exception e) {
			programDelete = 0;
		}
		return programDelete;

	}
	public int save(List<ProgramObject> programObject) {
		return pgmDao.save(programObject);
	}
}
