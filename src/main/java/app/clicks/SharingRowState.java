package app.clicks;

/**
 * What the status sharing row shows: 2 a share to the first target, 3 to the other one.
 */
public class SharingRowState {
    public int mode;
}
