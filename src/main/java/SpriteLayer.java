/**
 * One frame of an animation: the pieces that it draws, and its bounds.
 */
public final class SpriteLayer {
	public int count;
	public short[] imageIndices, frameIndices, transforms;
	public short[] offsetX, offsetY;
	public boolean hasExtra;
	public FrameRect extraRect = new FrameRect();
	public FrameRect rect = new FrameRect();

	public SpriteLayer (int count) {
		this.count = count;
		imageIndices = new short[count];
		frameIndices = new short[count];
		transforms = new short[count];
		offsetX = new short[count];
		offsetY = new short[count];
	}
}
