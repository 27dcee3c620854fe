/*
 * Holds one mutable int count, zero until set; AiImagineViewModel keeps one as requestCounter.
 */
package app.clicks;

public class ButtonCounter {
    public int count;
}
