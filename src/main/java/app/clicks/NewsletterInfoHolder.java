package app.clicks;

import androidx.lifecycle.ViewModel;

import com.lanvedor.newsletter.mex.GetNewsletterAdminMetadataJob;

import java.util.Collections;

import javax.inject.Provider;

import shared.ServiceRegistry;

/**
 * Holds the info of the channel a screen shows and keeps its admin metadata current: the pending
 * admins in adminsState, the count and capabilities in the info, saved by the repo.
 */
public class NewsletterInfoHolder extends ViewModel {
    public final UserJidResolver jidResolver = ServiceRegistry.get(UserJidResolver.class);
    public final ContactRecordStore contactStore = ServiceRegistry.get(ContactRecordStore.class);
    public final Provider repoProvider = () -> ServiceRegistry.get(NewsletterRepo.class);
    public final StateSink adminsState = new StateSink(Collections.emptySet());
    public NewsletterInfo newsletterInfo;
    public boolean cleared;

    public static boolean isActive(NewsletterInfoHolder holder) {
        return !holder.cleared;
    }

    /**
     * Holds the info and fetches the channel's admin metadata, with the admin count when the user
     * is an admin.
     */
    public void load(NewsletterInfo info) {
        this.newsletterInfo = info;
        new GetNewsletterAdminMetadataJob(info.getOwner(), info.isAdmin(), new InfoCallback(this, info.getOwner())).run();
    }

    @Override
    protected void onCleared() {
        this.cleared = true;
    }
}
