package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.PacHeaders;
import com.hcl.addi.model.PdgHeaders;
import com.hcl.addi.model.PgmHeaders;
import com.hcl.addi.model.ProgramObject;
import com.hcl.addi.service.ProgramService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * @Service Class is created for Insert extracted record of ProgramObject into graph DB
 */
@Service
public class ProgramServiceImpl implements ProgramService {
	private static final Logger log = LoggerFactory.getLogger(ProgramServiceImpl.class);

	@Autowired
	private PgmHeaders pgmHeaders;

	@Autowired
	private PdgHeaders pdgHeaders;

	@Autowired
	private PacHeaders pacHeaders;

	@Override
	public OVertex createProgram(ODatabaseDocument programConnection, ProgramObject program) {

		OVertex orientVertex = null;

		try {
			// Without a connection no vertex is made, nothing is saved and null is returned.
			if (programConnection != null)
				orientVertex = programConnection.newVertex("Program");
			if (orientVertex != null) {
				// The Pgm, Pdg and Pac sections are each optional. Within a section that is
				// present, every plain field must be non-null, or trim throws and the error is
				// passed on.
				if (program.getPgm() != null) {
					orientVertex.setProperty(pgmHeaders.getOwner(), program.getPgm().getOwner().trim());
					orientVertex.setProperty(pgmHeaders.getPgmId(), program.getPgm().getPgmId().trim());
					orientVertex.setProperty(pgmHeaders.getLinkName(), program.getPgm().getLinkName().trim());
					orientVertex.setProperty(pgmHeaders.getDescription(), program.getPgm().getDescription().trim());
					orientVertex.setProperty(pgmHeaders.getLanguage(), program.getPgm().getLanguage().trim());
					orientVertex.setProperty(pgmHeaders.getStatus(), program.getPgm().getStatus().trim());
				}
				if (program.getPdg() != null) {
					orientVertex.setProperty(pdgHeaders.getNumber(), program.getPdg().getNumber().trim());
					// Only the list is optional here. A null list leaves the property unset, and
					// pipes become spaces, e.g. "D1|D2" is stored as "D1 D2".
					if (program.getPdg().getDgNumberList() != null)
						orientVertex.setProperty(pdgHeaders.getDgNumberList(),
								program.getPdg().getDgNumberList().replaceAll("\\|", " ").trim());
				}
				if (program.getPac() != null) {
					orientVertex.setProperty(pacHeaders.getNumber(), program.getPac().getNumber().trim());
					if (program.getPac().getActNumbersList() != null)
						orientVertex.setProperty(pacHeaders.getActNumbersList(),
								program.getPac().getActNumbersList().replaceAll("\\|", " ").trim());
				}
				orientVertex.save();
			}
		} catch (Exception e) {
			// The program is logged through its toString, with the exception.
			log.error("Exception while Saving vertex of Program in Database -> {} ", program, e);
			throw e;
		}
		return orientVertex;
	}

}
