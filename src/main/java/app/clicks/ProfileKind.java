/*
 * Exposes ProfileField.ALL as the constant ProfileKind.ALL.
 */
package app.clicks;

public interface ProfileKind {
    ProfileKind ALL = ProfileField.ALL;
}
