package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.SharedPreferences;

import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;
import com.wewhatsapp.host.Screens;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import shared.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class GraphQlJobsTest {
    private static final String VOICES = "MetaAIVoiceWAOptionsWithDefaultFetchQuery";
    private static final String OPTION = "{'name':'N','subtitle':'S','sample_audio_url':'u','identifier':'%s'%s}";

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static void serve(String key, String json) {
        prefs("graphql_endpoint").edit().putString(key, json.replace('\'', '"')).commit();
    }

    @Test
    public void theComposerFetchesTheVoiceOptionsAndKeepsTheCompleteOnes() throws Exception {
        serve(VOICES, "{'xwa_meta_ai_voice_option_with_default_for_wa':{'default_voice_identifier':'b','voice_options':["
                + String.format(OPTION, "a", ",'category':'CHARACTER','version':'2'") + "," + String.format(OPTION, "b", ",'subtitle':''") + ","
                + String.format(OPTION, "c", ",'category':'OTHER'") + "]}}");
        Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceOptionsHandler handler = ServiceRegistry.get(MetaAiVoiceOptionsHandler.class);
        VoiceOptionsResult result = ((VoiceOptionsLoaded) handler.optionsState.flow.getValue()).result;
        assertEquals(2, result.options.size());
        assertEquals("b", result.defaultIdentifier);
        String saved = prefs("meta_ai_voice").getString("meta_ai_voice_options", null);
        JSONArray options = new JSONArray(saved);
        assertEquals("CHARACTER 2 c UNSET_OR_UNRECOGNIZED_ENUM_VALUE", options.getJSONObject(0).getString("category") + " "
                + options.getJSONObject(0).getString("version") + " " + options.getJSONObject(1).getString("identifier") + " "
                + options.getJSONObject(1).getString("category"));
        assertFalse(options.getJSONObject(0).has("ring_color"));
        long fetched = prefs("meta_ai_voice").getLong("meta_ai_voice_option_last_fetch_ts", 0);
        assertEquals(handler.lastFetchTimestamp, fetched);

        serve(VOICES, "{'xwa_meta_ai_voice_option_with_default_for_wa':{'voice_options':[{'name':'x'}]}}");
        handler.fetch();
        assertSame(VoiceOptionsUnavailable.INSTANCE, handler.optionsState.flow.getValue());
        assertEquals(fetched, prefs("meta_ai_voice").getLong("meta_ai_voice_option_last_fetch_ts", 0));
        assertEquals(saved, prefs("meta_ai_voice").getString("meta_ai_voice_options", null));
    }

    @Test
    public void adminMetadataShowsThePendingAdminsAndSavesCountAndCapabilities() throws Exception {
        serve("NewsletterAdminMetadataQuery:123@newsletter", "{'xwa2_newsletter_admin':{'admin_count':4,'capabilities':['PHOTO_POLLS',"
                + "'INSIGHTS','MEMBER_INVITES','NEW','INSIGHTS'],'pending_admin_invites':[{'user':{'id':'111:2@lid'}},"
                + "{'user':{'id':'222@s.whatsapp.net'}},{'user':{'id':'333@g.us'}},{'user':{}}]}}");
        NewsletterInfoHolder holder = new NewsletterInfoHolder();
        NewsletterInfo info = new NewsletterInfo(new CallPeer("123"), true, 1, Set.of());
        holder.load(info);
        Set<String> admins = new HashSet<>();
        for (Object record : (Set) holder.adminsState.flow.getValue()) {
            admins.add(((ParticipantRecord) record).chatJid.rawString);
        }
        assertEquals(Set.of("111@lid", "222@s.whatsapp.net"), admins);
        assertEquals(4, info.adminCount);
        assertEquals(Set.of(AdminCapability.PHOTO_POLLS, AdminCapability.INSIGHTS), info.capabilities);
        NewsletterRepo repo = ServiceRegistry.get(NewsletterRepo.class);
        repo.executor.submit(() -> { }).get();
        assertEquals(4, repo.prefs.getInt("123@newsletter/admin_count", 0));
        assertEquals(Set.of("PHOTO_POLLS", "INSIGHTS"), repo.prefs.getStringSet("123@newsletter/capabilities", null));

        NewsletterInfo viewer = new NewsletterInfo(new CallPeer("123"), false, 1, Set.of());
        holder.load(viewer);
        assertEquals(1, viewer.adminCount);
        holder.newsletterInfo = new NewsletterInfo(new CallPeer("9"), true, 1, Set.of());
        new com.lanvedor.newsletter.mex.GetNewsletterAdminMetadataJob(info.owner, true, new InfoCallback(holder, info.owner)).run();
        assertEquals(Set.of(), holder.newsletterInfo.capabilities);
        holder.cleared = true;
        holder.load(viewer = new NewsletterInfo(new CallPeer("123"), true, 1, Set.of()));
        assertEquals(1, viewer.adminCount);

        serve("NewsletterAdminMetadataQuery:123@newsletter", "{'xwa2_newsletter_admin':{'pending_admin_invites':[{}]}}");
        assertThrows(NullPointerException.class, () -> holder.load(info));
    }
}
