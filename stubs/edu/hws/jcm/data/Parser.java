/*
 * Stand-in for the outside math library's Parser, written for the derivative screen. It reads
 * numbers, the variables added to it, + - * / ^, unary minus, parentheses and the functions
 * sin, cos, tan, exp, ln and sqrt. The option flags are not read.
 */
package edu.hws.jcm.data;

import java.util.HashMap;
import java.util.Map;

public class Parser {
	private final Map<String, Variable> variables = new HashMap<String, Variable>();
	private String text;
	private int pos;

	public Parser(int options) {
	}

	public void add(Variable v) {
		variables.put(v.name, v);
	}

	/**
	 * Throws IllegalArgumentException, with a message, on a syntax error or an unknown name.
	 */
	public Expression parse(String s) {
		text = s;
		pos = 0;
		Expression e = sum();
		skipSpaces();
		if (pos < text.length()) {
			throw error("Unexpected \"" + text.charAt(pos) + "\"");
		}
		return e;
	}

	private Expression sum() {
		Expression e = product();
		while (next('+') || next('-')) {
			char op = text.charAt(pos - 1);
			e = new Expression(op, e, product());
		}
		return e;
	}

	private Expression product() {
		Expression e = unary();
		while (next('*') || next('/')) {
			char op = text.charAt(pos - 1);
			e = new Expression(op, e, unary());
		}
		return e;
	}

	private Expression unary() {
		if (next('-')) {
			return Expression.neg(unary());
		}
		if (next('+')) {
			return unary();
		}
		Expression e = primary();
		if (next('^')) {
			return new Expression('^', e, unary());
		}
		return e;
	}

	private Expression primary() {
		skipSpaces();
		if (pos >= text.length()) {
			throw error("Missing operand at the end");
		}
		char c = text.charAt(pos);
		if (next('(')) {
			Expression e = sum();
			expect(')');
			return e;
		}
		if (Character.isDigit(c) || c == '.') {
			int start = pos;
			while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
				pos++;
			}
			try {
				return Expression.number(Double.parseDouble(text.substring(start, pos)));
			} catch (NumberFormatException e) {
				throw error("Bad number \"" + text.substring(start, pos) + "\"");
			}
		}
		if (Character.isLetter(c)) {
			int start = pos;
			while (pos < text.length() && Character.isLetterOrDigit(text.charAt(pos))) {
				pos++;
			}
			String name = text.substring(start, pos);
			if (Expression.FUNCTIONS.contains(name)) {
				expect('(');
				Expression e = Expression.function(name, sum());
				expect(')');
				return e;
			}
			Variable v = variables.get(name);
			if (v == null) {
				throw error("Unknown name \"" + name + "\"");
			}
			return Expression.variable(v.name);
		}
		throw error("Unexpected \"" + c + "\"");
	}

	private boolean next(char c) {
		skipSpaces();
		if (pos < text.length() && text.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private void expect(char c) {
		if (!next(c)) {
			throw error("\"" + c + "\" expected");
		}
	}

	private void skipSpaces() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private IllegalArgumentException error(String message) {
		return new IllegalArgumentException(message + " at position " + (pos + 1) + " of " + text);
	}
}
