/*
 * Listens for profile updates and deletions and turns both into the same dispatch task posted on
 * the secondary channel.
 */
package app.clicks;

import java.util.Set;

import dagger.Lazy;

public final class ProfileObserver extends EventBus implements ProfileListener {

    public final Observers observers;

    @Override
    public Set getKinds() {
        // Only slot 0 is filled, leaving slot 1 null, and setOf receives that array together with
        // ProfileKind.ALL and the count 1.
        ProfileKind[] profileKindArr = new ProfileKind[2];
        profileKindArr[0] = ProfileField.DEFAULT;
        return ViewModelUtils.setOf(ProfileKind.ALL, profileKindArr, 1);
    }

    @Override
    public void onProfileUpdated() {
        dispatchUpdate();
    }

    @Override
    public void onProfileDeleted() {
        dispatchUpdate();
    }

    public final void dispatchUpdate() {
        post(CallChannel.SECONDARY, new DispatchTask(this, 17));
    }

    public ProfileObserver(Lazy config) {
        super(config, ActionSource.MAIN, 4);
        this.observers = PrefsHelper.createObservers();
    }
}
