/*
 * Builds and saves one vertex for a DefinationGroup record. The class name and property names come
 * from the headers object, and the values are the record's trimmed fields. Errors while setting
 * properties or saving are logged with the stack trace and rethrown to the caller.
 */
package com.hcl.addi.serviceimpl;

import com.hcl.addi.model.DefinationGroup;
import com.hcl.addi.model.DefinationGroupHeaders;
import com.hcl.addi.service.DefinationGroupService;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DefinationGroupServiceImpl implements DefinationGroupService {

	private static final Logger log = LoggerFactory.getLogger(DefinationGroupServiceImpl.class);

	@Override
	public OVertex createDgs(ODatabaseDocument orientDbConnection, DefinationGroup definationGroup,
			DefinationGroupHeaders definationGroupHeaders) {
		// The vertex class is passed by its trimmed name instead of being looked up first, as the
		// Ccp and Fps services do. Creation sits outside the try, so a failure here skips this
		// method's log.
		OVertex result = orientDbConnection.newVertex(definationGroupHeaders.getClassName().trim());
		try {
			// Every value is trimmed, so a null field throws. It is then logged and the vertex is
			// left unsaved.
			result.setProperty(definationGroupHeaders.getTyp(), definationGroup.getTyp().trim());
			result.setProperty(definationGroupHeaders.getOwner(), definationGroup.getOwner().trim());
			result.setProperty(definationGroupHeaders.getDgId(), definationGroup.getDgId().trim());
			result.setProperty(definationGroupHeaders.getCobCopyBook(), definationGroup.getCobCopyBook().trim());
			result.setProperty(definationGroupHeaders.getMacro(), definationGroup.getMacro().trim());
			result.setProperty(definationGroupHeaders.getDescription(), definationGroup.getDescription().trim());
			result.save();
		} catch (Exception e) {
			log.error("Exception while Saving vertex of DefinationGroup in Database", e);
			throw e;
		}
		// The caller gets the vertex once it is saved; a failure is logged and passed on.
		return result;
	}
}
