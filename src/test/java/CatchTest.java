/*
 * Drives the running game through Phone's reflection helpers to check what a cast does when it
 * meets particular actors. only() deactivates every other actor, place() moves one, and meet()
 * casts, then re-places the chosen actors around the hook on each poll until the hook stops going
 * out. Each test starts a fresh first-stage game, picks actors by type, and afterwards reads the
 * Hook and GameCanvas statics.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

// what happens when the hook meets the clam, the mine, the electric fish, and the swimmers' ways
public class CatchTest extends Phone {

	// leaves only the given actors in the sea
	void only(Object... kept) throws Exception {
		// Only the first actorCount slots are walked; any actor not among the kept ones gets
		// active set to false, so only the kept ones stay active.
		Object[] actors = (Object[]) get("GameCanvas", "actors");
		for (int i = 0; i < num("GameCanvas", "actorCount"); i++) {
			if (!Arrays.asList(kept).contains(actors[i])) field(actors[i].getClass(), "active").set(actors[i], false);
		}
	}

	void place(Object actor, int x, int y) throws Exception {
		field(actor.getClass(), "x").set(actor, x);
		field(actor.getClass(), "y").set(actor, y);
	}

	// casts, and once the rope is long, keeps the first actor on the hook's point, a second one
	// beside it, a third one far from it and a fourth one beside it, until the hook stops going out
	void meet(int timeLeft, Object... actors) throws Exception {
		// A positive timeLeft is written before the cast and again on each poll, so the game's
		// clock stays pinned there while the hook travels; 0 leaves the clock running.
		if (timeLeft > 0) set("GameCanvas", "timeLeft", timeLeft);
		Thread.sleep(200);
		key(FIRE);
		waitFor(() -> {
			if (timeLeft > 0) set("GameCanvas", "timeLeft", timeLeft);
			int x = num("Hook", "hookX"), y = num("Hook", "hookY");
			// Until the rope reaches 100 the actors are parked at y = 1000, far below the
			// 320-pixel screen, so the hook cannot meet them on the way down.
			if (num("Hook", "ropeLength") < 100) y = 1000;
			place(actors[0], x, y);
			if (actors.length > 1) place(actors[1], x + 20, y + 10);
			// The third actor goes half the 240-pixel width away: a hook at x = 50 puts it at (50
			// + 120) % 240 = 170.
			if (actors.length > 2) place(actors[2], (x + 120) % 240, y);
			if (actors.length > 3) place(actors[3], x - 20, y + 10);
			// The wait ends once the hook is cast and its speed is no longer outward, that is, it
			// has turned home or stopped.
			return flag("Hook", "launched") && num("Hook", "speed") <= 0;
		});
	}

	@Test
	public void theClamGivesItsPearlOnlyWhenOpen() throws Exception {
		newGame();
		Object clam = actor(27), pearl = get("GameCanvas", "pearl");
		only(clam);
		meet(68, clam);
		// At timeLeft 68 the hook bounces off the clam: it heads home at speed -8, holds nothing,
		// and the pearl stays inactive.
		assertEquals(-8, num("Hook", "speed"));
		assertFalse(flag("Hook", "holding") || (Boolean) field(pearl, "active"));
		waitFor(() -> !flag("Hook", "launched"));
		meet(63, clam);
		// At timeLeft 63 the same cast holds the pearl, and the clam is marked escaping.
		assertTrue(flag("Hook", "holding") && (Boolean) field(pearl, "active") && (Boolean) field(clam, "escaping"));
		waitFor(() -> !flag("Hook", "launched") && !flag("GameCanvas", "scoreAdding") && num("GameCanvas", "score") > 0);
		// The score is read only after scoreAdding has finished; the pearl gives 500, and the clam
		// itself stays active.
		assertEquals(500, num("GameCanvas", "score"));
		assertTrue((Boolean) field(clam, "active"));
		assertFalse((Boolean) field(pearl, "active"));
	}

	@Test
	public void theMineClearsItsNeighboursAndTheHookComesBackEmpty() throws Exception {
		newGame();
		Object mine = actor(0);
		// play turns the first treasure into type 12 where it stands.
		call("Actor", mine, "play", 12);
		Object near = actor(0), far = actor(9), caughtBefore = actor(17);
		only(mine, near, far);
		int remaining = num("GameCanvas", "remainingActors");
		meet(0, mine, near, far, caughtBefore);
		// only() deactivated caughtBefore, so although meet puts it beside the hook it must not
		// count: remainingActors drops by exactly two, for the mine and near.
		assertEquals(remaining - 2, num("GameCanvas", "remainingActors"));
		// The hook turns home at speed -4 with nothing held, and the score stays 0.
		assertEquals(-4, num("Hook", "speed"));
		assertFalse(flag("Hook", "holding"));
		assertFalse((Boolean) field(mine, "active") || (Boolean) field(near, "active"));
		assertTrue((Boolean) field(far, "active"));
		waitFor(() -> !flag("Hook", "launched"));
		assertEquals(0, num("GameCanvas", "score"));
	}

	@Test
	public void theElectricFishStunsTheDiverAndStopsTheHook() throws Exception {
		newGame();
		Object fish = actor(29);
		only(fish);
		meet(0, fish);
		// Touching type 29 stops the hook dead while it is still launched, freezes the game and
		// sets the diver's sprite to info index 4; hookY being unchanged after 300 ms shows that
		// the hook does not move while frozen.
		assertEquals(0, num("Hook", "speed"));
		assertTrue(flag("GameCanvas", "frozen") && flag("Hook", "launched"));
		assertEquals((byte) 4, field(get("GameCanvas", "manSprite"), "infoIndex"));
		int y = num("Hook", "hookY");
		Thread.sleep(300);
		assertEquals(y, num("Hook", "hookY"));
		waitFor(() -> !flag("Hook", "launched") && !flag("GameCanvas", "frozen"));
	}

	@Test
	public void swimmersCrossTheSeaAndWrapAtItsEdges() throws Exception {
		newGame();
		Object[] actors = (Object[]) get("GameCanvas", "actors");
		// Slots 6 and 11 of a new game hold a type 17 and a type 28 swimmer. Each is put just past
		// one edge, and the wait needs each to reach the far side, which crossing or wrapping can
		// satisfy.
		Object left = actors[6], right = actors[11];
		assertEquals(17, field(left, "type"));
		assertEquals(28, field(right, "type"));
		place(left, -10, 150);
		place(right, 232, 150);
		waitFor(() -> (Integer) field(left, "x") > 200 && (Integer) field(right, "x") < 0);
		assertEquals(0, field(left, "facing"));
		assertEquals(1, field(right, "facing"));
	}
}
