/**
 * Reference solutions to ten array exercises, each a standalone method with no shared state. A
 * null array, and inputs too short or of the wrong shape, return a sentinel (false, -1 or an empty
 * array) instead of throwing.
 */
public class Staff {

	public boolean commonEnd(int[] a, int[] b) {
		if (a == null || b == null || a.length == 0 || b.length == 0) {
			return false;
		}
		// Only the two first elements or the two last elements are compared; {1,2,3} and {7,3}
		// match on their last 3.
		return a[0] == b[0] || a[a.length - 1] == b[b.length - 1];
	}

	public String[] endsMeet(String[] values, int n) {
		if (values == null || n < 0 || values.length < n) {
			return new String[0];
		}
		// The first n go to the front half and the last n to the back half; when n equals the
		// length both halves copy everything, so {a,b} with n=2 gives {a,b,a,b}.
		String[] result = new String[2 * n];
		for(int i = 0; i < n; ++i) {
			result[i] = values[i];
			result[n + i] = values[values.length - n + i];
		}
		return result;
	}

	public int difference(int[] numbers) {
		if (numbers == null || numbers.length == 0) {
			return -1;
		}
		// Seeding both extremes with the first element makes a one-element array give 0.
		int smallest = numbers[0];
		int largest = numbers[0];
		for(int number : numbers) {
			smallest = Math.min(smallest, number);
			largest = Math.max(largest, number);
		}
		return largest - smallest;
	}

	public double biggest(double[] numbers) {
		// The length must be odd and at least 3 so that one true middle index exists.
		if (numbers == null || numbers.length < 3 || numbers.length % 2 == 0) {
			return -1;
		}
		double first = numbers[0];
		// For length 5 this is index 2, which has two elements on each side.
		double middle = numbers[numbers.length / 2];
		double last = numbers[numbers.length - 1];
		return Math.max(first, Math.max(middle, last));
	}

	public String[] middle(String[] values) {
		if (values == null || values.length < 3 || values.length % 2 == 0) {
			return new String[0];
		}
		int center = values.length / 2;
		return new String[] { values[center - 1], values[center], values[center + 1] };
	}

	public boolean increasing(int[] numbers) {
		if (numbers == null) {
			return false;
		}
		// Each window of three neighbours is checked for a run that steps by exactly one, such as
		// 4,5,6.
		for(int i = 2; i < numbers.length; ++i) {
			if (numbers[i - 2] + 1 == numbers[i - 1] && numbers[i - 1] + 1 == numbers[i]) {
				return true;
			}
		}
		return false;
	}

	public boolean everywhere(int[] numbers, int x) {
		if (numbers == null || numbers.length < 2) {
			return false;
		}
		for(int i = 1; i < numbers.length; ++i) {
			// A neighbouring pair with neither element equal to x breaks the rule.
			if (numbers[i - 1] != x && numbers[i] != x) {
				return false;
			}
		}
		return true;
	}

	public boolean consecutive(int[] numbers) {
		if (numbers == null) {
			return false;
		}
		for(int i = 2; i < numbers.length; ++i) {
			// The & 1 test gives 1 for odd negatives, where % 2 would give -1, so -5 matches 3 as
			// odd.
			int parity = numbers[i] & 1;
			if ((numbers[i - 2] & 1) == parity && (numbers[i - 1] & 1) == parity) {
				return true;
			}
		}
		return false;
	}

	public boolean balance(int[] numbers) {
		if (numbers == null) {
			return false;
		}
		// The total is kept in a long so that summing many large ints can't overflow.
		long total = 0;
		for(int number : numbers) {
			total += number;
		}
		long front = 0;
		// The loop stops before the last element so the back part is never empty; {1,1,1,2,1}
		// balances after three elements, since 3 = 6 - 3.
		for(int i = 0; i < numbers.length - 1; ++i) {
			front += numbers[i];
			if (front == total - front) {
				return true;
			}
		}
		return false;
	}

	public int clumps(String[] values) {
		if (values == null) {
			return -1;
		}
		int count = 0;
		// A run of equal neighbours is counted once, when it starts, however long the run is.
		boolean inClump = false;
		for(int i = 1; i < values.length; ++i) {
			if (values[i].equals(values[i - 1])) {
				if (!inClump) {
					++count;
				}
				inClump = true;
			} else {
				inClump = false;
			}
		}
		return count;
	}
}
