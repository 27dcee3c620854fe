package core;

public final class ValuePair {
    public final String key;
    public final Object value;

    public ValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
