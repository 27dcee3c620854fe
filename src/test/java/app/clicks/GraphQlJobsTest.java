/*
 * Robolectric tests for two loaders fed by the GraphQlEndpoint fake in ServiceRegistry. The voice
 * options handler fetches options, publishes them on its state flow and saves them and the fetch
 * time to the "meta_ai_voice" preferences. The checks show that one of two new offers is kept and
 * that a malformed response leaves the saved data alone. The channel info screen gets admin count,
 * capabilities and pending invites, shows them and has NewsletterRepo save count and capabilities
 * on its executor. GetNewsletterAdminMetadataJob and NewsletterInfoHolder are also run directly to
 * see when they leave info alone.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.SharedPreferences;

import com.lanvedor.infra.graphql.GraphQlEndpoint;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;
import com.lanvedor.newsletter.NewsletterInfoActivity;
import com.wewhatsapp.host.Screens;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;

import shared.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class GraphQlJobsTest {
    @Test
    public void theComposerFetchesTheVoiceOptionsAndKeepsTheCompleteOnes() throws Exception {
        // These are the same preferences the handler writes. Opening the composer triggers the
        // first fetch, which loads three options with default "aria".
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("meta_ai_voice", 0);
        Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceOptionsHandler handler = ServiceRegistry.get(MetaAiVoiceOptionsHandler.class);
        VoiceOptionsResult result = ((VoiceOptionsLoaded) handler.optionsState.flow.getValue()).result;
        assertEquals(3, result.options.size());
        assertEquals("aria", result.defaultIdentifier);
        assertEquals(handler.lastFetchTimestamp, prefs.getLong("meta_ai_voice_option_last_fetch_ts", 0));

        GraphQlEndpoint endpoint = ServiceRegistry.get(GraphQlEndpoint.class);
        // Of the two offers added here, only "odd" is kept, so the saved array grows from 3 to 4
        // with "odd" last.
        endpoint.offerVoice("odd", "Odd", "New", "WHISPER");
        endpoint.offerVoice("quiet", "Quiet", "", "STANDARD");
        handler.fetch();
        String saved = prefs.getString("meta_ai_voice_options", null);
        JSONArray options = new JSONArray(saved);
        assertEquals(4, options.length());
        JSONObject odd = options.getJSONObject(3);
        // The unrecognised category is saved as UNSET_OR_UNRECOGNIZED_ENUM_VALUE while the option
        // before it keeps CHARACTER. "odd" is saved without a ring_color key.
        assertEquals("odd UNSET_OR_UNRECOGNIZED_ENUM_VALUE CHARACTER", odd.getString("identifier") + " " + odd.getString("category") + " "
                + options.getJSONObject(2).getString("category"));
        assertFalse(odd.has("ring_color"));

        long fetched = prefs.getLong("meta_ai_voice_option_last_fetch_ts", 0);
        // A voice carrying only a name switches the state to VoiceOptionsUnavailable. The fetch
        // time and saved JSON stay exactly as before.
        endpoint.voices.clear();
        endpoint.voices.add(new JSONObject().put("name", "x"));
        handler.fetch();
        assertSame(VoiceOptionsUnavailable.INSTANCE, handler.optionsState.flow.getValue());
        assertEquals(fetched, prefs.getLong("meta_ai_voice_option_last_fetch_ts", 0));
        assertEquals(saved, prefs.getString("meta_ai_voice_options", null));
    }

    @Test
    public void theChannelInfoShowsThePendingAdminsAndSavesCountAndCapabilities() throws Exception {
        GraphQlEndpoint endpoint = ServiceRegistry.get(GraphQlEndpoint.class);
        // Four admins and three capabilities, but the shown list is [INSIGHTS, PHOTO_POLLS]. Of
        // the three invitees, the group jid is left out and the lid loses its ":2" suffix, giving
        // "111, 222".
        endpoint.admins.put("123@newsletter", List.of("1", "2", "3", "4"));
        endpoint.capabilities.addAll(List.of("MEMBER_INVITES", "NEW", "INSIGHTS"));
        for (String user : List.of("111:2@lid", "222@s.whatsapp.net", "333@g.us")) {
            endpoint.inviteAdmin("123@newsletter", user);
        }
        NewsletterInfoActivity activity = channel(true);
        assertEquals("4 admins\nAdmins can use: [INSIGHTS, PHOTO_POLLS]\nPending admin invites: 111, 222", activity.adminsText.getText().toString());
        NewsletterRepo repo = ServiceRegistry.get(NewsletterRepo.class);
        // get() blocks until the no-op task has run, so the repo's queued saves of count and
        // capabilities can be read.
        repo.executor.submit(() -> { }).get();
        assertEquals(4, repo.prefs.getInt("123@newsletter/admin_count", 0));
        assertEquals(Set.of("PHOTO_POLLS", "INSIGHTS"), repo.prefs.getStringSet("123@newsletter/capabilities", null));

        // A non-admin screen keeps the admin count at 1.
        assertEquals(1, channel(false).infoHolder.get().newsletterInfo.adminCount);
        NewsletterInfoHolder holder = activity.infoHolder.get();
        // The holder is pointed at info for peer "9" while the job runs for "123", and that info's
        // capabilities stay empty.
        NewsletterInfo other = holder.newsletterInfo = new NewsletterInfo(new CallPeer("9"), true, 1, Set.of());
        new com.lanvedor.newsletter.mex.GetNewsletterAdminMetadataJob(new CallPeer("123"), true, new InfoCallback(holder, new CallPeer("123"))).run();
        assertEquals(Set.of(), other.capabilities);
        // Once the holder is marked cleared, load() leaves the info's admin count at 1.
        holder.cleared = true;
        NewsletterInfo info = new NewsletterInfo(new CallPeer("123"), true, 1, Set.of());
        holder.load(info);
        assertEquals(1, info.adminCount);
    }

    /**
     * Builds the channel screen for "123@newsletter" with the admin extra and runs it through
     * setup.
     */
    private static NewsletterInfoActivity channel(boolean admin) {
        Intent intent = new Intent().putExtra("jid", "123@newsletter").putExtra("admin", admin);
        return Robolectric.buildActivity(NewsletterInfoActivity.class, intent).setup().get();
    }
}
