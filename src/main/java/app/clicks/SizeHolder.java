/*
 * Holds a size string, empty until set.
 */
package app.clicks;

public class SizeHolder {
    public String size = "";
}
