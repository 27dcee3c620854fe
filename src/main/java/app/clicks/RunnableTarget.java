/*
 * A PostTarget subclass that adds no behaviour.
 */
package app.clicks;

public class RunnableTarget extends PostTarget {
}
