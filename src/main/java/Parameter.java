/**
 * Holds one parameter's candidate values; GraderTest counts test cases as the product of these
 * lengths.
 */
public class Parameter {
	private Value[] values;

	public Value[] getValues() {
		return values;
	}
}
