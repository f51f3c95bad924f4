/*
 * Reports chat events to analytics and diagnostics. reportChipSelected sends one nested event.
 * reportError first reduces the exception to an optional message and status code, sends an
 * analytics error event only when a message exists, and then always records the same facts, with
 * the exception, in the session's diagnostics.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Set;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ChatErrorReporter {
    public static final Set supportedPanels = ArrayFactory2.setOf(new PanelType[]{PanelType.AI_PANEL, PanelType.SELECTION, PanelType.AI_PANEL_MORE});


    public AnalyticsSink analytics;

    public ChatSession chatContext;
    public int maxRetries;
    public int retryCount;
    public int lastErrorCode;

    public final void reportChipSelected(String chipName) {
        // The event nests as chip → {chip: name} under the alice event name.
        analytics.track("alice", ApplicationUtils.arrayMapOf(new Pair[]{
                new Pair("chip", ApplicationUtils.arrayMapOf(new Pair[]{
                        new Pair("chip", chipName)})
                )}));
    }

    public final void reportError(Exception e) {
        String message = e.getMessage();
        // A blank message such as "  " is treated as no message at all.
        if (message == null || StringsKt.isBlank(message)) {
            message = null;
        }
        StatusCodeException sce = null;
        // Only a StatusCodeException carries a status code; every other exception is reported
        // without one.
        if (e instanceof StatusCodeException) {
            sce = (StatusCodeException)e;
        }
        Number statusCode = null;
        if (sce != null) {
            statusCode = sce.statusCode;
        }
        if (message != null) {
            DiagnosticsMap b = new DiagnosticsMap();
            // Here the status code is sent as a string, while the diagnostics map below stores it
            // as an int.
            if (statusCode != null) b.put("status_code", String.valueOf(statusCode.intValue()));
            b.put("message", message);
            analytics.track("alice", ApplicationUtils.arrayMapOf(new Pair[] {
                new Pair("error", b.build()
                )}));
        }
        DiagnosticsMap b = new DiagnosticsMap();
        if (statusCode != null) b.put("status_code", statusCode.intValue());
        if (message != null) b.put("message", message);
        DiagnosticsMap data = b.build();
        // The diagnostics sink comes from the session's service container, which must be a
        // ServiceContainer2 for this cast to succeed.
        SettingsCache annotations = ((ServiceContainer2)chatContext.services).locationProvider;
        ArrayMap m = annotations.newMap();
        m.putAll(data);
        annotations.record(false, "alice_chat", "request", m, e);
    }
}
