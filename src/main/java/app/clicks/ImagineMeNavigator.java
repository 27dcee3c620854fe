package app.clicks;

import core.AppService;
import core.DispatchEvent;

import shared.ServiceRegistry;

/**
 * Logs the steps the Imagine Me onboarding goes through.
 */
public class ImagineMeNavigator {
    public final AppService sink = ServiceRegistry.get(AppService.class);

    public void track(int step) {
        DispatchEvent event = new DispatchEvent();
        event.action = step;
        event.payload = IntentBuilder.createEvent();
        this.sink.emit(event);
    }
}
