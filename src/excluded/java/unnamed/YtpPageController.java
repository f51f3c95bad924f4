/*
 * Tracks the web contents of the tab holder's current playlist, hands them to a native bridge, and
 * shows a bottom-sheet prompt built from the tracked state. The constructor subscribes a
 * MultiCallback to the task queue and registers the controller with the app scope.
 * updateActiveWebContents swaps the observed contents when they change, showPrompt reads both
 * LiveData holders, and onDestroy unsubscribes and releases the bridge's native handle. ytpBridge
 * must be set before updateActiveWebContents sees new contents.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.ytp.YtpControllerBridge;

import org.chromium.content_public.browser.WebContents;

public final class YtpPageController implements AppScopeObserver
{
    /**
     * Holds the observed contents' URL, title and active flag; showPrompt reads its value as a
     * LayoutState3.
     */
    public final WebContentsLiveData webContentsHolder;
    /**
     * Receives a new StateFilter whenever different contents start being observed, and is passed
     * to the prompt action and the sheet.
     */
    public final MutableLiveData contentsLiveData;
    public final Activity activity;
    /**
     * Detached from the task queue and cleared in onDestroy; null means there is nothing to
     * detach.
     */
    public MultiCallback registration;
    public final ComponentLambdaFactory dialogFactory;
    public final ComponentLambdaFactory bannerFactory;
    public final ComponentLambdaFactory tabHolder;
    public final ClientConfig promptProvider;
    /**
     * Native bridge; may be null, and is set to null once its handle has been released.
     */
    public YtpControllerBridge ytpBridge;
    
    public YtpPageController(final YandexBrowserMainActivity activity, final AppScope appScope, final TaskQueue taskQueue, final ComponentLambdaFactory dialogFactory, final ComponentLambdaFactory bannerFactory, final ComponentLambdaFactory tabHolder, final ClientConfig promptProvider) {
        this.webContentsHolder = new WebContentsLiveData();
        this.contentsLiveData = new MutableLiveData();
        ThreadChecks.check();
        this.activity = activity;
        this.dialogFactory = dialogFactory;
        this.bannerFactory = bannerFactory;
        this.tabHolder = tabHolder;
        this.promptProvider = promptProvider;
        // The callback keeps this controller and the queue as owner and source, so onDestroy can
        // undo the subscription through the callback alone.
        final MultiCallback registration = new MultiCallback((byte)3);
        registration.owner = this;
        registration.source = taskQueue;
        Logger6.publish();
        this.registration = registration;
        taskQueue.addObserver(registration);
        appScope.register(this);
    }
    
    public final void updateActiveWebContents() {
        // With no playlist there are no contents, and the holder is reset instead.
        final TabScope playlist = ((PlaylistValue)this.tabHolder.get()).playlist;
        WebContents contents;
        if (playlist != null) {
            contents = playlist.getWebContents();
        }
        else {
            contents = null;
        }
        final WebContentsLiveData webContentsHolder = this.webContentsHolder;
        if (contents != null) {
            final ContentsObserver observer = webContentsHolder.observer;
            if (observer != null) {
                final WebContents current = observer.webContents;
                if (current != null) {
                    // If the same contents are already observed, the method returns with no native
                    // call and no new StateFilter; different contents detach the old observer
                    // first.
                    if (contents == current) {
                        return;
                    }
                    observer.observe(null);
                }
            }
            // URL, title and active flag are copied before the new TabObserver4 is created. The
            // active-change notice fires only when the flag flips, for example from false to true.
            webContentsHolder.visibleUrl = contents.L();
            webContentsHolder.title = contents.m();
            final boolean wasActive = webContentsHolder.active;
            webContentsHolder.active = N.ZO(55, contents);
            System.identityHashCode(contents);
            webContentsHolder.observer = new TabObserver4(webContentsHolder, contents, (byte)10);
            if (webContentsHolder.active != wasActive) {
                webContentsHolder.notifyActiveChanged();
            }
            // The new contents go to the native bridge, and a fresh StateFilter is then published.
            N.VJO(100, this.ytpBridge.nativeHandle, contents);
            this.contentsLiveData.j(new StateFilter());
            return;
        }
        // reset(0, null) runs only when there are no contents.
        webContentsHolder.reset(0, null);
    }
    
    public final void showPrompt(final String s) {
        // The presenter is fetched from the provider on each call.
        final PromptPresenter presenter = (PromptPresenter)this.promptProvider.get();
        final FlaggedDelegate selectionState = new FlaggedDelegate(this);
        final LiveData webContentsHolder = this.webContentsHolder;
        final LayoutState3 layoutState3 = (LayoutState3)webContentsHolder.getValue();
        final MutableLiveData contentsLiveData = this.contentsLiveData;
        // Without a holder value the sheet is skipped, but the native call at the end can still
        // run.
        if (layoutState3 != null) {
            PromptAction action;
            // An unhandled state passes the prompt string and the state's URL to a
            // DetailedPromptAction; a handled state gets a plain PromptAction.
            if (!layoutState3.handled) {
                final String url = layoutState3.url;
                action = new DetailedPromptAction(presenter, s, url, contentsLiveData, selectionState);
            }
            else {
                action = new PromptAction(presenter, selectionState);
            }
            final BottomSheetFactory bottomSheetFactory = (BottomSheetFactory)presenter.sheetFactoryProvider.get();
            final SettingsHost3 settingsHost3 = (SettingsHost3)presenter.host;
            final Object defaults = DataHolder2.DEFAULT;
            // Two links tie the presenter's host to contentsLiveData and webContentsHolder, and a
            // runner bound to a main-looper Handler carries the chosen action; all three are
            // stored on the DataHolder2 along with the sheet.
            final MultiAction dataLink = new MultiAction((byte)13, false);
            dataLink.owner = settingsHost3;
            dataLink.data = contentsLiveData;
            Logger6.publish();
            final MultiTask stateLink = new MultiTask((byte)13);
            stateLink.owner = settingsHost3;
            stateLink.data = webContentsHolder;
            Logger6.publish();
            final MultiRunner runner = new MultiRunner((byte)5);
            final Looper mainLooper = Looper.getMainLooper();
            runner.handler = new Handler(mainLooper);
            runner.payload = action;
            Logger6.publish();
            final DataHolder2 dataHolder2 = new DataHolder2(0);
            final BottomSheet sheet = bottomSheetFactory.create();
            dataHolder2.sheet = sheet;
            sheet.layoutId = 2131624636;
            // The sheet is cancelable, full width, with heightRatio 0.7; the show and dismiss
            // listeners share the same holder.
            sheet.cancelable = true;
            sheet.heightRatio = 0.7f;
            final SheetListener showListener = new SheetListener();
            showListener.holder = dataHolder2;
            Logger6.publish();
            sheet.showListener = showListener;
            final SheetListener dismissListener = new SheetListener();
            dismissListener.holder = dataHolder2;
            Logger6.publish();
            sheet.dismissListener = dismissListener;
            sheet.fullWidth = true;
            dataHolder2.dataLink = dataLink;
            dataHolder2.stateLink = stateLink;
            dataHolder2.runner = runner;
            Logger6.publish();
            sheet.show(80, 0, 0);
        }
        // This check runs whether or not a sheet was shown, and the native call needs a non-null
        // bridge.
        if (contentsLiveData.e()) {
            final YtpControllerBridge ytpBridge = this.ytpBridge;
            if (ytpBridge != null) {
                N.VJ(47, ytpBridge.nativeHandle);
            }
        }
    }
    
    @Override
    public final void onDestroy() {
        // While a registration exists, destroy detaches it and clears the field. The bridge is
        // released in either case.
        final MultiCallback registration = this.registration;
        if (registration == null) {
            final YtpControllerBridge ytpBridge = this.ytpBridge;
            if (ytpBridge != null) {
                // The field is set to null right after the release, so the handle is released only
                // once.
                N.VJ(44, ytpBridge.nativeHandle);
                this.ytpBridge = null;
            }
            return;
        }
        ((YtpPageController)registration.owner).registration = null;
        ((TaskQueue)registration.source).removeObserver(registration);
        final YtpControllerBridge bridge = this.ytpBridge;
        if (bridge != null) {
            N.VJ(44, bridge.nativeHandle);
            this.ytpBridge = null;
        }
    }
}
