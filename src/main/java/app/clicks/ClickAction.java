package app.clicks;

import android.view.View;

/**
 * Sends its action, with its arguments and the clicked view's id, to the screen the view is on.
 */
public class ClickAction implements View.OnClickListener {
    public final Object[] args;
    public final int action;

    public ClickAction(Object value, int action) {
        this(new Object[]{value}, action);
    }

    public ClickAction(Object[] args, int action) {
        this.args = args;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.getComponent(view.getContext()).dispatch(this.args, this.action, view.getId());
    }
}
