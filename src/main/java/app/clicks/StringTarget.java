/*
 * Posts messages through PostTarget; set wraps a string and its index in an IndexedPostRunnable.
 */
package app.clicks;

public class StringTarget extends PostTarget {
    public void send(Object message) {
        post(message);
    }

    public void set(String value, int index) {
        post(new IndexedPostRunnable(value, index));
    }
}
