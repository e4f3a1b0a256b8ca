/*
 * Parses a packed animation description into three tables: rectangles grouped per source image,
 * sequences of offset layers that point into those rectangles, and animations that list a sequence
 * index per frame. DataInputStream reads everything big-endian in strict order, so the read order
 * here must match the data exactly. A parse error is printed and leaves the object holding
 * whatever was read before it.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class AnimationData {

	//--------------------------------------------------------------------------------------------------------------------------------

	int sequenceCount, infoCount, variantCount, stepCount;
	ShortBuffer[] infos;
	SpriteLayer[] sequences;
	FrameRect[][] frameRects;
	int groupCount;
	short[] groupSizes;

	public AnimationData() {}

	public AnimationData (byte[] data) {
		try {
			ByteArrayInputStream byteStream = new ByteArrayInputStream (data);
			DataInputStream inputStream = new DataInputStream (byteStream);
			// read and setup groups
			groupCount = inputStream.readByte();
			groupSizes = new short[groupCount];
			frameRects = new FrameRect[groupCount][];
			for (int i = 0; i < groupCount; i++) {
				groupSizes[i] = inputStream.readShort();
				// Each group is a short count followed by four shorts per rectangle: x, y, width,
				// height.
				frameRects[i] = new FrameRect[groupSizes[i]];
				for (int j = 0; j < groupSizes[i]; j++) {
					frameRects[i][j] = new FrameRect();
					frameRects[i][j].srcX = inputStream.readShort();
					frameRects[i][j].srcY = inputStream.readShort();
					frameRects[i][j].width = inputStream.readShort();
					frameRects[i][j].height = inputStream.readShort();
				}
			}
			// read and setup sequences
			sequenceCount = inputStream.readShort();
			sequences = new SpriteLayer[sequenceCount];
			for (int i = 0; i < sequenceCount; i++) {
				// Each layer takes eight bytes: image index and transform as single bytes, frame
				// index and both offsets as shorts.
				byte count = inputStream.readByte();
				sequences[i] = new SpriteLayer (count);
				SpriteLayer sequence = sequences[i];
				for (int j = 0; j < sequence.count; j++) {
					sequence.imageIndices[j] = (short)inputStream.readByte();
					sequence.frameIndices[j] = (short)inputStream.readShort();
					sequence.transforms[j] = (short)inputStream.readByte();
					sequence.offsetX[j] = (short)inputStream.readShort();
					sequence.offsetY[j] = (short)inputStream.readShort();
				}
				// The flag says whether an extra rectangle comes before the sequence's own
				// rectangle.
				sequence.hasExtra = inputStream.readBoolean();
				if (sequence.hasExtra) {
					sequence.extraRect.srcX = inputStream.readShort();
					sequence.extraRect.srcY = inputStream.readShort();
					sequence.extraRect.width = inputStream.readShort();
					sequence.extraRect.height = inputStream.readShort();
				}
				sequence.rect.srcX = inputStream.readShort();
				sequence.rect.srcY = inputStream.readShort();
				sequence.rect.width = inputStream.readShort();
				sequence.rect.height = inputStream.readShort();
			}
			// These two bytes sit between the sequence and animation tables and are only stored.
			variantCount = inputStream.readByte();
			stepCount = inputStream.readByte();
			// read and setup animations
			infoCount = inputStream.readShort();
			infos = new ShortBuffer[infoCount];
			for (int i = 0; i < infoCount; i++) {
				byte size = inputStream.readByte();
				infos[i] = new ShortBuffer (size);
				ShortBuffer animation = infos[i];
				for (int j = 0; j < animation.size; j++) {
					animation.values[j] = (short)inputStream.readShort();
				}
				// The trailing byte and flag of each animation record are read only to move past
				// them to the next record.
				inputStream.readByte();
				inputStream.readBoolean();
			}
			// close streams
			inputStream.close();
			byteStream.close();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------------------------------------------------------------

}
