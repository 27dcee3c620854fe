package app.clicks;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Turns parts of a text into links.
 */
public class Linkifier {
    /**
     * The text with each part written <tag>...</tag> made a link to the url given for its tag.
     */
    public CharSequence linkify(Context context, String text, Runnable[] actions, String[] tags, String[] urls) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int i = 0; i < tags.length; i++) {
            String open = "<" + tags[i] + ">";
            String close = "</" + tags[i] + ">";
            int start = builder.toString().indexOf(open);
            int end = builder.toString().indexOf(close, start);
            if (start < 0 || end < 0) {
                continue;
            }
            builder.delete(end, end + close.length());
            builder.delete(start, start + open.length());
            builder.setSpan(new URLSpan(urls[i]), start, end - open.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * The format filled with the value, the value a link in the colour that runs the action.
     */
    public CharSequence linkifyFormatted(Context context, Runnable action, String value, String format, int color) {
        SpannableString text = new SpannableString(String.format(format, value));
        int start = text.toString().indexOf(value);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                action.run();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
            }
        }, start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
