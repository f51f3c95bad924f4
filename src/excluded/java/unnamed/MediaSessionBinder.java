/*
 * Attaches media session and player-event handling to one WebContents when bind runs. The
 * Experiments flag decides both how the session bridge is set up and how the player-event listener
 * is installed. A null WebContents makes bind do nothing. The Activity given to the constructor is
 * not kept.
 */
package unnamed;

import android.app.Activity;

import com.yandex.browser.media.MediaPlayerEventTabHelper;

import org.chromium.content.browser.MediaSessionImpl;
import org.chromium.content_public.browser.WebContents;

public final class MediaSessionBinder implements BindingCallback {
    public final WebContents webContents;

    public MediaSessionBinder(Activity activity, WebContents webContents) {
        this.webContents = webContents;
    }

    @Override
    public final void bind() {
        // isEnabled is read separately for the bridge step and for the listener step.
        BooleanFlag configGroup = Experiments.INSTANCE;
        WebContents webContents = this.webContents;
        if (webContents != null) {
            if (!configGroup.isEnabled()) {
                // With the flag off, a session impl found for the contents gets an
                // ImplSessionBridge; otherwise the contents themselves go to a
                // ContentSessionBridge.
                MediaSessionImpl h = MediaSessionImpl.h(webContents);
                if (h != null) {
                    new ImplSessionBridge(h);
                } else {
                    new ContentSessionBridge(webContents);
                }
            } else {
                // With the flag on, the bridge step is replaced by passing MediaSessionKey.class
                // and a new TypedHelper to s3.
                webContents.s3(MediaSessionKey.class, new TypedHelper((byte) 16));
            }
        }
        WebContents webContents2 = this.webContents;
        if (webContents2 != null) {
            // This step ignores the flag: a SessionObserver is created whenever a session impl
            // exists.
            MediaSessionImpl h2 = MediaSessionImpl.h(webContents2);
            if (h2 != null) {
                new SessionObserver(h2);
            }
        }
        // Without contents, or when no helper comes back for that class, the listener step is
        // skipped.
        MediaPlayerEventTabHelper mediaPlayerEventTabHelper = this.webContents == null ? null : (MediaPlayerEventTabHelper) this.webContents.s3(MediaPlayerEventTabHelper.class, null);
        if (mediaPlayerEventTabHelper == null) {
            return;
        }
        if (!configGroup.isEnabled()) {
            // Flag off: a fresh MediaPlayerListener is handed to the helper.
            mediaPlayerEventTabHelper.a.a(new MediaPlayerListener());
            return;
        }
        // Flag on: the helper is wrapped in a MultiplexAdapter, which is registered under
        // MediaPlayerListener.class instead.
        MultiplexAdapter multiplexAdapter = new MultiplexAdapter((byte) 4);
        multiplexAdapter.target = mediaPlayerEventTabHelper;
        Logger8.log();
        WebContents webContents3 = this.webContents;
        webContents3.s3(MediaPlayerListener.class, multiplexAdapter);
    }
}
