package com.hcl.addi.util;

import com.hcl.addi.model.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Instance of class is singleton This class is used to maintain the count of threads as per number of processors
 * and to maintain the load of activity on each Thread
 */
@Component
public class ActivityList {

	/**
	 * The synchronized wrapper guards single add calls. setListActivity replaces it with whatever
	 * list is passed.
	 */
	private List<Activity> listActivity = Collections.synchronizedList(new ArrayList<>());

	int pos = 0;
	int threadCount = 0;

	/**
	 * Must be positive, because getThreadItems divides by it.
	 */
	@Value("${APP_RW.threads}")
	private int numberOfThreads;

	/**
	 * This method is used to get list of activities from activity table
	 * 
	 * @return List<Activity>
	 */
	public List<Activity> getListActivity() {
		return listActivity;
	}

	/**
	 * This method is used to set list of activities from activity table
	 * 
	 * @param listActivity
	 */
	public void setListActivity(List<Activity> listActivity) {
		this.listActivity = listActivity;
	}

	/**
	 * This method is used to add a single record in to the list of activities
	 * 
	 * @param activity
	 */
	public void saveInList(Activity activity) {
		listActivity.add(activity);
	}

	/**
	 * This method is used to reset the thread count after reaching total thread count upon completion of one scenario
	 * and to start with 0
	 * 
	 * @return void
	 */
	public synchronized void resetThreadCount() {
		threadCount = 0;
	}

	/**
	 * This method is used to get the list of activities for processing based on available number of processors and load
	 * formula
	 * 
	 * @return List<Activity>
	 */
	public synchronized List<Activity> getThreadItems() {
		// Each call hands the next thread its slice. With 10 items and 3 threads, min is 3 and one
		// thread gets 4, so calls 1, 2 and 3 get [0,4), [4,7) and [7,10). From call
		// numberOfThreads+1 on, it returns an empty list until resetThreadCount.
		int numberOfItems = listActivity.size();
		final int minItemsPerThread = numberOfItems / numberOfThreads;
		final int maxItemsPerThread = minItemsPerThread + 1;
		final int threadsWithMaxItems = numberOfItems - (numberOfThreads * minItemsPerThread);
		List<Activity> sublistItem = new ArrayList<>();

		if (threadCount <= numberOfThreads) {
			threadCount++;
		}
		int start = 0;
		for (int i = 0; i < numberOfThreads; i++) {
			final int itemsCount = i < threadsWithMaxItems ? maxItemsPerThread : minItemsPerThread;
			final int end = start + itemsCount;
			if (threadCount == (i + 1)) {

				// subList is a view over listActivity, so later changes to the list show through
				// the slice.
				sublistItem = listActivity.subList(start, end);
			}
			start = end;
		}
		return sublistItem;
	}
}
