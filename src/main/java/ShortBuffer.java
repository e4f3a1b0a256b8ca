/**
 * Pairs a short array with the length it was created with.
 */
public final class ShortBuffer
{

    int size;
    short values[];

    public ShortBuffer(int i)
    {
        size = i;
        values = new short[i];
    }
}
