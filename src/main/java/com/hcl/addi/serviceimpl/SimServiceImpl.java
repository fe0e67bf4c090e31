/*
 * Builds and saves one graph vertex from a Sim record. The SimHeaders instance is not injected but
 * arrives as an argument on each call, and it supplies the vertex class name and every property
 * key. Each Sim value is trimmed before it is stored, and the saved vertex is returned.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.Sim;
import com.hcl.addi.model.SimHeaders;
import com.hcl.addi.service.SimService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/*
 * @Service Class is created for Insert extracted record of Sim object into graph DB
 */
@Service
public class SimServiceImpl implements SimService {

	private static final Logger log = LoggerFactory.getLogger(SimServiceImpl.class);

	@Override
	public OVertex createSim(ODatabaseDocument orientDbConnection, Sim sim, SimHeaders simHeaders) {
		// Outside the try block, so an error creating the vertex reaches the caller without being
		// logged here.
		OVertex orientVertex = orientDbConnection.newVertex(orientDbConnection.getClass(simHeaders.getClassName()));

		// All eleven fields are required. A null one throws on trim, and the error is logged with
		// its cause and passed on.
		try {
			orientVertex.setProperty(simHeaders.getOwner(), sim.getOwner().trim());
			orientVertex.setProperty(simHeaders.getFunction(), sim.getFunction().trim());
			orientVertex.setProperty(simHeaders.getDestination(), sim.getDestination().trim());
			orientVertex.setProperty(simHeaders.getVersion(), sim.getVersion().trim());
			orientVertex.setProperty(simHeaders.getFuncAvailable(), sim.getFuncAvailable().trim());
			orientVertex.setProperty(simHeaders.getInterfaceAct(), sim.getInterfaceAct().trim());
			orientVertex.setProperty(simHeaders.getCompNo(), sim.getCompNo().trim());
			orientVertex.setProperty(simHeaders.getParameterN1(), sim.getParameterN1().trim());
			orientVertex.setProperty(simHeaders.getParameterN2(), sim.getParameterN2().trim());
			orientVertex.setProperty(simHeaders.getC1(), sim.getC1().trim());
			orientVertex.setProperty(simHeaders.getDescription(), sim.getDescription().trim());

			// Runs only when all eleven properties were set without an exception.
			orientVertex.save();
		} catch (Exception e) {
			log.error("Exception while Saving vertex of Sim in Database", e);
			throw e;
		}
		// The same vertex instance that was saved, for the caller to link or inspect.
		return orientVertex;

	}
}
