/*
 * Pairs a list of members with whether ephemeral mode is on; the constructor sets both fields and
 * nothing changes them.
 */
package app.clicks;

import java.util.List;

public class EphemeralState {
    public final List<Object> members;
    public final boolean ephemeralEnabled;

    public EphemeralState(List<Object> members, boolean ephemeralEnabled) {
        this.members = members;
        this.ephemeralEnabled = ephemeralEnabled;
    }
}
