/*
 * Plays whole stages on the emulator. It casts at real actors, forces level ends by setting score
 * and timeLeft, and holds the arrow keys to move the boat. It also checks the third stage's cast
 * counter and the stones that open the later stages, reading Hook and GameCanvas statics
 * throughout.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PlayTest extends Phone {

	@Test
	public void aGameOfTheFirstStage() throws Exception {
		newGame();
		assertEquals(600, num("GameCanvas", "goalScore"));
		int x = num("Hook", "hookX");
		// Waiting for hookX to change makes sure the hook is swinging before castAt aims.
		waitFor(() -> num("Hook", "hookX") != x);
		castAt(actor(0));
		assertTrue(flag("Hook", "launched"));
		waitFor(() -> num("GameCanvas", "score") > 0 && !flag("Hook", "launched") && !flag("GameCanvas", "scoreAdding"));
		// Catching the first treasure gives 100, read once scoreAdding has finished.
		assertEquals(100, num("GameCanvas", "score"));
		// time runs out at the target: the next level
		set("GameCanvas", "score", 600);
		set("GameCanvas", "timeLeft", -1);
		// A score of 600 meets goalScore, so running out of time moves to levelIndex 1, whose goal
		// is 1200; a second timeout under that goal ends the game at the main menu.
		waitFor(() -> num("GameCanvas", "levelIndex") == 1);
		assertEquals(1200, num("GameCanvas", "goalScore"));
		// and under it: the game ends
		waitFor(() -> num("GameCanvas", "timeLeft") > 0);
		set("GameCanvas", "timeLeft", -1);
		waitFor(() -> screen() == 1);
	}

	@Test
	public void theBoatMovesInTheSecondAndThirdStagesOnly() throws Exception {
		start(MANIFEST);
		toMenu();
		set("GameCanvas", "boughtA", true);
		set("GameCanvas", "boughtB", true);
		play(0);
		hold(RIGHT, 500);
		// In stage 0 the held RIGHT leaves the diver at 118. In stage 1 it moves him, and the
		// rope's top stays one pixel to his right.
		assertEquals(118, num("Hook", "manX"));
		quit();
		waitFor(() -> screen() == 1);
		play(1);
		hold(RIGHT, 500);
		assertTrue(num("Hook", "manX") > 118);
		assertEquals(num("Hook", "manX") + 1, num("Hook", "ropeX"));
		hold(LEFT, 3000);
		// After three seconds of LEFT, the diver must be between 25 and 35.
		assertTrue(num("Hook", "manX") >= 25 && num("Hook", "manX") <= 35);
	}

	@Test
	public void theThirdStageAllowsTenCastsShownUnderTheScore() throws Exception {
		start(MANIFEST);
		toMenu();
		for (String stone : new String[] {"boughtA", "boughtB", "boughtC", "boughtD"}) set("GameCanvas", stone, true);
		play(2);
		Object casts = get("GameCanvas", "castDisplay");
		// The counter starts at "10" and shows "9" after one cast; FIRE while the hook is out
		// spends nothing.
		assertEquals("10", field(casts, "text"));
		int[] digit = new int[1];
		Image.createImage(getClass().getResourceAsStream("/f3.png")).getRGB(digit, 0, 1, 0, 0, 1, 1);
		// Hook.draw puts the counter at x = 240 − 45 = 195, y = 44, so pixel (200, 46) falls
		// inside it and must have the colour of the top-left pixel of the digit picture.
		assertEquals(digit[0] & 0xffffff, pixel(200, 46));
		key(FIRE);
		assertEquals("9", field(casts, "text"));
		key(FIRE);
		assertEquals("9", field(casts, "text"));
		waitFor(() -> !flag("Hook", "launched"));
		set("GameCanvas", "casts", 10);
		// With casts set to 10, the next FIRE ends the stage at the main menu.
		key(FIRE);
		waitFor(() -> screen() == 1);
	}

	@Test
	public void theStonesOpenTheLaterStagesAndAreKept() throws Exception {
		start(MANIFEST);
		toMenu();
		// without the stones the second stage sends the player back to the choice
		key(FIRE);
		key(UP);
		key(FIRE);
		waitFor(() -> screen() == 28);
		key(FIRE);
		// Without the stones, stage 1 goes from its intro back to the stage choice on screen 27.
		waitFor(() -> screen() == 27);
		key(RIGHT_SOFT);
		waitFor(() -> screen() == 1);
		// the fifth level of the first stage holds stone A
		play(0);
		set("GameCanvas", "levelIndex", 3);
		set("GameCanvas", "score", 5000);
		set("GameCanvas", "timeLeft", -1);
		// levelIndex 3 at a winning score moves on to levelIndex 4, which stops on screen 33
		// before play; an actor of type 19 then appears.
		waitFor(() -> screen() == 33);
		key(RIGHT_SOFT);
		waitFor(() -> screen() == 2 && actor(19) != null);
		castAt(actor(19));
		waitFor(() -> flag("GameCanvas", "boughtA") && actor(19) == null);
		quit();
		// Catching it sets boughtA, and gold2SMS keeps one byte per stone: {1, 0, 0, 0}.
		assertArrayEquals(new byte[] {1, 0, 0, 0}, record("gold2SMS"));
		waitFor(() -> screen() == 1);
		set("GameCanvas", "boughtB", true);
		// With A caught and B set, play(1) reaches screen 2, so stage 1 now opens.
		play(1);
	}
}
