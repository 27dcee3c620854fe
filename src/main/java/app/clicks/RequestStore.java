package app.clicks;

import java.util.HashMap;

/**
 * The fields of the request being reported.
 */
public class RequestStore {
    public final HashMap<String, Object> entries = new HashMap<>();
}
