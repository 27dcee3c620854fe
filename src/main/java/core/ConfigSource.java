/*
 * The source a config value is read from; DEFAULT is passed to the AbProps lookups.
 */
package core;

public enum ConfigSource {
    DEFAULT
}
