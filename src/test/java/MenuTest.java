/*
 * Checks the main menu and its screens on the emulator. It walks the menu with key presses and
 * follows screenState through help, about, sound, more games and exit. It detects the end of the
 * MIDlet when the current MIDlet is no longer Treasure. A static listener collects the texts of
 * the emulator's messages, which is where a test looks for the portal URL that the game hands to
 * the phone. One test starts from a manifest changed on the fly so that the extras and the exit
 * item are off.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Form;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

public class MenuTest extends Phone {

	/**
	 * A Vector, so the listener's adds and the tests' reads are synchronized.
	 */
	static final List<String> messages = new Vector<String>();

	static {
		// Registered once, when the class loads, so it collects for every test; tests clear the
		// list before the step they check.
		Message.addListener((level, title, text, error) -> messages.add(text));
	}

	/**
	 * The index must exist in the menu, as the loop has no other exit.
	 */
	void choose(int index) throws Exception {
		while ((Integer) game("mainMenuIndex") != index) key(DOWN);
		key(FIRE);
	}

	boolean ended() {
		return !MIDletBridge.getCurrentMIDlet().getClass().getName().equals("Treasure");
	}

	// a copy of the suite's attributes with one of them changed
	static String manifestWith(String from, String to) throws Exception {
		// The replace is literal: if from is not found, the copy equals the manifest and nothing
		// changes.
		String text = new String(Files.readAllBytes(Paths.get(MANIFEST)), StandardCharsets.UTF_8).replace(from, to);
		// A .jad temporary file, deleted when the JVM exits; start passes its path as
		// --propertiesjad.
		File file = File.createTempFile("treasure", ".jad");
		file.deleteOnExit();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file.getPath();
	}

	@Test
	public void mainMenuWalksSevenItemsAndOpensTheChosenOne() throws Exception {
		start(MANIFEST);
		toMenu();
		key(UP);
		// UP from the first item wraps to the last, 6, so the menu has seven items; two DOWNs then
		// go 6 → 0 → 1.
		assertEquals(6, game("mainMenuIndex"));
		key(DOWN);
		key(DOWN);
		assertEquals(1, game("mainMenuIndex"));
		key(FIRE);
		waitFor(() -> screen() == 30);
		key(RIGHT_SOFT);
		waitFor(() -> screen() == 1);
		choose(3);
		waitFor(() -> screen() == 7);
	}

	@Test
	public void withoutExtrasTheMenuHasSixItemsAndExitEndsAtOnce() throws Exception {
		// The from string must match the manifest's two lines exactly, newline included, for both
		// attributes to change.
		start(manifestWith("Has-Extras: true\nShow-Exit: true", "Has-Extras: false\nShow-Exit: false"));
		toMenu();
		key(UP);
		// Without extras, UP wraps to 5, one item fewer, and LEFT_SOFT on that last item ends the
		// MIDlet with no confirming screen.
		assertEquals(5, game("mainMenuIndex"));
		key(DOWN);
		assertEquals(0, game("mainMenuIndex"));
		key(UP);
		key(LEFT_SOFT);
		waitFor(this::ended);
	}

	@Test
	public void helpAndAboutArePagedAndLeft() throws Exception {
		start(MANIFEST);
		toMenu();
		for (int index = 4; index <= 5; index++) {
			choose(index);
			// Item 4 shows screen 3 and item 5 shows screen 4; the wait also needs pageCount set,
			// so the paging keys act on laid-out text.
			int page = index == 4 ? 3 : 4;
			waitFor(() -> screen() == page && (Integer) game("pageCount") > 0);
			key(RIGHT);
			assertEquals(1, game("pageIndex"));
			key(LEFT);
			assertEquals(0, game("pageIndex"));
			// LEFT on page 0 stays on 0: paging does not wrap backwards.
			key(LEFT);
			assertEquals(0, game("pageIndex"));
			key(RIGHT_SOFT);
			waitFor(() -> screen() == 1);
		}
		// a text that breaks at every character, and a pattern that is not there
		assertEquals(2, ((String[]) call("TextUtil", null, "wrapText", "\n", 160)).length);
		assertEquals("руб.", call("TextUtil", null, "replace", "руб.", "####", "99"));
	}

	@Test
	public void soundIsSwitchedOnAndOffFromTheMenu() throws Exception {
		start(MANIFEST);
		toMenu();
		// The sound is off because toMenu answered the opening question with RIGHT_SOFT; on item
		// 3's screen 7, LEFT_SOFT turns it on and RIGHT_SOFT turns it off.
		assertFalse((Boolean) game("soundOn"));
		choose(3);
		waitFor(() -> screen() == 7);
		key(LEFT_SOFT);
		waitFor(() -> screen() == 1);
		assertTrue((Boolean) game("soundOn"));
		choose(3);
		waitFor(() -> screen() == 7);
		key(RIGHT_SOFT);
		waitFor(() -> screen() == 1);
		assertFalse((Boolean) game("soundOn"));
	}

	@Test
	public void moreGamesHandsThePortalToThePhoneAndEnds() throws Exception {
		start(MANIFEST);
		toMenu();
		choose(2);
		waitFor(() -> screen() == 38);
		key(RIGHT_SOFT);
		waitFor(() -> screen() == 1);
		choose(2);
		waitFor(() -> screen() == 38);
		messages.clear();
		key(LEFT_SOFT);
		waitFor(this::ended);
		// The URL shows up as an emulator message after the MIDlet has ended, so the test waits
		// for it rather than asserting it at once.
		waitFor(() -> messages.toString().contains("http://playzone.example/"));
	}

	@Test
	public void exitAsksFirstThenOffersThePortal() throws Exception {
		start(MANIFEST);
		toMenu();
		choose(6);
		waitFor(() -> screen() == 24);
		key(RIGHT_SOFT);
		waitFor(() -> screen() == 1);
		choose(6);
		waitFor(() -> screen() == 24);
		key(LEFT_SOFT);
		// Confirming on screen 24 leads to screen 39; RIGHT_SOFT there ends the MIDlet without
		// handing any URL to the phone.
		waitFor(() -> screen() == 39);
		messages.clear();
		key(RIGHT_SOFT);
		waitFor(this::ended);
		assertFalse(messages.toString().contains("playzone"));
	}

	@Test
	public void aHiddenGamePausesAndAKeyResumesIt() throws Exception {
		start(MANIFEST);
		waitFor(() -> screen() == 37);
		key(LEFT_SOFT);
		waitFor(() -> screen() == 1);
		// LEFT_SOFT on screen 37 turned sound on, so the later checks can see it go off while the
		// game is hidden and come back after resuming.
		play(0);
		Object canvas = canvas();
		// Showing a Form hides the canvas, which moves the game to screen 35 and stops the sound.
		display().setCurrent(new Form("call"));
		waitFor(() -> screen() == 35);
		assertFalse((Boolean) game("soundOn"));
		display().setCurrent((javax.microedition.lcdui.Displayable) canvas);
		// Once the canvas is shown again, the game stays paused; only a key resumes it to screen
		// 2.
		Thread.sleep(300);
		assertEquals(35, screen());
		key(FIRE);
		waitFor(() -> screen() == 2);
		assertTrue((Boolean) game("soundOn"));
	}
}
