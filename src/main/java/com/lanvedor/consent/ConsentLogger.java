package com.lanvedor.consent;

import com.lanvedor.util.Log;

public class ConsentLogger {
    public void trackEvent(String screen, String target, String action, String extra) {
        Log.i("consent/" + screen + " " + target + " " + action + (extra != null ? " " + extra : ""));
    }
}
