/*
 * Wraps one Mobile Media API Player built from a bundled resource; every failure is swallowed, and
 * when creation fails player stays null and each method does nothing.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class SoundPlayer {
	private Player player;

	public SoundPlayer ( String filename, String type, boolean loop ) {
		try {
			player = Manager.createPlayer ( getClass().getResourceAsStream (filename), type );
			player.realize();
			// Realizing and prefetching up front lets start begin playback with less delay; a loop
			// count of -1 repeats indefinitely.
			player.prefetch();
			player.setLoopCount(loop ? -1 : 1);
		}
		catch (Exception ex) {}
	}

	public final void play (boolean loop) {
		if (player == null) return;
		try {
			if (loop) player.setLoopCount(-1);
			player.start();
		}
		catch (Exception ex) {}
	}

	public final void stop() {
		if (player == null) return;
		try {
			player.stop();
		}
		catch (Exception ex) {}
	}

	public final void close() {
		if (player == null) return;
		try {
			if (player.getState() == Player.STARTED) {
				player.stop();
			}
			player.deallocate();
			player.close();
		}
		catch (Exception ex) {}
	}
}
