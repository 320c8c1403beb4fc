/**
 * Holds one exercise's name and its parameters, filled from JSON by Gson without setters.
 */
public class Exercise {
	private String name;
	private Parameter[] parameters;

	public String getName() {
		return name;
	}

	public Parameter[] getParameters() {
		return parameters;
	}
}
