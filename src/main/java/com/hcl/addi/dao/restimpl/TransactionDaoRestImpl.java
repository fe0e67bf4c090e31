/*
 * Handles REST-facing operations on OrientDB Transaction records: it deletes one by record id,
 * saves a batch through the transaction service, and lists all records or only those matching a
 * function and application. It also links a newly created activity vertex to a newly created
 * transaction vertex with a hasActivity edge. Most methods open their own session from the
 * factory, close it in a finally block, and report failure as 0 or as whatever list was built
 * before the error. createEdge works across three sessions: one from the activity DAO, one from
 * the transaction DAO, and a third for the edge command.
 */
package com.hcl.addi.dao.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.daoimpl.ActivityDaoImpl;
import com.hcl.addi.daoimpl.TransactionDaoImpl;
import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.model.ActivityTransaction;
import com.hcl.addi.model.Transaction;
import com.hcl.addi.model.TransactionHeaders;
import com.hcl.addi.service.TransactionService;
import com.hcl.addi.service.rest.TransactionRest;
import com.hcl.addi.serviceimpl.TransactionServiceImpl;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.id.ORecordId;
import com.orientechnologies.orient.core.iterator.ORecordIteratorClass;
import com.orientechnologies.orient.core.record.OVertex;
import com.orientechnologies.orient.core.record.impl.ODocument;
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
public class TransactionDaoRestImpl implements TransactionRest {

	private static final Logger log = LoggerFactory.getLogger(TransactionDaoRestImpl.class);

	/**
	 * Class name used both to browse existing records and to look up the schema class for new
	 * transaction vertices.
	 */
	public static final String TRANSACTION = "Transaction";

	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private TransactionService transactionService;

	@Autowired
	TransactionServiceImpl transactionServiceImpl;

	@Autowired
	private ActivityDaoImpl activityDaoImpl;

	@Autowired
	private TransactionHeaders transactionHeaders;

	@Autowired
	private ActivityHeaders activityHeaders;

	@Autowired
	private TransactionDaoImpl transactionDaoImpl;

	/**
	 * Existence check run before the delete; both statements bind the same named parameter rid
	 * from one map.
	 */
	public static final String TXN_QUERY = "select @rid from transaction where @rid=:rid";
	public static final String TXN_DELETE_QUERY = "Delete vertex transaction where @rid=:rid";

	/**
	 * UPSERT reuses an existing hasActivity edge between the same two vertices instead of adding a
	 * second one; the first positional argument is the transaction id and the second is the
	 * activity id.
	 */
	public static final String EDGE_HASACTIVITY = "create Edge hasActivity UPSERT from ? to ?";

