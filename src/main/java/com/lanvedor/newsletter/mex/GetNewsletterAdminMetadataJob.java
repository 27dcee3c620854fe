package com.lanvedor.newsletter.mex;

import app.clicks.AdminMetadataCallback;
import app.clicks.CallPeer;
import app.clicks.CallbackAdapter;

import com.lanvedor.infra.graphql.GraphQlEndpoint;

import shared.ServiceRegistry;

/**
 * Fetches a channel's admin metadata: its pending admin invites, its admin count and the admins'
 * capabilities, and hands them to the callback.
 */
public class GetNewsletterAdminMetadataJob {
    public final CallPeer newsletter;
    public final boolean includeAdminCount;
    public final AdminMetadataCallback callback;

    public GetNewsletterAdminMetadataJob(CallPeer newsletter, boolean includeAdminCount, AdminMetadataCallback callback) {
        this.newsletter = newsletter;
        this.includeAdminCount = includeAdminCount;
        this.callback = callback;
    }

    public void run() {
        ServiceRegistry.get(GraphQlEndpoint.class).query("NewsletterAdminMetadataQuery", this.newsletter.rawString, new CallbackAdapter(this, 7));
    }
}
