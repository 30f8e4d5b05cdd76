import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The simulator's jobs on the files in examples/, worked out by hand. */
class GolfScoreSimulatorTest {
	static final String EX = "examples/", ROUND = EX + "rounds/2026-05-10.gs", ROUND27 = EX + "rounds/2026-06-21.gs";

	@TempDir
	Path tmp;

	@Test
	void hdcpPlanGivesStrokesByHoleHandicap() {
		// HDCP 20: a stroke on every hole and a second on HDCP 1 (front) and HDCP 2 (back); par 36/36.
		String out = Golf.sim("-gsf", ROUND, "-pcf", EX + "plan-hdcp.txt");
		assertEquals(List.of("46.00", "46.00", "92.00"), Golf.row(out, "Score  Plan"));
		assertEquals(List.of("41.00", "42.00", "83.00"), Golf.row(out, "Score  Result"));
		assertEquals(List.of("-5.00", "-4.00", "-9.00"), Golf.row(out, "Score  Result - Plan"));
	}

	@Test
	void performancePlanPlaysTheYards() {
		// Driver 220, wood 180 while more is left; then over 150 takes 4 more strokes, 51-150 and
		// 50 or less take 3. East: 5,5,4,5,4,3,4,5,5 = 40; West: 4,4,4,5,5,5,3,5,4 = 39.
		String out = Golf.sim("-gsf", ROUND, "-pcf", EX + "plan-performance.txt");
		assertEquals(List.of("40.00", "39.00", "79.00"), Golf.row(out, "Score  Plan"));
	}

	@Test
	void yardPlanTakesTheFirstBoundReached() throws Exception {
		// East 5,6,4,5,5,4,5,6,5 = 45, West 5,5,4,6,5,5,4,6,5 = 45; Miss adds 1.5 + 2.0 + 0.5 a round.
		String out = Golf.sim("-gsf", ROUND, "-pcf", EX + "plan-yard.txt");
		assertEquals(List.of("45.00", "45.00", "90.00"), Golf.row(out, "Score  Plan"));
		assertEquals(List.of("47.00", "47.00", "94.00"), Golf.row(out, "Score  Plan include Miss"));
		// Two rows and a blank line before Miss: two holes a nine of 200 yards or less.
		String plan = Golf.write(tmp, "plan", "Yard\n200,4,1,1,2\n600,6,3,1,2\n\nMiss\nPat,0.5\n").toString();
		assertEquals(List.of("50.00", "50.00", "100.00"), Golf.row(Golf.sim("-gsf", ROUND, "-pcf", plan), "Score  Plan"));
	}

	@Test
	void holePlanReadsTheCoursePlan() {
		// The course plan plans a bogey on every hole.
		String out = Golf.sim("-gsf", ROUND, "-pcf", EX + "plan-hole.txt", "-cpf", EX + "course-plan.txt");
		assertEquals(List.of("45.00", "45.00", "90.00"), Golf.row(out, "Score  Plan"));
		assertEquals(List.of("41.00", "42.00", "83.00"), Golf.row(out, "Score  Result"));
	}

	@Test
	void planOnlyFromCourseFileOrCoursePlan() {
		String out = Golf.sim("-po", "-pcf", EX + "plan-hdcp.txt", "-gcf", EX + "course.gcf", "-c", "East,West", "-g", "A", "-t", "Back");
		assertEquals("Plan Only Single Mode", out.split("\n")[0]);
		assertEquals(List.of("3380", "3390", "6770"), Golf.row(out, "Yard"));
		assertEquals(List.of("46.00", "46.00", "92.00"), Golf.row(out, "Score  Plan"));
		assertFalse(out.contains("Result"));
		out = Golf.sim("-po", "-pcf", EX + "plan-hole.txt", "-cpf", EX + "course-plan.txt");
		assertEquals(List.of("45.00", "45.00", "90.00"), Golf.row(out, "Score  Plan"));
	}

	@Test
	void extraNinePlansTwentySevenHoles() {
		// The third nine's per-nine ranks become 9,5,17,1,13,3,15,7,11: only rank 1 gets a second stroke.
		String out = Golf.sim("-e", "-gsf", ROUND27, "-pcf", EX + "plan-hdcp.txt");
		assertEquals(List.of("46.00", "46.00", "92.00", "46.00", "138.00"), Golf.row(out, "Score  Plan"));
		assertEquals(List.of("43.00", "41.00", "84.00", "42.00", "126.00"), Golf.row(out, "Score  Result"));
		out = Golf.sim("-e", "-po", "-pcf", EX + "plan-hdcp.txt", "-gcf", EX + "course.gcf", "-c", "East,West,South", "-g", "A", "-t", "Regular");
		assertEquals(List.of("46.00", "46.00", "92.00", "46.00", "138.00"), Golf.row(out, "Score  Plan"));
	}

	@Test
	void manyRoundsAverageThePlanAgainstTheResults() {
		// Rounds of 88, 83 and 84 (the first 18 of the 27-hole round).
		String out = Golf.sim("-date", "2026/04/01-2026/06/30", "-gsdf", EX + "dirs.txt", "-pcf", EX + "plan-hdcp.txt");
		String[] l = out.split("\n");
		assertEquals(List.of("Plan Result Mutlipule Mode", "Plan Type: HDCP", "", "Average"), List.of(l).subList(0, 4));
		assertEquals(List.of("42.67", "42.33", "85.00", "0.00", "0.00"), Golf.row(out, "Score  Result"));
		out = Golf.sim("-e", "-date", "2026/06/01-2026/06/30", "-gsdf", EX + "dirs.txt", "-pcf", EX + "plan-hdcp.txt");
		assertEquals(List.of("43.00", "41.00", "84.00", "42.00", "126.00"), Golf.row(out, "Score  Result"));
		out = Golf.sim("-date", "2020/01/01", "-gsdf", EX + "dirs.txt", "-pcf", EX + "plan-hdcp.txt");
		assertEquals("Plan Result Mutlipule Mode\nPlan Type: HDCP\n\n", out);
	}

	@Test
	void hdcpPlanReadsTheWholeNineBeforeRemapping() throws Exception {
		// HDCP 21 gives a second stroke to HDCP 1, 2 and 3 only: hole 6 is a par 3 of HDCP 3.
		String plan = Golf.write(tmp, "plan", "HDCP\n21\n").toString();
		for (String[] course : new String[][] { { "-gsf", ROUND }, { "-po", "-gcf", EX + "course.gcf", "-c", "East,West", "-g", "A", "-t", "Regular" },
				{ "-po", "-cpf", EX + "course-plan.txt" } }) {
			String out = Golf.sim(Golf.concat(course, "-pcf", plan));
			assertEquals("5", Golf.rows(out, "Score  Plan").get(0).get(5));
			assertEquals(List.of("47.00", "46.00", "93.00"), Golf.row(out, "Score  Plan"));
		}
	}

	@Test
	void smallNegativeDifferencesKeepTheirZeros() throws Exception {
		// Miss Pat 0.1 adds 0.05 a nine; the back nine was putted to plan.
		String plan = Golf.write(tmp, "plan", "HDCP\n18\nMiss\nPat,0.1\n").toString();
		String out = Golf.sim("-gsf", ROUND, "-pcf", plan);
		assertEquals(List.of("-2.05", "-0.05", "-2.10"), Golf.row(out, "Pat  Result - Plan include Miss"));
	}
}
