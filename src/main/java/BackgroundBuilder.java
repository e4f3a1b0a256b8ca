/*
 * Composes a screen-sized background for the current stage from one of three loaded pictures, then
 * drops the source pictures from the cache so only the composed copy stays in memory.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class BackgroundBuilder {

	public static Image background;

	static void buildBackground() {
		ImageCache.loadImageInto ("/bg1.png", 0);
		ImageCache.loadImageInto ("/bg2.png", 1);
		ImageCache.loadImageInto ("/bg3.png", 2);
		if (GameCanvas.stage == 0) {
			// Slot 43 is loaded only for stage 0 and is not cleared below.
			ImageCache.loadImageInto ("/SH.png", 43);
		}
		background = Image.createImage (GameCanvas.screenWidth, GameCanvas.screenHeight);
		Graphics g = background.getGraphics();
		switch (GameCanvas.stage) {
		case 0:
			g.drawImage (ImageCache.images[0], 0, 0, Graphics.TOP | Graphics.LEFT);
			break;
		case 1:
			g.drawImage (ImageCache.images[1], 0, 0, Graphics.TOP | Graphics.LEFT);
			break;
		case 2:
			g.drawImage (ImageCache.images[2], 0, 0, Graphics.TOP | Graphics.LEFT);
			break;
		}
		ImageCache.images[0] = null;
		ImageCache.images[1] = null;
		ImageCache.images[2] = null;
		System.gc();
	}
}
