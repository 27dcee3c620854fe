package app.clicks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shared.ServiceRegistry;

/**
 * Stands in for the server that takes reports: it keeps each report it is sent, with the fields
 * of the reported request and the message and source it names.
 */
public class ReportManager {
    public final List<Map<String, Object>> reports = new ArrayList<>();

    public synchronized void report(MessageKey messageKey, ActionSource source) {
        Map<String, Object> report = new LinkedHashMap<>(ServiceRegistry.get(RequestStore.class).entries);
        report.put("message_id", messageKey.id);
        report.put("source", source.name());
        this.reports.add(report);
    }
}
