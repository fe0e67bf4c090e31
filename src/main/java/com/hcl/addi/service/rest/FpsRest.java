/*
 * Declares delete, update, read and save operations for Fps models; getFps returns a list for one
 * id.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.model.Fps;

import java.util.List;

public interface FpsRest {

	public int fpsDelete(String id);

	public void fpsUpdate(Fps fps);

	public List<Fps> getFps(String id);

	public List<Fps> fpsAll();

	public int save(List<Fps> fps);

}
