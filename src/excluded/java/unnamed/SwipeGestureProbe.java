/*
 * A Function0 whose result depends on kind. Kind 0 returns the state's URL as a spec string, or an
 * empty string when toSpec yields null. Every other kind returns a Boolean computed from the swipe
 * state and the tab's web contents.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.chromium.content.browser.webcontents.WebContentsImpl;

final public class SwipeGestureProbe implements Function0 {
    public final byte kind;

    public SwipeState state;

    public SwipeGestureProbe(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                boolean z = false;
                // The result is true only when swiping is enabled and no navigation is pending. In
                // that case any one of three conditions is enough: there is no tab, the web
                // contents' g.c() is non-zero, or check_history_on_swipe is on (default true) and
                // the current tab's Z().d() holds.
                if (this.state.swipeEnabled) {
                    TabHandle tab = this.state.tab;
                    if (this.state.pendingNavigation == null) {
                        if (tab == null || ((WebContentsImpl) tab.controller.contentsHolder.webContents).g.c() != 0) {
                            z = true;
                        } else if (AppUtils2.getBooleanWithDefault(FeatureParams.DEFAULT, "check_history_on_swipe", true)) {
                            TabHandle currentTab = this.state.tab;
                            if (currentTab != null && currentTab.controller.contentsHolder.webContents.Z().d()) {
                                z = true;
                            }
                        }
                    }
                }

                // Boxed to Boolean because invoke returns Object.
                return z;

            case 0:
                String h = UriEncoder.toSpec(this.state.url);
                return h == null ? "" : h;
        }
    }
}
