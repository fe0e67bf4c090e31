package com.hcl.addi.util;

import com.hcl.addi.model.Map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 
 * ADDI-AIE - Modernization Solution
 *
 *
 *         Instance of class is singleton This class is used to maintain the count of threads as per number of processors
 *         and to maintain the load on each Thread
 */
@Component
public class MapList {

	/**
	 * The synchronized wrapper guards each addAll. setMapList replaces it with whatever list is
	 * passed.
	 */
	private List<Map> mapList = Collections.synchronizedList(new ArrayList<>());

	int threadCount = 0;

	/**
	 * Must be positive, because getThreadItems divides by it.
	 */
	@Value("${APP_RW.threads}")
	private int numberOfThreads;

	/**
	 * This method is used to get list of map from get_pdm datatype
	 * 
	 * @return List<Map>
	 */
	public List<Map> getMapList() {
		return mapList;
	}

	/**
	 * This method is used to set list of map from get_pdm datatype
	 * 
	 * @param mapList
	 */
	public void setMapList(List<Map> mapList) {
		this.mapList = mapList;
	}

	/**
	 * This method is used to add records in to the list of map
	 * 
	 * @param items
	 */
	public void save(List<? extends Map> items) {
		mapList.addAll(items);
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
	 * This method is used to get the list of map for processing based on available number of processors and load
	 * formula
	 * 
	 * @return List<Map>
	 */
	public synchronized List<Map> getThreadItems() {
		// When there are fewer items than threads, some calls get nothing. With 2 maps and 4
		// threads, min is 0 and threadsWithMaxItems is 2, so calls 1 and 2 get [0,1) and [1,2),
		// and calls 3 and 4 get empty slices.
		int numberOfItems = mapList.size();
		final int minItemsPerThread = numberOfItems / numberOfThreads;
		final int maxItemsPerThread = minItemsPerThread + 1;
		final int threadsWithMaxItems = numberOfItems - (numberOfThreads * minItemsPerThread);
		List<Map> sublistItem = new ArrayList<>();

		if (threadCount <= numberOfThreads) {
			threadCount++;
		}
		int start = 0;
		for (int i = 0; i < numberOfThreads; i++) {
			final int itemsCount = i < threadsWithMaxItems ? maxItemsPerThread : minItemsPerThread;
			final int end = start + itemsCount;

			if (threadCount == (i + 1)) {

				// The slice is a view backed by mapList, not a copy.
				sublistItem = mapList.subList(start, end);
			}
			start = end;
		}
		return sublistItem;
	}

}
