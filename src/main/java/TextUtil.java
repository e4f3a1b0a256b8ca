/*
 * Splits text into lines that fit a pixel width measured with the small plain system font, and
 * replaces the first occurrence of a substring.
 */
import javax.microedition.lcdui.Font;

public final class TextUtil {
	private static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	public static String[] wrapText (String text, int maxWidth) {

		int width = 0;
		int pos = 0;
		int lastBreak = 0;
		int lineCount = 0;
		// Each character causes at most one break, plus one tail line, so length+1 slots always
		// suffice.
		String[] lines = new String[ text.length() + 1 ];

		for (int i = 0; i < text.length(); i++) {
			width += font.charWidth (text.charAt (i));
			// The overflowing character starts the next line and a newline is dropped; with
			// maxWidth 10 and 4-pixel characters, "abcd" becomes "ab" and "cd".
			if (width >= maxWidth || text.charAt (i) == '\n') {
				lastBreak = i;
				lines[lineCount] = text.substring (pos, lastBreak);
				pos = i;
				if (text.charAt (i) == '\n') {
					pos++;
				}
				width = text.charAt (i) == '\n' ? 0 : font.charWidth (text.charAt (i));
				lineCount++;
			}
		}

		if (lastBreak < text.length()) {
			if (text.charAt(lastBreak) == '\n') {
				lastBreak++;
			}
			lines[lineCount] = text.substring (lastBreak, text.length());
			lineCount++;
		}

		String[] array = new String[lineCount];

		for (int i = 0; i < lineCount; i++) {
			array[i] = lines[i];
		}

		return array;

	}

	public static String replace (String text, String pattern, String replacement) {
		// Only the first match is replaced; without a match the same string is returned.
		int index = text.indexOf (pattern);
		if (index < 0) return text;
		return new StringBuffer().append (text.substring (0, index)).append (replacement)
			.append (text.substring (index + pattern.length(), text.length())).toString();
	}
}
