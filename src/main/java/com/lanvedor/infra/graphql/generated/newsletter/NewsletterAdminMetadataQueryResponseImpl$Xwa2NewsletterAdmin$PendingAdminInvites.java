/*
 * GraphQL node for a newsletter admin's pending invites, adding nothing beyond passing JSON and
 * type tag to its base.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import app.clicks.GraphQlNode;

import org.json.JSONObject;

public class NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites extends GraphQlNode {
    public NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites(JSONObject json, int typeTag) {
        super(json, typeTag);
    }
}
