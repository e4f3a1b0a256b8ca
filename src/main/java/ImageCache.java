import javax.microedition.lcdui.Image;

/**
 * The ImageCache class is responsible for loading and storing images and sprites for the game.
 */
final class ImageCache
{

    public static Image images[];
    public static SpriteAnimation sprites[];

    ImageCache()
    {
    }

    // Loads image into a specified location in memory:
    public static void loadImageInto(String s, int i)
    {
        // The slot is cleared first, so a failed load leaves null in it rather than the image it
        // held before.
        images[i] = null;
        try
        {
            images[i] = Image.createImage(s);
        } catch(Exception ex)
        {
            System.out.println((new StringBuffer()).append("Error: ").append(ex.getMessage()).append(" - ").append(s).toString());
        }
    }

    // Loads an image, and returns it:
    public static Image loadImage(String s)
    {
        try
        {
            return Image.createImage(s);
        } catch(Exception ex)
        {
            System.out.println((new StringBuffer()).append("Error: ").append(ex.getMessage()).append(" - ").append(s).toString());
        }
        // Any failure is only printed, so callers get null and must check for it.
        return null;
    }

    static
    {
        // Fixed at 50 slots, so indexes 0 to 49 only. DigitCounter reads slots 25 and 27 to 29.
        images = new Image[50];
        sprites = new SpriteAnimation[50];
    }
}
