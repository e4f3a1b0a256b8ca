import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemTest extends Phone {

	byte count(int item) throws Exception {
		// A new game starts the first three items at 99, so a single use leaves 98.
		return ((byte[]) get("GameCanvas", "itemCounts"))[item];
	}

	@Test
	public void theItemsWorkAndTheirCountsFallAndAreKept() throws Exception {
		newGame();
		// 3 with nothing hooked spends a bomb and takes no one from the sea
		Object first = ((Object[]) get("GameCanvas", "actors"))[0];
		// With nothing hooked, the bomb is still spent.
		key('3');
		assertTrue((Boolean) field(first, "active"));
		assertEquals(98, count(0));
		// 3: the bomb explodes the catch
		Object treasure = actor(0);
		castAt(treasure);
		waitFor(() -> flag("Hook", "holding"));
		key('3');
		assertFalse(flag("Hook", "launched"));
		assertFalse((Boolean) field(treasure, "active"));
		assertEquals(97, count(0));
		// 1: the rubbish and the enemies turn into gold
		Object boot = actor(6), bonusFish = actor(28), electricFish = actor(29);
		key('1');
		// The boot, type 6, turns into type 9, and both fish, 28 and 29, turn into type 17.
		assertEquals(9, field(boot, "type"));
		assertEquals(17, field(bonusFish, "type"));
		assertEquals(17, field(electricFish, "type"));
		assertEquals(98, count(1));
		// 2: a faster hook
		key('2');
		assertEquals(30, num("GameCanvas", "speedTime"));
		assertEquals(98, count(2));
		// the sight, in the item panel
		key(LEFT_SOFT);
		// Keys act on the panel only once it has slid to y 55.
		waitFor(() -> (Integer) game("panelY") == 55);
		for (int i = 0; i < 3; i++) key(DOWN);
		key(FIRE);
		assertEquals(2, count(3));
		key(RIGHT_SOFT);
		waitFor(() -> !flag("GameCanvas", "itemPanelOpen"));
		quit();
		waitFor(() -> screen() == 1);
		// Quitting keeps all five counts as the first record of GoldItem.
		assertArrayEquals(new byte[] {97, 98, 98, 2, 2}, record("GoldItem"));
	}
}
