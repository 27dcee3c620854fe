/*
 * GraphQL node for the user of a pending admin invite; the constructor just hands its JSON and
 * type tag to GraphQlNode.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import app.clicks.GraphQlNode;

import org.json.JSONObject;

public class NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites$User extends GraphQlNode {
    public NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites$User(JSONObject json, int typeTag) {
        super(json, typeTag);
    }
}
