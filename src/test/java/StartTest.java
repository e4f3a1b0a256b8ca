/*
 * Starts the game and follows its first screens by id: the left soft key on 37, then 6 with sound
 * on, then menu 1 at index 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends Phone {

	@Test
	public void soundQuestionThenLogoThenMenu() throws Exception {
		start(MANIFEST);
		waitFor(() -> screen() == 37);
		key(LEFT_SOFT);
		waitFor(() -> screen() == 6);
		assertTrue((Boolean) game("soundOn"));
		waitFor(() -> screen() == 1);
		assertEquals(0, game("mainMenuIndex"));
	}
}
