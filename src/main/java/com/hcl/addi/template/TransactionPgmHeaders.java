/*
 * Holds the TransationPgm configuration values, each injected by Spring from its matching property
 * key when the bean is created, with a plain getter and setter for every one.
 */
package com.hcl.addi.template;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 
 * ADDI-AIE - Modernization Solution
 *
 *
 *         Group of Transaction Headers to get data from Transaction Program
 */
@Component
public class TransactionPgmHeaders {
	/**
	 * TransactionPgm reads this as the name of the vertex class it creates when the schema lacks
	 * it, so changing the property changes which class is checked and created.
	 */
	@Value("${TransationPgm.className}")
	private String classname;
	/**
	 * Every key uses the prefix spelled TransationPgm, so properties files must use that exact
	 * spelling for the placeholders to resolve.
	 */
	@Value("${TransationPgm.function}")
	private String function;
	@Value("${TransationPgm.DEP}")
	private String dep;
	@Value("${TransationPgm.ActivityID}")
	private String activityId;
	@Value("${TransationPgm.COB}")
	private String cob;
	@Value("${TransationPgm.CobolProgram}")
	private String cobolProgram;
	@Value("${TransationPgm.AssemblerProgram}")
	private String assemblerProgram;
	@Value("${TransationPgm.dependency}")
	private String dependency;
	@Value("${TransationPgm.GenericTransaction}")
	private String genericTransaction;

	public String getClassname() {
		return classname;
	}

	/**
	 * Spring shares one instance of this component, so a setter call replaces the value for every
	 * bean that reads it afterwards.
	 */
	public void setClassname(String classname) {
		this.classname = classname;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public String getDep() {
		return dep;
	}

	public void setDep(String dep) {
		this.dep = dep;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getCob() {
		return cob;
	}

	public void setCob(String cob) {
		this.cob = cob;
	}

	public String getCobolProgram() {
		return cobolProgram;
	}

	public void setCobolProgram(String cobolProgram) {
		this.cobolProgram = cobolProgram;
	}

	public String getAssemblerProgram() {
		return assemblerProgram;
	}

	public void setAssemblerProgram(String assemblerProgram) {
		this.assemblerProgram = assemblerProgram;
	}

	public String getDependency() {
		return dependency;
	}

	public void setDependency(String dependency) {
		this.dependency = dependency;
	}

	public String getGenericTransaction() {
		return genericTransaction;
	}

	public void setGenericTransaction(String genericTransaction) {
		this.genericTransaction = genericTransaction;
	}

	/**
	 * Lists all nine values in declaration order, with null printed for any field that holds null.
	 */
	@Override
	public String toString() {
		return "TransactionPgmHeaders [classname=" + classname + ", function=" + function + ", dep=" + dep
				+ ", activityId=" + activityId + ", cob=" + cob + ", cobolProgram=" + cobolProgram
				+ ", assemblerProgram=" + assemblerProgram + ", dependency=" + dependency + ", genericTransaction="
				+ genericTransaction + "]";
	}

}
