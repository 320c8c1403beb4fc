/*
 * Runs one named exercise from a JSON test file against two implementations, a reference held in
 * staff and a submission held in student, and reports each failing case and a pass count. main
 * takes the exercise name from the single command-line argument, loads every Exercise from
 * config/tests.json with Gson, checks the name against the methods list, and hands each matching
 * Exercise to the runner of the same name. Each runner pulls parameter value lists from the
 * Exercise, calls staff and then student on the same input, and compares the two results. It
 * prints a Start line, a block for each failing case and an End summary.
 */
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Arrays;

public class Grader {
	/**
	 * Reference implementation; its result is the expected value for every case, and the same
	 * instance is reused for all cases of a run.
	 */
	private Staff staff = new Staff();
	/**
	 * Submission under test, also reused across cases, so any state it keeps between calls carries
	 * over from one case to the next.
	 */
	private Student student = new Student();
	
	/**
	 * Names accepted on the command line and listed by printUsage. A name added here also needs a
	 * case in the switch in main and a runner method, or it falls to the default branch.
	 */
	private static String[] methods = { "commonEnd", "endsMeet", "difference", "biggest", "middle", "increasing", "everywhere", "consecutive", "balance", "clumps"};

	public static void main(String[] args) {		
		Grader grader = new Grader();
		
		try {
			// Any argument count other than exactly one, including two or more, yields the empty
			// name, which leads to the no-exercise usage message.
			String method = (args.length == 1) ? args[0] : "";
			
			// The file is parsed before the name is checked, so a missing or malformed file prints
			// a stack trace and ends main even when the name is empty or wrong. The relative path
			// resolves against the working directory.
			Exercise[] exercises = new Gson().fromJson(new FileReader("config/tests.json"), Exercise[].class);
			
			// printUsage exits the JVM, so past this check the name is always one of methods.
			if(method.length() == 0) {
				printUsage(null);
			} else {
				if (!contains(methods,method)) {
					printUsage(method);
				}
			}
			
			// Every exercise in the file whose name matches exactly, case included, is run in file
			// order. A name listed twice runs twice, and a valid name absent from the file prints
			// nothing.
			for(Exercise exercise : exercises) {
				if (method.equals(exercise.getName())) {
					switch(exercise.getName()) {
						case "commonEnd" : grader.commonEnd(exercise); break;
						case "endsMeet" : grader.endsMeet(exercise); break;
						case "difference" : grader.difference(exercise); break;
						case "biggest" : grader.biggest(exercise); break;
						case "middle" : grader.middle(exercise); break;
						case "increasing" : grader.increasing(exercise); break;
						case "everywhere" : grader.everywhere(exercise); break;
						case "consecutive" : grader.consecutive(exercise); break;
						case "balance" : grader.balance(exercise); break;
						case "clumps" : grader.clumps(exercise); break;
						default : printUsage(exercise.getName()); // can't happen because we have validating the method name at the beginning
					}
				}
			}
		} catch (JsonSyntaxException e) {
			// Only Gson parse and I/O errors and a missing file are handled, each by printing the
			// stack trace and returning normally; other exceptions escape main.
			e.printStackTrace();
		} catch (JsonIOException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Linear scan with String.equals that returns false for an empty list. Items must not be null,
	 * since equals is called on each item.
	 */
	private static boolean contains(String[] list, String target) {
		boolean found = false;
		for(String item : list) {
			if (item.equals(target)) {
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * Null and empty both mean no name was given. Whichever message prints, the name list follows
	 * and the JVM exits with status 0, so no caller continues past this call.
	 */
	private static void printUsage(String exercise) {
		if (exercise == null || exercise.length() == 0) {
			System.out.println("\nNo exercise provided.");
		} else {
			System.out.println("\nUnrecognized exercise: " + exercise);
		}
		System.out.println("\nAvailable exsercises: ");			
		for(String method : methods) {
			System.out.println("  - " + method);			
		}
		System.exit(0);
	}
	
	/**
	 * Runs commonEnd on every pairing of the first parameter's arrays with the second's, with the
	 * first parameter in the outer loop. For example, 3 values of a and 4 of b give 12 cases.
	 * Output numbers cases from 1 because tests is incremented only after a case finishes.
	 */
	private void commonEnd(Exercise exercise) {
		System.out.println("\nStart : commonEnd.");
		
		int tests = 0;
		int passed = 0;
		
		// The Exercise must supply at least two parameters. Otherwise this throws
		// ArrayIndexOutOfBoundsException outside the per-case try, and main does not catch that.
		Value[] aValues = exercise.getParameters()[0].getValues();
		Value[] bValues = exercise.getParameters()[1].getValues();
		
		for(Value aValue : aValues) {
			int[] a = aValue.getIntegerArray();
			for(Value bValue : bValues) {
				int[] b = bValue.getIntegerArray();
				
				// These defaults show only when a call throws. If staff throws, false is printed
				// as expected and student is never called.
				boolean expected = false;
				boolean actual = false;
				
				// An exception from either call, reference or submission, is reported as a crashed
				// case and counted as run but not passed.
				try {
					expected = staff.commonEnd(a, b);
					actual = student.commonEnd(a, b);
					
					if (expected != actual) {
						System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
						System.out.println("  - call: commonEnd(" + Arrays.toString(a) + ", " + Arrays.toString(b) + ")");
						System.out.println("  - expected: " + expected);
						System.out.println("  - actual: " + actual);							
					} else {
						++passed;							
					}
				} catch (Exception e) {
					System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
					System.out.println("  - call: commonEnd(" + Arrays.toString(a) + ", " + Arrays.toString(b) + ")");
					System.out.println("  - expected: " + expected);
					System.out.println("  - actual: program crashed");
				}
				++tests;
			}
		}
		
		// passed never exceeds tests. A parameter with no values gives 0 out of 0.
		System.out.println("\nEnd   : commonEnd. Passed " + passed + " out of " + tests + " test cases.");
	}

	/**
	 * Uses the same pairing scheme as commonEnd, with string arrays as the first parameter and
	 * ints as the second. Array results are compared element by element through isEqual, not by
	 * reference.
	 */
	private void endsMeet(Exercise exercise) {
		System.out.println("\nStart : endsMeet.");

		int tests = 0;
		int passed = 0;
		
		Value[] arrayValues = exercise.getParameters()[0].getValues();
		Value[] nValues = exercise.getParameters()[1].getValues();
		
		for(Value arrayValue : arrayValues) {
			String[] strings = arrayValue.getStringArray();
			for(Value nValue : nValues) {
				int n = nValue.getInteger();
				
				// If the reference call throws, these null defaults print as "null" through
				// Arrays.toString.
				String[] expected = null;
				String[] actual = null;
				
				try {
					expected = staff.endsMeet(strings, n);
					actual = student.endsMeet(strings, n);
					
					// isEqual counts two null results as a match, so a null from both sides
					// passes.
					if (!isEqual(expected, actual)) {
						System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
						System.out.println("  - call: endsMeet(" + Arrays.toString(strings) + ", " + n + ")");
						System.out.println("  - expected: " + Arrays.toString(expected));
						System.out.println("  - actual: " + Arrays.toString(actual));							
					} else {
						++passed;							
					}
				} catch (Exception e) {
					System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
					System.out.println("  - call: endsMeet(" + Arrays.toString(strings) + ", " + n + ")");
					System.out.println("  - expected: " + Arrays.toString(expected));
					System.out.println("  - actual: program crashed");
				}
				++tests;
			}
		}
		
		System.out.println("\nEnd   : endsMeet. Passed " + passed + " out of " + tests + " test cases.");
	}
	
	/**
	 * Single-parameter runner that builds one case per listed int array, so the case count equals
	 * the number of values.
	 */
	private void difference(Exercise exercise) {
		System.out.println("\nStart : difference.");

		int tests = 0;
		int passed = 0;
		
		Value[] arrayValues = exercise.getParameters()[0].getValues();
		
		for(Value arrayValue : arrayValues) {
			int[] numbers = arrayValue.getIntegerArray();
				
			// -1 appears only as the printed expected value when the reference call throws; it
			// does not mark a skipped case.
			int expected = -1;
			int actual = -1;
			
			try {
				expected = staff.difference(numbers);
				actual = student.difference(numbers);
				
				if (expected != actual) {
					System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
					System.out.println("  - call: difference(" + Arrays.toString(numbers) + ")");
					System.out.println("  - expected: " + expected);
					System.out.println("  - actual: " + actual);
				} else {
					++passed;							
				}
				
			} catch (Exception e) {
				System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
				System.out.println("  - call: difference(" + Arrays.toString(numbers) + ")");
				System.out.println("  - expected: " + expected);
				System.out.println("  - actual: program crashed");
			}
			++tests;
		}

		System.out.println("\nEnd   : difference. Passed " + passed + " out of " + tests + " test cases.");
	}
	
	/**
	 * Same one-case-per-array scheme as difference, over double arrays with a double result.
	 */
	private void biggest(Exercise exercise) {
		System.out.println("\nStart : biggest.");

		int tests = 0;
		int passed = 0;
		
		Value[] arrayValues = exercise.getParameters()[0].getValues();
		
		for(Value arrayValue : arrayValues) {
			double[] numbers = arrayValue.getDoubleArray();
				
			double expected = -1;
			double actual = -1;
			
			try {
				expected = staff.biggest(numbers);
				actual = student.biggest(numbers);
				
				// Doubles are compared exactly with no tolerance, so a result differing in its
				// last bit fails. 0.0 and -0.0 count as equal, and a NaN result never matches.
				if (expected != actual) {
					System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
					System.out.println("  - call: biggest(" + Arrays.toString(numbers) + ")");
					System.out.println("  - expected: " + expected);
					System.out.println("  - actual: " + actual);
				} else {
					++passed;							
				}
				
			} catch (Exception e) {
				System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
				System.out.println("  - call: biggest(" + Arrays.toString(numbers) + ")");
				System.out.println("  - expected: " + expected);
				System.out.println("  - actual: program crashed");
			}
			
			++tests;
		}

		System.out.println("\nEnd   : biggest. Passed " + passed + " out of " + tests + " test cases.");
	}
	
	/**
	 * Single-parameter runner over string arrays. Its array results go through isEqual and are
	 * shown with Arrays.toString.
	 */
	private void middle(Exercise exercise) {
		System.out.println("\nStart : middle.");

		int tests = 0;
		int passed = 0;
		
		Value[] arrayValues = exercise.getParameters()[0].getValues();
		
		for(Value arrayValue : arrayValues) {
			String[] strings = arrayValue.getStringArray();
				
			String[] expected = null;
			String[] actual = null;
			
			try {
				expected = staff.middle(strings);
				actual = student.middle(strings);
				
				if (!isEqual(expected, actual)) {
					System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
					System.out.println("  - call: middle(" + Arrays.toString(strings) + ")");
					System.out.println("  - expected: " + Arrays.toString(expected));
					System.out.println("  - actual: " + Arrays.toString(actual));
				} else {
					++passed;							
				}
			} catch (Exception e) {
				System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
				System.out.println("  - call: middle(" + Arrays.toString(strings) + ")");
				System.out.println("  - expected: " + Arrays.toString(expected));
				System.out.println("  - actual: program crashed");
			}

			++tests;
		}
		
		System.out.println("\nEnd   : middle. Passed " + passed + " out of " + tests + " test cases.");
	}
	
	/**
	 * Single-parameter runner with a boolean result over int arrays, one case per listed array.
	 */
	private void increasing(Exercise exercise) {
		System.out.println("\nStart : increasing.");

		int tests = 0;
		int passed = 0;
		
		Value[] arrayValues = exercise.getParameters()[0].getValues();
		
		for(Value arrayValue : arrayValues) {
			int[] numbers = arrayValue.getIntegerArray();
				
			boolean expected = false;
			boolean actual = false;
			
			try {
				expected = staff.increasing(numbers);
				actual = student.increasing(numbers);
				
				if (expected != actual) {
					System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
					System.out.println("  - call: increasing(" + Arrays.toString(numbers) + ")");
					System.out.println("  - expected: " + expected);
					System.out.println("  - actual: " + actual);
				} else {
					++passed;							
				}
			} catch (Exception e) {
				System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
				System.out.println("  - call: increasing(" + Arrays.toString(numbers) + ")");
				System.out.println("  - expected: " + expected);
				System.out.println("  - actual: program crashed");
			}
			
			++tests;
		}
	
		System.out.println("\nEnd   : increasing. Passed " + passed + " out of " + tests + " test cases.");
	}
	
	/**
	 * Two-parameter runner that pairs every int array with every x, arrays in the outer loop.
	 * Failures appear grouped by array, then by x in listed order.
	 */
	private void everywhere(Exercise exercise) {
		System.out.println("\nStart : everywhere.");

		int tests = 0;
		int passed = 0;
		
		Value[] arrayValues = exercise.getParameters()[0].getValues();
		Value[] xValues = exercise.getParameters()[1].getValues();
		
		for(Value arrayValue : arrayValues) {
			int[] numbers = arrayValue.getIntegerArray();
			for(Value xValue : xValues) {
				int x = xValue.getInteger();
				
				boolean expected = false;
				boolean actual = false;
				
				try {
					expected = staff.everywhere(numbers, x);
					actual = student.everywhere(numbers, x);
					
					if (expected != actual) {
						System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
						System.out.println("  - call: everywhere(" + Arrays.toString(numbers) + ", " + x + ")");
						System.out.println("  - expected: " + expected);
						System.out.println("  - actual: " + actual);							
					} else {
						++passed;							
					}
				} catch (Exception e) {
					System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
					System.out.println("  - call: everywhere(" + Arrays.toString(numbers) + ", " + x + ")");
					System.out.println("  - expected: " + expected);
					System.out.println("  - actual: program crashed");
				}
				++tests;
			}
		}
		
		System.out.println("\nEnd   : everywhere. Passed " + passed + " out of " + tests + " test cases.");
	}
	
	/**
	 * Same one-case-per-array boolean scheme as increasing.
	 */
	private void consecutive(Exercise exercise) {
		System.out.println("\nStart : consecutive.");

		int tests = 0;
		int passed = 0;
		
		Value[] arrayValues = exercise.getParameters()[0].getValues();
		
		for(Value arrayValue : arrayValues) {
			int[] numbers = arrayValue.getIntegerArray();
				
			boolean expected = false;
			boolean actual = false;
			
			try {
				expected = staff.consecutive(numbers);
				actual = student.consecutive(numbers);
				
				if (expected != actual) {
					System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
					System.out.println("  - call: consecutive(" + Arrays.toString(numbers) + ")");
					System.out.println("  - expected: " + expected);
					System.out.println("  - actual: " + actual);
				} else {
					++passed;							
				}
			} catch (Exception e) {
				System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
				System.out.println("  - call: consecutive(" + Arrays.toString(numbers) + ")");
				System.out.println("  - expected: " + expected);
				System.out.println("  - actual: program crashed");
			}
			
			++tests;
		}
	
		System.out.println("\nEnd   : consecutive. Passed " + passed + " out of " + tests + " test cases.");
	}
	
	/**
	 * Same one-case-per-array boolean scheme as increasing and consecutive.
	 */
	private void balance(Exercise exercise) {
		System.out.println("\nStart : balance.");

		int tests = 0;
		int passed = 0;
		
		Value[] arrayValues = exercise.getParameters()[0].getValues();
		
		for(Value arrayValue : arrayValues) {
			int[] numbers = arrayValue.getIntegerArray();
				
			boolean expected = false;
			boolean actual = false;
			
			try {
				expected = staff.balance(numbers);
				actual = student.balance(numbers);
				
				if (expected != actual) {
					System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
					System.out.println("  - call: balance(" + Arrays.toString(numbers) + ")");
					System.out.println("  - expected: " + expected);
					System.out.println("  - actual: " + actual);
				} else {
					++passed;							
				}
			} catch (Exception e) {
				System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
				System.out.println("  - call: balance(" + Arrays.toString(numbers) + ")");
				System.out.println("  - expected: " + expected);
				System.out.println("  - actual: program crashed");
			}
			
			++tests;
		}
	
		System.out.println("\nEnd   : balance. Passed " + passed + " out of " + tests + " test cases.");
	}
	
	/**
	 * Single-parameter runner over string arrays with an int result compared by value.
	 */
	private void clumps(Exercise exercise) {
		System.out.println("\nStart : clumps.");

		int tests = 0;
		int passed = 0;
		
		Value[] arrayValues = exercise.getParameters()[0].getValues();
		
		for(Value arrayValue : arrayValues) {
			String[] strings = arrayValue.getStringArray();
				
			int expected = -1;
			int actual = -1;
			
			try {
				expected = staff.clumps(strings);
				actual = student.clumps(strings);
				
				if (expected != actual) {
					System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
					System.out.println("  - call: clumps(" + Arrays.toString(strings) + ")");
					System.out.println("  - expected: " + expected);
					System.out.println("  - actual: " + actual);
				} else {
					++passed;							
				}
			} catch (Exception e) {
				System.out.println("\nTest Case: " + (tests + 1) + " -- Fail.");
				System.out.println("  - call: clumps(" + Arrays.toString(strings) + ")");
				System.out.println("  - expected: " + expected);
				System.out.println("  - actual: program crashed");
			}
			
			++tests;
		}
	
		System.out.println("\nEnd   : clumps. Passed " + passed + " out of " + tests + " test cases.");
	}
	
	/**
	 * Handles null only at the array level: both null match, and exactly one null does not. After
	 * that, lengths and then each element are compared with String.equals. For example, ["a","b"]
	 * against ["a","c"] fails at index 1.
	 */
	private boolean isEqual(String[] a, String[] b) {
		if (a == null && b == null) {
			return true;
		}
		if (a == null && b != null) {
			return false;
		}
		if (a != null && b == null) {
			return false;
		}
		if (a.length != b.length) {
			return false;
		}
		for(int i = 0; i < a.length; ++i) {
			// A null element in a throws NullPointerException, which the calling runner reports as
			// a crashed case. A null element only in b simply fails the comparison.
			if (!a[i].equals(b[i])) {
				return false;
			}
		}
		return true;
	}
	
}
