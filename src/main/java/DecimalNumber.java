/*****************************************************************************/
final public class DecimalNumber {
	/* instance variables */
	private Digit head; /* least significant digit */
	private Digit tail; /* most significant digit */

	/**
	 * The list always holds intDigits + fracDigits nodes. Walking prev from tail gives integer
	 * digits first, then fraction digits.
	 */
	private int intDigits; /* number of integer digits */
	private int fracDigits; /* number of fraction digits */

	private boolean negative; /* whether we are negative or not */

	/*************************************************************************/
	/* DecimalNumber constructors */
	public DecimalNumber() { /* initialization with nothing */
		head = null;
		tail = null;
		intDigits = 0;
		fracDigits = 0;
		negative = false;
	}

	public DecimalNumber(String s) { /* initial number specified */
		parse(s);
	}

	/*************************************************************************/
	/* parse(): converts String to DecimalNumber */
	public final void parse(String s) {
		// Every field is reset first, so parse can reuse an object, as the enter and clear
		// commands do.
		head = null;
		tail = null; /* we don't have a number yet */
		intDigits = 0;
		fracDigits = 0; /* both digit counts are zero */
		negative = false; /* not negative */
		int i, j;
		int dot; /* index of the dot */

		i = 0;

		/* first symbol appears to be minus sign ? */
		if (s.startsWith("-")) { /* an empty string has no digits, so it is 0 */
			/* if it seems to be a minus sign, first symbol isn't a digit */
			negative = true;
			i = 1;
		}
		dot = 0;
		// A minus sign counts only at index 0. Any other non-digit except the dot is skipped, and
		// any dot after the first changes nothing.
		for (j = i; j < s.length(); j++) {
			char c;

			c = s.charAt(j); /* get next character */

			if (Character.isDigit(c)) { /* if this is a digit ... */
				int d;
				d = Integer.parseInt("" + c); /* yes, we get ... */

				Digit t; /* ... a new Digit at ... */
				t = new Digit(); /* ... our disposal ... */
				t.digit = d; /* ... for storing that digit ... */

				/* number is empty: */
				if (tail == null) {
					tail = t; /* new Digit is minor and major, too */
					head = t;
				} else { /* number not empty, we have left neighbour */
					t.next = head; /* link to the more major one */
					head.prev = t; /* tell it that we're the minor one */
					head = t; /* ... aaand that's it */
				}

				if (dot == 0)
					intDigits++; /* one integer digit more */
				else
					fracDigits++; /* one fraction digit more */
			}

			else if (c == '.')
				dot = 1; /* here comes the dot */
		}

		return; /* done */
	}

	/*
	 * ----------------------------------------------------------------------
	 * add() ----------------------
	 */

	public final DecimalNumber add(DecimalNumber args) {
		// The four sign cases cover every pair, and each inner comparison covers both outcomes, so
		// a is set before any return.
		DecimalNumber a = null;
		/* both numbers are negative. Add the absolute value, make negative */
		if ((this.negative) && (args.negative)) {
			a = addMagnitudes(args);
			a.negative = true;
			return a;

		}
		/* both numbers are positive. Add the absolute value */
		if ((!this.negative) && (!args.negative)) {
			a = addMagnitudes(args);
			a.negative = false;
			return a;
		}
		/* this number is negative so make args negative and subtract */
		if ((this.negative) && (!args.negative)) {
			/*
			 * since 'this' and 'args' have different signs, we are subtracting
			 * their magnitudes
			 */
			if (this.compareMagnitudes(args) >= 0) {/* if 'this' >= 'args' */
				/* sign of result is same as 'this' */
				a = this.subtractMagnitudes(args);
				a.negative = true;
				return a;
			} else if (this.compareMagnitudes(args) < 0) {/* if 'this' < 'args' */
				/* sign of result is same as 'args' */
				a = args.subtractMagnitudes(this);
				a.negative = false;
				return a;
			}

		}
		/* args is negative so make 'this' negative and subtract */
		if ((!this.negative) && (args.negative)) {

			/*
			 * since 'this' and 'args' have different signs, we are subtracting
			 * their magnitudes
			 */
			if (this.compareMagnitudes(args) >= 0) {/* if 'this' >= 'args' */
				/* sign of result is same as 'this' */
				a = this.subtractMagnitudes(args);
				a.negative = false;
				return a;
			} else if (this.compareMagnitudes(args) < 0) {/* if 'this' < 'args' */
				/* sign of result is same as 'args' */
				a = args.subtractMagnitudes(this);
				a.negative = true;
				return a;
			}
		}

		return a;

	}

