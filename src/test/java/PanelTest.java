/*
 * Checks the in-game side panel, the ranking after a game over and the purchase prompt. It mostly
 * sets GameCanvas statics, then watches screenState, the game's flags and the record stores.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;

import org.junit.Test;

public class PanelTest extends Phone {

	@Test
	public void theSidePanelContinuesHelpsSwitchesSoundAndQuits() throws Exception {
		newGame();
		// RIGHT_SOFT opens the panel, and FIRE on its first item closes it again while play goes
		// on.
		key(RIGHT_SOFT);
		assertTrue(flag("GameCanvas", "sidePanelOpen"));
		key(FIRE);
		waitFor(() -> !flag("GameCanvas", "sidePanelOpen"));
		key(RIGHT_SOFT);
		key(DOWN);
		key(FIRE);
		assertEquals(3, screen());
		// leaving help closes the panel too
		key(RIGHT_SOFT);
		assertEquals(2, screen());
		waitFor(() -> !flag("GameCanvas", "sidePanelOpen"));
		key(RIGHT_SOFT);
		key(DOWN);
		key(DOWN);
		key(FIRE);
		// Two DOWNs reach the sound item; sound was off after toMenu, so FIRE turns it on.
		assertTrue((Boolean) game("soundOn"));
		key(DOWN);
		key(FIRE);
		assertTrue(flag("GameCanvas", "quitPrompt"));
		key(RIGHT_SOFT);
		// RIGHT_SOFT answers the quit prompt with no, and the game stays on screen 2.
		assertFalse(flag("GameCanvas", "quitPrompt"));
		assertEquals(2, screen());
		key(FIRE);
		key(LEFT_SOFT);
		waitFor(() -> screen() == 1);
	}

	@Test
	public void aNewHighScoreEntersTheRankingAndShowsTheTable() throws Exception {
		newGame();
		set("GameCanvas", "goalScore", 1000000);
		set("GameCanvas", "score", 200000);
		set("GameCanvas", "timeLeft", -1);
		// MicroEmulator hides and shows the canvas when the game hands the display back: a key resumes
		waitFor(() -> {
			// With timeLeft -1 the game ends below its goal. Screen 35 is the paused state, left
			// with FIRE, until the ranking shows on screen 30.
			if (screen() == 35) key(FIRE);
			return screen() == 30;
		});
		String[] names = (String[]) get("GameCanvas", "rankNames");
		assertEquals("Игрок", names[1]);
		DataInputStream data = new DataInputStream(new ByteArrayInputStream(record("goldRank")));
		// The record begins with three scores in descending order. 200000 falls between 500000 and
		// 100000, so it takes second place, and names[1] holds the default name.
		assertEquals(500000, data.readInt());
		assertEquals(200000, data.readInt());
		assertEquals(100000, data.readInt());
		assertEquals("fungames.example", data.readUTF());
		assertEquals("Игрок", data.readUTF());
	}

	@Test
	public void nothingIsBoughtWhileTheBillingAnswersUnpaid() throws Exception {
		newGame();
		Method unlocked = loader.loadClass("Settings").getDeclaredMethod("unlocked", int.class);
		unlocked.setAccessible(true);
		// The billing answers unpaid at first, so LEFT_SOFT on the prompt buys nothing: no GoldBuy
		// record is written and the prompt stays.
		assertFalse((Boolean) unlocked.invoke(null, 0));
		set("GameCanvas", "goldBought", false);
		set("GameCanvas", "buyPrompt", true);
		// the prompt puts the price into the manifest's Price-Suffix, which must hold its mark
		pixel(15, 20);
		key(LEFT_SOFT);
		assertNull(record("GoldBuy"));
		assertTrue(flag("GameCanvas", "buyPrompt"));
		// the test's own call: the stand-in says paid
		loader.loadClass("SmsBilling").getMethod("setPaid", boolean.class).invoke(null, true);
		key(LEFT_SOFT);
		// Once the billing answers paid, the same key sets goldBought, closes the prompt and
		// writes "1" to GoldBuy.
		assertTrue(flag("GameCanvas", "goldBought"));
		assertFalse(flag("GameCanvas", "buyPrompt"));
		assertEquals("1", new String(record("GoldBuy")));
	}
}
