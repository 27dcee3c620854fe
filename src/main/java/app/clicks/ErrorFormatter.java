package app.clicks;

import android.content.Context;

import com.wewhatsapp.R;

/**
 * Words a message error for the user.
 */
public class ErrorFormatter {
    private static final int[] CODES = {20, 405, 406, 408, 415, 417, 418, 422, 423, 424};

    public final Context context;

    public ErrorFormatter(Context context) {
        this.context = context;
    }

    public String formatError(MessageError error) {
        if (error.isNetworkError()) {
            return this.context.getString(R.string.call_error_network);
        }
        return this.context.getString(R.string.call_error_code, error.errorCode);
    }

    /**
     * The reason of the error: 1 to 10 for the codes with their own text, 0 for any other.
     */
    public int errorCode(MessageError error) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i] == error.errorCode) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * The text for the reason from errorCode (generic for 0, then one per code), followed by the
     * detail when there is one.
     */
    public static String formatDetail(ErrorFormatter formatter, int reason, int generic, int code20, int code405, int code406, int code408, int code415, int code417, int code418, int code422, int code423, int code424, String detail) {
        int[] texts = {generic, code20, code405, code406, code408, code415, code417, code418, code422, code423, code424};
        String text = formatter.context.getString(texts[reason]);
        return detail == null || detail.isEmpty() ? text : text + ": " + detail;
    }
}
