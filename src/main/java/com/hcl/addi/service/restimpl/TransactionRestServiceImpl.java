/*
 * Spring service that forwards transaction reads, deletes and saves to the transaction DAO; it has
 * no update method. showAll and getTransaction return null when the DAO throws, delete returns 0
 * and save lets exceptions propagate.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.dao.restimpl.TransactionDaoRestImpl;
import com.hcl.addi.model.Transaction;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransactionRestServiceImpl {

	@Autowired
	private TransactionDaoRestImpl txnDao;

	public List<Transaction> showAll() {
		List<Transaction> txnList = null;
		try {
			txnList = txnDao.getAll();
			return txnList;
		} catch (Exception e) {
			return txnList;
		}
	}

	/**
	 * The DAO takes function before application, the reverse of the transaction query in
	 * JsonServiceImpl, which binds Application first.
	 */
	public List<Transaction> getTransaction(String function, String application) {
		List<Transaction> txnList = null;
		try {
			txnList = txnDao.getTransaction(function, application);
			return txnList;
		} catch (Exception e) {
			return txnList;
		}
	}

	public int delete(String rid) {
		int txnDelete = 0;
		try {
			txnDelete = txnDao.delete(rid);
		} catch (Exception e) {
			txnDelete = 0;
		}
		return txnDelete;
	}

	public int save(List<Transaction> transaction) {
		return txnDao.save(transaction);
	}
}
