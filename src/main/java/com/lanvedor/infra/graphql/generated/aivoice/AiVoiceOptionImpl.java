/*
 * GraphQL node built from a JSON object and type tag, adding no members.
 */
package com.lanvedor.infra.graphql.generated.aivoice;

import app.clicks.GraphQlNode;

import org.json.JSONObject;

public class AiVoiceOptionImpl extends GraphQlNode {
    public AiVoiceOptionImpl(JSONObject json, int typeTag) {
        super(json, typeTag);
    }
}
