/*
 * A growing list of consent action codes, which ConsentLogger appends to.
 */
package app.clicks;

import java.util.ArrayList;
import java.util.List;

public class ConsentRecord {
    public final List<Integer> actions = new ArrayList<>();
}
