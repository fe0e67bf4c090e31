/*
 * Pairs one Map with one DefinationGroup so both travel together; both start null until their
 * setters are called.
 */
package com.hcl.addi.model;

import org.springframework.stereotype.Component;

@Component
public class MapDgs {
	
	private Map map;
	
	private DefinationGroup definationGroup;

	public DefinationGroup getDefinationGroup() {
		return definationGroup;
	}

	public void setDefinationGroup(DefinationGroup definationGroup) {
		this.definationGroup = definationGroup;
	}

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}
	
	

}
