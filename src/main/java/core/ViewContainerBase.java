package core;

import android.view.View;

/**
 * An activity whose content sits in one container view.
 */
public class ViewContainerBase extends app.clicks.Dispatcher {
    public View container;
}
