/*
 * Holds the collaborators a browser component needs (host, session, bridge, navigator, analytics)
 * plus a few mutable flags. The constructor stores each argument once and derives isTablet from
 * the activity. offlinePage and composingText start null.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class BrowserComponentHolder3 {
    public final boolean isTablet;
    public boolean isEnabled;
    public boolean isVisible;
    public byte state;

    public final ReadyHost host;
    public final PlaylistSession session;
    public final BrowserBridge bridge;
    public final NavigatorHolder navigator;
    public final CompositeAdapter analytics;

    public OfflinePage offlinePage;
    public ComposingText composingText;

    public BrowserComponentHolder3(YandexBrowserMainActivity activity, ReadyHost holder, 
                                   PlaylistValue session, BrowserBridge bridge, 
                                   NavigatorHolder navigator, CompositeAdapter analytics) {
        // Both flags start true and state starts at 3 before any collaborator is stored.
        this.isEnabled = true;
        this.isVisible = true;
        this.state = 3;
        
        this.host = holder;
        this.session = session;
        this.bridge = bridge;
        this.navigator = navigator;
        this.analytics = analytics;
        
        // isTablet is final and taken from SearchBarHelper.isAnimationsEnabled(activity) once, so
        // later changes in that check are not reflected.
        this.isTablet = SearchBarHelper.isAnimationsEnabled(activity);
    }
}
