/*
 * Checks DecimalNumber arithmetic through its printed form: each operand is built from a string,
 * combined with add, subtract or multiply, and the result compared as text from toString.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DecimalNumberTest {

	private static DecimalNumber number(String s) {
		return new DecimalNumber(s);
	}

	@Test
	public void fractionOnOneSideOnlyAndNoIntegerDigits() {
		assertEquals("24.5", number("24").add(number(".5")).toString());
		assertEquals("24.5", number(".5").add(number("24")).toString());
		assertEquals("168.35", number("69").subtract(number("-99.35")).toString());
		assertEquals("-864.99", number("-503").subtract(number("361.99")).toString());
		assertEquals("-864.99", number("-361.99").subtract(number("503")).toString());
		// Both operands lack an integer digit, and the expected ".01" shows the product printed
		// with no leading zero.
		assertEquals(".01", number(".1").multiply(number(".1")).toString());
	}

	@Test
	public void zeroAndWholeResultsShowNoSignOrDot() {
		DecimalNumber zero = number("0");
		zero.negate();
		// Negating zero must not print a minus sign.
		assertEquals("0", zero.toString());
		assertEquals("0", number("-1.5").add(number("1.5")).toString());
		// Subtracting ".0" leaves a whole value, printed with no dot.
		assertEquals("68", number("68").subtract(number(".0")).toString());
	}
}