	/*
	 * ----------------------------------------------------------------------
	 * subtract() ----------------------
	 */
	public final DecimalNumber subtract(DecimalNumber args) {
		// Sign rules: -a - (-b) is b - a, a - b is kept as is, -a - b is -(a + b), and a - (-b) is
		// a + b. Example: -5 - (-3) is -(5 - 3) = -2.
		DecimalNumber a = null;
		/* both numbers are negative */
		if ((this.negative) && (args.negative)) {
			if (this.compareMagnitudes(args) > 0) {/* if 'this' > 'args' */
				/* sign of result is same as 'this' */
				a = this.subtractMagnitudes(args);
				a.negative = true;
				return a;
			} else if (this.compareMagnitudes(args) <= 0) {/* if 'this' <= 'args' */
				/* sign of result is same as 'args' */
				/* subtract smaller number from the larger number */
				a = args.subtractMagnitudes(this);
				a.negative = false;
				return a;
			}

		}
		/* both numbers are positive */
		if ((!this.negative) && (!args.negative)) {
			if (this.compareMagnitudes(args) >= 0) {/* if 'this' >= 'args' */
				/* sign of result is same as 'this' */
				a = this.subtractMagnitudes(args);
				a.negative = false;
				return a;
			} else if (this.compareMagnitudes(args) < 0) {/* if 'this' < 'args' */
				/* sign of result is same as 'args' */
				a = args.subtractMagnitudes(this);
				a.negative = true;
				return a;
			}
		}
		/* this number is negative, args is positive so add */
		if ((this.negative) && (!args.negative)) {
			// Both branches give the same result, since -a - b is -(a + b) whichever magnitude is
			// larger.
			if (this.compareMagnitudes(args) >= 0) {/* if 'this' >= 'args' */
				/* sign of result is same as 'this' */
				a = this.addMagnitudes(args);
				a.negative = true;
				return a;
			} else if (this.compareMagnitudes(args) < 0) {/* if 'this' < 'args' */
				/* sign of result is same as 'this' */
				a = this.addMagnitudes(args);
				a.negative = true;
				return a;
			}

		}
		/* args is negative and 'this' is positive so add magnitudes */
		if ((!this.negative) && (args.negative)) {
			a = this.addMagnitudes(args);
			a.negative = false;
			return a;
		}

		return a;
	}

