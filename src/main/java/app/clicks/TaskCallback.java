/*
 * The callback that TaskRunner holds weakly; onComplete takes nothing and returns nothing.
 */
package app.clicks;

public interface TaskCallback {
    void onComplete();
}
