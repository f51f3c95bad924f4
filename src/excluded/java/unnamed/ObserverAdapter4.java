/*
 * Adapts Android ContentObserver callbacks to one of three targets, chosen by the constructor used
 * and recorded in kind. Kind 0 posts a Runnable through ThreadUtils. Kind 1 tells a ClientHolder2
 * that content changed. Kind 2 parses the changed URI and calls the handler registered in a
 * ChangeRegistry for the URI's last path segment.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.chromium.base.ThreadUtils;

public final class ObserverAdapter4 extends ContentObserver {
    public final byte kind;
    public final Object target;

    public ObserverAdapter4(ChangeRegistry registry) {
        // With a null handler, the platform calls onChange directly on its own thread instead of
        // posting to a Handler.
        super(null);
        this.kind = 2;
        this.target = registry;
    }

    public ObserverAdapter4(ClientHolder2 clientHolder, Handler handler) {
        super(handler);
        this.kind = 1;
        this.target = clientHolder;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        // Kinds 0 and 1 act on the one-argument form. Kind 2 reaches the base method, which does
        // nothing, because kind 2 needs the URI.
        switch (kind) {
            case 0:
                onChange(z, null);
                return;
            case 1:
                ((ClientHolder2) target).onContentChanged();
                return;
            default:
                super.onChange(z);
                return;
        }
    }

    public ObserverAdapter4(Handler handler, Runnable runnable) {
        super(handler);
        this.kind = 0;
        this.target = runnable;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        // Kind 1 falls through to the base method here, which forwards to onChange(boolean), so a
        // ClientHolder2 is notified for either callback form.
        switch (kind) {
            case 0:
                ThreadUtils.a().post((Runnable) target);
                return;
            case 2:
                // A missing URI or path segment drops the event. pid defaults to empty, and a
                // missing or non-numeric timestamp becomes -1: ?pid=7&timestamp=abc gives pid "7"
                // and timestamp -1. Segments with no registered handler are ignored.
                if (uri != null) {
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        String queryParameter = uri.getQueryParameter("pid");
                        if (queryParameter == null) {
                            queryParameter = "";
                        }
                        String queryParameter2 = uri.getQueryParameter("timestamp");
                        Long l = queryParameter2 != null ? StringsKt.toLongOrNull(queryParameter2, 10) : null;
                        ChangeEvent event = new ChangeEvent(queryParameter, l != null ? l : -1L);
                        Function2 function2 = (Function2) ((ChangeRegistry) target).handlers.get(lastPathSegment);
                        if (function2 != null) {
                            function2.invoke(uri, event);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }
}
