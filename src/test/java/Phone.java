import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts Treasure on MicroEmulator's headless 240x320 phone, presses its keys,
 * and reads the running game, whose classes the MIDlet's class loader made.
 */
public abstract class Phone {

	static final String MANIFEST = "src/main/manifest/MANIFEST.MF";
	static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;

	ClassLoader loader;

	void start(String manifest) throws Exception {
		Headless.main(new String[] {"--resizableDevice", "240", "320", "Treasure", "--propertiesjad", manifest});
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != null && MIDletBridge.getCurrentMIDlet().getClass().getName().equals("Treasure"));
		loader = MIDletBridge.getCurrentMIDlet().getClass().getClassLoader();
		waitFor(() -> get("Treasure", "host") != null && field(get("Treasure", "host"), "menu") != null);
	}

	// the phone ends the MIDlet's threads with the MIDlet
	@After
	public void stopGame() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("MIDletThread")) {
				try {
					thread.stop();
				} catch (Throwable ex) {
				}
			}
		}
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static void key(int code) throws Exception {
		display().keyPressed(code);
		display().keyReleased(code);
		Thread.sleep(30);
	}

	Field field(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	Object get(String className, String name) throws Exception {
		return field(loader.loadClass(className), name).get(null);
	}

	Object field(Object target, String name) throws Exception {
		return field(target.getClass(), name).get(target);
	}

	int num(String className, String name) throws Exception {
		return ((Number) get(className, name)).intValue();
	}

	boolean flag(String className, String name) throws Exception {
		return (Boolean) get(className, name);
	}

	void set(String className, String name, Object value) throws Exception {
		field(loader.loadClass(className), name).set(null, value);
	}

	Object canvas() throws Exception {
		return field(get("Treasure", "host"), "menu");
	}

	// an instance field of the running GameCanvas
	Object game(String name) throws Exception {
		return field(canvas(), name);
	}

	int screen() throws Exception {
		return num("GameCanvas", "screenState");
	}

	// answers the sound question with no, and waits for the main menu
	void toMenu() throws Exception {
		waitFor(() -> screen() == 37);
		key(RIGHT_SOFT);
		waitFor(() -> screen() == 1);
	}

	// from the main menu: chooses the stage, reads its intro and the tips, and waits for play
	void play(int stage) throws Exception {
		key(FIRE);
		waitFor(() -> screen() == 27);
		for (int i = 0; i < stage; i++) key(UP);
		waitFor(() -> num("GameCanvas", "stage") == stage);
		key(FIRE);
		waitFor(() -> screen() == 28);
		key(FIRE);
		waitFor(() -> screen() == 33);
		key(RIGHT_SOFT);
		if (stage == 0) {
			waitFor(() -> screen() == 34);
			key(RIGHT_SOFT);
		}
		waitFor(() -> screen() == 2 && num("GameCanvas", "tickCounter") > 4);
	}

	// paints the phone's current screen into a picture and returns the colour at (x, y)
	static int pixel(int x, int y) throws Exception {
		Image image = Image.createImage(240, 320);
		Graphics g = image.getGraphics();
		display().paint(g);
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}
}
