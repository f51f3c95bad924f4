// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): the library's settings: the app context and the delegate that initializes it.
package ru.yandex.speechkit;

import android.content.Context;
import ru.yandex.speechkit.internal.EventLoggerImpl;

public class BaseSpeechKit {
    private static volatile SpeechKitInitializationDelegate initDelegate;

    private volatile Context context;
    private final EventLoggerImpl eventLogger = new EventLoggerImpl();

    public static void setInitDelegate(SpeechKitInitializationDelegate delegate) {
        initDelegate = delegate;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public EventLoggerImpl getEventLogger() {
        return eventLogger;
    }
}
