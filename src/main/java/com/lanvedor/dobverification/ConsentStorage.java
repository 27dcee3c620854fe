/*
 * Gives access to the private "age_consent" shared preferences file, which is opened only when the
 * value is first read.
 */
package com.lanvedor.dobverification;

import android.content.Context;
import android.content.SharedPreferences;

import app.clicks.LazyValue;

public class ConsentStorage {
    public final LazyValue<SharedPreferences> prefs;

    public ConsentStorage(Context context) {
        // The lambda keeps the context, and getSharedPreferences runs only on first access of
        // prefs.
        this.prefs = new LazyValue<>(() -> context.getSharedPreferences("age_consent", Context.MODE_PRIVATE));
    }
}
