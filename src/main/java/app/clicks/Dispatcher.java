package app.clicks;

import core.AppService;
import core.DispatchEvent;

import shared.ServiceRegistry;

/**
 * The deepest of the app's activity bases: app.clicks.ActivityBase, core.ActivityBase,
 * BackPressable, Dispatcher. A screen extends the level whose members it uses.
 */
public class Dispatcher extends BackPressable {
    /**
     * An action sent to this screen goes to the app's event sink, with its arguments and source.
     */
    public void dispatch(Object[] args, int action, int source) {
        DispatchEvent event = new DispatchEvent();
        event.action = action;
        event.payload = IntentBuilder.createEvent();
        event.payload.put("args", args);
        event.payload.put("source", source);
        ServiceRegistry.get(AppService.class).emit(event);
    }
}
