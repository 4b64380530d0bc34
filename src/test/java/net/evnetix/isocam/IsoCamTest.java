/*
 * Launches the game once through Knot with the player at 0 64 0, yaw 45, pitch 30, captures
 * everything printed, and checks the mod's greeting plus the seven camera lines as F5 cycles
 * perspectives. The sleeping case runs afterwards inside the game class loader that Knot leaves as
 * the context loader.
 */
package net.evnetix.isocam;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

public class IsoCamTest {
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private static List<String> frames;

	@BeforeAll
	static void start() throws Exception {
		PrintStream out = System.out, err = System.err;
		System.setOut(new PrintStream(output, true));
		// System.out is already the capturing stream here, so standard error lands in output too.
		System.setErr(System.out);
		Knot.main(new String[]{"0", "64", "0", "45", "30"});
		System.setOut(out);
		System.setErr(err);
		frames = output.toString().lines().filter(line -> line.contains("camera")).toList();
	}

	@Test
	void load() {
		assertTrue(output.toString().contains("INFO isocam - Hello Fabric world!"));
		// One line for the starting frame and one for each of Main's six perspective changes.
		assertEquals(7, frames.size());
	}

	@Test
	void f5() {
		assertEquals(List.of("first person, DEFAULT", "back, DEFAULT", "front, DEFAULT", "first person, ISOMETRIC",
				"back, ISOMETRIC", "front, ISOMETRIC", "first person, DEFAULT"), frames.stream().map(frame -> frame.split(":")[0]).toList());
	}

	@Test
	void isometricView() {
		assertEquals("back, ISOMETRIC: camera at 10.00 74.00 -10.00, rotation 45.0 45.0", frames.get(4));
		assertEquals("front, ISOMETRIC: camera at -10.00 74.00 10.00, rotation -135.0 45.0", frames.get(5));
	}

	@Test
	void defaultThirdPerson() {
		// These equal a 4-unit backward move with method_19324 from 0 64 0 at yaw 45, pitch 30:
		// ahead = cos30·−4 ≈ −3.46, x = −sin45·−3.46 ≈ 2.45, y = 64 − sin30·−4 = 66.
		assertEquals("back, DEFAULT: camera at 2.45 66.00 -2.45, rotation 45.0 30.0", frames.get(1));
		assertEquals("front, DEFAULT: camera at -2.45 62.00 2.45, rotation 225.0 -30.0", frames.get(2));
	}

	@Test
	void firstPersonAndSleeping() throws Exception {
		assertEquals("first person, ISOMETRIC: camera at 0.00 64.00 0.00, rotation 45.0 30.0", frames.get(3));
		// Game types must come from the game's class loader.
		Thread.currentThread().getContextClassLoader().loadClass(getClass().getName()).getMethod("sleeping").invoke(null);
	}

	/**
	 * Public and static so the reflective call can run it on the game loader's copy of this class,
	 * whose class_4184 carries the mod's mixins.
	 */
	public static void sleeping() {
		class_1309 player = new class_1309();
		player.x = 2;
		player.y = 4;
		player.z = -6;
		player.yaw = 45;
		player.sleeping = true;
		player.sleepingDirection = class_2350.field_11039;
		class_4184 camera = new class_4184();
		camera.method_19321(null, player, false, false, 0.25F);
		assertEquals("camera at 0.50 1.30 -1.50, rotation -90.0 0.0", camera.toString());
		player.sleepingDirection = null;
		camera.method_19321(null, player, false, false, 0.25F);
		assertEquals("camera at 0.50 1.30 -1.50, rotation 0.0 0.0", camera.toString());
	}
}
