/*
 * Shows an offline snackbar as an infobar in the container held by the tab navigation,
 * coordinating with the other presenters of its group. The constructor wires a gesture listener
 * and an infobar listener back to this presenter. When a HintStateTracker is present, it also
 * registers the infobar listener with the tab state's observers; b() removes it. setWebContents
 * passes the gesture listener to the gesture managers of the old and the new WebContents, before
 * and after replacing the field. showSnackbar stores the new infobar in snackbar and marks
 * OFFLINE_SNACKBAR_SHOWN; onInfoBarClosed clears both, letting a later call show again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.chromium.chrome.browser.infobar.InfoBarContainer;
import org.chromium.components.infobars.InfoBar;
import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content_public.browser.WebContents;

public abstract class OfflineSnackbarPresenter implements WebContentsBinder {
    public final SnackbarPresenterGroup group;
    public final BrowserComponents eventSink;
    public final CacheEventReporter analytics;
    public final TabNavigation infoBarHost;
    public final short snackbarPriority;
    public final LongTapInfoBarListener tabObserver;
    public final HintStateTracker tab;
    public WebContents webContents;
    public final OfflineGestureListener gestureListener;
    public final OfflineSnackbarSettings settings;
    public ChromiumTabItem snackbar;

    public OfflineSnackbarPresenter(SnackbarPresenterGroup owner, BrowserComponents eventSink, OfflineSnackbarSettings dataProvider, CacheEventReporter analytics, TabNavigation infobarContainer, ActionHolder3 tabHolder, int snackbarPriority) {
        OfflineGestureListener listener = new OfflineGestureListener((byte) 0);
        listener.owner = this;
        Logger6.trace();
        this.gestureListener = listener;
        this.group = owner;
        this.infoBarHost = infobarContainer;
        this.settings = dataProvider;
        this.analytics = analytics;
        this.eventSink = eventSink;
        // tabHolder.value may be null; each use of tab checks for that.
        this.tab = (HintStateTracker) tabHolder.value;
        // Narrowed to short and later stored as the infobar's flags, which also decide the type
        // reported with the shown event.
        this.snackbarPriority = (short) snackbarPriority;
        LongTapInfoBarListener observer = new LongTapInfoBarListener((byte) 0);
        observer.infoBarOwner = this;
        Logger6.trace();
        this.tabObserver = observer;
        HintStateTracker tmp = this.tab;
        if (tmp != null) {
            tmp.state.observers.addObserver(this.tabObserver);
        }
    }

    @Override
    public void setWebContents(WebContents contents) {
        GestureManagerFactory factory = AppContext2.gestureManagerFactory;
        WebContents webContents = this.webContents;
        OfflineGestureListener listener = this.gestureListener;
        // The old contents' manager is reached before the field is overwritten, since afterwards
        // the old reference is gone; a null side is skipped.
        if (webContents != null) {
            HashMap hashMap = GestureListenerManagerImpl.o;
            GestureListenerManagerImpl gestureListenerManagerImpl = (GestureListenerManagerImpl) webContents.s3(GestureListenerManagerImpl.class, factory);
            gestureListenerManagerImpl.h(listener);
        }
        this.webContents = contents;
        if (contents != null) {
            HashMap hashMap = GestureListenerManagerImpl.o;
            GestureListenerManagerImpl gestureListenerManagerImpl = (GestureListenerManagerImpl) contents.s3(GestureListenerManagerImpl.class, factory);
            gestureListenerManagerImpl.a(listener);
        }
    }

    /**
     * Undoes the constructor's observer registration; does nothing without a tracker.
     */
    public void b() {
        HintStateTracker tab = this.tab;
        if (tab != null) {
            tab.state.observers.removeObserver(this.tabObserver);
        }
    }

    /**
     * Empty hooks for subclasses.
     */
    public void onShown() {
    }

    public void onHidden() {
    }

    /**
     * Does not clear snackbar itself; that happens in onInfoBarClosed.
     */
    public final void dismissSnackbar() {
        InfoBar infoBar = this.snackbar;
        if (infoBar != null) {
            infoBar.e();
        }
    }

    public final void showSnackbar(String title, String message) {
        // A presenter that already has a snackbar never builds a second one.
        if (this.snackbar != null) {
            return;
        }
        if (this.settings.enabled) {
            HintStateTracker tab = this.tab;
            // Nothing is shown while LONGTAP_SHOWN is recorded, and nothing at all when settings
            // disable it; with no tracker the hint check passes.
            if (tab == null || !tab.state.shownHints.contains(ScreenMode.LONGTAP_SHOWN)) {
                SnackbarPresenterGroup tabGroup = this.group;
                GestureAwareTab selectedTab = tabGroup.activePresenter;
                ArrayList tabs = tabGroup.presenters;
                int index = 0;
                // The group's active presenter dismisses every presenter's snackbar before
                // showing; any other presenter gives up if one already exists.
                if (this == selectedTab) {
                    int size = tabs.size();
                    while (index < size) {
                        OfflineSnackbarPresenter tabView = (OfflineSnackbarPresenter) tabs.get(index);
                        index++;
                        tabView.dismissSnackbar();
                    }
                } else {
                    int size = tabs.size();
                    while (index < size) {
                        OfflineSnackbarPresenter tabView = (OfflineSnackbarPresenter) tabs.get(index);
                        index++;
                        if (tabView.snackbar != null) {
                            return;
                        }
                    }
                }

                TabNavigation infoBarContainer = this.infoBarHost;
                // Two separate forwarders point back here: one goes to the infobar's constructor,
                // the other becomes its tabState.
                InfoBarForwarder callback = new InfoBarForwarder();
                callback.delegate = this;
                Logger6.trace();
                InfoBarForwarder dismissListener = new InfoBarForwarder();
                dismissListener.delegate = this;
                Logger6.trace();
                ChromiumTabItem infoBar = new ChromiumTabItem(callback, title, message);
                infoBar.flags = this.snackbarPriority;
                infoBar.tabState = dismissListener;
                Logger6.trace();
                // Stored before the container add, so the early-return check above already sees
                // it.
                this.snackbar = infoBar;
                infoBar.g = true;
                if (tab != null) {
                    tab.markShown(ScreenMode.OFFLINE_SNACKBAR_SHOWN);
                }
                InfoBarContainer nativeContainer = (InfoBarContainer) infoBarContainer.container;
                // A missing container throws NullPointerException.
                Objects.requireNonNull(nativeContainer);
                nativeContainer.addInfoBar(this.snackbar);
                this.analytics.getClass();
                TrackerReporter trackerReporter = TrackerRegistry.defaultReporter;
                // The type attribute comes from infoBar.flags, so it reflects the priority given
                // to the constructor.
                LoggerFactory.getLogger("main").reportEvent("offline snackbar shown", "type", FragmentUtils.describeType(infoBar.flags));
            }
        }
    }

    /**
     * Clearing snackbar lets this presenter show again and stops it blocking non-active
     * presenters.
     */
    public void onInfoBarClosed(InfoBar infoBar) {
        HintStateTracker tab = this.tab;
        if (tab != null) {
            tab.markHidden(ScreenMode.OFFLINE_SNACKBAR_SHOWN);
        }
        this.snackbar = null;
    }
}
