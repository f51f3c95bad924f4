/*
 * Runnable posted for a FullscreenTransition. Kind 0 handles a timeout: it marks the transition
 * timed out, empties its view's bounds and offset, builds a diagnostic message, finishes the
 * transition and logs an error with a new TimeoutException. Any other kind only finishes the
 * transition.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

import org.chromium.content_public.browser.WebContents;

public final class FullscreenTimeoutTask implements Runnable {
    public final byte kind;
    public FullscreenTransition transitionState;

    public FullscreenTimeoutTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        FullscreenTransition transition = this.transitionState;
        switch (kind) {
            case 0: {
                transition.timedOut = true;
                DialogI2 view = transition.view;
                Object companion = DialogI2.Companion;
                view.bounds.setEmpty();
                view.offset.set(0, 0);
                String state = transition.describeState();
                BrowserComponents tab = transition.tab;
                WebContents contents = tab.getWebContents();
                // The host is reported only while the tab has web contents that are not destroyed,
                // and incognito tabs report the word incognito instead of their URL host.
                String host = contents != null && !contents.isDestroyed()
                        ? tab.profile.incognito ? "incognito" : tab.getUrl().getHost()
                        : "unavailable";
                boolean portrait = view.displayInfo.isPortrait();
                String extraData = transition.getExtraData();
                String message = StringHelper.builderOf("State: ", state, ". Host: ", host, ". IsPortrait: ").append(portrait)
                        .append(". Extra data: ").append(extraData).append(".").toString();
                // The message is built before finish runs, so it records the transition's state
                // and extra data as they were at the timeout.
                transition.finish();
                LoggerProxy.forTag("main").error("FullscreenTransitions timeout: ".concat(message), new TimeoutException());
                return;
            }
            default:
                transition.finish();
                return;
        }
    }
}
