/*
 * GraphQL node for the default voice option part of the fetch response; it only forwards its JSON
 * and type tag to GraphQlNode.
 */
package com.lanvedor.infra.graphql.generated.aivoice;

import app.clicks.GraphQlNode;

import org.json.JSONObject;

public class MetaAIVoiceWAOptionsWithDefaultFetchQueryResponseImpl$XwaMetaAiVoiceOptionWithDefaultForWa extends GraphQlNode {
    public MetaAIVoiceWAOptionsWithDefaultFetchQueryResponseImpl$XwaMetaAiVoiceOptionWithDefaultForWa(JSONObject json, int typeTag) {
        super(json, typeTag);
    }
}
