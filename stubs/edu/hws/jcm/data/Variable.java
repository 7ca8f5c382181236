/*
 * Stand-in for the outside math library's Variable, written for the derivative screen: a named
 * unknown that a Parser knows and an Expression is differentiated by.
 */
package edu.hws.jcm.data;

public class Variable {
	final String name;

	public Variable(String name) {
		this.name = name;
	}
}
