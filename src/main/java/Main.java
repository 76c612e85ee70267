/*
 * Runs a console calculator that keeps one running value. Each loop reads a one-letter command
 * and, for e, a, s and m, a second line with the operand, then prints the value; q ends the loop
 * and any other input shows the menu again.
 */
import java.util.Scanner;

public class Main {

	public static void main(String[] args) {
		Scanner sc = new Scanner(System.in);
		DecimalNumber n = new DecimalNumber("0");
		while(true) {
			System.out.println("enter a value: e \t add: a");
			System.out.println("subtract: s \t multiply: m");
			System.out.println("reverse sign: r \t clear: c");
			System.out.println("quit: q");
			System.out.print("-> ");
			String a = sc.nextLine();
			if(a.equals("q")) break;
			
			if(a.equals("e")) {
				System.out.print("value: ");
				String v = sc.nextLine();
				// parse resets and refills n in place instead of building a new object.
				n.parse(v);
				System.out.println(n.toString());
			} else if(a.equals("a")) {
				System.out.print("value: ");
				String v = sc.nextLine();
				// An empty value line parses as a number with no digits. Apart from a leading
				// minus and the dot, non-digit characters are skipped.
				n = n.add(new DecimalNumber(v));
				System.out.println(n.toString());
			} else if(a.equals("m")) {
				System.out.print("value: ");
				String v = sc.nextLine();
				// multiply, like add and subtract, returns a new number, so n is replaced rather
				// than changed.
				n = n.multiply(new DecimalNumber(v));
				System.out.println(n.toString());
			} else if(a.equals("s")) {
				System.out.print("value: ");
				String v = sc.nextLine();
				n = n.subtract(new DecimalNumber(v));
				System.out.println(n.toString());
			} else if(a.equals("c")) {
				n.parse("0");
				System.out.println(n.toString());
			} else if(a.equals("r")) {
				// Only the sign flag flips; toString still prints a zero without a minus sign.
				n.negate();
				System.out.println(n.toString());
			}
		}
	}

}
