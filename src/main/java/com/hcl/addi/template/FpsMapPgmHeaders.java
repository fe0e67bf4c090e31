package com.hcl.addi.template;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Group of headers of the FPS screen, map and program vertices
 */
@Component
public class FpsMapPgmHeaders {

	@Value("${FpsMapPgm.className}")
	private String classname;

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

}
