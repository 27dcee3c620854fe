/*
 * Call state that holds a single boolean flag.
 */
package app.clicks;

public class CallStateInfo {
    public final boolean flag;

    public CallStateInfo(boolean flag) {
        this.flag = flag;
    }
}
