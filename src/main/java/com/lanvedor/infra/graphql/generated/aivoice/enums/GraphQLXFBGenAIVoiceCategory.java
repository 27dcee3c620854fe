/*
 * Voice categories, with a first constant for unset or unrecognized values.
 */
package com.lanvedor.infra.graphql.generated.aivoice.enums;

public enum GraphQLXFBGenAIVoiceCategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    STANDARD,
    CHARACTER
}
