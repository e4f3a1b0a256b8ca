/*
 * Each test calls menu() to start the game from MANIFEST and leave it at the menu with Hook reset.
 * It then reaches classes by name through the inherited call, set, num, flag, field, make and get
 * helpers. It checks what each call changes in their fields.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// the rules beneath play: Hook, Actor and SaveSlot driven directly while the game waits in its menu
public class RulesTest extends Phone {

	/**
	 * The rope anchor is set after reset, so the swing and cast checks measure around x 119, y 75.
	 */
	void menu() throws Exception {
		start(MANIFEST);
		toMenu();
		call("Hook", null, "reset");
		set("Hook", "ropeX", 119);
		set("Hook", "ropeY", 75);
	}

	@Test
	public void theHookSwingsBetweenItsLimitsOnlyWhileHome() throws Exception {
		menu();
		// The starting bounds lie outside any hook x, so the first sample replaces both.
		int least = 1000, most = -1000;
		for (int i = 0; i < 500; i++) {
			call("Hook", null, "swing");
			least = Math.min(least, num("Hook", "hookX"));
			most = Math.max(most, num("Hook", "hookX"));
			// While swinging, the hook always stays below the anchor row.
			assertTrue(num("Hook", "hookY") > 75);
		}
		// The swing must reach more than 10 past the anchor x on each side.
		assertTrue(least < 119 - 10 && most > 119 + 10);
		// Once launched, swing no longer moves the hook.
		call("Hook", null, "launch");
		int x = num("Hook", "hookX");
		call("Hook", null, "swing");
		assertEquals(x, num("Hook", "hookX"));
	}

	@Test
	public void anEmptyHookTurnsAtTheSeaEdgeAndTheCastEndsAtHome() throws Exception {
		menu();
		call("Hook", null, "launch");
		assertTrue(flag("Hook", "launched") && num("Hook", "speed") > 0);
		// Counts the outward step calls; the 1000 cap stops an endless cast.
		int steps = 0;
		while (num("Hook", "speed") > 0) {
			call("Hook", null, "step", 2);
			assertTrue(++steps < 1000);
		}
		// Speed turns non-positive only once the hook is left of 0, right of 240 or below 320.
		assertTrue(num("Hook", "hookY") > 320 || num("Hook", "hookX") < 0 || num("Hook", "hookX") > 240);
		while (flag("Hook", "launched")) {
			call("Hook", null, "step", 2);
			// The return may take at most nine calls more than the way out: 30 outward steps allow
			// 39 back.
			assertTrue(--steps > -10);
		}
		assertEquals(num("Hook", "restLength"), num("Hook", "ropeLength"));
	}

	@Test
	public void aHeldCatchHangsOnTheHookUntilTheRopeIsHomeAndClearEndsAtOnce() throws Exception {
		menu();
		call("Hook", null, "launch");
		// Forty steps carry the hook away from home before it takes a catch.
		for (int i = 0; i < 40; i++) call("Hook", null, "step", 2);
		call("Hook", null, "hold");
		set("Hook", "speed", -1);
		assertTrue(flag("Hook", "holding"));
		while (num("Hook", "ropeLength") > num("Hook", "restLength")) {
			call("Hook", null, "step", 2);
			// On each step home, the hook and the catch share one position.
			assertEquals(num("Hook", "hookX"), num("Hook", "catchX"));
			assertEquals(num("Hook", "hookY"), num("Hook", "catchY"));
		}
		// the game scores it here; the hook keeps its catch until then
		assertTrue(flag("Hook", "launched") && flag("Hook", "holding"));
		// A single clear drops both flags, even with the catch held at home.
		call("Hook", null, "clear");
		assertFalse(flag("Hook", "launched") || flag("Hook", "holding"));
	}

	@Test
	public void anActorIsHitWithinItsBoundsAndPlayTurnsItIntoAnotherType() throws Exception {
		menu();
		call("Actor", null, "reset");
		Object actor = make("Actor");
		call("Actor", actor, "init", 6, 100, 200);
		// For type 6 at (100, 200) the box holds x 100 to 109 and y 200 to 208, ends included.
		assertTrue((Boolean) call("Actor", actor, "contains", 100, 200));
		assertTrue((Boolean) call("Actor", actor, "contains", 109, 208));
		assertFalse((Boolean) call("Actor", actor, "contains", 110, 200));
		assertFalse((Boolean) call("Actor", actor, "contains", 100, 209));
		int rubbish = (Integer) field(actor, "value");
		call("Actor", actor, "play", 9);
		assertEquals(9, field(actor, "type"));
		assertEquals(100, field(actor, "x"));
		assertTrue((Integer) field(actor, "value") > rubbish);
		assertTrue((Integer) field(actor, "weight") >= 1);
		// The sprite is the ImageCache entry at the new type's index.
		assertSame(((Object[]) get("ImageCache", "sprites"))[9], field(actor, "sprite"));
		// After play, x 111 is inside the box, so type 9 is wider than type 6.
		assertTrue((Boolean) call("Actor", actor, "contains", 111, 206));
	}

	@Test
	public void aSaveSlotAppendsAndOverwritesRecordsAndCountsBelowZeroWhenNotOpen() throws Exception {
		menu();
		Object slot = make("SaveSlot");
		call("SaveSlot", slot, "open", "RulesSlot");
		assertEquals(0, call("SaveSlot", slot, "count"));
		call("SaveSlot", slot, "save", new byte[] {1, 2});
		call("SaveSlot", slot, "add", "2");
		// Record ids start at 1: writeRecord replaces what save stored, while add appended record
		// 2 as the string's bytes.
		call("SaveSlot", slot, "writeRecord", 1, new byte[] {3});
		assertEquals(2, call("SaveSlot", slot, "count"));
		assertArrayEquals(new byte[] {3}, (byte[]) call("SaveSlot", slot, "readRecord", 1));
		assertArrayEquals("2".getBytes(), (byte[]) call("SaveSlot", slot, "readRecord", 2));
		call("SaveSlot", slot, "close");
		// a store that could not be opened
		assertTrue((Integer) call("SaveSlot", make("SaveSlot"), "count") < 0);
	}
}
