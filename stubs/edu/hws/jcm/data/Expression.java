/*
 * Stand-in for the outside math library's Expression, written for the derivative screen: a
 * formula tree that a Parser makes, with its derivative and a readable text in which trivial
 * terms are folded (x^2 gives 2*x).
 */
package edu.hws.jcm.data;

import java.util.Arrays;
import java.util.List;

public class Expression {
	static final List<String> FUNCTIONS = Arrays.asList("sin", "cos", "tan", "exp", "ln", "sqrt");

	/** 'n' number, 'v' variable, 'f' function, '~' negation, or one of + - * / ^. */
	private final char op;
	private final double value;
	private final String name;
	private final Expression a, b;

	private Expression(char op, double value, String name, Expression a, Expression b) {
		this.op = op;
		this.value = value;
		this.name = name;
		this.a = a;
		this.b = b;
	}

	Expression(char op, Expression a, Expression b) {
		this(op, 0, null, a, b);
	}

	static Expression number(double value) {
		return new Expression('n', value, null, null, null);
	}

	static Expression variable(String name) {
		return new Expression('v', 0, name, null, null);
	}

	static Expression function(String name, Expression arg) {
		return new Expression('f', 0, name, arg, null);
	}

	static Expression neg(Expression e) {
		if (e.op == 'n') {
			return number(-e.value);
		}
		return e.op == '~' ? e.a : new Expression('~', e, null);
	}

	private boolean is(double v) {
		return op == 'n' && value == v;
	}

	private static Expression add(Expression a, Expression b) {
		if (a.is(0)) {
			return b;
		}
		if (b.is(0)) {
			return a;
		}
		if (a.op == 'n' && b.op == 'n') {
			return number(a.value + b.value);
		}
		return b.op == '~' ? new Expression('-', a, b.a) : new Expression('+', a, b);
	}

	private static Expression sub(Expression a, Expression b) {
		return add(a, neg(b));
	}

	private static Expression mul(Expression a, Expression b) {
		if (a.is(0) || b.is(0)) {
			return number(0);
		}
		if (a.is(1)) {
			return b;
		}
		if (b.is(1)) {
			return a;
		}
		if (a.op == 'n' && b.op == 'n') {
			return number(a.value * b.value);
		}
		if (a.is(-1)) {
			return neg(b);
		}
		if (b.is(-1)) {
			return neg(a);
		}
		if (a.op == '~') {
			return neg(mul(a.a, b));
		}
		if (b.op == '~') {
			return neg(mul(a, b.a));
		}
		return new Expression('*', a, b);
	}

	private static Expression div(Expression a, Expression b) {
		if (a.is(0)) {
			return number(0);
		}
		if (b.is(1)) {
			return a;
		}
		return new Expression('/', a, b);
	}

	private static Expression pow(Expression a, Expression b) {
		if (b.is(0)) {
			return number(1);
		}
		if (b.is(1)) {
			return a;
		}
		return new Expression('^', a, b);
	}

	private boolean dependsOn(String v) {
		if (op == 'v') {
			return name.equals(v);
		}
		return (a != null && a.dependsOn(v)) || (b != null && b.dependsOn(v));
	}

	public Expression derivative(Variable x) {
		String v = x.name;
		switch (op) {
		case 'n':
			return number(0);
		case 'v':
			return number(name.equals(v) ? 1 : 0);
		case '~':
			return neg(a.derivative(x));
		case '+':
			return add(a.derivative(x), b.derivative(x));
		case '-':
			return sub(a.derivative(x), b.derivative(x));
		case '*':
			return add(mul(a.derivative(x), b), mul(a, b.derivative(x)));
		case '/':
			return div(sub(mul(a.derivative(x), b), mul(a, b.derivative(x))), pow(b, number(2)));
		case '^':
			if (!b.dependsOn(v)) {
				Expression exponent = b.op == 'n' ? number(b.value - 1) : sub(b, number(1));
				return mul(mul(b, pow(a, exponent)), a.derivative(x));
			}
			// d(a^b) = a^b * (b' * ln(a) + b * a' / a)
			return mul(this, add(mul(b.derivative(x), function("ln", a)),
					div(mul(b, a.derivative(x)), a)));
		default:
			Expression inner = a.derivative(x);
			Expression outer;
			if (name.equals("sin")) {
				outer = function("cos", a);
			} else if (name.equals("cos")) {
				outer = neg(function("sin", a));
			} else if (name.equals("tan")) {
				outer = div(number(1), pow(function("cos", a), number(2)));
			} else if (name.equals("exp")) {
				outer = this;
			} else if (name.equals("ln")) {
				return div(inner, a);
			} else {
				return div(inner, mul(number(2), this));
			}
			return mul(outer, inner);
		}
	}

	/** How tightly an operator binds, for placing parentheses. */
	private int precedence() {
		switch (op) {
		case '+':
		case '-':
			return 1;
		case '*':
		case '/':
			return 2;
		case '~':
			return 3;
		case '^':
			return 4;
		default:
			return op == 'n' && value < 0 ? 3 : 5;
		}
	}

	private static String wrap(Expression e, boolean parens) {
		return parens ? "(" + e + ")" : e.toString();
	}

	@Override
	public String toString() {
		switch (op) {
		case 'n':
			return value == Math.rint(value) && !Double.isInfinite(value)
					? String.valueOf((long) value) : String.valueOf(value);
		case 'v':
			return name;
		case 'f':
			return name + "(" + a + ")";
		case '~':
			return "-" + wrap(a, a.precedence() < 3);
		case '^':
			return wrap(a, a.precedence() <= 4) + "^" + wrap(b, b.precedence() < 4);
		default:
			int p = precedence();
			boolean strictRight = op == '-' || op == '/';
			return wrap(a, a.precedence() < p) + op
					+ wrap(b, strictRight ? b.precedence() <= p : b.precedence() < p);
		}
	}
}
