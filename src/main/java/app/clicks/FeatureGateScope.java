/*
 * An enum with one constant, DEFAULT, which FeatureGate accepts as a scope.
 */
package app.clicks;

public enum FeatureGateScope {
    DEFAULT
}
