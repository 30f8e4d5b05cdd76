/*
 * Checks GolfScoreHacker end to end. Each test writes rounds as .gs files into a temporary
 * directory, points -gsdf at a list file naming that directory, runs the program and reads lines,
 * rows or sections of what it prints. The tests cover the header and score log, each filter
 * option, and course data written with -gcf and fed back to the simulator. They also cover
 * per-hole and back-nine figures when some rounds have only nine holes.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The score-log report of GolfScoreHacker over rounds made here. */
class GolfScoreHackerTest {
	@TempDir
	Path tmp;
	/**
	 * Path of the list file given to -gsdf, rewritten before each test with the temporary
	 * directory as its only line.
	 */
	String dirs;

	@BeforeEach
	void list() throws Exception {
		dirs = Golf.write(tmp, "dirs", tmp + "\n").toString();
	}

	/** Two 18-hole rounds and a 27-hole round at Pine, and a half round at Oak. */
	void rounds() throws Exception {
		// Nines of 42 and 42 make 84.
		int[] r2 = { 4, 5, 4, 5, 4, 5, 4, 5, 6, 4, 5, 4, 5, 4, 5, 4, 5, 6 };
		int[] r3 = Golf.holes(27, 5);
		// Holes 9, 18, 26 and 27 are 4s, giving 88 over the first 18 holes and 131 over all 27.
		r3[8] = r3[17] = r3[25] = r3[26] = 4;
		Golf.round(tmp, "2026/05/01", "Pine", "A", "Regular", "East,West", 300, Golf.holes(18, 5));
		Golf.round(tmp, "2026/05/08", "Pine", "A", "Back", "West,South", 320, r2);
		Golf.round(tmp, "2026/05/15", "Pine", "A", "Regular", "East,West,South", 300, r3);
		Golf.round(tmp, "2026/05/22", "Oak", "B", "Regular", "Lake", 300, 4, 4, 5, 4, 5, 4, 5, 4, 5);
	}

	@Test
	void reportCoversTheSelectedRounds() throws Exception {
		rounds();
		String out = Golf.hack("-gsdf", dirs);
		// Four rounds in all, one of them with an extra nine; the date span runs from the first
		// round to the last.
		assertTrue(out.startsWith("Date: 2026/05/01-2026/05/22\nRoundTimes: 4\nExtra9Times: 1\n\nHDCP: "), out);
		// 90, 84 and 88 over the three rounds that are not half rounds.
		assertEquals(List.of("87.33"), Golf.row(out, "TotalScore"));
		// The Oak half round, 4+4+5+4+5+4+5+4+5 = 40, is the best half.
		assertEquals(List.of("2026/05/22", "40"), Golf.row(out, "BestHalf"));
		assertEquals(List.of("2026/05/01", "90"), Golf.row(out, "WorstScore"));
	}

	@Test
	void filtersKeepTheMatchingRounds() throws Exception {
		rounds();
		// In each case the last two entries are the expected date line and round count, and the
		// rest are options; for -c South, both the 05/08 and 05/15 rounds play South.
		String[][] cases = { { "-date", "2026/05/08-2026/05/15", "Date: 2026/05/08-2026/05/15", "2" },
				{ "-date", "2026/05/22", "Date: 2026/05/22", "1" }, { "-gc", "Pine", "Date: 2026/05/01-2026/05/15", "3" },
				{ "-gc", "Pine", "-t", "Regular", "Date: 2026/05/01-2026/05/15", "2" },
				{ "-g", "B", "Date: 2026/05/22", "1" }, { "-c", "South", "Date: 2026/05/08-2026/05/15", "2" } };
		for (String[] c : cases) {
			// Drops the two expected values and appends the round source.
			String[] args = Golf.concat(Arrays.copyOf(c, c.length - 2), "-gsdf", dirs);
			String out = Golf.hack(args);
			assertTrue(out.startsWith(c[c.length - 2] + "\nRoundTimes: " + c[c.length - 1] + "\n"), out);
			assertTrue(out.contains("\nScore Log\n"));
		}
		// No round is at Oak with an East nine, so only the header prints, with the default date
		// bounds and zero counts.
		assertEquals("Date: 0/00/00-999/99/99\nRoundTimes: 0\nExtra9Times: 0\n\n", Golf.hack("-gc", "Oak", "-c", "East", "-gsdf", dirs));
	}

