/*
 * Keeps a gesture listener attached to whichever WebContents the tab currently shows. Each
 * setWebContents call first runs the parent logic. It then passes the listener to h on the
 * GestureListenerManagerImpl of the previous contents, and to a on the manager of the new
 * contents; both managers are obtained through s3 with a shared factory.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.HashMap;
import java.util.Locale;

import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content_public.browser.WebContents;

public final class GestureAwareTab extends OfflineSnackbarPresenter {
    public YandexBrowserMainActivity activity;
    public GestureStateObserver gestureListener2;
    public WebContents webContents2;
    public BrowserComponents tabState;
    public Locale locale;

    @Override
    public final void setWebContents(WebContents webContents) {
        ParcelReadFailure factory = AppContext2.defaultFactory;
        GestureStateObserver cb = this.gestureListener2;
        super.setWebContents(webContents);

        // The old contents must be handled before the field is overwritten, because afterwards
        // they are no longer reachable; a null old or new value skips that side.
        WebContents oldWebContents = this.webContents2;
        if (oldWebContents != null) {
            HashMap registry = GestureListenerManagerImpl.o;
            GestureListenerManagerImpl oldManager = (GestureListenerManagerImpl) oldWebContents.s3(GestureListenerManagerImpl.class, factory);
            oldManager.h(cb);
        }

        this.webContents2 = webContents;

        if (webContents != null) {
            HashMap registry = GestureListenerManagerImpl.o;
            GestureListenerManagerImpl newManager = (GestureListenerManagerImpl) webContents.s3(GestureListenerManagerImpl.class, factory);
            newManager.a(cb);
        }
    }

    public GestureAwareTab(TabContext tabContext, BrowserComponents tabState2, GestureSettings gestureListener, CacheEventReporter cacheEventReporter, TabNavigation tabNavigation, ActionHolder3 actionHolder3, int i) {
        super(tabContext, tabState2, gestureListener, cacheEventReporter, tabNavigation, actionHolder3, i);
    }
}
