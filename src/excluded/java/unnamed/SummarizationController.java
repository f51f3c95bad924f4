/*
 * Connects a tab's WebContents to article summarization and keeps a list of observers. Unless
 * webContents.m() returns true, the constructor registers a cleanup task, possibly a promo
 * callback, and possibly a tab observer. initialize later creates the native article bridge. When
 * m() returns true, both steps are skipped and bridge stays null.
 */
package unnamed;

import J.N;

import com.yandex.browser.summarization.core.article.SummarizationArticleTabBridge;

import org.chromium.content_public.browser.WebContents;

public final class SummarizationController implements Initializable, Observable2 {
    /**
     * Null until initialize runs with m() returning false.
     */
    public SummarizationArticleTabBridge bridge;
    public final ItemList6 observers = new ItemList6();
    public final WebContents webContents;
    public final SummaryController taskRunner;
    public final ComponentLambdaFactory config;
    public final SummarizationOptions options;

    public SummarizationController(WebContents webContents, ComponentLambdaFactory config, SummaryController taskRunner, RemoveCallbacksTask removeCallbacks, SummarizationOptions options) {
        this.webContents = webContents;
        this.taskRunner = taskRunner;
        this.config = config;
        this.options = options;
        if (!webContents.m()) {
            CleanupTask2 cleanup = new CleanupTask2((byte) 8);
            cleanup.target = this;
            Logger6.mark();
            removeCallbacks.registerCleanup(cleanup);
            // The promo callback is registered when either the feature parameter
            // promo_popup_enabled (default false) or the options flag is set.
            if (AppUtils2.getBooleanWithDefault(SummarizationFeatures.feature, "promo_popup_enabled", false) || options.promoEnabled) {
                VariantCallback promoCallback = new VariantCallback((byte) 1);
                promoCallback.target = this;
                Logger6.mark();
                removeCallbacks.registerCallback(promoCallback);
            }
            if (!SummarizationSwitch.instance.isEnabled()) {
                // No reference to this observer is kept here.
                new TabObserver4(this, webContents, (byte) 11);
            }
        }
    }

    @Override
    public final void addObserver(Object o) {
        SummarizationObserver observer = (SummarizationObserver) o;
        // Observers are cast on entry, so a wrong type fails with ClassCastException.
        this.observers.add(observer);
    }

    @Override
    public final void initialize() {
        WebContents webContents = this.webContents;
        if (webContents.m()) {
            return;
        }
        FlingAnimationBridge flingBridge = new FlingAnimationBridge(0);
        flingBridge.target = this;
        Logger6.mark();
        SummarizationArticleTabBridge bridge = new SummarizationArticleTabBridge();
        bridge.delegate = flingBridge;
        // The native side receives the bridge and webContents. The returned value is stored as
        // nativePtr before the bridge is published in this.bridge.
        bridge.nativePtr = N.JOO(17, bridge, webContents);
        Logger6.mark();
        this.bridge = bridge;
    }

    @Override
    public final void removeObserver(Object o) {
        SummarizationObserver observer = (SummarizationObserver) o;
        observers.remove(observer);
    }
}
