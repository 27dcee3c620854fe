package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;
import com.wewhatsapp.host.Screens;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shared.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class GraphQlJobsTest {
    private static final String OPTION = "{'name':'N%1$s','subtitle':'S','sample_audio_url':'https://a/%1$s','identifier':'%1$s'%2$s}";

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void serve(String key, String json) {
        prefs("graphql_endpoint").edit().putString(key, json.replace('\'', '"')).commit();
    }

    @Test
    public void theComposerFetchesTheVoiceOptionsAndKeepsTheCompleteOnes() throws Exception {
        serve("MetaAIVoiceWAOptionsWithDefaultFetchQuery", "{'xwa_meta_ai_voice_option_with_default_for_wa':{'default_voice_identifier':'b','voice_options':["
                + String.format(OPTION, "a", ",'category':'CHARACTER','version':'2'") + "," + String.format(OPTION, "b", ",'subtitle':''") + ","
                + String.format(OPTION, "c", ",'category':'OTHER'") + "]}}");
        Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceOptionsHandler handler = ServiceRegistry.get(MetaAiVoiceOptionsHandler.class);

        VoiceOptionsResult result = ((VoiceOptionsLoaded) handler.optionsState.flow.getValue()).result;
        assertEquals(2, result.options.size());
        assertEquals("b", result.defaultIdentifier);
        JSONArray saved = new JSONArray(prefs("meta_ai_voice").getString("meta_ai_voice_options", null));
        assertEquals("CHARACTER", saved.getJSONObject(0).getString("category"));
        assertEquals("2", saved.getJSONObject(0).getString("version"));
        assertTrue(!saved.getJSONObject(0).has("ring_color"));
        assertEquals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE", saved.getJSONObject(1).getString("category"));
        assertEquals("c", saved.getJSONObject(1).getString("identifier"));
        long fetched = prefs("meta_ai_voice").getLong("meta_ai_voice_option_last_fetch_ts", 0);
        assertEquals(handler.lastFetchTimestamp, fetched);
        assertTrue(Math.abs(System.currentTimeMillis() - fetched) < 60000);

        serve("MetaAIVoiceWAOptionsWithDefaultFetchQuery", "{'xwa_meta_ai_voice_option_with_default_for_wa':{'voice_options':[{'name':'x'}]}}");
        handler.fetch();
        assertSame(VoiceOptionsUnavailable.INSTANCE, handler.optionsState.flow.getValue());
        assertEquals(fetched, prefs("meta_ai_voice").getLong("meta_ai_voice_option_last_fetch_ts", 0));
        assertEquals(saved.toString(), prefs("meta_ai_voice").getString("meta_ai_voice_options", null));
        serve("MetaAIVoiceWAOptionsWithDefaultFetchQuery", "{}");
        handler.optionsState.emit(null);
        handler.fetch();
        assertSame(VoiceOptionsUnavailable.INSTANCE, handler.optionsState.flow.getValue());
    }

    @Test
    public void adminMetadataShowsThePendingAdminsAndSavesCountAndCapabilities() throws Exception {
        serve("NewsletterAdminMetadataQuery:123@newsletter", "{'xwa2_newsletter_admin':{'admin_count':4,"
                + "'capabilities':['PHOTO_POLLS','INSIGHTS','MEMBER_INVITES','NEW_ONE','INSIGHTS'],'pending_admin_invites':["
                + "{'user':{'id':'111:2@lid'}},{'user':{'id':'222@s.whatsapp.net'}},{'user':{'id':'333@g.us'}},{'user':{}}]}}");
        NewsletterInfoHolder holder = new NewsletterInfoHolder();
        NewsletterInfo info = new NewsletterInfo(new CallPeer("123"), true, 1, new HashSet<>());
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
    }

    @Test
    public void adminMetadataLeavesOtherChannelsAndNonAdminsAlone() {
        serve("NewsletterAdminMetadataQuery:9@newsletter", "{'xwa2_newsletter_admin':{'admin_count':5,'capabilities':['INSIGHTS']}}");
        NewsletterInfoHolder holder = new NewsletterInfoHolder();
        NewsletterInfo viewer = new NewsletterInfo(new CallPeer("9"), false, 1, Set.of());
        holder.load(viewer);
        assertEquals(1, viewer.adminCount);
        assertEquals(Set.of(AdminCapability.INSIGHTS), viewer.capabilities);
        assertEquals(Set.of(), holder.adminsState.flow.getValue());

        NewsletterInfo other = new NewsletterInfo(new CallPeer("8"), true, 1, Set.of());
        holder.newsletterInfo = other;
        new com.lanvedor.newsletter.mex.GetNewsletterAdminMetadataJob(new CallPeer("9"), true, new InfoCallback(holder, new CallPeer("9"))).run();
        assertEquals(1, other.adminCount);
        assertEquals(Set.of(), other.capabilities);

        holder.cleared = true;
        holder.load(new NewsletterInfo(new CallPeer("9"), true, 1, Set.of()));
        assertEquals(1, holder.newsletterInfo.adminCount);

        serve("NewsletterAdminMetadataQuery:9@newsletter", "{'xwa2_newsletter_admin':{'pending_admin_invites':[{}]}}");
        assertThrows(NullPointerException.class, () -> holder.load(viewer));
        serve("NewsletterAdminMetadataQuery:9@newsletter", "{'xwa2_newsletter_admin':{'pending_admin_invites':[]}}");
        holder.load(viewer);
        assertEquals(List.of(), List.copyOf((Set) holder.adminsState.flow.getValue()));
    }
}