	/*
	 * ----------------------------------------------------------------------
	 * multiply() ----------------------
	 */
	public final DecimalNumber multiply(DecimalNumber args) {
		// Digits are multiplied as whole integers, and the fraction count is applied at the end.
		// Example: 1.2 × 3.4 runs 12 × 34 = 408, and 1 + 1 fraction digits give 4.08.
		DecimalNumber result = new DecimalNumber();
		DecimalNumber sum;
		// The digits of args are taken from most significant down, so result = result × 10 + this
		// × digit. Example: 12 × 34 gives 0 + 36 = 36, then 360 + 48 = 408.
		Digit t = args.tail;
		Digit u;
		int k;

		/* walk the digits of 'args', starting with its most significant one */
		while (t != null) {
			/* initialize sum to 0 */
			sum = new DecimalNumber();
			int carry = 0;
			// this is walked from head upward, fraction digits included, so sum is a plain integer
			// built least significant first.
			u = this.head;
			while (u != null) {
				/* multiply 'this' digit by the 'args' digit */
				k = t.digit * u.digit + carry;
				/*
				 * we want only one digit to insert in the sum number so carry
				 * the tens whenever k's value is more than 9
				 */
				carry = k / 10;
				/* place only the least significant digit in the sum's number */
				k = k % 10;
				/* create a new digit */
				Digit p = new Digit();
				p.digit = k;
				/* add p to the sum number */
				if (sum.tail == null) {/* sum number is empty */
					/* place first digit in the sum number */
					sum.tail = p;
					sum.head = p;

				} else {/* number is not empty */

					sum.tail.next = p;
					p.prev = sum.tail;
					sum.tail = p;

				}
				sum.intDigits++;

				u = u.next;
			}/* end of while (u! = null) */
			// A carry left after the top digit becomes one more integer digit of sum.
			if (carry != 0) {
				/* create a new digit */
				Digit p = new Digit();
				p.digit = carry;
				sum.tail.next = p;
				p.prev = sum.tail;
				sum.tail = p;
				sum.intDigits++;
			}
			/* multiply result number by 10 */
			/* create 0 Digit */
			Digit f = new Digit();
			f.digit = 0;
			// Adding a zero at the least significant end multiplies result by 10. On the first
			// pass result becomes 0.
			if (result.tail == null) {/* result number is empty */
				/* append one zero to the result number */
				result.tail = f;
				result.head = f;

			} else {/* result number is not empty */
				result.head.prev = f;
				f.next = result.head.prev;
				result.head = f;

			}
			result.intDigits++;
			/* add this partial product to the result */
			result = result.addMagnitudes(sum);
			/* point to the next digit for the multiplier number */
			t = t.prev;
		}/* end of while-loop */
		/* leading zeros, so the list holds every fraction digit */
		while (result.intDigits < this.fracDigits + args.fracDigits)
			result = new DecimalNumber("0" + result.toPlainString());
		/* update fractional digits */
		result.fracDigits = (this.fracDigits + args.fracDigits);
		/* update integer digits */
		result.intDigits = (result.intDigits - result.fracDigits);
		/* determine the sign of the result */
		if (this.negative == args.negative) { // both numbers have same sign,
												// result is positive
			result.negative = false;
		} else
			result.negative = true;

		return result;

	}

	/*************************************************************************/
	/* negate(): negate the value in this */
	public final void negate() {
		negative = (!negative); /* toggle minus state */

	}

	/*************************************************************************/
	/* toPlainString(): write plain string */
	private String toPlainString() {
		// The output keeps the sign and every leading and trailing zero. Copies made in
		// addMagnitudes and subtractMagnitudes depend on that when the text is parsed back.
		int i;
		String s; /* string to hold calculating output */
		Digit t; /* moves along tail->head */

		s = ""; /* empty output so far */
		t = tail; /* start with major digit */

		if (negative) /* if negative ... */
			s += "-"; /* ... write minus sign */

		/* write integer digits */
		for (i = 0; i < intDigits; i++) { /* write each integer digit */
			// This walk relies on the node count invariant.
			s += t.digit; /* add digit to output */
			t = t.prev; /* point to more minor one */
		}

		/* write fraction digits - if we have any */
		if (fracDigits > 0) {
			s += "."; /* write a dot in between */

			/* write digits as above */
			for (i = 0; i < fracDigits; i++) {
				s += t.digit;
				t = t.prev;
			}

		}

		return s;
	}

	/*************************************************************************/
	/* toString(): write prettified string */
	@Override
	public final String toString() {
		String s; /* calculation string */

		// Leading zeros and minus signs are stripped together. The sign is remembered and put back
		// once.
		s = toPlainString();
		boolean negative = false;
		/* remove leading zeros */
		while (s.length() > 0) {
			if ((s.charAt(0) == '0') || (s.charAt(0) == '-')) {
				if (s.charAt(0) == '-')
					negative = true;
				s = s.substring(1, s.length());
			} else
				break;
		}
		/* remove trailing zeros */

		if (fracDigits > 0) { /* if number has fraction digits ... */
			while (s.charAt(s.length() - 1) == '0') {
				/* remove last char of the string */
				s = s.substring(0, s.length() - 1);
			}
			if (s.endsWith(".")) /* no fraction digit left: drop the dot */
				s = s.substring(0, s.length() - 1);
		}
		/* check if the string is empty */
		if (s.length() == 0) /* empty string means 0, which has no sign */
			s = "0";
		else if (negative) /* put the negative sign */
			s = "-" + s;

		return s;
	}

