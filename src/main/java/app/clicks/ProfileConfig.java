package app.clicks;

import com.lanvedor.jid.Jid;

import java.util.HashSet;
import java.util.Set;

/**
 * The user's privacy choices: the contacts they blocked.
 */
public class ProfileConfig {
    public final Set<Jid> blocked = new HashSet<>();
}
