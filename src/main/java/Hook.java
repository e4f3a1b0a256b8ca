import javax.microedition.lcdui.Graphics;

/**
 * The hook that the diver casts, and the boat that it hangs from.
 * Angles are TrigTable steps, 1080 to a turn; 270 points straight down.
 */
final class Hook {

	// the boat's place across the screen: the diver at tipX, the rope's top at tipY
	static int tipX, tipY;
	// the boat bobbing on the waves: the diver's height, and the rope's top
	static int baseX, baseY;
	// the hook's point, and where its catch hangs
	static int hookX, hookY;
	static int catchX, catchY;
	// steps a tick, out (> 0) or home (< 0); carry is an empty hook's speed
	static int speed, carry;
	// the rope's length, and its length at rest
	static int progress;
	static int maxLength = 20;
	static boolean caught, holding;

	private static int angle = 270;
	private static int swingStep = 2;

	static void reset() {
		angle = 270;
		swingStep = 2;
		clear();
	}

	// ends any cast at once: the hook is home and swings again
	static void clear() {
		caught = false;
		holding = false;
		speed = 0;
		progress = maxLength;
		place();
	}

	static void swing() {
		if (caught) return;
		angle += swingStep;
		if (angle <= 80 || angle >= 460) swingStep = -swingStep;
		place();
	}

	static void launch() {
		if (caught) return;
		caught = true;
		carry = 3;
		speed = carry;
	}

	static void step(int n) {
		if (speed > 0) {
			progress += n;
		} else if (speed < 0) {
			progress -= n;
			if (progress < maxLength) progress = maxLength;
		}
		place();
		// an empty hook turns home at the edge of the sea
		if (speed > 0 && (hookX < 0 || hookX > GameCanvas.screenWidth || hookY > GameCanvas.screenHeight)) speed = -carry;
		if (speed < 0 && !holding && progress <= maxLength) clear();
	}

	// the hook takes hold of what it hit
	static void aim() {
		holding = true;
		catchX = hookX;
		catchY = hookY;
	}

	private static void place() {
		hookX = tipY + TrigTable.lookupCosine(angle) * progress / 131072;
		hookY = baseY + TrigTable.lookupSine(angle) * progress / 131072;
		if (holding) {
			catchX = hookX;
			catchY = hookY;
		}
	}

	static void draw(Graphics g) {
		g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
		GameCanvas.manSprite.update();
		GameCanvas.manSprite.draw(g, tipX, baseX);
		GameCanvas.qiganSprite.update();
		GameCanvas.qiganSprite.draw(g, tipY, baseY);
		g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
		if (GameCanvas.itemCounts[3] == 2) {
			// the sight: a line along the hook's angle
			g.setColor(0xff0000);
			g.drawLine(hookX, hookY, tipY + TrigTable.lookupCosine(angle) * 400 / 131072, baseY + TrigTable.lookupSine(angle) * 400 / 131072);
		}
		g.setColor(0x402000);
		g.drawLine(tipY, baseY, hookX, hookY);
		g.drawImage(GameCanvas.headImage, hookX, hookY, Graphics.HCENTER | Graphics.VCENTER);
		if (GameCanvas.stage == 2) {
			// the casts left, under the score
			GameCanvas.castDisplay.draw(g, GameCanvas.screenWidth - 45, 44);
			g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
		}
	}
}
