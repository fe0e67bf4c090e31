package com.hcl.addi.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Singleton whose values come from Sim.* properties at context startup. Keys are case-sensitive,
 * and this prefix differs in case from the SDB.* keys used by SdbHeaders. A missing key with no
 * default stops startup.
 */
@Component
public class SimHeaders {

	/**
	 * className has no counterpart among Sim's fields.
	 */
	@Value("${Sim.className}")
	private String className;
	@Value("${Sim.type}")
	private String type;
	@Value("${Sim.owner}")
	private String owner;
	@Value("${Sim.function}")
	private String function;
	@Value("${Sim.destination}")
	private String destination;
	@Value("${Sim.version}")
	private String version;
	@Value("${Sim.funcAvailable}")
	private String funcAvailable;
	@Value("${Sim.interfaceAct}")
	private String interfaceAct;
	@Value("${Sim.compNo}")
	private String compNo;
	@Value("${Sim.parameterN1}")
	private String parameterN1;
	@Value("${Sim.parameterN2}")
	private String parameterN2;
	@Value("${Sim.c1}")
	private String c1;
	@Value("${Sim.description}")
	private String description;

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

	/**
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * @param className
	 *            the className to set
	 */
	public void setClassName(String className) {
		// Setters change the shared instance for every bean that injected it.
		this.className = className;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// className is left out of this output. The other twelve values print in declaration
		// order.
		return "SimHeaders [type=" + type + ", owner=" + owner + ", function=" + function + ", destination="
				+ destination + ", version=" + version + ", funcAvailable=" + funcAvailable + ", interfaceAct="
				+ interfaceAct + ", compNo=" + compNo + ", parameterN1=" + parameterN1 + ", parameterN2=" + parameterN2
				+ ", c1=" + c1 + ", description=" + description + "]";
	}

}
