import javax.microedition.lcdui.Graphics;

/**
 * A thing in the sea: a treasure, a fish, the clam, a bubble or a mysterious stone.
 * (x, y) is its centre.
 */
final class Actor {

	// per type: the points it is worth, the speed at which the hook pulls it home,
	// and its half width and half height (0 for a type that the game never places)
	private static final int[] values = {
		5, 3, 20, 0, 0, 1, 1, 3, 0, 15, 0, 0, 0, 25, 0, 0, 0, 10, 3, 10, 10, 10, 10, 0, 0, 0, 0, 25, 10, 1
	};
	private static final int[] weights = {
		3, 3, 2, 0, 0, 1, 2, 4, 0, 1, 0, 0, 1, 4, 0, 0, 0, 3, 3, 1, 1, 1, 1, 1, 1, 1, 0, 1, 3, 3
	};
	private static final int[] halfWidths = {
		8, 12, 12, 0, 0, 10, 9, 8, 0, 12, 0, 0, 10, 5, 0, 0, 0, 12, 12, 7, 7, 7, 7, 4, 5, 6, 0, 14, 14, 13
	};
	private static final int[] halfHeights = {
		7, 7, 8, 0, 0, 8, 8, 5, 0, 7, 0, 0, 10, 5, 0, 0, 0, 7, 7, 7, 7, 7, 7, 4, 5, 6, 0, 9, 8, 7
	};

	int type, x, y;
	boolean active, visible, done, hooked, escaping, ready;
	int facing;
	int weight, value;
	SpriteAnimation sprite;

	// loads the sprite of each type into ImageCache.sprites
	static void reset() {
		for (int t = 0; t < halfWidths.length; t++) {
			if (halfWidths[t] > 0) {
				String name = new StringBuffer().append("/a").append(t).toString();
				ImageCache.sprites[t] = new SpriteAnimation(new String[] {name + ".png"}, name + ".crd");
			}
		}
	}

	void init(int type, int x, int y) {
		play(type);
		this.x = x;
		this.y = y;
		active = true;
		visible = true;
		done = false;
		hooked = false;
		escaping = false;
		ready = false;
	}

	// turns this actor, where it is, into another type
	void play(int type) {
		this.type = type;
		value = values[type];
		weight = weights[type];
		sprite = ImageCache.sprites[type];
	}

	boolean contains(int px, int py) {
		return Math.abs(px - x) <= halfWidths[type] && Math.abs(py - y) <= halfHeights[type];
	}

	void draw(Graphics g) {
		sprite.update();
		sprite.draw(g, x, y);
	}
}
