/*
 * Declares two operations on Fps models through an OrientDB session: createFPS takes an Fps with
 * its FpsHeaders and returns an OVertex, while edgeFormation takes one Fps with a list of Activity
 * models and returns nothing.
 */
package com.hcl.addi.service;

import com.hcl.addi.model.Activity;
import com.hcl.addi.model.Fps;
import com.hcl.addi.model.FpsHeaders;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;
import com.orientechnologies.orient.core.record.OVertex;

import java.util.List;

public interface FPSService {
	OVertex createFPS(ODatabaseDocument db, Fps fps, FpsHeaders headers);

	void edgeFormation(ODatabaseDocument db, Fps fps, List<Activity> activities);
}
