package app.clicks;

/**
 * The member count the participants header shows.
 */
public class SizeHolder {
    public String size = "";
}
