import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: it creates the game's canvas, shows it and starts its thread.
 */
public final class Treasure extends MIDlet {

	static Treasure host;
	Display display;
	GameCanvas menu;

	protected void startApp() {
		host = this;
		display = Display.getDisplay(this);
		// a MIDlet resumed after pauseApp keeps its canvas and thread
		if (menu == null) {
			menu = new GameCanvas();
			display.setCurrent(menu);
			menu.start();
		} else {
			display.setCurrent(menu);
		}
	}

	protected void pauseApp() {
		// the canvas saves its screen and stops the music in hideNotify
	}

	protected void destroyApp(boolean unconditional) {
		// the game saves its items, stones and ranking as it goes: nothing is left to release
	}

	void openUrl(String url) {
		try {
			platformRequest(url);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	static void exit() {
		host.destroyApp(true);
		host.notifyDestroyed();
	}
}
