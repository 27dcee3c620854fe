package com.lanvedor.consent;

import shared.FunnelLogger;
import shared.ServiceRegistry;

/**
 * Hands the consent screens' events to the app's funnel logger.
 */
public class ConsentLogger {
    public void trackEvent(String screen, String target, String action, String extra) {
        ServiceRegistry.get(FunnelLogger.class).logEvent(screen, target, action, extra);
    }
}
