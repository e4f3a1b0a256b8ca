import javax.microedition.lcdui.Graphics;

/**
 * The hook that the diver casts, and the boat that it hangs from.
 * Angles are TrigTable steps, 1080 to a turn; 270 points straight down.
 */
final class Hook {

	// the boat's place across the screen: the diver at manX, the rope's top at ropeX
	static int manX, ropeX;
	// the boat bobbing on the waves: the diver's height, and the rope's top
	static int manY, ropeY;
	// the hook's point, and where its catch hangs
	static int hookX, hookY;
	static int catchX, catchY;
	// steps a tick, out (> 0) or home (< 0); carry is an empty hook's speed
	static int speed, carry;
	// the rope's length, and its length at rest
	static int ropeLength;
	static int restLength = 20;
	static boolean launched, holding;

	private static int angle = 270;
	private static int swingStep = 2;

	static void reset() {
		angle = 270;
		swingStep = 2;
		clear();
	}

	// ends any cast at once: the hook is home and swings again
	static void clear() {
		launched = false;
		holding = false;
		speed = 0;
		ropeLength = restLength;
		place();
	}

	static void swing() {
		if (launched) return;
		angle += swingStep;
		// The swing turns back at 80 and 460, so it sweeps 190 steps each side of straight down;
		// with a step of 2 from 270 it lands on both exactly.
		if (angle <= 80 || angle >= 460) swingStep = -swingStep;
		place();
	}

	static void launch() {
		if (launched) return;
		launched = true;
		carry = 3;
		speed = carry;
	}

	static void step(int n) {
		if (speed > 0) {
			ropeLength += n;
		} else if (speed < 0) {
			ropeLength -= n;
			// Reeling in never leaves the rope shorter than its rest length.
			if (ropeLength < restLength) ropeLength = restLength;
		}
		place();
		// an empty hook turns home at the edge of the sea
		if (speed > 0 && (hookX < 0 || hookX > GameCanvas.screenWidth || hookY > GameCanvas.screenHeight)) speed = -carry;
		// Only an empty hook ends its cast here; a holding hook stays launched at rest length.
		if (speed < 0 && !holding && ropeLength <= restLength) clear();
	}

	// the hook takes hold of what it hit
	static void hold() {
		holding = true;
		catchX = hookX;
		catchY = hookY;
	}

	private static void place() {
		// Multiplying before the division keeps a short rope's fraction, and the division
		// truncates toward zero.
		hookX = ropeX + TrigTable.lookupCosine(angle) * ropeLength / 131072;
		hookY = ropeY + TrigTable.lookupSine(angle) * ropeLength / 131072;
		if (holding) {
			catchX = hookX;
			catchY = hookY;
		}
	}

	static void draw(Graphics g) {
		g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
		GameCanvas.manSprite.update();
		GameCanvas.manSprite.draw(g, manX, manY);
		GameCanvas.qiganSprite.update();
		GameCanvas.qiganSprite.draw(g, ropeX, ropeY);
		// The clip is set to the full screen again so that the rope and hook are not cut by any
		// clip the sprites' drawing left.
		g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
		if (GameCanvas.itemCounts[3] == 2) {
			// the sight: a line along the hook's angle
			g.setColor(0xff0000);
			// The sight runs out to a length of 400 along the angle, beyond any edge of the
			// screen.
			g.drawLine(hookX, hookY, ropeX + TrigTable.lookupCosine(angle) * 400 / 131072, ropeY + TrigTable.lookupSine(angle) * 400 / 131072);
		}
		g.setColor(0x402000);
		g.drawLine(ropeX, ropeY, hookX, hookY);
		g.drawImage(GameCanvas.headImage, hookX, hookY, Graphics.HCENTER | Graphics.VCENTER);
		if (GameCanvas.stage == 2) {
			// the casts left, under the score
			GameCanvas.castDisplay.draw(g, GameCanvas.screenWidth - 45, 44);
			g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
		}
	}
}
