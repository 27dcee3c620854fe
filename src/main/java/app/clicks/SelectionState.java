/*
 * select() stores the index boxed as an Integer.
 */
package app.clicks;

public class SelectionState {
    public Object selected;

    public void select(int index) {
        this.selected = index;
    }
}
