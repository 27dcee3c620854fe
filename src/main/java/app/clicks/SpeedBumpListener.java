/*
 * Times a speed bump: showing it starts the controller's timer, and continuing hands the presenter
 * the timer's milliseconds before stopping it.
 */
package app.clicks;

public class SpeedBumpListener {
    public final SpeedBumpController controller;

    public SpeedBumpListener(SpeedBumpController controller) {
        this.controller = controller;
    }

    public void onShown() {
        this.controller.timer.start();
    }

    public void onContinue() {
        this.controller.presenter.onSpeedBumpAccepted(this.controller.timer.getMillis());
        this.controller.timer.stop();
    }
}
