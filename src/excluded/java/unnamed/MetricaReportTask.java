/*
 * Runs one of three jobs chosen by kind, with key, data, extra and target holding that job's
 * inputs. Kind 0 syncs common settings from a bundle. Kind 1 runs a transform and reports the
 * result or error to a callback. Any other kind serializes an event to JSON, records it in the
 * local event log and sends it through one of three AppMetrica reporting calls. Each job catches
 * its own errors, so only the listed types are handled.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.squareup.moshi.JsonWriter;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaYandex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Set;

public final class MetricaReportTask implements Runnable {
    public Object key;
    public Object data;
    public Object extra;
    public Object target;
    /**
     * Fixed at construction; 0 and 1 select the first two jobs, and every other value selects the
     * event job.
     */
    public final byte kind;

    public MetricaReportTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Bundle bundle = (Bundle) this.data;
                try {
                    ((CommonSettingsSyncer) this.target).sync((String) this.key, bundle, (Set) this.extra);
                } catch (OutOfMemoryError | ArrayIndexOutOfBoundsException e) {
                    new RuntimeException("Exception when sync common settings, bundle size=" + bundle.size(), e);
                    ErrorReporter3.report();
                }
                return;
            }
            case 1: {
                ResultCallback callback = (ResultCallback) this.extra;
                TransformParams params = (TransformParams) this.key;
                Transformer transformer = (Transformer) this.target;
                try {
                    // The listener, if set, is notified before onSuccess; any Throwable from
                    // transform, the listener or onSuccess goes to onFailure.
                    TransformData result = transformer.transform((TransformData) this.data, params);
                    TransformListener listener = (TransformListener) transformer.listener;
                    if (listener != null) {
                        listener.onTransformed(result, params);
                    }
                    callback.onSuccess(result);
                } catch (Throwable t) {
                    callback.onFailure(t);
                }
                return;
            }
            default: {
                Boolean forceMetrica = (Boolean) this.extra;
                EventLogProvider eventLogProvider = ((EventReporter) this.target).eventLogProvider;
                EventJsonBuilder builder;
                switch (((EventDescriptor) this.key).typeId) {
                    case 14:
                        builder = new EventJsonBuilder();
                        break;
                    default:
                        builder = new EventJsonBuilder();
                        break;
                }
                boolean experimentConfigToMetrica = false;
                String payloadText = null;
                String eventName;
                Exception error = null;
                try {
                    // writeTo fills the builder and returns the event name; if it throws, the name
                    // is empty and no payload is built.
                    eventName = ((EventSerializer) this.data).writeTo(builder, forceMetrica);
                } catch (Exception e) {
                    error = e;
                    eventName = "";
                }
                if (error == null) {
                    try {
                        EventPayload payload = EventJsonBuilder.EMPTY_PAYLOAD;
                        // Finish the JSON document and wrap the written bytes; on failure the empty payload is used
                        if (builder.open) {
                            JsonWriter writer = (JsonWriter) builder.writer;
                            ByteArrayOutputStream buffer = (ByteArrayOutputStream) builder.buffer;
                            if (writer != null && buffer != null) {
                                // The builder fields are cleared before flushing, so a builder is
                                // finished at most once.
                                builder.open = false;
                                builder.buffer = null;
                                builder.writer = null;
                                boolean closed = true;
                                try {
                                    writer.flush();
                                    writer.close();
                                } catch (IOException e) {
                                    closed = false;
                                }
                                // If flush or close throws, the empty payload is kept.
                                if (closed) {
                                    KindedPayload bytesPayload = new KindedPayload((byte) 29);
                                    payload = bytesPayload;
                                    bytesPayload.buffer = buffer;
                                    ConstructionFence.publish();
                                }
                            }
                        }
                        // A decode failure is recorded as the error, just like a write failure.
                        payloadText = payload.decode(MetricaLogging.ENCODING);
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Errors are logged only when debug logging is on; the event is then dropped
                // because payloadText stays null.
                if (error != null) {
                    String tag = MetricaLogging.TAG;
                    if (DebugLog.enabled) {
                        Log.e(tag, "", error);
                    }
                }
                // A null or empty payload is not recorded or reported anywhere.
                if (payloadText != null && !payloadText.isEmpty()) {
                    try {
                        // Every branch records the event locally first. Diagnostic events are
                        // checked first. Forced events then go to AppMetrica.reportEvent, and
                        // unforced ones go to the statbox call unless listed in METRICA_EVENTS.
                        // Since experimentConfigToMetrica is false, an unforced
                        // EXPERIMENT_CONFIG_RECEIVED_EVENT goes to the statbox call.
                        if (MetricaEventLists.DIAGNOSTIC_EVENTS.contains(eventName)) {
                            String tag = MetricaLogging.TAG;
                            String message = "[add diagnostic event to metrica: " + payloadText + "]";
                            if (DebugLog.enabled) {
                                Log.d(tag, message);
                            }
                            ((EventLog) eventLogProvider.get()).record(eventName, payloadText);
                            AppMetricaYandex.reportDiagnosticEvent(eventName, payloadText);
                        } else if (!forceMetrica && (!"EXPERIMENT_CONFIG_RECEIVED_EVENT".equals(eventName)
                                ? !MetricaEventLists.METRICA_EVENTS.contains(eventName)
                                : !experimentConfigToMetrica)) {
                            String tag = MetricaLogging.TAG;
                            String message = "[add event directly to YT: " + payloadText + "]";
                            if (DebugLog.enabled) {
                                Log.d(tag, message);
                            }
                            ((EventLog) eventLogProvider.get()).record(eventName, payloadText);
                            AppMetricaYandex.reportStatboxEvent(eventName, payloadText);
                        } else {
                            String tag = MetricaLogging.TAG;
                            String message = "[add event to metrica: " + payloadText + "]";
                            if (DebugLog.enabled) {
                                Log.d(tag, message);
                            }
                            ((EventLog) eventLogProvider.get()).record(eventName, payloadText);
                            AppMetrica.reportEvent(eventName, payloadText);
                        }
                    } catch (NullPointerException e) {
                        // A NullPointerException from recording or reporting is only logged, and
                        // only when debug logging is on.
                        String tag = MetricaLogging.TAG;
                        if (DebugLog.enabled) {
                            Log.e(tag, "", e);
                        }
                    }
                }
                return;
            }
        }
    }
}
