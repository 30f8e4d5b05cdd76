/*
 * Round-trips the 27-hole example round through toGSFile and the GolfScore file constructor. It
 * compares every public non-static field of the round and of each hole by reflection, and expects
 * writing into a missing directory to throw UncheckedIOException.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.util.Objects;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GolfScoreTest {
	@Test
	void writtenRoundReadsBackUnchanged(@TempDir Path tmp) throws Exception {
		GolfScore gs = new GolfScore("examples/rounds/2026-06-21.gs");
		String f = tmp.resolve("copy.gs").toString();
		gs.toGSFile(f);
		GolfScore back = new GolfScore(f);
		same(gs, back);
		// Because same skips holeScore, the holes are compared field by field rather than by their
		// own equals.
		for (int i = 0; i < gs.holeScore.length; i++) same(gs.holeScore[i], back.holeScore[i]);
		assertThrows(UncheckedIOException.class, () -> gs.toGSFile(tmp.resolve("no/copy.gs").toString()));
	}

	static void same(Object a, Object b) throws Exception {
		for (Field f : a.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()) || f.getName().equals("holeScore")) continue;
			// deepEquals compares array fields by content, and the field name labels any failure.
			assertEquals(true, Objects.deepEquals(f.get(a), f.get(b)), f.getName());
		}
	}
}