	/**
	 * Returns 1 when the record id matched a Transaction and the delete command ran, and 0 when
	 * nothing matched or any step threw. The lookup keeps the delete from running for an id that
	 * is not a transaction.
	 */
	@Override
	public int delete(String rid) {
		ODatabaseSession orientDBConnection = null;
		HashMap<String, Object> params = new HashMap<>();
		params.put("rid", rid);
		OResultSet resultSet = null;
		OResultSet command = null;
		int status = 0;
		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			resultSet = orientDBConnection.query(TXN_QUERY, params);
			while (resultSet.hasNext()) {
				OResult item = resultSet.next();
				if (item != null) {
					// status changes only after the command call returns, so a delete that throws
					// on the first match leaves it at 0.
					command = orientDBConnection.command(TXN_DELETE_QUERY, params);
					status = 1;
				}
			}
		} catch (Exception e) {
			log.error(" TransactionRest -> ", e);
			return status;
		} finally {
			if (orientDBConnection != null) {
				orientDBConnection.close();
			}
			if (command != null) {
				command.close();
			}
			if (resultSet != null) {
				resultSet.close();
			}
		}
		return status;
	}

	/**
	 * Returns 0 for an empty list or when any transaction throws. Otherwise it returns 1.
	 */
	@Override
	public int save(List<Transaction> transaction) {
		ODatabaseDocument connection = null;
		int status = 0;
		try {
			// One session serves every item in the list. status becomes 1 after the first create
			// returns, and the catch resets it, so a failure midway returns 0 even though earlier
			// items were already handed to the service.
			connection = orientDBFactory.getOrientDBConnection();
			for (Transaction transactions : transaction) {
				transactionService.createTransaction(connection, transactions, transactionHeaders);
				status = 1;
			}
		} catch (Exception e) {
			status = 0;
			log.error(" TransactionRest -> ", e);
			return status;
		} finally {
			if (connection != null) {
				connection.close();
			}
		}
		return status;
	}

	/**
	 * Maps each record of the Transaction class to a model object; on error it returns the records
	 * mapped so far instead of throwing.
	 */
	@Override
	public List<Transaction> getAll() {
		ODatabaseSession orientDBConnection = null;
		List<Transaction> listTransaction = new ArrayList<>();
		try {
			orientDBConnection = orientDBFactory.getOrientDBConnection();
			ORecordIteratorClass<ODocument> transactions = orientDBConnection.browseClass(TRANSACTION);
			for (ODocument document : transactions) {
				Transaction transaction = Transaction.fromODocument(document);
				listTransaction.add(transaction);
			}
		} catch (Exception e) {
			log.error(" TransactionRest -> ", e);
			return listTransaction;
		} finally {
			if (orientDBConnection != null) {
				orientDBConnection.close();
			}
		}
		return listTransaction;
	}

	@Override
	public List<Transaction> getTransaction(String function, String application) {
		List<Transaction> listTransaction = new ArrayList<>();
		// The session is opened outside the try, so a failure to connect reaches the caller as an
		// exception instead of an empty list.
		ODatabaseSession orientDBConnection = orientDBFactory.getOrientDBConnection();
		try {
			ORecordIteratorClass<ODocument> transactions = orientDBConnection.browseClass(TRANSACTION);
			for (ODocument item : transactions) {
				String itemFunction = item.getProperty("Function");
				String itemApplication = item.getProperty("Application");
				// Both properties must equal the arguments exactly. A record lacking Function or
				// Application makes equals throw on null, which ends the scan and returns the
				// matches gathered up to that record.
				if (itemFunction.equals(function) && itemApplication.equals(application)) {
					Transaction transaction = Transaction.fromODocument(item);
					listTransaction.add(transaction);
				}
			}

		} catch (Exception e) {
			log.error(" TransactionRest -> ", e);
			return listTransaction;
		} finally {
			if (orientDBConnection != null) {
				orientDBConnection.close();
			}
		}
		return listTransaction;
	}

	/**
	 * Saves an activity vertex and a transaction vertex built from the same request, then joins
	 * them with an edge from transaction to activity. If either record id is null, the edge is
	 * skipped but both vertices stay as saved.
	 */
	@Override
	public void createEdge(ActivityTransaction activityTransaction) {
		ODatabaseDocument actConnection = activityDaoImpl.getOrientActivityConnection();
		OVertex act = createAct(actConnection,
				activityTransaction, activityHeaders);
		ODatabaseDocument txnConnection = transactionDaoImpl.getTransactionConnection();
		OVertex txnVertex = createTransaction(txnConnection,
				activityTransaction, transactionHeaders);
		// The ids are read after save, so they refer to the stored vertices.
		ORecordId activity = act.getProperty("@rid");
		ORecordId transaction = txnVertex.getProperty("@rid");
		if (activity != null && transaction != null) {
			ODatabaseSession edgeConnection = orientDBFactory.getOrientDBConnection();
			OResultSet command = edgeConnection.command(EDGE_HASACTIVITY, transaction, activity);
			command.close();
			edgeConnection.close();
		}
		// Each session is made current on this thread again before closing, because opening the
		// later sessions changed which database is active on the thread.
		txnConnection.activateOnCurrentThread().close();
		actConnection.activateOnCurrentThread().close();

	}

	/**
	 * Copies the activity fields into a new vertex of the class named by the headers, using the
	 * header getters as property names, and saves it through the given session.
	 */
	public OVertex createAct(ODatabaseDocument orientDbConnection, ActivityTransaction activity,
			ActivityHeaders activityHeaders) {
		OVertex result = orientDbConnection.newVertex(orientDbConnection.getClass(activityHeaders.getAct()));
		result.setProperty(activityHeaders.getOwner(), activity.getActivity().getOwner());
		result.setProperty(activityHeaders.getActivityId(), activity.getActivity().getActivityId());
		result.setProperty(activityHeaders.getActivityType(), activity.getActivity().getActivityType());
		result.setProperty(activityHeaders.getDescription(), activity.getActivity().getDescription());
		result.setProperty(activityHeaders.getDisposition(), activity.getActivity().getDisposition());
		result.setProperty(activityHeaders.getDatabaseName(), activity.getActivity().getDatabaseName());
		result.setProperty(activityHeaders.getMapName(), activity.getActivity().getMapName());
		result.setProperty(activityHeaders.getProgramID(), activity.getActivity().getProgramID());
		result.setProperty(activityHeaders.getLinkName(), activity.getActivity().getProgramName());
		result.setProperty(activityHeaders.getLanguage(), activity.getActivity().getLanguage());
		result.save();

		return result;
	}

	public OVertex createTransaction(ODatabaseDocument orientDbConnection, ActivityTransaction transaction,
			TransactionHeaders transactionHeaders) {
		OVertex result = orientDbConnection.newVertex(orientDbConnection.getClass(TRANSACTION));
		result.setProperty(transactionHeaders.getFileType(), transaction.getTransaction().getFileType());
		result.setProperty(transactionHeaders.getOwner(), transaction.getTransaction().getOwner());
		result.setProperty(transactionHeaders.getApplication(), transaction.getTransaction().getApplication());
		result.setProperty(transactionHeaders.getFunction(), transaction.getTransaction().getFunction());
		result.setProperty(transactionHeaders.getSource(), transaction.getTransaction().getSource());
		result.setProperty(transactionHeaders.getCompanyId(), transaction.getTransaction().getCompanyId());
		result.setProperty(transactionHeaders.getDescription(), transaction.getTransaction().getDescription());
		result.setProperty(transactionHeaders.getDliPbs(), transaction.getTransaction().getDliPbs());
		result.setProperty(transactionHeaders.getDb2PlanName(), transaction.getTransaction().getDb2PlanName());
		result.setProperty(transactionHeaders.getRemotePem(), transaction.getTransaction().getRemotePem());
		result.setProperty(transactionHeaders.getConversation(), transaction.getTransaction().getConversation());
		result.setProperty(transactionHeaders.getBaseOrApplication(),
				transaction.getTransaction().getBaseOrApplication());
		result.setProperty(transactionHeaders.getNoActivities(), transaction.getTransaction().getNoActivities());
		// The pipe-separated list is stored space-separated, so "A|B|C" becomes "A B C"; a null
		// list throws here, before the vertex is saved.
		String activityList = transaction.getTransaction().getListActivities().replaceAll("\\|", " ");
		result.setProperty(transactionHeaders.getListActivities(), activityList);
		result.save();
		return result;
	}

}
