/*
 * Builds and owns an embedded web view. create sets up a window, a texture-backed container and a
 * WebContents, either new or supplied. createContentsState then wires delegates, settings,
 * selection handling and the content view into the container, producing the WebContentsState that
 * all later calls use. loadUrl, show, hide and addJavascriptInterface act on that state's
 * WebContents, so they work only after create. destroy tears down in reverse order: it detaches
 * the view, destroys the state, releases the texture view's native pointer, and unregisters and
 * destroys the window.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.browser.content.WebContentsDelegateOwner;
import com.yandex.browser.report.UrlOpenTabBridge;

import java.util.Objects;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.embedder_support.view.ContentViewTextureView;
import org.chromium.components.yandex.webview.WebSettings;
import org.chromium.components.yandex.webview.WebSettingsBridge;
import org.chromium.content.browser.JavascriptInjectorImpl;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.permissions.AndroidPermissionDelegate;

public final class WebViewHolder2 implements JavascriptInterfaceHost {
    public ExtrasKey2 contentHolder;
    /**
     * Assigned near the end of create; null until then.
     */
    public WebContentsState contentsState;
    public FadeAnimator2 containerHolder;
    /**
     * Taken from actionHolder3 and used for per-contents setup; this is separate from the
     * WebViewParams incognito flag, which picks the profile.
     */
    public boolean isIncognito;
    public WebViewDelegate delegateOwner;
    public int color;
    public WebSettings webSettings;
    public WebContentsRegistry contentsOwner;
    public EmbeddedWindowAndroid tabWindow;
    /**
     * loadUrl copies this into every LoadUrlParams; create sets it to 0.
     */
    public byte transitionState;

    public static WebViewHolder2 create(Context context, WebViewParams webViewParams, ExtrasKey2 extras, WindowHost captureCallback, WebContents contents, WebViewDelegate delegate, FadeAnimator2 container, int color, AndroidPermissionDelegate permissionDelegate, WebContentsRegistry contentsOwner, ActionHolder3 actionHolder3) {
        WebViewHolder2 holder = new WebViewHolder2();
        holder.transitionState = 0;
        holder.contentHolder = extras;
        holder.delegateOwner = delegate;
        holder.color = color;
        holder.contentsOwner = contentsOwner;
        EmbeddedWindowAndroid windowAndroid = new EmbeddedWindowAndroid(context, true, captureCallback);
        holder.tabWindow = windowAndroid;
        if (permissionDelegate != null) {
            windowAndroid.j = permissionDelegate;
        }
        holder.isIncognito = actionHolder3.isIncognito();
        Object localHolder = actionHolder3.windowBinding;
        // When a window binding is present it is registered under the window's l key, and destroy
        // unregisters that same key.
        if (localHolder != null) {
            WindowBinding ref = (WindowBinding) localHolder;
            WindowAndroid window = holder.tabWindow;
            WindowRegistry.INSTANCE.register(window.l, ref);
        }
        holder.containerHolder = container;
        ContentViewTextureView contentView = container.textureView;
        contentView.b(windowAndroid);
        // Only alpha 255 makes the texture view opaque. For example, 0x80FFFFFF has alpha 128, so
        // the view is translucent and overlay video mode is turned on.
        boolean isOpaque = Color.alpha(color) == 255;
        contentView.setOpaque(isOpaque);
        contentView.setOverlayVideoMode(!isOpaque);
        LoadUrlParams params = webViewParams.loadUrlParams;
        boolean showLoadingContent = webViewParams.showLoadingContent;
        boolean initiallyVisible = webViewParams.initiallyVisible;
        boolean incognitoFlag = webViewParams.incognito;
        WebContents webContents;
        // A supplied WebContents is reused as is, and the profile, visibility and loading flags do
        // not apply to it.
        if (contents == null) {
            // With load params, the new contents are created from their URL through a native call;
            // without them, StateFactory creates them. Both paths switch to profile.c(true) when
            // the incognito flag is set.
            if (params != null) {
                String url = params.a;
                Profile profile = ProfileManager.a();
                if (incognitoFlag) {
                    profile = profile.c(true);
                }
                webContents = (WebContents) N.OOOZZ(profile, url, initiallyVisible, showLoadingContent);
            } else {
                Profile profile = ProfileManager.a();
                if (incognitoFlag) {
                    profile = profile.c(true);
                }
                webContents = StateFactory.createWebContents(profile, initiallyVisible, showLoadingContent);
            }
        } else {
            webContents = contents;
        }
        contentView.setBackgroundColor(color);
        // Called for both new and supplied contents.
        delegate.onWebContentsCreated(webContents);
        boolean shouldShow = webViewParams.initiallyVisible;
        ContentTypeVariant viewFactory = new ContentTypeVariant((byte) 15);
        Logger6.log();
        // Settings are passed as null, so createContentsState detaches any settings already on the
        // bridge and leaves none.
        holder.contentsState = createContentsState(webContents, shouldShow, contentsOwner, delegate, windowAndroid, container, extras, color, null, holder.isIncognito, viewFactory);
        // Loading happens only when params exist and loadOnCreate is set.
        if (params != null && webViewParams.loadOnCreate) {
            holder.loadUrl(params);
            Logger6.log();
        } else {
            Logger6.log();
        }
        return holder;
    }

    /**
     * Attaches a WebContents to the window and container and returns a state that bundles it with
     * its delegate helper, observer and callback. The steps run in a fixed order: register with
     * the owner, set up the delegate and native options, create and initialize the content view,
     * apply settings and visibility, attach to the window, install callbacks and selection
     * handling, and finally swap the view into the container.
     */
    public static WebContentsState createContentsState(WebContents contents, boolean shouldShow, WebContentsRegistry contentsOwner, WebViewDelegate delegate, WindowAndroid windowAndroid, FadeAnimator2 container, ExtrasKey2 extras, int color, WebSettings webSettings, boolean isIncognito, ContentTypeVariant viewFactory) {
        ContentsHandle contentHolder = new ContentsHandle((byte) 25);
        contentHolder.target = contents;
        Logger6.log();
        contentsOwner.register(contentHolder);
        ContentsStateObserver webContentObserver = new ContentsStateObserver(contents, delegate, color, windowAndroid, contents, contentsOwner, contentHolder);
        delegate.prepare(contents);
        N.VOOZZ(contents, delegate.getNativeConfig(), delegate.isNativeOptionEnabled(), delegate.isNativeFeatureEnabled());
        // Incognito contents get one extra native call.
        if (isIncognito) {
            N.VO(7, contents);
        }
        ContentsDelegate contentsDelegate = new ContentsDelegate();
        contentsDelegate.webContents = contents;
        contentsDelegate.delegate = delegate;
        Logger6.log();
        WebContentsDelegateOwner contentsDelegateHelper = new WebContentsDelegateOwner(contents, contentsDelegate);
        Objects.requireNonNull(contents);
        Context context = container.textureView.getContext();
        ContentsView contentsView = ContentsView.create(context, contents);
        NativeLoader.ensureLoaded();
        ContentsViewAdapter tabReportData = new ContentsViewAdapter(contentsView, contents, viewFactory);
        // Initializing the contents with its view and window comes before the settings, visibility
        // and window attachment below.
        contents.A4(ContentsDefaults.initArgument, tabReportData, contentsView, windowAndroid, new ContentsInternalsHolder());
        contents.J0();
        WebSettingsBridge settingsBridge = (WebSettingsBridge) ((WebContentsImpl) contents).s3(WebSettingsBridge.class, Launcher2.settingsBridgeFactory);
        Objects.requireNonNull(settingsBridge);
        WebSettings webSettings2 = settingsBridge.b;
        // The bridge is unlinked from its previous settings before it points at the new ones, and
        // the new settings are then linked back to the bridge.
        if (webSettings2 != null) {
            webSettings2.b(null);
        }
        settingsBridge.b = webSettings;
        if (webSettings != null) {
            webSettings.b(settingsBridge);
        }
        // Contents that should start hidden get the same G5(2) call that hide uses.
        if (!shouldShow) {
            contents.G5(2);
        }
        contents.a4(windowAndroid);
        contents.v0();
        ContentsCallback contentsCallback = new ContentsCallback();
        contentsCallback.delegate = delegate;
        Logger6.log();
        N.VOO(7, contents, contentsCallback);
        boolean selectionFlag = SelectionPopupControllerImpl.M;
        SelectionPopupControllerImpl spController = (SelectionPopupControllerImpl) contents.s3(SelectionPopupControllerImpl.class, SharedUtils2.selectionPopupFactory);
        SelectionCallback selectionCallback = new SelectionCallback();
        selectionCallback.controller = spController;
        Logger6.log();
        spController.f = selectionCallback;
        spController.E = delegate.getSelectionMode();
        spController.F = null;
        spController.H = null;
        ViewGroup containerView = container.textureView;
        View localView = container.contentView;
        // Any earlier content view is removed first, so the container holds only one.
        if (localView != null) {
            containerView.removeView(localView);
        }
        container.contentView = contentsView;
        // -1, -1 is MATCH_PARENT in both directions, so the content view fills the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        containerView.addView(contentsView, params);
        container.setWebContents(contents);
        return new WebContentsState(contents, container, contentsDelegateHelper, webContentObserver, contentsCallback);
    }

    @Override
    public final void addJavascriptInterface(Object object, String name) {
        JavascriptInjectorImpl.c(this.contentsState.webContents).a(object, name);
    }

    /**
     * Order matters here: the state is destroyed before the texture view's native pointer is
     * released, and the window is unregistered before it is destroyed.
     */
    public final void destroy() {
        WindowAndroid window = this.tabWindow;
        FadeAnimator2 container = this.containerHolder;
        View view = container.textureView;
        if (view.isAttachedToWindow() && (view.getParent() instanceof ViewGroup)) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        WebContentsState state = this.contentsState;
        state.destroy();
        ContentViewTextureView contentView = container.textureView;
        contentView.e();
        contentView.b = null;
        long ptr = contentView.a;
        N.VJ(158, ptr);
        // The pointer is zeroed after release so the old value is not used again.
        contentView.a = 0L;
        WindowRegistry.INSTANCE.unregister(window.l);
        window.destroy();
    }

    public final void loadUrl(LoadUrlParams params) {
        // A non-null source is reported to the URL bridge when one exists for the contents; a null
        // source skips this step.
        String source = params.v;
        if (source != null) {
            UrlOpenTabBridge resolver = UrlOpenTabBridge.a(this.contentsState.webContents);
            if (resolver != null) {
                resolver.setSource(source, this.contentsState.webContents, true);
            }
        }
        params.i = this.transitionState;
        this.contentsState.webContents.Z().f(params);
    }

    /**
     * Does nothing when the contents are destroyed or already shown; otherwise it calls G5(0).
     */
    public final void show() {
        WebContentsState contentsState = this.contentsState;
        WebContents webContents = contentsState.webContents;
        if (webContents.isDestroyed()) {
            return;
        }
        if (webContents.isShown()) {
            return;
        }
        webContents.G5(0);
    }

    /**
     * Mirror of show: does nothing when the contents are destroyed or already hidden; otherwise it
     * calls G5(2).
     */
    public final void hide() {
        WebContentsState contentsState = this.contentsState;
        WebContents webContents = contentsState.webContents;
        if (webContents.isDestroyed()) {
            return;
        }
        if (!webContents.isShown()) {
            return;
        }
        webContents.G5(2);
    }
}
