/*
 * Reads the game's resources straight from the test class path, without the emulator. It parses
 * each .crd file with AnimationData and checks every frame against the size of its PNG. It scans
 * the main sources for PNG names and checks that each picture exists, and it opens the music with
 * Java Sound.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sound.midi.MidiSystem;

import org.junit.Test;

// the pictures, animation data and music that the game loads from the jar
public class ResourcesTest {

	static int[] size(String picture) throws Exception {
		InputStream in = ResourcesTest.class.getResourceAsStream(picture);
		assertNotNull(picture, in);
		DataInputStream png = new DataInputStream(in);
		// A PNG starts with an 8-byte signature, then the IHDR chunk's 4-byte length and 4-byte
		// type, so skipping 16 bytes reaches the width and height, each a big-endian int.
		png.skipBytes(16);
		return new int[] {png.readInt(), png.readInt()};
	}

	static byte[] read(String path) throws Exception {
		InputStream in = ResourcesTest.class.getResourceAsStream(path);
		assertNotNull(path, in);
		// The buffer is sized from available(), and readFully then fills it completely.
		byte[] data = new byte[in.available()];
		new DataInputStream(in).readFully(data);
		return data;
	}

	// each animation has a frame, and each frame lies inside its picture
	static void check(String crd, int animations, String... pictures) throws Exception {
		AnimationData data = new AnimationData(read(crd));
		// infoCount must equal the expected number of animations. Each animation lists sequence
		// indices, and each piece of a sequence picks its picture by imageIndices and its frame by
		// frameIndices.
		assertEquals(crd, animations, data.infoCount);
		for (ShortBuffer animation : data.infos) {
			assertTrue(crd, animation.size >= 1);
			for (short index : animation.values) {
				SpriteLayer layer = data.sequences[index];
				for (int i = 0; i < layer.count; i++) {
					FrameRect frame = data.frameRects[layer.imageIndices[i]][layer.frameIndices[i]];
					int[] size = size(pictures[layer.imageIndices[i]]);
					// A frame fits when its right and bottom edges stay inside the picture: a
					// frame at srcX 10 with width 20 needs a picture at least 30 wide.
					assertTrue(crd, frame.srcX + frame.width <= size[0] && frame.srcY + frame.height <= size[1]);
				}
			}
		}
	}

	@Test
	public void everyAnimationFitsItsPictures() throws Exception {
		check("/man.crd", 6, "/man.png", "/man2.png");
		for (int i = 1; i <= 4; i++) check("/title" + i + ".crd", 1, "/title.png", "/title2.png");
		check("/qigan.crd", 1, "/qigan.png");
		check("/JT.crd", 1, "/JT.png");
		check("/fire.crd", 1, "/fire.png");
		assertTrue(new AnimationData(read("/fire.crd")).infos[0].size > 2);
		// These are exactly the types with a nonzero half width in Actor, whose sprites
		// Actor.reset loads from /a<type>.png and /a<type>.crd.
		for (int type : new int[] {0, 1, 2, 5, 6, 7, 9, 12, 13, 17, 18, 19, 20, 21, 22, 23, 24, 25, 27, 28, 29}) {
			check("/a" + type + ".crd", 3, "/a" + type + ".png");
		}
	}

	@Test
	public void everyPictureTheCodeNamesIsThere() throws Exception {
		// A name that follows logoPath).append( is looked up under /logo, so
		// logoPath).append("/bg.png") is checked as /logo/bg.png.
		Pattern name = Pattern.compile("(logoPath\\)\\.append\\()?\"(/[\\w/]+\\.png)\"");
		try (java.util.stream.Stream<Path> files = Files.list(Paths.get("src/main/java"))) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Matcher found = name.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
				while (found.find()) size((found.group(1) == null ? "" : "/logo") + found.group(2));
			}
		}
		for (int i = 0; i < 8; i++) {
			// Each of the eight /rect pictures must be exactly 8 pixels wide.
			assertEquals(8, size("/rect" + i + ".png")[0]);
			size("/logo/logo" + i + ".png");
		}
		for (int i = 0; i < 6; i++) size("/R" + i + ".png");
		for (int i = 1; i <= 3; i++) size("/jieshao" + i + ".png");
		assertEquals(240, size("/logo/bg.png")[0]);
		assertEquals(140, size("/f2.png")[0]);
		assertEquals(170, size("/f3.png")[0]);
		assertEquals(160, size("/f4.png")[0]);
	}

	@Test
	public void theMusicIsAMidiFileWithOneTrack() throws Exception {
		// getSequence throws on a file that is not MIDI, and the sequence must hold exactly one
		// track.
		assertEquals(1, MidiSystem.getSequence(ResourcesTest.class.getResourceAsStream("/bg.mid")).getTracks().length);
	}
}
