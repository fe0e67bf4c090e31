/*
 * Stores a JsonOutputOfLink in OrientDB as JsonRelation vertices. It first checks that the
 * JsonRelation class exists. It then flattens each result's resolutions into comma-separated
 * strings of values, actions, resource types and annotation texts, and creates one vertex per
 * result. Annotation text goes to displayActivity when the action is CICSSendMap and to
 * dblockActivity otherwise.
 */
package com.hcl.addi.service.restimpl;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.jsonlink.api.model.JsonOutputOfLink;
import com.hcl.addi.jsonlink.api.model.Resolutions;
import com.hcl.addi.jsonlink.api.model.Results;
import com.hcl.addi.util.OClassUtility;
import com.orientechnologies.orient.core.metadata.schema.OClass;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The class stores the link-relations correlated data as JsonRelation vertices
 *
 */

@Service
public class JsonOutputTable {

	@Autowired
	JsonLinkedServiceImpl jsonLinkedServiceImpl;

	@Autowired
	OrientDBFactory dbFactory;
	
	@Autowired
	private OClassUtility classUtility;

	public void getAllProgramId(JsonOutputOfLink output) {
		// The builders are created once, outside the results loop, so each result's vertex also
		// holds the text appended for every earlier result.
		StringBuilder value = new StringBuilder();
		StringBuilder activity = new StringBuilder();
		StringBuilder dblockActivity =new StringBuilder();
		StringBuilder resourceType =new StringBuilder();
		StringBuilder displayActivity =new StringBuilder();
		OClass jsonRelation = dbFactory.getOrientDBConnection().getClass("JsonRelation");
		// When the class is missing, its name is handed to classUtility.getOClassDetails before
		// any vertex is written.
		if (jsonRelation== null) {
			classUtility.getOClassDetails(dbFactory.getOrientDBConnection(),"JsonRelation");
		}
		Set<Results> results = output.getResults();
		for (Results result : results) {
			Set<Resolutions> resolutions = result.getResolutions();
			for (Resolutions resolution : resolutions) {
				String resourceTypeText = resolution.getTarget().getResourceType();
				String annText = resolution.getTarget().getAnnText();
				String action = resolution.getAction();
				// Each entry ends with a comma, so two resolutions with values P1 and M1 give
				// "P1,M1,".
				value.append(resolution.getTarget().getValue()).append(",");
				// Only the annotation text is routed by action. Action and resource type are
				// appended in both branches, so activity and resourceType get one entry per
				// resolution, while displayActivity and dblockActivity divide the entries between
				// them.
				if (resolution.getAction().equals("CICSSendMap")) {
					activity.append(action).append(",");
					displayActivity.append(annText).append(",");
					resourceType.append(resourceTypeText).append(",");
				}else {
				
				activity.append(action).append(",");
				dblockActivity.append(annText).append(",");
				resourceType.append(resourceTypeText).append(",");
				}
			}
			// The connection is requested from the factory again for this write, and the command's
			// result set is closed at once.
			dbFactory.getOrientDBConnection().command("Create  vertex JsonRelation set value=?, resourceType=?, displayActivity=?, dblockActivity=?, action=?",
					value.toString(),resourceType.toString(),displayActivity.toString(),dblockActivity.toString(),activity.toString()).close();
		
		}
		

		
		
	}

}
