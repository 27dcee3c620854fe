package app.clicks;

import java.util.LinkedHashMap;

/**
 * The fields of the request being reported.
 */
public class RequestStore {
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
}
