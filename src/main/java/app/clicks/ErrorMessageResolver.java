/*
 * Picks the user-facing text for a message error, trying a status-specific message first, then
 * retry details, then the formatter for retryable network errors, and finally the base resolver's
 * default.
 */
package app.clicks;

import android.content.Context;
import android.text.TextUtils;

public class ErrorMessageResolver extends BaseErrorResolver {

    public final Store clock;
    public final AppContext context;
    public final AbProps logger;
    public final QuotaManager quotaManager;
    public final NetworkInfo networkInfo;
    public final MediaStoreRef mediaStore;
    public final TimeProvider timeProvider;
    public final RetryPolicy retryPolicy;
    public final ErrorFormatter errorFormatter;

    public ErrorMessageResolver(Store clock, AppContext context, AbProps logger, QuotaManager quotaManager, NetworkInfo networkInfo, MediaStoreRef mediaStore, TimeProvider timeProvider, RetryPolicy retryPolicy, ErrorFormatter errorFormatter) {
        super(errorFormatter);
        this.clock = clock;
        this.logger = logger;
        this.context = context;
        this.errorFormatter = errorFormatter;
        this.retryPolicy = retryPolicy;
        this.networkInfo = networkInfo;
        this.timeProvider = timeProvider;
        this.mediaStore = mediaStore;
        this.quotaManager = quotaManager;
    }

    @Override
    public String getErrorMessage(MessageError error) {
        // The cast assumes error.details is null or an ErrorDetails; any other type throws
        // ClassCastException.
        ErrorDetails details = (ErrorDetails) error.details;
        String buildErrorMessage = buildErrorMessage(error, details, this, true);
        // The status-specific text wins only for errors of kind 1; an empty result, which a null
        // details always yields, falls through to the checks below.
        if (error.kind == 1 && !TextUtils.isEmpty(buildErrorMessage)) {
            return buildErrorMessage;
        }
        if (details != null) {
            RetryInfo retryInfo = details.retryInfo;
            if (retryInfo != null && retryInfo.enabled) {
                int code = error.errorCode;
                // With retry enabled, codes 20, 405, 415, 417 and 418 show the detail message and
                // every other code gets the base default.
                if (code != 20 && code != 405 && code != 415 && code != 417 && code != 418) {
                    return super.getErrorMessage(error);
                }
                return details.message;
            }
            // A non-empty fallback selects details.message; an empty or null one moves on to the
            // network check.
            if (!TextUtils.isEmpty(details.fallback)) {
                return details.message;
            }
        }
        if (error.isRetryable() && error.isNetworkError()) {
            return this.errorFormatter.formatError(error);
        }
        return super.getErrorMessage(error);
    }

    public static String buildErrorMessage(MessageError error, ErrorDetails details, ErrorMessageResolver resolver, boolean allowPrefixed) {
        ErrorFormatter formatter = resolver.errorFormatter;
        String baseError = formatter.formatError(error);
        if (details != null) {
            int statusCode = details.statusCode;
            // Accepted pairings are status 403 with codes 405, 406, 408, 423 or 424, status 423
            // with code 422, and status 424 with code 408; everything else yields an empty string.
            if (statusCode != 403) {
                // 423 pairs with error code 422, 424 with error code 408
                if (statusCode != 423 ? statusCode != 424 || 408 != error.errorCode : 422 != error.errorCode) {
                    return "";
                }
            } else {
                int code = error.errorCode;
                if (code == 405) {
                    Context context = resolver.context.context;
                    // Code 405 under status 403 returns here in both branches and never reaches
                    // the generic formatting below.
                    if (allowPrefixed) {
                        return context.getString(2131898077);
                    }
                    return ArgsUtils.getFormattedString(context, baseError, 2131894233);
                }
                if (code != 406 && code != 408 && code != 423 && code != 424) {
                    return "";
                }
            }
            // For example, status 424 with code 408 reaches here and, with allowPrefixed true as
            // getErrorMessage passes it, returns the formatter's plain text.
            if (allowPrefixed) {
                return baseError;
            }
            return ErrorFormatter.formatDetail(formatter, formatter.errorCode(error), 2131894943, 2131894951, 2131894952, 2131894945, 2131894949, 2131894950, 2131894948, 2131894944, 2131894946, 2131894947, 2131894942, error.detail);
        }
        return "";
    }
}
