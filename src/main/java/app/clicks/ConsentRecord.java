package app.clicks;

import java.util.ArrayList;
import java.util.List;

/**
 * The consent actions logged, in order.
 */
public class ConsentRecord {
    public final List<Integer> actions = new ArrayList<>();
}
