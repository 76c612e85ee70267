/*
 * Drives Main.main end to end by swapping standard input and output for in-memory streams. Each
 * test feeds one command or value per line and compares the numbers Main printed, in order.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/* Runs Main as a user does: lines on standard input, the printed numbers read back. */
public class MainTest {

	private static List<String> run(String... lines) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The trailing newline completes the last line, so the final command is read like the
		// others.
		System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		List<String> numbers = new ArrayList<>();
		for (String line : printed.toString().split("\\R")) {
			// Stripping both prefixes lets a number printed after either label match the pattern
			// below.
			line = line.replace("-> ", "").replace("value: ", "");
			if (line.matches("-?[0-9.]+")) /* a printed number, not the menu */
				numbers.add(line);
		}
		return numbers;
	}

	@Test
	public void enterShowsTheValue() {
		assertEquals(Arrays.asList("12.5"), run("e", "12.5", "q"));
	}

	@Test
	public void addAddsTheValue() {
		assertEquals(Arrays.asList("12.5", "16.25"), run("e", "12.5", "a", "3.75", "q"));
	}

	@Test
	public void subtractTakesAwayTheValue() {
		assertEquals(Arrays.asList("16.25", "36.25"), run("e", "16.25", "s", "-20", "q"));
	}

	@Test
	public void multiplyMultipliesByTheValue() {
		assertEquals(Arrays.asList("36.25", "43.5"), run("e", "36.25", "m", "1.2", "q"));
	}

	@Test
	public void reverseFlipsTheSign() {
		assertEquals(Arrays.asList("43.5", "-43.5"), run("e", "43.5", "r", "q"));
	}

	@Test
	public void clearSetsZero() {
		assertEquals(Arrays.asList("-43.5", "0"), run("e", "-43.5", "c", "q"));
	}

	@Test
	public void quitEndsTheLoop() {
		// Input after the first "q" is never read, so 7 is never shown.
		assertEquals(Arrays.asList("5"), run("e", "5", "q", "e", "7", "q"));
	}

	@Test
	public void emptyValueLineIsZero() {
		// Each empty value line counts as zero: "e" with "" shows 0, adding or subtracting it
		// keeps 1.5, and multiplying by it gives 0.
		assertEquals(Arrays.asList("0", "1.5", "1.5", "1.5", "0"),
				run("e", "", "e", "1.5", "a", "", "s", "", "m", "", "q"));
	}
}
