/**
 * Source rectangle within an image; the int constructor narrows each value to short.
 */
public final class FrameRect {
	public short srcX, srcY;
	public short width, height;

	public FrameRect() {}

	public FrameRect ( int x, int y, int w, int h ) {
		srcX = (short)x;
		srcY = (short)y;
		width = (short)w;
		height = (short)h;
	}
}
