package com.lanvedor.infra.graphql;

import app.clicks.GraphQlNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the GraphQL endpoint. It builds each response from the query and the state it
 * keeps: the voices it offers, and for each channel its admins (its creator alone until others
 * are added) and pending admin invites; every admin has the capabilities it grants.
 */
public class GraphQlEndpoint {
    public final List<JSONObject> voices = new ArrayList<>();
    public String defaultVoice = "aria";
    public final List<String> capabilities = new ArrayList<>(List.of("INSIGHTS", "PHOTO_POLLS"));
    public final Map<String, List<String>> admins = new HashMap<>();
    public final Map<String, List<String>> invites = new HashMap<>();

    public GraphQlEndpoint() {
        offerVoice("aria", "Aria", "Warm and clear", "STANDARD");
        offerVoice("kai", "Kai", "Calm and low", "STANDARD");
        offerVoice("pip", "Pip", "A cheerful character", "CHARACTER");
    }

    public void offerVoice(String identifier, String name, String subtitle, String category) {
        try {
            this.voices.add(new JSONObject().put("identifier", identifier).put("name", name).put("subtitle", subtitle)
                    .put("category", category).put("sample_audio_url", "https://voices.example.com/" + identifier + ".mp3").put("version", "1"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void inviteAdmin(String channel, String user) {
        this.invites.computeIfAbsent(channel, key -> new ArrayList<>()).add(user);
    }

    public void query(String operation, String argument, Function1 onResponse) {
        try {
            JSONObject data = new JSONObject();
            if (operation.equals("MetaAIVoiceWAOptionsWithDefaultFetchQuery")) {
                data.put("xwa_meta_ai_voice_option_with_default_for_wa", new JSONObject().put("default_voice_identifier", this.defaultVoice)
                        .put("voice_options", new JSONArray(this.voices)));
            } else if (operation.equals("NewsletterAdminMetadataQuery")) {
                JSONArray pending = new JSONArray();
                for (String user : this.invites.getOrDefault(argument, List.of())) {
                    pending.put(new JSONObject().put("user", new JSONObject().put("id", user)));
                }
                data.put("xwa2_newsletter_admin", new JSONObject().put("admin_count", this.admins.getOrDefault(argument, List.of("creator")).size())
                        .put("capabilities", new JSONArray(this.capabilities)).put("pending_admin_invites", pending));
            } else {
                throw new IllegalArgumentException("No such query: " + operation);
            }
            onResponse.invoke(new GraphQlNode(data, 0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
