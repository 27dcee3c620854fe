/*
 * An enum with one constant, primary, which FeatureGate accepts as a scope.
 */
package app.clicks;

public enum FeatureGateKey {
    primary
}
