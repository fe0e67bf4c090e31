/*
 * Makes sure the OrientDB schema for program records exists and returns a session for using it.
 * getProgramConnection gets a session from the shared OrientDBFactory, creates the program class
 * through OClassUtility when it is absent, and creates the linksToProgram edge class with link
 * properties and a unique out/in index. On the call that creates program, it adds string
 * properties named by PgmHeaders, PdgHeaders and PacHeaders, plus four non-unique indexes.
 */
package com.hcl.addi.daoimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.dao.ProgramDao;
import com.hcl.addi.model.PacHeaders;
import com.hcl.addi.model.PdgHeaders;
import com.hcl.addi.model.PgmHeaders;
import com.hcl.addi.util.OClassUtility;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.metadata.schema.OClass;
import com.orientechnologies.orient.core.metadata.schema.OType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ProgramDaoImpl implements ProgramDao {

	private static final Logger log = LoggerFactory.getLogger(ProgramDaoImpl.class);
	@Autowired
	private OrientDBFactory orientDBFactory;

	@Autowired
	private PgmHeaders pgmHeaders;

	@Autowired
	private PdgHeaders pdgHeaders;

	@Autowired
	private PacHeaders pacHeaders;

	@Autowired
	private OClassUtility classUtility;

	@Override
	public ODatabaseDocument getProgramConnection() {

		ODatabaseSession oDatabaseSession = null;
		OClass program = null;
		OClass programOClass = null;
		try {
			// If injection left the factory null, the static getConnection() supplies one, and the
			// field keeps it for later calls.
			if (orientDBFactory == null) {
				orientDBFactory = OrientDBFactory.getConnection();
			}
			oDatabaseSession = orientDBFactory.getOrientDBConnection();

			// A null session skips all schema work and is returned as null.
			if (oDatabaseSession != null) {
				program = oDatabaseSession.getClass("program");
				if (program == null)
					programOClass = classUtility.getOClassDetails(oDatabaseSession, "program");

				OClass linksToProgramClass = oDatabaseSession.getClass("linksToProgram");
				if (linksToProgramClass == null) {
					oDatabaseSession.createEdgeClass("linksToProgram");
					oDatabaseSession.command("CREATE PROPERTY linksToProgram.out LINK");
					oDatabaseSession.command("CREATE PROPERTY linksToProgram.in LINK");
					oDatabaseSession.command("CREATE INDEX linksToProgram._out_in on linksToProgram(out, in) UNIQUE");
				}
			}

			// programOClass is non-null only when this call created the class, so an existing
			// program class gets no new properties or indexes.
			if (programOClass != null) {
				programOClass.createProperty(pgmHeaders.getOwner(), OType.STRING);
				programOClass.createProperty(pgmHeaders.getPgmId(), OType.STRING);
				// Each index comes right after its property and names the field by a literal, so
				// the header getters must return these same names. pgmId uses a plain NOTUNIQUE
				// index; in OrientDB this also supports range queries, which the hash indexes
				// below do not.
				programOClass.createIndex("Program_pgmId", OClass.INDEX_TYPE.NOTUNIQUE, "pgmId");
				programOClass.createProperty(pgmHeaders.getLinkName(), OType.STRING);
				programOClass.createIndex("Program_linkName", OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX, "linkName");
				programOClass.createProperty(pgmHeaders.getDescription(), OType.STRING);
				programOClass.createProperty(pgmHeaders.getLanguage(), OType.STRING);
				programOClass.createProperty(pgmHeaders.getStatus(), OType.STRING);
				programOClass.createProperty(pdgHeaders.getNumber(), OType.STRING);
				programOClass.createProperty(pdgHeaders.getDgNumberList(), OType.STRING);
				// dgNumberList and actNumbersList are each a single string, so these indexes match
				// whole stored values only.
				programOClass.createIndex("Program_dgNumberList", OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX,
						"dgNumberList");
				programOClass.createProperty(pacHeaders.getNumber(), OType.STRING);
				programOClass.createProperty(pacHeaders.getActNumbersList(), OType.STRING);
				programOClass.createIndex("Program_actNumbersList", OClass.INDEX_TYPE.NOTUNIQUE_HASH_INDEX,
						"actNumbersList");
			}
		} catch (Exception e) {
			// The error is logged and passed on to the caller.
			log.error("getProgramConnection", e);
			throw e;
		}
		return oDatabaseSession;
	}

}
