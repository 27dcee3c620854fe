/*
 * Answers whether a feature key is enabled. Both overloads ignore their scope argument and check
 * the key against the default lookup.
 */
package app.clicks;

public interface FeatureGate extends Lookup {
    static boolean isEnabled(FeatureGateScope scope, FeatureGate gate, int key) {
        return Lookup.check(LookupKeys.DEFAULT, gate, key);
    }

    static boolean isEnabled(FeatureGateKey scope, FeatureGate gate, int key) {
        return Lookup.check(LookupKeys.DEFAULT, gate, key);
    }
}
