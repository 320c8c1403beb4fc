/*
 * Checks Grader's command line in two ways. With no exercise or an unknown one, Grader runs in a
 * child JVM and must print the exercise list or the unknown name and exit with 0. For each
 * exercise in config/tests.json, Grader runs in this JVM with its output captured. Because Student
 * is unwritten, every case must be reported as a crash and none as passed.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class GraderTest {
	/**
	 * These names must appear in the same order as the exercises in config/tests.json, because
	 * both the count and each name are asserted.
	 */
	private static String[] names = { "commonEnd", "endsMeet", "difference", "biggest", "middle", "increasing", "everywhere", "consecutive", "balance", "clumps"};

	// printUsage ends in System.exit, so Grader runs in a child JVM
	private String runInChild(String... args) throws Exception {
		// This JVM's own java binary and class path are reused, so the child can load Grader and
		// its libraries.
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "Grader"));
		command.addAll(List.of(args));
		// Stderr is merged into stdout so that a single read captures all of Grader's messages.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(process.getInputStream().readAllBytes());
		// All output is read before waitFor; it then serves as the failure message if the exit
		// status isn't 0.
		assertEquals(0, process.waitFor(), output);
		return output;
	}

	@Test
	public void noExerciseListsTheExercises() throws Exception {
		String output = runInChild();
		assertTrue(output.contains("No exercise provided."), output);
		for(String name : names) {
			assertTrue(output.contains("  - " + name + "\n"), output);
		}
	}

	@Test
	public void unknownExerciseIsNamed() throws Exception {
		String output = runInChild("nosuch");
		assertTrue(output.contains("Unrecognized exercise: nosuch"), output);
	}

	// Student's methods are not written yet, so every case of every exercise fails as a crash
	@Test
	public void everyExerciseGradesTheStudent() throws Exception {
		Exercise[] exercises = new Gson().fromJson(new FileReader("config/tests.json"), Exercise[].class);
		assertEquals(names.length, exercises.length);
		PrintStream original = System.out;
		try {
			for(int i = 0; i < names.length; ++i) {
				assertEquals(names[i], exercises[i].getName());
				// Cases are every combination of parameter values, so two parameters with 3 and 4
				// values give 12.
				int cases = 1;
				for(Parameter parameter : exercises[i].getParameters()) {
					cases *= parameter.getValues().length;
				}
				ByteArrayOutputStream captured = new ByteArrayOutputStream();
				// Grader's printing goes to a buffer for this call; the finally block restores
				// System.out if an assertion or Grader throws.
				System.setOut(new PrintStream(captured));
				Grader.main(new String[] { names[i] });
				System.setOut(original);
				String output = captured.toString();
				assertTrue(output.contains("End   : " + names[i] + ". Passed 0 out of " + cases + " test cases."), output);
				// Splitting on the crash marker yields one piece more than the number of markers,
				// so this requires one crash report for each case.
				assertEquals(cases, output.split("actual: program crashed").length - 1, output);
			}
		} finally {
			System.setOut(original);
		}
	}
}
