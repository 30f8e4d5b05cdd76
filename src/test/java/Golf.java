import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs the programs as a user would and reads their reports. */
class Golf {
	static String sim(String... args) { return out(() -> GolfScoreSimulator.main(args)); }

	static String hack(String... args) { return out(() -> GolfScoreHacker.main(args)); }

	static String out(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		try { r.run(); } finally { System.setOut(old); }
		return b.toString();
	}

	/** The lines from the section title up to the next blank line. */
	static String section(String out, String title) {
		int i = out.indexOf(title + "\n");
		if (i < 0) fail("no section " + title + " in\n" + out);
		int j = out.indexOf("\n\n", i);
		return out.substring(i, j < 0 ? out.length() : j);
	}

	/** The values of every row whose label, before the first comma, is label. */
	static List<List<String>> rows(String out, String label) {
		List<List<String>> r = new ArrayList<>();
		for (String l : out.split("\n")) {
			String[] v = l.split(",");
			if (v[0].trim().equals(label)) r.add(Arrays.stream(v).skip(1).map(String::trim).toList());
		}
		if (r.isEmpty()) fail("no row " + label + " in\n" + out);
		return r;
	}

	/** The last such row: in the simulator's report, the Sum or Average table. */
	static List<String> row(String out, String label) {
		List<List<String>> r = rows(out, label);
		return r.get(r.size() - 1);
	}

	static Path write(Path dir, String name, String text) throws IOException {
		return Files.writeString(dir.resolve(name), text);
	}

	/** A round of par 4 holes with two putts each; hole i has HDCP i % 18 + 1 and yardBase + 10 i yards. */
	static void round(Path dir, String date, String gc, String green, String tee, String courses, int yardBase, int... score) throws IOException {
		StringBuilder b = new StringBuilder("Date," + date + "\nGolfCourse," + gc + "\nGreen," + green + "\nTee," + tee
				+ "\nRate,70.0,105.0\nCourse," + courses);
		for (String k : new String[] { "Hole", "HDCP", "Yard", "Par", "Score", "Pat" }) {
			b.append("\n").append(k);
			for (int i = 0; i < score.length; i++) {
				int v = switch (k) { case "Hole" -> i + 1; case "HDCP" -> i % 18 + 1; case "Yard" -> yardBase + 10 * i;
					case "Score" -> score[i]; case "Pat" -> 2; default -> 4; };
				b.append(",").append(v);
			}
		}
		write(dir, date.replace('/', '-') + ".gs", b + "\n");
	}

	static String[] concat(String[] a, String... b) {
		String[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	static int[] holes(int n, int score) {
		int[] s = new int[n];
		Arrays.fill(s, score);
		return s;
	}
}
