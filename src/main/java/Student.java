// The student's solutions, graded against Staff. Replace each method's body with the solution.
public class Student {

	/**
	 * Until written, each method throws, and GraderTest expects Grader to report every case of
	 * that exercise as a crash.
	 */
	public boolean commonEnd(int[] a, int[] b) {
		throw new UnsupportedOperationException("commonEnd is not written yet");
	}

	/**
	 * Results must match Staff's, including the empty array returned for null, for a negative n or
	 * for an n larger than the length.
	 */
	public String[] endsMeet(String[] values, int n) {
		throw new UnsupportedOperationException("endsMeet is not written yet");
	}

	public int difference(int[] numbers) {
		throw new UnsupportedOperationException("difference is not written yet");
	}

	/**
	 * Staff returns -1 here for null, for fewer than 3 elements or for an even length.
	 */
	public double biggest(double[] numbers) {
		throw new UnsupportedOperationException("biggest is not written yet");
	}

	public String[] middle(String[] values) {
		throw new UnsupportedOperationException("middle is not written yet");
	}

	public boolean increasing(int[] numbers) {
		throw new UnsupportedOperationException("increasing is not written yet");
	}

	public boolean everywhere(int[] numbers, int x) {
		throw new UnsupportedOperationException("everywhere is not written yet");
	}

	public boolean consecutive(int[] numbers) {
		throw new UnsupportedOperationException("consecutive is not written yet");
	}

	public boolean balance(int[] numbers) {
		throw new UnsupportedOperationException("balance is not written yet");
	}

	/**
	 * Staff returns -1 for null, so this must do the same.
	 */
	public int clumps(String[] values) {
		throw new UnsupportedOperationException("clumps is not written yet");
	}
}
