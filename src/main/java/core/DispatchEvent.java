package core;

import java.util.Map;

/**
 * An action of a screen, with the fields of the moment it happened.
 */
public final class DispatchEvent {
    public Map<String, Object> payload;
    public int action;
}
