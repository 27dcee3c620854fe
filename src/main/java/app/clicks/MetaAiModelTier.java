/*
 * Names the two assistant model tiers; ModelTierStore reads one back from preferences by its name.
 */
package app.clicks;

public enum MetaAiModelTier {
    BASE,
    PREMIUM
}
