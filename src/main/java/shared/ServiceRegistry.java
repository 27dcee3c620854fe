/*
 * get maps a requested type through BINDINGS to its implementing class. Then, holding the lock on
 * the application's services map, it returns the stored instance, or creates one by reflection and
 * stores it. getService first turns a number into a class through NUMBERS and then calls get. Both
 * maps are filled once in the static initializer and only read afterwards.
 */
package shared;

import android.content.Context;

import app.clicks.AbProps;
import app.clicks.FeatureGate;
import app.clicks.Lookup;

import com.lanvedor.WaApplication;

import core.AbPropsReader;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's one registry. Each service number and each class maps to one instance per running
 * application, made on first use. A number maps to a class; an interface or a class maps to the
 * class that implements it, and every type bound to one class shares its instance. The class is built with its Context constructor when it has one,
 * else with its no-argument constructor.
 */
public final class ServiceRegistry {
    /**
     * Maps a service number to a class; a number missing here makes getService throw.
     */
    private static final Map<Integer, Class<?>> NUMBERS = new HashMap<>();
    /**
     * Maps a requested type to its implementing class; a type absent here is its own
     * implementation.
     */
    private static final Map<Class<?>, Class<?>> BINDINGS = new HashMap<>();

    static {
        // Two numbers naming the same class would share its instance, since instances are stored
        // per class.
        NUMBERS.put(32771, app.clicks.ComponentGraph.class);
        NUMBERS.put(32817, core.GroupStateStore.class);
        NUMBERS.put(33161, app.clicks.ContactCache.class);
        NUMBERS.put(33191, app.clicks.SessionState.class);
        NUMBERS.put(33192, app.clicks.IntentFactory.class);
        NUMBERS.put(33357, core.RecentRecipientsStore.class);
        NUMBERS.put(33498, app.clicks.Encryptor.class);
        NUMBERS.put(33575, app.clicks.ReplyTarget.class);
        NUMBERS.put(34051, app.clicks.CallHealthLogger.class);
        NUMBERS.put(34210, core.ScreenTracker.class);
        NUMBERS.put(34344, app.clicks.NetworkMonitor.class);
        NUMBERS.put(49358, DobConfig.class);
        NUMBERS.put(49360, AgeFeatureFlags.class);
        NUMBERS.put(49470, core.AudienceExperimentConfig.class);
        NUMBERS.put(49676, app.clicks.EventSink.class);
        NUMBERS.put(49838, app.clicks.CoreService.class);
        NUMBERS.put(49979, app.clicks.SupportService.class);
        NUMBERS.put(65629, FunnelLogger.class);
        NUMBERS.put(66168, app.clicks.CallTerminator.class);
        NUMBERS.put(66169, app.clicks.CallHistory.class);
        NUMBERS.put(66399, app.clicks.PlatformService.class);
        NUMBERS.put(66672, app.clicks.TaskService.class);
        NUMBERS.put(66744, app.clicks.FileStore.class);
        NUMBERS.put(66761, app.clicks.StorageProvider.class);
        NUMBERS.put(66983, app.clicks.Clock.class);
        NUMBERS.put(66988, app.clicks.Uploader.class);
        NUMBERS.put(67176, app.clicks.TaskDispatcher.class);
        NUMBERS.put(67426, core.AbPropsProvider.class);
        NUMBERS.put(67611, app.clicks.UpdateDispatcher.class);
        NUMBERS.put(82942, app.clicks.CallStartLogger.class);
        // Lookup, FeatureGate and AbPropsReader all bind to AbProps, so the three and AbProps
        // itself share one instance.
        BINDINGS.put(Lookup.class, AbProps.class);
        BINDINGS.put(FeatureGate.class, AbProps.class);
        BINDINGS.put(AbPropsReader.class, AbProps.class);
        BINDINGS.put(app.clicks.BlockList.class, core.BlockListManager.class);
        BINDINGS.put(ContactManager.class, core.ContactManager.class);
        BINDINGS.put(core.AppService.class, app.clicks.AppService.class);
    }

    private ServiceRegistry() {
    }

    public static Object getService(int id) {
        Class<?> type = NUMBERS.get(id);
        if (type == null) {
            throw new IllegalArgumentException("No service is registered under " + id);
        }
        return get(type);
    }

    public static <T> T get(Class<T> type) {
        Class<?> implementation = BINDINGS.containsKey(type) ? BINDINGS.get(type) : type;
        WaApplication application = WaApplication.get();
        Map<Object, Object> services = application.services;
        // The lock makes the check and the creation one step, so concurrent first requests create
        // one instance. Constructors run under it, and a constructor that calls get again
        // re-enters the same monitor.
        synchronized (services) {
            Object instance = services.get(implementation);
            if (instance == null) {
                instance = create(implementation, application);
                // Stored under the implementation, not the requested type, which is what makes
                // bound types share an instance.
                services.put(implementation, instance);
            }
            // The implementation must be assignable to the requested type, or cast throws
            // ClassCastException.
            return type.cast(instance);
        }
    }

    private static Object create(Class<?> type, Context context) {
        try {
            // getConstructors lists public constructors only; the first whose sole parameter is
            // exactly Context wins and receives the application.
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 1 && parameters[0] == Context.class) {
                    return constructor.newInstance(context);
                }
            }
            // A class with no public no-argument constructor throws NoSuchMethodException, which
            // is wrapped below, as is a throwing constructor's InvocationTargetException.
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
