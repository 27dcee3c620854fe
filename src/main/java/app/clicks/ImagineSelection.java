package app.clicks;

/**
 * The image picked in the imagine sheet; -1 while none is.
 */
public class ImagineSelection {
    public int index = -1;

    public void select(int index) {
        this.index = index;
    }
}
