/**
 * Node of a digit list, linked both ways; the owning number sets the links.
 */
final public class Digit {
	public int digit; /* digit is a value from 0-9 at this position */
	public Digit next; /* points to the more major Digit than this */
	public Digit prev; /* points to the more minor Digit than this */

	/* Digit constructor: each Digit points to nothing initially */
	public Digit() {
		digit = 0;
		next = null;
		prev = null;
	}
}
