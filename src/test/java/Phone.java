import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import javax.microedition.rms.RecordStore;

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
	/**
	 * The phone's key codes: soft keys -6 and -7, arrows -1 to -4, and fire -5.
	 */
	static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;

	ClassLoader loader;

	void start(String manifest) throws Exception {
		// The headless emulator runs a 240x320 device and reads the MIDlet's properties from the
		// given manifest as a jad.
		Headless.main(new String[] {"--resizableDevice", "240", "320", "Treasure", "--propertiesjad", manifest});
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != null && MIDletBridge.getCurrentMIDlet().getClass().getName().equals("Treasure"));
		// The game's classes come from the MIDlet's loader. Every reflective lookup must use it;
		// the test's own loader would give separate copies of the classes with their own statics.
		loader = MIDletBridge.getCurrentMIDlet().getClass().getClassLoader();
		// canvas() and game() need host and its menu canvas, so they are awaited here.
		waitFor(() -> get("Treasure", "host") != null && field(get("Treasure", "host"), "menu") != null);
	}

	// the phone ends the MIDlet's threads with the MIDlet
	@After
	public void stopGame() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// The emulator's MIDlet threads are found by their name.
			if (thread.getName().startsWith("MIDletThread")) {
				try {
					thread.stop();
				} catch (Throwable ex) {
				}
			}
		}
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// Each wait may last up to 15 seconds, polling every 10 ms, before it fails with "timed
		// out".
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
		DisplayAccess display = display();
		display.keyPressed(code);
		display.keyReleased(code);
		// The pause gives the game's thread time to take the key before the next press.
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
		// Read through Number, so byte, short and int fields all give an int.
		return ((Number) get(className, name)).intValue();
	}

	boolean flag(String className, String name) throws Exception {
		return (Boolean) get(className, name);
	}

	void set(String className, String name, Object value) throws Exception {
		field(loader.loadClass(className), name).set(null, value);
	}

	// calls a method of a game class (static where target is null)
	Object call(String className, Object target, String name, Object... args) throws Exception {
		for (java.lang.reflect.Method method : loader.loadClass(className).getDeclaredMethods()) {
			// Methods are matched by name and argument count only, so the first declared overload
			// with that count is the one used.
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				method.setAccessible(true);
				return method.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	Object make(String className) throws Exception {
		java.lang.reflect.Constructor<?> constructor = loader.loadClass(className).getDeclaredConstructor();
		constructor.setAccessible(true);
		return constructor.newInstance();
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

	// starts the phone and a game of the first stage
	void newGame() throws Exception {
		start(MANIFEST);
		toMenu();
		play(0);
	}

	// from the main menu: chooses the stage, reads its intro and the tips, and waits for play
	void play(int stage) throws Exception {
		key(FIRE);
		waitFor(() -> screen() == 27);
		while (num("GameCanvas", "stage") != stage) key(UP);
		key(FIRE);
		waitFor(() -> screen() == 28);
		key(FIRE);
		waitFor(() -> {
			// The tip screens, 33 and 34, are dismissed; a few ticks of play make sure the game
			// has started moving.
			if (screen() == 33 || screen() == 34) key(RIGHT_SOFT);
			return screen() == 2 && num("GameCanvas", "tickCounter") > 4;
		});
	}

	static void hold(int code, int millis) throws Exception {
		DisplayAccess display = display();
		display.keyPressed(code);
		Thread.sleep(millis);
		display.keyReleased(code);
	}

	// the first active actor of a type in play
	Object actor(int type) throws Exception {
		Object[] actors = (Object[]) get("GameCanvas", "actors");
		for (int i = 0; i < num("GameCanvas", "actorCount"); i++) {
			if ((Boolean) field(actors[i], "active") && (Integer) field(actors[i], "type") == type) return actors[i];
		}
		return null;
	}

	// waits until the swinging hook points at the actor, and casts
	void castAt(Object actor) throws Exception {
		waitFor(() -> {
			if (flag("Hook", "launched")) return false;
			int x = num("Hook", "ropeX"), y = num("Hook", "ropeY");
			int dx = num("Hook", "hookX") - x, dy = num("Hook", "hookY") - y;
			int ax = (Integer) field(actor, "x") - x, ay = (Integer) field(actor, "y") - y;
			double length = Math.sqrt(dx * dx + dy * dy);
			// The cross product over the rope's length is the actor's distance from the rope's
			// line; the dot product must be positive so the actor lies ahead of the hook, not
			// behind the boat. With dx 0, dy 20, ax 3 and ay 100: 60 / 20 = 3, so the hook casts.
			return Math.abs(dx * ay - dy * ax) / length < 4 && dx * ax + dy * ay > 0;
		});
		key(FIRE);
	}

	// quits the game through the side panel
	void quit() throws Exception {
		key(RIGHT_SOFT);
		// Quit is the fourth item of the side panel.
		for (int i = 0; i < 3; i++) key(DOWN);
		key(FIRE);
		waitFor(() -> flag("GameCanvas", "quitPrompt"));
		key(LEFT_SOFT);
	}

	static byte[] record(String store) throws Exception {
		// Opening with create true makes a missing store empty, so this gives null. Otherwise it
		// reads record 1, the first one added.
		RecordStore records = RecordStore.openRecordStore(store, true);
		byte[] data = records.getNumRecords() > 0 ? records.getRecord(1) : null;
		records.closeRecordStore();
		return data;
	}

	// paints the phone's current screen into a picture and returns the colour at (x, y)
	static int pixel(int x, int y) throws Exception {
		Image image = Image.createImage(240, 320);
		Graphics g = image.getGraphics();
		display().paint(g);
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		// The mask drops the alpha byte, leaving plain RGB.
		return rgb[0] & 0xffffff;
	}
}
