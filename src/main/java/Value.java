/**
 * One argument value; fields with no matching JSON keep their defaults (null or 0).
 */
public class Value {
	private int[] integerArray;
	private String[] stringArray;
	private int integer;
	private double[] doubleArray;

	public int[] getIntegerArray() {
		return integerArray;
	}

	public String[] getStringArray() {
		return stringArray;
	}

	public int getInteger() {
		return integer;
	}

	public double[] getDoubleArray() {
		return doubleArray;
	}
}
