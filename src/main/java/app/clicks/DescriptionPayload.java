/*
 * Carries one text string, fixed at construction.
 */
package app.clicks;

public class DescriptionPayload {
    public final String text;

    public DescriptionPayload(String text) {
        this.text = text;
    }
}
