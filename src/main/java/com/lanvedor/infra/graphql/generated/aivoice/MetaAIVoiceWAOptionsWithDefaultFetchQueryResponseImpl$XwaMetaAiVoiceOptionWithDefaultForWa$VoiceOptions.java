/*
 * GraphQL node nested under the default voice option response; its constructor passes the JSON
 * object and type tag unchanged to GraphQlNode.
 */
package com.lanvedor.infra.graphql.generated.aivoice;

import app.clicks.GraphQlNode;

import org.json.JSONObject;

public class MetaAIVoiceWAOptionsWithDefaultFetchQueryResponseImpl$XwaMetaAiVoiceOptionWithDefaultForWa$VoiceOptions extends GraphQlNode {
    public MetaAIVoiceWAOptionsWithDefaultFetchQueryResponseImpl$XwaMetaAiVoiceOptionWithDefaultForWa$VoiceOptions(JSONObject json, int typeTag) {
        super(json, typeTag);
    }
}
