package com.hcl.addi.util;

import com.hcl.addi.model.DefinationGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 
 * ADDI-AIE - Modernization Solution
 *
 *
 *         Instance of class is singleton This class is used to maintain the count of threads as per number of processors
 *         and to maintain the load of definition groups on each Thread
 */
@Service
public class DefinationGroupList {

	/**
	 * The synchronized wrapper guards each addAll. setList replaces it with whatever list is
	 * passed.
	 */
	private List<DefinationGroup> list = Collections.synchronizedList(new ArrayList<>());

	int threadCount = 0;

	/**
	 * Must be positive, because getThreadItems divides by it.
	 */
	@Value("${APP_RW.threads}")
	private int numberOfThreads;

	/**
	 * This method is used to get list of DefinationGroup list
	 * 
	 * @return List<DefinationGroup>
	 */
	public List<DefinationGroup> getList() {
		return list;
	}

	/**
	 * This method is used to set list of definition groups
	 * 
	 * @param list
	 */
	public void setList(List<DefinationGroup> list) {
		this.list = list;
	}

	/**
	 * This method is used to add records in to the list of definition groups
	 * 
	 * @param items
	 */
	public void saveInList(List<? extends DefinationGroup> items) {
		list.addAll(items);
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
	 * This method is used to get the list of definition groups for processing based on available number of processors
	 * and load formula
	 * 
	 * @return List<DefinationGroup>
	 */
	public synchronized List<DefinationGroup> getThreadItems() {
		// With 7 groups and 2 threads, min is 3 and threadsWithMaxItems is 1, so call 1 gets [0,4)
		// and call 2 gets [4,7). Later calls return an empty list until resetThreadCount sets the
		// counter back to 0.
		int numberOfItems = list.size();
		final int minItemsPerThread = numberOfItems / numberOfThreads;
		final int maxItemsPerThread = minItemsPerThread + 1;
		final int threadsWithMaxItems = numberOfItems - (numberOfThreads * minItemsPerThread);
		List<DefinationGroup> sublistItem = new ArrayList<>();

		if (threadCount <= numberOfThreads) {
			threadCount++;
		}
		int start = 0;
		for (int i = 0; i < numberOfThreads; i++) {
			final int itemsCount = i < threadsWithMaxItems ? maxItemsPerThread : minItemsPerThread;
			final int end = start + itemsCount;

			if (threadCount == (i + 1)) {

				// The slice is a view backed by list, not a copy.
				sublistItem = list.subList(start, end);
			}
			start = end;
		}
		return sublistItem;
	}
}
