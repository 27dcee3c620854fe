/*
 * Newsletter admin capabilities; the first constant stands for unset or unrecognized values.
 */
package com.lanvedor.infra.graphql.generated.newsletter.enums;

public enum GraphQLXWA2NewsletterAdminCapability {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    INSIGHTS,
    PHOTO_POLLS,
    MEMBER_INVITES
}
