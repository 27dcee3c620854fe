/*
 * Immutable pairing of a value with an int tag; the constructor takes the value first.
 */
package app.clicks;

public class TaggedValue extends BaseValue {

    public final int tag;
    public final Object value;

    public TaggedValue(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }
}
