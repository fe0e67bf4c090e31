package com.hcl.addi.writer;

import com.hcl.addi.connectionfactory.OrientDBFactory;
import com.hcl.addi.model.Activity;
import com.hcl.addi.model.ActivityHeaders;
import com.hcl.addi.model.Adg;
import com.hcl.addi.service.ActivityService;
import com.hcl.addi.util.ActivityList;
import com.orientechnologies.orient.core.db.ODatabaseSession;
import com.orientechnologies.orient.core.db.document.ODatabaseDocument;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * this writer is used to create activity from Mapped Activity list file.
 * @param: Object activityItems
 * @param: Adg adgItems
 */

@Component
public class ConsoleItemWriterOfActivity implements ItemWriter<Object> {

	private static final Logger log = LoggerFactory.getLogger(ConsoleItemWriterOfActivity.class);

	@Autowired
	private OrientDBFactory factory;

	@Autowired
	private ActivityService activityService;

	@Autowired
	private ActivityHeaders activityHeaders;

	@Autowired
	private ActivityList activityList;

	/**
	 * These are kept as fields, so the current activity, its ADGs and their count survive between
	 * write calls, and an activity whose ADGs are split across chunks gets all of them.
	 */
	Activity activity = null;
	int adgCount = 0;
	List<Adg> listADG = new ArrayList<>();

	/**
	 * This write method is used to trigger service for Activity
	 * by creating ODatabaseDocument connection through OrientDBFactory class.
	 * @param: activityItems Object
	 */

	@Override
	public void write(List<? extends Object> items) throws Exception {
		log.info("Executing :: ConsoleItemWriterOfActivity");

		// A connection failure here propagates to the step. Later errors are logged and rethrown.
		ODatabaseSession connection = factory.getOrientDBConnection();

		try {

			// Items arrive as an Activity followed by its Adg items. The activity is created once
			// the number of Adg items seen equals its count.
			for (Object item : items) {

				if (item instanceof Activity) {
					// A new Activity starts a new group with a list of its own.
					listADG = new ArrayList<>();
					adgCount = 0;
					activity = (Activity) item;

				}
				if (item instanceof Adg) {

					Adg adg = (Adg) item;
					listADG.add(adg);
					adgCount++;
				}
				
				// This check runs after every item, including the Activity itself, so a count of
				// "0" creates the activity at once. A non-numeric count, or an Adg before any
				// Activity, throws and fails the step after a log entry.
				int count = Integer.parseInt(activity.getCount());
				if (count == adgCount) {
					activity.setListADG(listADG);
					// The activity is added to the in-memory list before the database write, so it
					// is listed even if creation fails.
					activityList.saveInList(activity);
					createActivity(activity, connection);

				}
			}
		} catch (Exception e) {
			log.error("ConsoleItemWriterOfActivity -> ", e);
			throw e;
		}
	}

	/**
	 * This method is to trigger service from createActivity
	 * @param: Activity and ODatabaseDocument connection
	 */
	public void createActivity(Activity activity, ODatabaseDocument connection) {
		// Service errors are logged and rethrown, so the step fails.
		try {
			activityService.createAct(connection, activity, activityHeaders);
		} catch (Exception e) {
			log.error("ConsoleItemWriterOfActivity -> ", e);
			throw e;
		}
	}
}
