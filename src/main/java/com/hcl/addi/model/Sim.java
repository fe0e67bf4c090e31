package com.hcl.addi.model;

import com.orientechnologies.orient.core.record.impl.ODocument;

/**
 * <h1>Fields for SIM file</h1>
 *
 */
public class Sim {

	/**
	 * Plain value holder built once per record. Unlike SimHeaders, it is not a Spring bean.
	 */
	private String type;
	private String owner;
	private String function;
	private String destination;
	private String version;
	private String funcAvailable;
	private String interfaceAct;
	private String compNo;
	private String parameterN1;
	private String parameterN2;
	private String c1;
	private String description;

	/**
	 * Reads each property by a key equal to the field name. An absent property leaves its field
	 * null. field() returns an unchecked generic type, so a stored value that is not a String
	 * throws ClassCastException at the assignment.
	 */
	public static Sim fromODocument(ODocument oDocument) {
		Sim sim = new Sim();
		sim.type = oDocument.field("type");
		sim.owner = oDocument.field("owner");
		sim.function = oDocument.field("function");
		sim.destination = oDocument.field("destination");
		sim.version = oDocument.field("version");
		sim.funcAvailable = oDocument.field("funcAvailable");
		sim.interfaceAct = oDocument.field("interfaceAct");
		sim.compNo = oDocument.field("compNo");
		sim.parameterN1 = oDocument.field("parameterN1");
		sim.parameterN2 = oDocument.field("parameterN2");
		sim.c1 = oDocument.field("c1");
		sim.description = oDocument.field("description");

		return sim;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the owner
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * @param owner
	 *            the owner to set
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	/**
	 * @return the function
	 */
	public String getFunction() {
		return function;
	}

	/**
	 * @param function
	 *            the function to set
	 */
	public void setFunction(String function) {
		this.function = function;
	}

	/**
	 * @return the destination
	 */
	public String getDestination() {
		return destination;
	}

	/**
	 * @param destination
	 *            the destination to set
	 */
	public void setDestination(String destination) {
		this.destination = destination;
	}

	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * @return the funcAvailable
	 */
	public String getFuncAvailable() {
		return funcAvailable;
	}

	/**
	 * @param funcAvailable
	 *            the funcAvailable to set
	 */
	public void setFuncAvailable(String funcAvailable) {
		this.funcAvailable = funcAvailable;
	}

	/**
	 * @return the interfaceAct
	 */
	public String getInterfaceAct() {
		return interfaceAct;
	}

	/**
	 * @param interfaceAct
	 *            the interfaceAct to set
	 */
	public void setInterfaceAct(String interfaceAct) {
		this.interfaceAct = interfaceAct;
	}

	/**
	 * @return the compNo
	 */
	public String getCompNo() {
		return compNo;
	}

	/**
	 * @param compNo
	 *            the compNo to set
	 */
	public void setCompNo(String compNo) {
		this.compNo = compNo;
	}

	/**
	 * @return the parameterN1
	 */
	public String getParameterN1() {
		return parameterN1;
	}

	/**
	 * @param parameterN1
	 *            the parameterN1 to set
	 */
	public void setParameterN1(String parameterN1) {
		this.parameterN1 = parameterN1;
	}

	/**
	 * @return the parameterN2
	 */
	public String getParameterN2() {
		return parameterN2;
	}

	/**
	 * @param parameterN2
	 *            the parameterN2 to set
	 */
	public void setParameterN2(String parameterN2) {
		this.parameterN2 = parameterN2;
	}

	/**
	 * @return the c1
	 */
	public String getC1() {
		return c1;
	}

	/**
	 * @param c1
	 *            the c1 to set
	 */
	public void setC1(String c1) {
		this.c1 = c1;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Each value appears twice, once from the field and once from its getter. The tail calls
		// super.toString(), which is Object's class-name-and-hash form; calling toString() there
		// would recurse without end. hashCode() is Object's identity hash, so two Sims with equal
		// fields still print differently.
		return "Sim [type=" + type + ", owner=" + owner + ", function=" + function + ", destination=" + destination
				+ ", version=" + version + ", funcAvailable=" + funcAvailable + ", interfaceAct=" + interfaceAct
				+ ", compNo=" + compNo + ", parameterN1=" + parameterN1 + ", parameterN2=" + parameterN2 + ", c1=" + c1
				+ ", description=" + description + ", getType()=" + getType() + ", getOwner()=" + getOwner()
				+ ", getFunction()=" + getFunction() + ", getDestination()=" + getDestination() + ", getVersion()="
				+ getVersion() + ", getFuncAvailable()=" + getFuncAvailable() + ", getInterfaceAct()="
				+ getInterfaceAct() + ", getCompNo()=" + getCompNo() + ", getParameterN1()=" + getParameterN1()
				+ ", getParameterN2()=" + getParameterN2() + ", getC1()=" + getC1() + ", getDescription()="
				+ getDescription() + ", getClass()=" + getClass() + ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}

}
