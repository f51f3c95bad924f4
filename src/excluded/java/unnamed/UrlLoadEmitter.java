/*
 * Collects render data for a fragment. Mode 0 copies the render's error flag to the fragment each
 * time. When both loadUrl and ready are set, it first records a "load_url" timing span, logs,
 * reports an event with the url, loads the url and applies the DEFAULT strategy to the bridge. Any
 * other mode returns no value and ends in an exception, after calling getLoader when the value is
 * null.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

import kotlin.Unit;

public final class UrlLoadEmitter implements FlowCollector2 {
    public IotFragment fragment;
    public final byte mode;

    public UrlLoadEmitter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        if (this.mode == 0) {
            RenderData renderData = (RenderData) value;

            IotFragment fragment = this.fragment;
            ErrorReporter5 reporter = null;

            QrLoggerConfig config = QrLogger.config;
            // The log message is only built when verbose logging is enabled.
            if (QrLogger.config.isEnabled())
                QrLogger.log(LogLevel.VERBOSE, null, "(" + fragment + ") render(" + renderData + ")", 8);

            boolean loadUrl = renderData.loadUrl;
            if (loadUrl) {
                String url = renderData.url;
                if (renderData.ready) {
                    PerfTracker perf = fragment.perfTracker;
                    if (perf == null) perf = null;

                    // Converts the current monotonic time to the span's time base. For example,
                    // startTime 1000, startElapsed 200 and elapsedRealtime 450 give a timestamp of
                    // 1250.
                    long startInit = perf.startTime + (SystemClock.elapsedRealtime() - perf.startElapsed);
                    ArrayList track = perf.spans;

                    PerfSpan span = new PerfSpan();
                    span.name = "load_url";
                    span.timestamp = startInit;
                    Logger6.trace();
                    track.add(span);

                    if (QrLogger.config.isEnabled())
                        QrLogger.log(LogLevel.VERBOSE, null, "(" + fragment + ") load_url", 8);

                    ErrorReporter5 capturer = fragment.errorReporter;
                    if (capturer == null) capturer = reporter;

                    ReportEvent payload = new ReportEvent("IotFragment::load_url", com.appsflyer.internal.k.j("url", url));
                    capturer.report(payload);

                    LoadStrategy strategy = fragment.getLoader();
                    // The url is loaded before the bridge gets the DEFAULT strategy.
                    strategy.load(url);

                    FragmentBridge bridge = fragment.getBridge();
                    LoadStrategy alias2 = LoadStrategy.DEFAULT;
                    bridge.apply(alias2);
                }
            }
            boolean err = renderData.hasError;
            // The error flag is copied whether or not a load happened.
            fragment.hasError = err;
            return Unit.INSTANCE;
        }
        if (value == null) {
            IotFragment fragment = this.fragment;
            fragment.getLoader();
            throw null;
        }
        throw new ClassCastException();
    }
}
