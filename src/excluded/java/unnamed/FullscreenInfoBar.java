/*
 * Shows an info bar tied to a tab that only applies when the sole active screen mode is
 * fullscreen. On creation it queues a delayed message through DelayedHandler, and the
 * MessageHolder that message carries points back at this bar. It dismisses itself after five
 * seconds. q clears the SHOW_FULLSCREEN_POPUP preference, removes the pending timer message, then
 * calls e().
 */
package unnamed;

import android.content.Context;

import java.util.Collection;

import org.chromium.components.infobars.InfoBar;

public final class FullscreenInfoBar extends InfoBar {
    public final DelayedHandler autoDismissTimer;
    public final TabHost tab;

    public FullscreenInfoBar(TabHost tab, TabHost host) {
        // The icon resource is passed only when FeatureFlags4 is enabled; otherwise 0 goes in its
        // place.
        super(host, 4, FeatureFlags4.isEnabled() ? 2131232533 : 0);
        this.tab = tab;
        // The holder keeps a reference to this bar so the delayed message can reach it when it
        // fires.
        MessageHolder message = new MessageHolder((byte) 1);
        message.infoBar = this;
        Logger6.log();
        autoDismissTimer = new DelayedHandler(message);
        // Dismiss automatically after five seconds.
        autoDismissTimer.handler.sendEmptyMessageDelayed(0, 5000L);
    }

    @Override
    public final boolean a(Collection modes) {
        // Accepts exactly one mode and requires it to be FULLSCREEN, so a set holding FULLSCREEN
        // plus any other mode returns false.
        if (modes.size() == 1 && modes.contains(ScreenMode.FULLSCREEN)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int h() {
        return 8198;
    }

    @Override
    public final CharSequence k(Context context) {
        return context.getString(2132085153);
    }

    @Override
    public final void q() {
        TabInfo info = tab.info;
        Prefs.putBoolPref("SHOW_FULLSCREEN_POPUP", false);
        // Removing message 0 first keeps the five-second timer from firing after this action has
        // already run.
        autoDismissTimer.handler.removeMessages(0);
        e();
    }
}
