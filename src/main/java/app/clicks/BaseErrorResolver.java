package app.clicks;

import android.text.TextUtils;

public class BaseErrorResolver {
    public final ErrorFormatter formatter;

    public BaseErrorResolver(ErrorFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * The server's own detail when it sent one, else the formatted error.
     */
    public String getErrorMessage(MessageError error) {
        return TextUtils.isEmpty(error.detail) ? this.formatter.formatError(error) : error.detail;
    }
}
