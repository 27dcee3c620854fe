/*
 * Turns raw hint strings into display items, keeping their original order.
 */
package app.clicks;

import java.util.ArrayList;
import java.util.List;

public final class HintsMapper {
    private HintsMapper() {
    }

    /**
     * The hints trimmed, blank ones left out.
     */
    public static List<String> toHintItems(List<String> hints) {
        List<String> items = new ArrayList<>();
        for (String hint : hints) {
            // Whitespace-only hints are dropped, and "  hi " becomes "hi".
            if (!hint.trim().isEmpty()) {
                items.add(hint.trim());
            }
        }
        return items;
    }
}
