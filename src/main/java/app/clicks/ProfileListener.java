package app.clicks;

import java.util.Set;

/**
 * Told when a profile of one of its kinds is updated or deleted.
 */
public interface ProfileListener {
    Set getKinds();

    void onProfileUpdated();

    void onProfileDeleted();
}
