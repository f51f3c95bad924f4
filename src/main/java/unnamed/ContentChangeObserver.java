/*
 * Forwards each content change notification to a ContentListener, ignoring the selfChange flag,
 * and asks to receive self-notifications too.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ContentListener listener;

    public ContentChangeObserver(ContentListener contentListener) {
        // new Handler() binds to the constructing thread's Looper, so construction needs a thread
        // with a Looper, and onChange runs on that thread.
        super(new Handler());
        this.listener = contentListener;
    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        this.listener.onContentChanged();
    }
}