	@Test
	void courseDataFromRoundsDrivesTheSimulator() throws Exception {
		rounds();
		String gcf = tmp.resolve("made.gcf").toString();
		String out = Golf.hack("-gc", "Pine", "-gcf", gcf, "-gsdf", dirs);
		assertFalse(out.contains("null"));
		// East was played from one tee, West and South from two.
		GolfCourse gc = new GolfCourse(gcf);
		assertEquals("Pine", gc.golfCourseName);
		assertEquals(List.of("East", "West", "South"), List.of(gc.hl[0].courseName, gc.hl[1].courseName, gc.hl[2].courseName));
		assertArrayEquals(new String[] { "Regular" }, gc.hl[0].tee);
		assertArrayEquals(new String[] { "Regular", "Back" }, gc.hl[1].tee);
		// South lists Back first, the tee of the earlier 05/08 round.
		assertArrayEquals(new String[] { "Back", "Regular" }, gc.hl[2].tee);
		// West from the Back tee comes from the 05/08 round, where it is the first nine starting
		// at 320 yards; South from the Regular tee is the third nine of 05/15, holes 19 to 27 at
		// 300 + 10 × 18 = 480 onward.
		assertArrayEquals(new int[] { 320, 330, 340, 350, 360, 370, 380, 390, 400 }, gc.hl[1].yard[1]);
		assertArrayEquals(new int[] { 480, 490, 500, 510, 520, 530, 540, 550, 560 }, gc.hl[2].yard[1]);
		// HDCP 0 plans par on every hole, 36 a nine.
		String plan = Golf.write(tmp, "plan", "HDCP\n0\n").toString();
		out = Golf.sim("-po", "-pcf", plan, "-gcf", gcf, "-c", "West,South", "-g", "A", "-t", "Back");
		// Back-tee yards: West runs 320 to 400 and sums to 3240; South, the second nine of 05/08,
		// runs 410 to 490 and sums to 4050.
		assertEquals(List.of("3240", "4050", "7290"), Golf.row(out, "Yard"));
		assertEquals(List.of("36.00", "36.00", "72.00"), Golf.row(out, "Score  Plan"));
		String lost = tmp.resolve("no/made.gcf").toString();
		// Writing the course file into a missing directory fails with UncheckedIOException.
		assertThrows(UncheckedIOException.class, () -> Golf.hack("-gc", "Pine", "-gcf", lost, "-gsdf", dirs));
	}

	@Test
	void perHoleSectionsSkipHolesARoundLacks() throws Exception {
		Golf.round(tmp, "2026/05/01", "Pine", "A", "Regular", "East,West", 300, Golf.holes(18, 5));
		Golf.round(tmp, "2026/05/08", "Pine", "A", "Regular", "East", 300, Golf.holes(9, 4));
		// The nine-hole round has no holes 10 to 18, which the full round has.
		assertTrue(Golf.section(Golf.hack("-ht", "52", "-gsdf", dirs), "Penalty Analyze").contains(",    10,    11,"));
		assertTrue(Golf.section(Golf.hack("-ht", "110", "-gsdf", dirs), "Hit Analyze").contains("Hit,    11\n"));
	}

	@Test
	void figuresUnderParKeepTheirSign() throws Exception {
		// One birdie in eighteen par 4 holes: -1/18 a hole, -1/9 on the front nine.
		int[] s = Golf.holes(18, 4);
		s[0] = 3;
		Golf.round(tmp, "2026/05/01", "Pine", "A", "Regular", "East,West", 300, s);
		String st = Golf.section(Golf.hack("-gsdf", dirs), "Stroke Analyze");
		// Rounding -0.0556 and -0.1111 to two places keeps the minus sign.
		assertEquals(List.of("0.00", "-0.06", "0.00", "-0.11", "0.00", "-0.06"), Golf.row(st, "Average"));
	}

	@Test
	void backNineFiguresLeaveHalfRoundsOut() throws Exception {
		// Five rounds of par front nines and bogey back nines, and a half round of pars.
		int[] s = Golf.holes(18, 4);
		Arrays.fill(s, 9, 18, 5);
		for (int d = 1; d <= 5; d++) Golf.round(tmp, "2026/05/0" + d, "Pine", "A", "Regular", "East,West", 300, s);
		Golf.round(tmp, "2026/05/06", "Pine", "A", "Regular", "East", 300, Golf.holes(9, 4));
		String out = Golf.hack("-gsdf", dirs);
		// Only the five full rounds count, and each back nine is 45, so the half round is left out
		// of the average.
		assertEquals(List.of("45.00"), Golf.row(out, "back9Score"));
		// 54 pars and 45 bogeys over 5.5 rounds of 18 holes.
		String st = Golf.section(out, "Stroke Analyze");
		assertEquals(List.of("0.00", "54.55", "0.00", "100.00", "0.00", "54.55"), Golf.row(st, "par"));
		assertEquals(List.of("0.00", "45.45", "0.00", "0.00", "100.00", "45.45"), Golf.row(st, "bogey"));
		// Front, back and total average over par: 0, 45/45 = 1 and 45/99 ≈ 0.45.
		assertEquals(List.of("0.00", "1.00", "0.45"), Golf.row(st, "Average").subList(3, 6));
		out = Golf.hack("-ht", "2", "-gsdf", dirs);
		assertEquals(List.of("0.00", "100.00", "0.00", "100.00"), Golf.row(Golf.section(out, "Stroke Analyze"), "bogey"));
		assertEquals(List.of("0.00", "100.00", "0.00", "100.00"), Golf.row(Golf.section(out, "ParOn Analyze"), "BogeyOn"));
		// Hole by hole, holes 10 to 18 too.
		out = Golf.hack("-ht", "50", "-gsdf", dirs);
		// Hole 9 is a par in every round, and hole 10 a bogey in every full round.
		assertEquals(List.of("0.00", "100.00"), Golf.row(Golf.section(out, "Stroke Analyze"), "bogey").subList(8, 10));
		assertEquals(List.of("0.00", "100.00"), Golf.row(Golf.section(out, "ParOn Analyze"), "BogeyOn").subList(8, 10));
	}
}
