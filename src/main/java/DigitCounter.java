/*
 * Draws the decimal text of the last setValue call (initially "0") as fixed-width cells, each
 * clipped from one digit image strip chosen by the constructor's role.
 */
import javax.microedition.lcdui.Graphics;

final class DigitCounter
{
	private String text;

	private int imageIndex;
	private int digitWidth;

	DigitCounter(int styleRole)
	{
		this.text = "0";

		switch(styleRole)
		{
		case 0:
			this.imageIndex = 25;
			this.digitWidth = 3;
			break;
		case 1:
			this.imageIndex = 29;
			this.digitWidth = 16;
			break;
		case 2:
			this.imageIndex = 27;
			this.digitWidth = 14;
			break;
		case 3:
			this.imageIndex = 28;
			this.digitWidth = 17;
			break;
		}
	}

	final void setValue(int value)
	{
		this.text = String.valueOf(value);
	}

	final void draw(Graphics g, int x, int y)
	{
		for(int i = 0; i < this.text.length(); i++)
		{
			// Clip to one digit cell and shift the digit strip so the wanted glyph shows through
			g.setClip(x + this.digitWidth * i, y, this.digitWidth, 128);
			// Example: role 1 (width 16) and digit '7' at i = 1 draw the strip at x - 96, so its
			// glyph at offset 112 lands in the cell at x + 16.
			g.drawImage(ImageCache.images[imageIndex], x + (i - (this.text.charAt(i) - 48)) * this.digitWidth, y, Graphics.TOP | Graphics.LEFT);
		}
	}
}
