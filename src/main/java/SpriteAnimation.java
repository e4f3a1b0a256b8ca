/*
 * Plays animations whose layers are cut from several images, one per rectangle group, held by each
 * instance. The constructor loads the images and the data and always replaces the static
 * AnimationData, so that field holds the newest instance's data. setInfoIndex chooses the
 * animation, update walks its frames on a tick count, and draw renders the current sequence's
 * layers, drawing nothing until update has set currentLayer.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteAnimation {

	//--------------------------------------------------------------------------------------------------------------------------------

	private Image[] images;
	
	private static AnimationData animationData = null;
	private SpriteLayer currentLayer;
	private ShortBuffer currentInfo;
	private ShortBuffer[] infos;
	private FrameRect[][] frames;
	private SpriteLayer[] layers;
	private FrameRect bounds = new FrameRect();
	private int frameIndex, layerIndex;

	private byte tickCounter = 0;
	byte speed = 1; // ticks per frame
	/**
	 * A loopsLeft of -1 repeats without end; a non-negative value limits the repeats, and
	 * restartFrame is the frame each repeat resumes at.
	 */
	private byte loopsLeft = -1, infoIndex, restartFrame;

	/**
	 * Counts draw calls, including those that return without drawing.
	 */
	private int drawCount;

	//--------------------------------------------------------------------------------------------------------------------------------

	public SpriteAnimation() {}

	private static byte[] magicPlain = new byte[] { 10, 11, 12, 33 };
	private static byte[] magicPacked = new byte[] { 10, 11, 12, 46 };

	/**
	 * prepend, when non-null, goes in front of the path; a failed load yields null, which draw
	 * later skips.
	 */
	private static Image loadImage (String path, String prepend) {
		try {
			if ( prepend != null ) {
				path = new StringBuffer().append(prepend).append(path).toString();
			}
			return Image.createImage (path);
		} catch ( Exception ex ) {
			return null;
		}
	}

	private static byte[] loadData (String path, String prepend) {
		try {
			if ( prepend != null ) {
				path = new StringBuffer().append(prepend).append(path).toString();
			}
			int magicCheck = 0;
			InputStream inputStream = "o".getClass().getResourceAsStream(path);
			ByteArrayOutputStream whole = new ByteArrayOutputStream();
			int b;
			while ((b = inputStream.read()) != -1) whole.write (b);
			byte[] data = whole.toByteArray();
			ByteArrayInputStream compressed = new ByteArrayInputStream (data);
			ByteArrayOutputStream decompressed = new ByteArrayOutputStream();
			byte[] magic = new byte[4];
			compressed.read (magic);
			// Only when bytes 0-2 match the common prefix and byte 3 matches the plain signature
			// is the rest unpacked; the packed signature and any unknown header both return the
			// raw bytes, header included.
			int j = 2;
			while (j >= 0) {
				if (magic[j] != magicPlain[j]) {
					magicCheck = 1;
				}
				j--;
			}
			if ((magicCheck == 0) && (magic[3] != magicPlain[3])) {
				if (magic[3] == magicPacked[3]) {
					magicCheck = 2;
				}
				else {
					magicCheck = 1;
				}
			}
			// only data starting with the first signature gets unpacked
			if (magicCheck == 0) {
				decompress (compressed, decompressed, 0);
				byte[] buffer = decompressed.toByteArray();
				data = buffer;
			}
			decompressed.close();
			compressed.close();
			inputStream.close();
			return data;
		}
		catch (Exception ex) {
			System.out.println( new StringBuffer().append(path).append("!!").toString() );
			return null;
		}
	}

	/**
	 * Reverses an LZSS-style packing over a 4096-byte ring buffer whose writes start at 4078. Flag
	 * bits, taken lowest first, choose a literal byte (1) or a two-byte back-reference (0).
	 * Running out of input stops decoding; it returns the bytes written, or -1 for none.
	 */
	private static int decompress (ByteArrayInputStream dataStream, ByteArrayOutputStream resultStream, int minSize) {
		int state = 0;
		int repeatIdx = 0;
		int repeatLen = 0;
		int dictBits = 0;
		byte[] dict = new byte[4113];  
		int outputSize = 0;
		int dictSize = 4078;
		int bitIdx = 0;
		while (true) {
			// copy a back-reference out of the dictionary
			if ((state == 2) && (repeatIdx <= repeatLen)) {
				byte value = dict[(dictBits + repeatIdx) & 0xfff];
				dict[dictSize++] = value;
				resultStream.write (value);
				dictSize &= 0xfff;
				repeatIdx++;
				outputSize++;
				continue;
			}
			// The 0xff00 padding makes bit 8 vanish after eight shifts, signalling that a new flag
			// byte is due.
			if (((bitIdx >>>= 1) & 0x100) == 0) {
				int length = dataStream.read();
				if (length == -1) {
					break;
				}
				bitIdx = 0xff00 | length;
			}
			if ((bitIdx & 1) == 1) {
				int length = dataStream.read();
				if (length != -1) {
					dict[dictSize++] = (byte)length;
					dictSize &= 0xfff;
					resultStream.write ((byte)length);
					outputSize++;
					state = 1;
					continue;
				}
			}
			else {
				int length = dataStream.read();
				if (length != -1) {
					byte byte1 = (byte)length;
					length = dataStream.read();
					if (length != -1) {
						byte byte2 = (byte)length;
						// A back-reference holds a 12-bit ring offset and a length of low nibble
						// plus 3, since repeatIdx runs 0 to repeatLen inclusive; bytes 0x10, 0x25
						// copy 8 bytes from offset 0x210.
						dictBits = (byte1 & 0xff) | ((byte2 & 0xf0) << 4);
						repeatLen = ((byte2 & 0xf) + 2);
						repeatIdx = 0;
						state = 2;
						continue;
					}
				}
			}
			break;
		}
		if (outputSize == 0) {
			return -1;
		}
		else {
			return outputSize;
		}
	}

	public SpriteAnimation (String[] groupPaths, String dataPath) {

		// One image per group path, so group i's rectangles must lie within images[i].
		images = new Image[groupPaths.length];
		for (int i = 0; i < groupPaths.length; i++) {
			images[i] = loadImage (groupPaths[i], "");
		}
		byte[] data = loadData (dataPath, "");
		animationData = new AnimationData (data);
		if (animationData != null) { // create pointers
			frames = animationData.frameRects;
			layers = animationData.sequences;
			infos = animationData.infos;
			// bounds copies the first sequence's rectangle, which requires at least one sequence.
			bounds.srcX = layers[0].rect.srcX;
			bounds.srcY = layers[0].rect.srcY;
			bounds.width = layers[0].rect.width;
			bounds.height = layers[0].rect.height;
		}

	}

	public final void draw (Graphics g, int x, int y) {

		drawCount++;

		try {

			if ((currentLayer == null) || (images == null)) {
				return;
			}

			for (int i = 0; i < currentLayer.count; i++) {

				Image image = null;

				short imageIndex = currentLayer.imageIndices[i];
				short frameIndex = currentLayer.frameIndices[i];

				FrameRect frameRect = frames[imageIndex][frameIndex];

				int width = frameRect.width;
				int height = frameRect.height;

				g.setClip (

					x + (int)currentLayer.offsetX[i],
					y + (int)currentLayer.offsetY[i],
					
					frameRect.width,
					frameRect.height
				
				);

				// imageIndex picks both the rectangle group and the image it is cut from.
				image = images[imageIndex];

				short transform = currentLayer.transforms[i];
				int drawX = x + currentLayer.offsetX[i];
				int drawY = y + currentLayer.offsetY[i];

				// rotating transforms swap the clip's width and height
				if (transform < 4) {
					g.setClip (drawX, drawY, width, height);
					g.clipRect (drawX, drawY, width, height);
				}
				else {
					g.setClip (drawX, drawY, height, width);
					g.clipRect (drawX, drawY, height, width);
				}

				if ((image != null) && (width - frameRect.srcX <= image.getWidth()) && (height - frameRect.srcY <= image.getHeight())) {
					g.drawRegion (image, frameRect.srcX, frameRect.srcY, width, height, transform, drawX, drawY, 0);
				}

				// The full-screen clip is put back after each layer so the next layer and later
				// drawing are not cut.
				g.setClip (0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
					
			}

		}
		catch (Exception ex) {

			ex.printStackTrace();

		}

	}

	public final void update() {

		byte infoIndexSafe = infoIndex;
		if (infos != null) {
			// An out-of-range index drops back to animation 0 rather than throwing.
			if (infoIndex < 0 || infoIndex >= infos.length) {
				infoIndexSafe = 0;
			}
			currentInfo = infos[infoIndexSafe];
		}
		if (currentInfo != null) {
			// The layer comes from the frame before it advances; with speed 2 each frame is shown
			// for two calls, since tickCounter must reach a multiple of speed.
			if (frameIndex < currentInfo.values.length) {
				layerIndex = currentInfo.values[frameIndex];
				currentLayer = layers[layerIndex];
			}
			tickCounter++;

			if (tickCounter % speed == 0) {
				frameIndex++;
				tickCounter = 0;
			}
			if (frameIndex >= currentInfo.size) {
				// Limited repeats lose one per pass; when none are left, frameIndex is held at
				// size on each later call.
				if (loopsLeft != -1) {
					loopsLeft--;
					if (loopsLeft < 0) {
						loopsLeft = 0;
						frameIndex = (byte)currentInfo.size;
						return;
					}
				}
				resetFrame();
			}

		}

	}

	public final void setInfoIndex (int index) {
		// An invalid index selects animation 0.
		if ((index >= 0) && (index < infos.length)) {
			infoIndex = (byte)index;
		}
		else {
			infoIndex = 0;
		}
	}

	private void resetFrame() {
		// A restartFrame beyond the end is clamped to size, leaving the animation at its end.
		if (restartFrame >= currentInfo.size) {
			restartFrame = (byte)currentInfo.size;
		}
		frameIndex = restartFrame;
	}

	//--------------------------------------------------------------------------------------------------------------------------------

}