	/*************************************************************************/
	/* alignScales(): helper method to align the scales of the 2 numbers */
	private static void alignScales(DecimalNumber a, DecimalNumber b) {
		// Rebuilds both arguments in place, so their lists have equal length and matching place
		// values. Example: 12.5 and 3.75 become 12.50 and 03.75.
		int diff; // difference in number of digits between the 2 numbers
		diff = Math.abs(a.intDigits - b.intDigits);
		String s1 = a.toPlainString() + '.'; /* a whole number gets its dot, so appended zeros */
		String s2 = b.toPlainString() + '.'; /* are fraction digits; a second dot is skipped */
		for (int i = 0; i < diff; i++) {
			/* align the number with lesser number of digits */
			if (a.intDigits < b.intDigits) { /* a has less integer digits */
				/* add 0 at the front of the number */
				s1 = '0' + s1;

			} else { /* b has less integer digits */
				/* add 0 at the front of the number */
				s2 = '0' + s2;
			}
		}
		diff = Math.abs(a.fracDigits - b.fracDigits);
		for (int i = 0; i < diff; i++) {
			/* align the number with lesser number of fractional digits */
			if (a.fracDigits < b.fracDigits) {
				/* add 0 at the end of the number */
				s1 += '0';
			} else {
				/* b has less fractional digits */
				s2 += '0';
			}
		}
		// parse reads back only digits and the first dot. A minus sign in the padded text
		// therefore shifts no digit.
		a.parse(s1);
		b.parse(s2);
	}

	/*
	 * ----------------------------------------------------------------------
	 * addMagnitudes() ----------------------
	 */

	private DecimalNumber addMagnitudes(DecimalNumber args) {

		// Works on copies, so this and the argument keep their digits. The caller sets the
		// result's sign.
		DecimalNumber a;
		a = new DecimalNumber();
		/* make a copy of the current numbers */
		DecimalNumber a1 = new DecimalNumber(toPlainString());
		DecimalNumber b1 = new DecimalNumber(args.toPlainString());
		alignScales(a1, b1);
		int carry = 0;
		int k = 0;
		Digit t = a1.head;
		Digit u = b1.head;
		// After alignment both lists are the same length, so u is never null while t is not.
		while (t != null) {
			k = t.digit + u.digit + carry;
			/* create a new digit instance */
			Digit p = new Digit();
			p.digit = k % 10;
			/* sum number is empty */
			if (a.tail == null) {
				a.tail = p;
				a.head = p;
			} else {
				a.tail.next = p;
				p.prev = a.tail;
				a.tail = p;
			}
			carry = k / 10;
			t = t.next;
			u = u.next;

		}
		a.intDigits = a1.intDigits;
		a.fracDigits = a1.fracDigits;
		// A final carry adds one integer digit. Example: 9.5 + 0.7 gives 2 carry 1, then 0 carry
		// 1, then the carry makes 10.2.
		if (carry != 0) {
			Digit p = new Digit();
			p.digit = carry;
			a.tail.next = p;
			p.prev = a.tail;
			a.tail = p;
			a.intDigits++;
		}

		return a;
	}

	/*
	 * ----------------------------------------------------------------------
	 * subtractMagnitudes() ----------------------
	 */
	private DecimalNumber subtractMagnitudes(DecimalNumber args) {
		/* align the 2 numbers */
		DecimalNumber a;
		// Callers pass a smaller or equal magnitude, checked with compareMagnitudes. A borrow left
		// after the top digit is not kept.
		a = new DecimalNumber();
		/* make a copy of the current numbers */
		DecimalNumber a1 = new DecimalNumber(toPlainString());
		DecimalNumber b1 = new DecimalNumber(args.toPlainString());
		alignScales(a1, b1);
		int k;
		Digit t = a1.head;
		Digit u = b1.head;
		/* set the borrow to 0 initially */
		int borrow = 0;
		while (t != null) {
			k = t.digit - u.digit - borrow;
			if (k < 0) {
				/* borrow from the next digit */
				k += 10;
				borrow = 1;
			} else {
				/* borrow is 0 */
				borrow = 0;
			}
			/* create a new digit instance */
			Digit p = new Digit();
			p.digit = k;
			/* if sum number is empty */
			if (a.tail == null) {
				a.tail = p;
				a.head = p;
			} else {
				a.tail.next = p;
				p.prev = a.tail;
				a.tail = p;
			}
			// Every digit is counted as an integer digit, then the fraction count is taken off.
			// Example: 10.2 - 0.7 aligns to 10.2 and 00.7 and yields 09.5, shown as 9.5.
			a.intDigits++;

			t = t.next;
			u = u.next;
		}
		/* determine the number of fractional digits */
		if (a1.fracDigits > b1.fracDigits) {
			a.fracDigits = a1.fracDigits;
		} else
			a.fracDigits = b1.fracDigits;
		/* update the integer digits */
		a.intDigits -= a.fracDigits;

		return a;
	}

