/*
 * A Runnable that chooses its work from kind when it runs, and casts target to match.
 */
package app.clicks;

import com.lanvedor.group.GroupChatInfoActivity;

/**
 * Kind 25 dismisses the pairing progress dialog; kind 31 scrolls a group's participants to the top.
 */
public class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 25 takes the else branch, which needs a GroupChatInfoActivity as
        // the target.
        if (this.kind == 25) {
            SpeedBumpController controller = (SpeedBumpController) this.target;
            // A null dialog means none was shown, so there is nothing to dismiss.
            if (controller.progressDialog != null) {
                controller.progressDialog.dismiss();
            }
        } else {
            ((GroupChatInfoActivity) this.target).participantsList.setSelection(0);
        }
    }
}
