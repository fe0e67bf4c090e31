/*
 * Spring service that forwards SIM operations, keyed by compNo, to the SimRest bean. update turns
 * any failure into a FailedException with a fixed message, showAll and getSim return null on
 * failure and delete returns 0. save lets exceptions from SimRest propagate.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.exception.FailedException;
import com.hcl.addi.model.Sim;
import com.hcl.addi.service.rest.SimRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SimRestServiceImpl{

	@Autowired
	private SimRest simRest;

	public void update(Sim sim) throws FailedException {
		try {
			simRest.simUpdate(sim);
		} catch (Exception e) {
			throw new FailedException("Sim updation failed!");
		}
	}

	public List<Sim> showAll() {
		List<Sim> simList = null;
		try {
			simList = simRest.simAll();
			return simList;
		} catch (Exception e) {
			return simList;
		}
	}

	public List<Sim> getSim(String compNo) {
		List<Sim> simList = null;
		try {
			simList = simRest.getSim(compNo);
			return simList;
		} catch (Exception e) {
			return simList;
		}
	}

	public int delete(String compNo) {
		int simDelete = 0;
		try {
			simDelete = simRest.simDelete(compNo);
			return simDelete;
		} catch (Exception e) {
			simDelete = 0;
			return simDelete;
		}
	}

	public int save(List<Sim> sim) {
		return simRest.save(sim);
	}
}
