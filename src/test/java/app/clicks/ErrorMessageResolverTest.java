package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessageResolverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ErrorFormatter formatter = ServiceLocator.get(ErrorFormatter.class);
    private final ErrorMessageResolver resolver = new ErrorMessageResolver(null, ServiceLocator.get(AppContext.class), null, null, null, null, null, null, formatter);

    private static MessageError error(int kind, int code, int status, boolean retry, String fallback) {
        return new MessageError(kind, code, new ErrorDetails(status, "details", fallback, new RetryInfo(retry)), null);
    }

    @Test
    public void theMessageFollowsItsPrecedence() {
        assertEquals("You can't send messages to this chat", resolver.getErrorMessage(error(1, 405, 403, false, null)));
        assertEquals("Couldn't send (error 406)", resolver.getErrorMessage(error(1, 406, 403, true, null)));
        assertEquals("Couldn't send (error 422)", resolver.getErrorMessage(error(1, 422, 423, false, null)));
        for (int code : new int[] {20, 405, 415, 417, 418}) {
            assertEquals("details", resolver.getErrorMessage(error(0, code, 403, true, null)));
        }
        assertEquals("Couldn't send (error 500)", resolver.getErrorMessage(error(1, 500, 403, true, "fallback")));
        assertEquals("details", resolver.getErrorMessage(error(1, 407, 403, false, "fallback")));
        assertEquals("server text", resolver.getErrorMessage(new MessageError(0, 400, null, "server text")));
        assertEquals("No connection. Check your network and try again.", resolver.getErrorMessage(new MessageError(0, -1, null, "server text")));

        assertEquals("Not allowed: Couldn't send (error 405)", ErrorMessageResolver.buildErrorMessage(error(0, 405, 403, false, null), new ErrorDetails(403, null, null, null), resolver, false));
        assertEquals("Sending timed out: late", ErrorMessageResolver.buildErrorMessage(new MessageError(0, 408, null, "late"), new ErrorDetails(424, null, null, null), resolver, false));
        assertEquals("", ErrorMessageResolver.buildErrorMessage(error(0, 408, 423, false, null), new ErrorDetails(423, null, null, null), resolver, true));
    }

    @Test
    public void retriesNeedTheBasePolicyAndTheNetworkOrQuota() {
        NetworkRetryPolicy network = new NetworkRetryPolicy(null, null, null, null, null, null, null, ServiceLocator.get(NetworkPolicy.class), formatter);
        QuotaRetryPolicy quota = new QuotaRetryPolicy(null, null, null, null, null, null, null, ServiceLocator.get(NetworkInfo.class), formatter);
        RetryContext timeout = new RetryContext(new MessageError(0, 408, null, null));
        assertTrue(network.shouldRetry(timeout, new RetryState(0)));
        assertFalse(network.shouldRetry(timeout, new RetryState(1)));
        assertTrue(quota.shouldRetry(timeout, new RetryState(2)));
        assertFalse(quota.shouldRetry(timeout, new RetryState(3)));
        assertFalse(quota.shouldRetry(new RetryContext(new MessageError(0, 400, null, null)), new RetryState(0)));

        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        assertFalse(quota.shouldRetry(timeout, new RetryState(0)));
        assertTrue(network.shouldRetry(timeout, new RetryState(0)));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(network.shouldRetry(timeout, new RetryState(0)));
    }
}
