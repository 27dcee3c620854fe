/*
 * A Dispatcher that also holds a container view, which is set from outside.
 */
package core;

import android.view.View;

public class ViewContainerBase extends app.clicks.Dispatcher {
    public View container;
}
