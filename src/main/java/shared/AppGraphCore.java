package shared;

import javax.inject.Provider;

/**
 * The app's core component. What it provides comes from the app's registry, so every screen and
 * service shares the same objects.
 */
public class AppGraphCore {
    public final Provider<PaymentMethodFactory> paymentMethodFactoryProvider = () -> get(PaymentMethodFactory.class);
    public final Provider<NotificationHelper> notificationHelperProvider = () -> get(NotificationHelper.class);

    public static Provider<NotificationHelper> notificationHelperProvider(AppGraphCore core) {
        return core.notificationHelperProvider;
    }

    public <T> T get(Class<T> type) {
        return ServiceRegistry.get(type);
    }
}
