package shared;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvedor.WaEditText;

/**
 * The field the day of a date is typed in.
 */
public class DayInputView extends WaEditText {
    public DayInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