	/*
	 * ----------------------------------------------------------------------
	 * compareMagnitudes() ----------------------
	 */
	private int compareMagnitudes(DecimalNumber args) {
		// Returns a negative, zero or positive value from String.compareTo, not only -1, 0 or 1.
		// Callers test only the sign.
		String magnitude1 = "";
		String magnitude2 = "";
		String fraction1 = "";
		String fraction2 = "";
		Digit t = tail;
		for (int i = 0; i < intDigits; i++) {
			/* add digit to output */
			magnitude1 += t.digit;
			t = t.prev; /* point to more minor one */
		}
		Digit u = args.tail;
		for (int i = 0; i < args.intDigits; i++) {
			/* add digit to output */
			magnitude2 += u.digit;
			u = u.prev; /* point to more minor one */
		}
		/* compare the magnitudes of the 2 numbers */
		/*
		 * we need same number of digits for compareTo to compare correctly so
		 * pad the one with lesser number of digits
		 */
		int diff = 0;
		// Digit strings of equal length compare in the same order as their values. This is why the
		// shorter integer part gets leading zeros.
		if (magnitude1.length() > magnitude2.length()) {
			diff = magnitude1.length() - magnitude2.length();
			/* pad magnitude2 with leading zeros */
			for (int i = 0; i < diff; i++) {
				magnitude2 = '0' + magnitude2;
			}
		} else if (magnitude2.length() > magnitude1.length()) {
			diff = magnitude2.length() - magnitude1.length();
			/* pad magnitude1 with leading zeros */
			for (int i = 0; i < diff; i++) {
				magnitude1 = '0' + magnitude1;
			}
		}

		int result = magnitude1.compareTo(magnitude2);
		if (result == 0) { /* the magnitudes are equal so compare fractions */
			// Fractions are compared only when the integer parts tie.
			t = tail;
			/* move to the decimal point */
			for (int i = 0; i < intDigits; i++) {

				t = t.prev; /* point to more minor one */
			}
			for (int i = 0; i < fracDigits; i++) {
				/* add digit to output */
				fraction1 += t.digit;
				t = t.prev; /* point to more minor one */
			}
			/* get fraction of the 2nd number */
			u = args.tail;
			/* move to the decimal point */
			for (int i = 0; i < args.intDigits; i++) {

				u = u.prev; /* point to more minor one */
			}
			for (int i = 0; i < args.fracDigits; i++) {
				/* add digit to output */
				fraction2 += u.digit;
				u = u.prev; /* point to more minor one */
			}

			/* compare the fractions of the 2 numbers */
			/*
			 * we need same number of digits for compareTo to compare correctly
			 * so pad the one with lesser number of fractions
			 */
			if (fraction1.length() > fraction2.length()) {
				// Fractions pad with trailing zeros, so .5 against .25 compares 50 with 25.
				diff = fraction1.length() - fraction2.length();
				/* pad fraction2 with trailing zeros */
				for (int i = 0; i < diff; i++) {
					fraction2 += "0";
				}
			} else if (fraction2.length() > fraction1.length()) {
				diff = fraction2.length() - fraction1.length();
				/* pad fraction1 with trailing zeros */
				for (int i = 0; i < diff; i++) {
					fraction1 += "0";
				}
			}
			result = fraction1.compareTo(fraction2);

		}

		return result;
	}
}
