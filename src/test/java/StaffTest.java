/*
 * Checks each Staff method against hand-worked inputs, including its sentinel cases: null, empty
 * or too-short arrays, even lengths and a negative n. A single shared Staff is enough because its
 * methods keep no state.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class StaffTest {
	private Staff staff = new Staff();

	@Test
	public void commonEnd() {
		// Only the last elements match here, both being 3.
		assertTrue(staff.commonEnd(new int[] { 1, 2, 3 }, new int[] { 7, 3 }));
		assertFalse(staff.commonEnd(new int[] { 1, 2 }, new int[] { 3 }));
		// An empty array has no ends, so the result is false even though the other array has one
		// element.
		assertFalse(staff.commonEnd(new int[] { 1 }, new int[0]));
		assertFalse(staff.commonEnd(null, new int[] { 1 }));
	}

	@Test
	public void endsMeet() {
		assertArrayEquals(new String[] { "a", "b", "d", "e" }, staff.endsMeet(new String[] { "a", "b", "c", "d", "e" }, 2));
		// When n equals the length, the whole array is copied into both halves.
		assertArrayEquals(new String[] { "a", "b", "a", "b" }, staff.endsMeet(new String[] { "a", "b" }, 2));
		assertArrayEquals(new String[0], staff.endsMeet(new String[] { "x" }, 2));
		assertArrayEquals(new String[0], staff.endsMeet(new String[] { "x" }, -1));
		assertArrayEquals(new String[0], staff.endsMeet(null, 0));
	}

	@Test
	public void difference() {
		// 10 - 3 = 7, wherever the extremes sit in the array.
		assertEquals(7, staff.difference(new int[] { 10, 3, 5, 6 }));
		assertEquals(0, staff.difference(new int[] { 7 }));
		assertEquals(-1, staff.difference(new int[0]));
	}

	@Test
	public void biggest() {
		// The first element is 5, index 2 in the middle holds 7.5, and the last is 1.
		assertEquals(7.5, staff.biggest(new double[] { 5, 2, 7.5, 3, 1 }));
		assertEquals(9, staff.biggest(new double[] { 9, 1, 2 }));
		// An even length has no single middle, so the result is the sentinel.
		assertEquals(-1, staff.biggest(new double[] { 1, 2, 3, 4 }));
		assertEquals(-1, staff.biggest(new double[] { 1 }));
	}

	@Test
	public void middle() {
		assertArrayEquals(new String[] { "b", "c", "d" }, staff.middle(new String[] { "a", "b", "c", "d", "e" }));
		assertArrayEquals(new String[0], staff.middle(new String[] { "a", "b", "c", "d" }));
		assertArrayEquals(new String[0], staff.middle(new String[] { "a" }));
	}

	@Test
	public void increasing() {
		assertTrue(staff.increasing(new int[] { 1, 4, 5, 6, 2 }));
		// 1,2 and 4,5 are runs of two, not three.
		assertFalse(staff.increasing(new int[] { 1, 2, 4, 5 }));
		assertFalse(staff.increasing(new int[] { 5, 6 }));
	}

	@Test
	public void everywhere() {
		// Every adjacent pair, (1,2), (2,1) and (1,3), contains a 1.
		assertTrue(staff.everywhere(new int[] { 1, 2, 1, 3 }, 1));
		// The pair 2,2 contains no 1.
		assertFalse(staff.everywhere(new int[] { 1, 2, 2, 1 }, 1));
		assertFalse(staff.everywhere(new int[] { 1 }, 1));
	}

	@Test
	public void consecutive() {
		// 1, 3 and -5 are all odd; -5 checks that negatives count as odd.
		assertTrue(staff.consecutive(new int[] { 2, 1, 3, -5 }));
		// The parities alternate, so no three in a row match.
		assertFalse(staff.consecutive(new int[] { 2, 1, 4, 3 }));
		assertFalse(staff.consecutive(new int[] { 4, 6 }));
	}

	@Test
	public void balance() {
		assertTrue(staff.balance(new int[] { 1, 1, 1, 2, 1 }));
		// The total is 7; front sums 2, 3, 4 and 6 never equal the back sums 5, 4, 3 and 1.
		assertFalse(staff.balance(new int[] { 2, 1, 1, 2, 1 }));
		// A single element can't be split into two non-empty parts, even when it is 0.
		assertFalse(staff.balance(new int[] { 0 }));
	}

	@Test
	public void clumps() {
		assertEquals(2, staff.clumps(new String[] { "a", "a", "b", "b", "b", "c" }));
		// One run of four counts as one clump.
		assertEquals(1, staff.clumps(new String[] { "a", "a", "a", "a" }));
		// Equal values that aren't neighbours form no clump.
		assertEquals(0, staff.clumps(new String[] { "a", "b", "a" }));
		assertEquals(-1, staff.clumps(null));
	}
}
