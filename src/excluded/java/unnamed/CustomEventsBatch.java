/*
 * Buffers logged events for one app id and builds a custom-events request from them. addEvent
 * queues into pendingEvents while pending plus in-flight stays under 1000, and counts anything
 * dropped past that in numSkipped. populateRequest moves pending events into inFlightEvents,
 * serializes the ones that pass the checksum and implicit filters, and fills the request through
 * buildRequest. clearInFlightEvents later either requeues or drops the in-flight events and resets
 * the skip count. All five methods return early once CrashGuard lists this object as disabled, and
 * pass any Throwable to CrashGuard.handleThrowable.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomEventsBatch {
    public String appId;
    public ConnectionEventNotifier config;
    public ArrayList inFlightEvents;
    public int numSkipped;
    public ArrayList pendingEvents;

    public final synchronized void addEvent(LoggedEvent event) {
        if (CrashGuard.disabledObjects.contains(this)) {
            return;
        }
        try {
            // Example: 600 pending plus 400 in flight makes 1000, so the event is dropped and
            // numSkipped becomes 1.
            if (this.pendingEvents.size() + this.inFlightEvents.size() >= 1000) {
                this.numSkipped++;
            } else {
                this.pendingEvents.add(event);
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }

    public final synchronized void clearInFlightEvents(boolean requeue) {
        if (CrashGuard.disabledObjects.contains(this)) {
            return;
        }
        try {
            if (requeue) {
                // Requeued events go after any events added while the request was in flight.
                this.pendingEvents.addAll(this.inFlightEvents);
            }
            this.inFlightEvents.clear();
            // The skip count is reset whether or not events are requeued.
            this.numSkipped = 0;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }

    /**
     * Swaps in a new list instead of copying, so the caller owns the returned list and in-flight
     * events are left alone.
     */
    public final synchronized List takePendingEvents() {
        if (CrashGuard.disabledObjects.contains(this)) {
            return null;
        }
        try {
            ArrayList events = this.pendingEvents;
            this.pendingEvents = new ArrayList();
            return events;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
            return null;
        }
    }

    public final int populateRequest(EventsRequest request, Context context, boolean includeImplicitEvents, boolean restrictUsage) {
        if (CrashGuard.disabledObjects.contains(this)) {
            return 0;
        }
        try {
            int skipped;
            JSONArray events;
            JSONArray operationalParameters;
            synchronized (this) {
                // The skip count is read under the same lock as the move, so it matches the events
                // being sent.
                skipped = this.numSkipped;
                EventProcessor.process(this.pendingEvents);
                // In-flight events left from an earlier call that was not cleared are serialized
                // again along with the new ones.
                this.inFlightEvents.addAll(this.pendingEvents);
                this.pendingEvents.clear();
                events = new JSONArray();
                operationalParameters = new JSONArray();
                Iterator it = this.inFlightEvents.iterator();
                while (it.hasNext()) {
                    LoggedEvent event = (LoggedEvent) it.next();
                    String checksum = event.checksum;
                    // Events whose checksum no longer matches are left out.
                    if (checksum == null ? true : event.computeChecksum().equals(checksum)) {
                        // Filtered-out implicit events stay in inFlightEvents; they are only left
                        // out of the JSON.
                        if (!includeImplicitEvents && event.isImplicit) {
                            continue;
                        }
                        events.put(event.json);
                        operationalParameters.put(event.operationalJson);
                    } else {
                        event.toString();
                        InvalidEventLog log = InvalidEventLog.INSTANCE;
                    }
                }
                // With nothing to send, buildRequest is not called, and the in-flight list keeps
                // whatever it holds.
                if (events.length() == 0) {
                    return 0;
                }
            }
            // Runs outside the lock because it works only on the local JSON arrays.
            buildRequest(request, context, skipped, events, operationalParameters, restrictUsage);
            // The count is the number of serialized events, which can be smaller than
            // inFlightEvents.
            return events.length();
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
            return 0;
        }
    }

    public final void buildRequest(EventsRequest request, Context context, int skipped, JSONArray events, JSONArray operationalParameters, boolean restrictUsage) {
        if (CrashGuard.disabledObjects.contains(this)) {
            return;
        }
        try {
            JSONObject body;
            try {
                // If building the body throws JSONException, an empty object is used instead,
                // which also drops num_skipped_events.
                body = ActivityRequestBuilder.buildJson(GraphActivityType.CUSTOM_APP_EVENTS, this.config, this.appId, restrictUsage, context);
                if (skipped > 0) {
                    body.put("num_skipped_events", skipped);
                }
            } catch (JSONException e) {
                body = new JSONObject();
            }
            request.body = body;
            Bundle bundle = request.parameters;
            String eventsJson = events.toString();
            bundle.putString("custom_events", eventsJson);
            // custom_events is always set; operational_parameters is added only while the feature
            // gate is on.
            if (FeatureGate.isEnabled(CodelessEvents.IapLoggingLib5To7)) {
                bundle.putString("operational_parameters", operationalParameters.toString());
            }
            // The payload is the same string stored under custom_events.
            request.payload = eventsJson;
            request.parameters = bundle;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }
}
