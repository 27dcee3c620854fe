package app.clicks;

import com.lanvedor.jid.Jid;

import java.util.HashSet;
import java.util.Set;

public class ProfileConfig {
    public final Set<Jid> blocked = new HashSet<>();
}
