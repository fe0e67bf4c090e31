/*
 * Declares delete, update, read and save operations for ProgramObject models and createEdge, which
 * takes a ProgramActivity; delete and save return an int, while update and createEdge return
 * nothing.
 */
package com.hcl.addi.service.rest;

import com.hcl.addi.model.ProgramActivity;
import com.hcl.addi.model.ProgramObject;

import java.util.List;

public interface ProgramRest {

	public int programDelete(String id);

	public void programUpdate(ProgramObject programObject);

	public List<ProgramObject> getProgram(String id);

	public List<ProgramObject> programAll();

	public void createEdge(ProgramActivity programActivity);

	public int save(List<ProgramObject> programObject);

}
