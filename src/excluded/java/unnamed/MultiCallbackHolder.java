/*
 * Bundles many single-method callback interfaces into one class. Each instance holds a kind code
 * and a target object, and each callback method casts target to the type it needs and forwards the
 * call to it. The kind decides what the one-argument constructor puts in target and which branch
 * onSuccess(Object) takes, but the other methods ignore it. An instance therefore works only
 * through the callbacks whose cast matches what target holds. Some helpers share state through
 * target: the Uri.Builder methods append to one builder until buildUri is called, and both access
 * resolvers and getUserFlag depend on hasUserInfo.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.yandex.music.shared.auth.api.FullUserInfo;
import com.yandex.oem.callerid.ICallStatsResult;
import com.yandex.payment.sdk.ui.preselect.PreselectActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;

import org.chromium.chrome.browser.contextmenu.ContextMenuActions;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.components.infobars.ConfirmInfoBar;
import org.chromium.components.infobars.InfoBar;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import ru.yandex.aon.library.search.domain.models.info.InfoModel;
import ru.yandex.aon.library.search.presentation.overlay.OverlayService;
import ru.yandex.aon.library.search.presentation.overlay.card.InfoLayout;
import ru.yandex.video.m3.player.PlaybackException;
import kotlin.LazyKt;

// One class serving many callback roles; the kind selects the behaviour where methods are shared.
public final class MultiCallbackHolder
        implements
        ConfirmCallback,
        InfoBarListener,
        ValueCallback,
        SiteInfoMapper,
        SnapshotProvider,
        PlaybackErrorListener,
        VoidCallback,
        FlagProvider,
        PaymentContextProvider,
        TransitionHandler,
        DismissListener,
        ErrorCallback,
        ResultCallback,
        ManifestParser,
        ContextMenuHandler,
        AccessResolver {

    /**
     * Only the one-argument constructor and onSuccess(Object) read this code; every other method
     * behaves the same whatever the kind.
     */
    public final byte kind;
    /**
     * Every callback forwards to this object after casting it to its own expected type, so calling
     * a method whose type does not match what was stored throws ClassCastException. The field is
     * public and mutable, so it can be replaced after construction.
     */
    public Object target;

    public MultiCallbackHolder(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallbackHolder(byte kind, boolean value) {
        this.kind = kind;
    }

    public MultiCallbackHolder(byte kind) {
        this.kind = kind;
        // Kind 23 stores the Lazy read by getAnalyticsLogger, 26 a MutableLiveData starting at 0,
        // and 27 the parser factory used by parse; any other kind gets a DefaultsLambda of kind 8.
        switch (kind) {
            case 23:
                // NONE means initialization is not synchronized, so first access from several
                // threads at once can run the initializer more than once.
                this.target = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DefaultsLambda((byte) 28));
                break;
            case 26:
                this.target = new MutableLiveData(Integer.valueOf(0));
                break;
            case 27:
                try {
                    // The factory is created once per holder, and parse draws a fresh parser from
                    // it on every call.
                    this.target = XmlPullParserFactory.newInstance();
                } catch (XmlPullParserException e) {
                    Errors.fail("Couldn't create XmlPullParserFactory instance", e);
                    throw null;
                }
                break;
            default:
                this.target = new DefaultsLambda((byte) 8);
                break;
        }
    }

    public static Map getSharedMap() {
        return (Map) SharedMaps.instance.values;
    }

    public AnalyticsLogger getAnalyticsLogger() {
        // Valid only for holders built with kind 23, where target is the Lazy; the first call
        // creates the logger and later calls return that same instance.
        return (AnalyticsLogger) ((Lazy) this.target).getValue();
    }

    public boolean hasUserInfo() {
        // A null target gives false; otherwise the result is the user info's h field.
        return ((FullUserInfo) this.target) != null && ((FullUserInfo) this.target).h;
    }

    public void logScreenshotSearch(String url, String mode, ScreenshotAction action) {
        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        // The action contributes only its id, so a null action throws before anything is logged.
        Pair<String, String>[] pairs = new Pair[]{
                new Pair<>("url", url),
                new Pair<>("mode", mode),
                new Pair<>("action_id", action.id)
        };
        analyticsLogger.logEvent("IMAGE_SEARCH_SCREENSHOT_SEARCH", MapUtils.toMap(pairs));
    }

    /**
     * Uri.Builder.appendQueryParameter adds a parameter rather than replacing one, so two calls
     * produce two url parameters in the built Uri.
     */
    public void appendUrlParam(String url) {
        ((Uri.Builder) this.target).appendQueryParameter("url", url);
    }

    @Override
    public void onInfoBarAction(ConfirmInfoBar bar, boolean accepted) {
        // The bar is closed before the choice is reported to the target.
        bar.closeInfoBar();
        ((AbstractActivity3) this.target).notify(accepted);
    }

    @Override
    public void onInfoBarClosed(InfoBar bar) {
        // A bar closed without a button press is reported as a refusal (false).
        bar.closeInfoBar();
        ((AbstractActivity3) this.target).notify(Boolean.FALSE);
    }

    @Override
    public void onDismiss() {
        ((DismissHandler) this.target).handleDismiss();
    }

    @Override
    public void onPlaybackError(PlaybackException error) {
        ((PlaybackController) this.target).handleError(error);
    }

    @Override
    public void onSuccess(Object data) {
        try {
            switch (kind) {
                // Kind 12 marshals the result by hand and makes a blocking binder call with
                // transaction code 1; flag 0 means the call waits for the reply.
                case 12: {
                    // Forwards the stats result to the remote ICallStatsCallback binder
                    ICallStatsResult statsResult = (ICallStatsResult) data;
                    CallStatsCallbackProxy proxy = (CallStatsCallbackProxy) this.target;
                    Parcel dataParcel = Parcel.obtain();
                    Parcel replyParcel = Parcel.obtain();
                    try {
                        dataParcel.writeInterfaceToken("com.yandex.oem.callerid.ICallStatsCallback");
                        // A leading 1 marks a non-null parcelable under the AIDL wire convention,
                        // and it must come before the result writes itself.
                        dataParcel.writeInt(1);
                        statsResult.writeToParcel(dataParcel, 0);
                        proxy.remote.transact(1, dataParcel, replyParcel, 0);
                        // Rethrows any exception the remote side wrote into the reply.
                        replyParcel.readException();
                    } finally {
                        // Both parcels go back to the pool even when the transaction or
                        // readException throws.
                        replyParcel.recycle();
                        dataParcel.recycle();
                    }
                    return;
                }
                default: {
                    // For any other kind, data must be a String or the cast throws; the target
                    // connection is then marked connected, with null as the second argument.
                    String ignored = (String) data;
                    ((ConnectionHolder) this.target).setConnected(true, null);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as RemoteException from transact, leave unchanged through
            // sneakyThrow, because this interface method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResult(Object model) {
        InfoModel infoModel = (InfoModel) model;
        CallState callState = (CallState) this.target;
        // The info is stored before the preference check, so it is kept even when no lookup
        // follows.
        callState.setInfo(infoModel);
        // The preference defaults to true, so a missing key still allows the lookup.
        if (((PrefsHolder) callState.prefs.get()).settings.preferences
                .getBoolean("whocalls_info_overlay_redesign_switch", true)) {
            List phones = infoModel.e;
            // Only the first phone is looked up; a null or empty list skips the lookup entirely.
            if (phones != null && !phones.isEmpty()) {
                String phone = (String) infoModel.e.get(0);
                ContextCreator contextCreator = (ContextCreator) callState.contextCreator.get();
                contextCreator.lookup(phone, LookupSources.SOURCE, callState.sourceType);
            }
        }
    }

    @Override
    public void onVoidResult(Object result) {
        Void ignored = (Void) result;
        ConnectionHelper.notifyState(1, (ConnectionHolder) this.target);
    }

    // Creates the context menu controller lazily, then shows the menu.
    @Override
    public void onCreateContextMenu(ContextMenuActions menuActions,
                                    ContextMenuParams menuParams) {
        MenuHolder menuHolder = (MenuHolder) this.target;
        MenuController controller = menuHolder.controller;
        // The controller is cached on the MenuHolder, so the factory runs only for the first menu.
        // Later menus reuse it with the listener and scan result it was built with.
        if (controller == null) {
            MenuOwner contextProvider = menuHolder.owner;
            MenuFactory controllerFactory = contextProvider.factory;
            // The listener is a CallbackLambda of kind 21 that points back at this holder.
            CallbackLambda contextMenuListener = new CallbackLambda((byte) 21);
            contextMenuListener.target = this;
            Logger6.publish();
            // The scan result is read only here, when the controller is first created.
            ScanResultHolder scanResult = contextProvider.scanResult.getValue();
            MenuConfig createParams = new MenuConfig(scanResult, 126);
            controller = controllerFactory.create(contextMenuListener, null, createParams);
            menuHolder.controller = controller;
        }
        controller.show(menuHolder.anchor, menuActions, menuParams, null, null);
    }

    @Override public SessionSnapshot getHolder() { return (SessionSnapshot) target; }

    @Override
    public void onError(Throwable error) {
        CallState callState = (CallState) this.target;
        // When the call state is inactive, the error is dropped with no notification and no UI
        // change.
        if (!callState.isActive()) return;
        String formattedError = ((ErrorFormatter) callState.errorFormatter.get()).format(error);
        OverlayService service = (OverlayService) callState.getService();
        String callerName = callState.titleSource.getTitle();
        // The same formatted text goes into the notification, titled with the title source's text,
        // and into the overlay card's text view below.
        Notification notification = service.q.b(callerName, formattedError, false).c();
        service.d.notify(86072431, notification);
        InfoLayout infoView = ((OverlayService) callState.getService()).c().f;
        infoView.n.setText(formattedError);
        infoView.n.setTextColor(infoView.f(2130968685));
    }

    @Override
    public void onSuccess() {
        TextPromptState prompt = (TextPromptState) this.target;
        // TextUtils.isEmpty treats null and "" alike; in either case the prompt stays open and the
        // listener is not called.
        if (TextUtils.isEmpty((String) prompt.pendingText)) {
            return;
        }
        ((TextPromptListener) prompt.listener).onTextEntered((String) prompt.pendingText);
        // The prompt is closed only after the listener has received the text.
        prompt.close();
    }

    @Override
    public void onError() {
    }

    @Override
    public void release() {
    }

    @Override
    public void onValue(String value) {
        ((StateSink) this.target).post(LoadStatus.DONE);
    }

    @Override
    public void onCancel() {
        // Cancelling calls the listener's onDismiss and closes the prompt, whether or not text was
        // pending.
        TextPromptState prompt = (TextPromptState) this.target;
        ((TextPromptListener) prompt.listener).onDismiss();
        prompt.close();
    }

    // Applies the fetched site info to the store and schedules logo and favicon loads.
    @Override
    public Object apply(Object input) {
        SiteInfoResponse response = (SiteInfoResponse) input;
        SiteInfoLoader loader = (SiteInfoLoader) this.target;
        SiteInfoStore store = loader.store;
        SiteInfoRequest request = loader.request;
        HashSet<String> logoUrls = new HashSet<>();
        ArrayList items = response.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            i++;
            SiteInfo info = (SiteInfo) item;
            // Each response item is matched against every requested key by host. One item may
            // update several keys, and one key may be updated by several items, with later matches
            // writing after earlier ones.
            for (SiteKey key : (Set<SiteKey>) request.keys()) {
                if (!info.hosts.contains(key.host)) {
                    continue;
                }
                // The title (bit 8) is written even when null, unlike the fields below, which are
                // written only when the item has a value.
                if (request.has(8)) {
                    String title = info.title;
                    store.beginEdit();
                    SiteInfoEntry entry = store.entryFor(key);
                    entry.title = title;
                    entry.markChanged(8, title);
                }
                if (request.has(4)) {
                    Integer color = info.backgroundColor;
                    if (color != null) {
                        store.setBackgroundColor(key, color);
                    }
                }
                if (request.has(256)) {
                    String caption = info.caption;
                    if (caption != null) {
                        store.setCaption(key, caption);
                    }
                }
                if (request.has(1024)) {
                    String details = info.details;
                    if (details != null) {
                        store.setDetails(key, details);
                    }
                }
                if (request.has(8192)) {
                    String badge = info.badge;
                    if (badge != null) {
                        store.setBadge(key, badge);
                    }
                }
                // The mask 0x1a83 covers bits 1, 2, 128, 512, 2048 and 4096; if any of them is
                // set, the item's logo map is scanned.
                if ((request.flags & 0x1a83) != 0) {
                    Map logos = info.logos;
                    if (logos != null) {
                        for (Map.Entry logo : (Set<Map.Entry>) logos.entrySet()) {
                            String name = (String) logo.getKey();
                            // A logo URL is kept when any of the five wantsLogo checks accepts
                            // this entry's name; each check pairs one request bit with one logo
                            // name.
                            if (!request.wantsLogo(1, name, "logo_main") && !request.wantsLogo(2, name, "logo_sub")
                                    && !request.wantsLogo(128, name, "logo_clean")
                                    && !request.wantsLogo(512, name, "logo_square")
                                    && !request.wantsLogo(4096, name, "logo_favicon")) {
                                continue;
                            }
                            // A HashSet is used, so a URL shared by several keys or items is
                            // loaded once.
                            logoUrls.add((String) logo.getValue());
                        }
                    }
                }
            }
        }
        if ((request.flags & 0x1a83) != 0) {
            // Loads start only after every item has been applied; each callback gets the loader,
            // the whole response and its own URL.
            for (String url : logoUrls) {
                loader.load(url, new LogoLoadCallback(loader, response, url));
            }
        }
        // The mask 0x8030 covers bits 16, 32 and 32768; if any is set, one icon is fetched per
        // requested key, whether or not the response has an item for that host.
        if ((request.flags & 0x8030) != 0) {
            for (SiteKey key : (Set<SiteKey>) request.keys()) {
                String host = key.host;
                SiteInfo info = response.findByHost(host);
                int color;
                // The color for each key is -1 when the loader ignores colors; otherwise it is the
                // matching item's background color, or 0 when there is no item or no color.
                if (loader.ignoreColors) {
                    color = -1;
                } else if (info != null) {
                    Integer backgroundColor = info.backgroundColor;
                    if (backgroundColor != null) {
                        color = backgroundColor;
                    } else {
                        color = 0;
                    }
                } else {
                    color = 0;
                }
                int iconSize;
                // The icon size is 16 unless bit 512 or bit 4096 is requested, in which case it is
                // 120.
                if (!request.has(512) && !request.has(4096)) {
                    iconSize = 16;
                } else {
                    iconSize = 120;
                }
                loader.load(IconUrls.forHost(loader.iconEndpoint, iconSize, host),
                        new FaviconLoadCallback(loader, key, color, iconSize));
            }
        }
        // Results reach the store and the loaders only through side effects; the return value is
        // null.
        return null;
    }

    @Override
    public Object canHandle() {
        // These flag methods return TRUE for every holder, whatever its kind or target.
        return Boolean.TRUE;
    }

    @Override
    public void clear() {
    }

    @Override
    public Object canRetry() {
        return Boolean.TRUE;
    }

    @Override
    public Object canOpen() {
        return Boolean.TRUE;
    }

    @Override
    public void withContext(Context context, ContextConsumer consumer) {
        // Builds the payment context from the given context and a value taken from the target
        // PreselectActivity, and passes it to consumer within this call.
        consumer.invoke(new PaymentContext(context, ((PreselectActivity) target).Q().c()));
    }

    @Override
    public Object shouldShow() {
        return Boolean.TRUE;
    }

    @Override
    public boolean onTransition(PageState from, PageState to, ViewGroup container) {
        return false;
    }

    @Override
    public Object getUserFlag() {
        // Boxes hasUserInfo's answer, so a null target gives false here too.
        return hasUserInfo();
    }

    @Override
    public boolean shouldIntercept() {
        return false;
    }

    public Uri buildUri() {
        return ((Uri.Builder) this.target).build();
    }

    public void setCacheTtl(long ttl) {
        ((Uri.Builder) this.target).appendQueryParameter("cache_ttl", String.valueOf(ttl));
    }

    @Override
    public Object isAvailable() {
        return Boolean.TRUE;
    }

    /**
     * ContextEncoder turns the request context into the value of a single context parameter.
     */
    public void setContext(RequestContext requestContext) {
        ((Uri.Builder) this.target).appendQueryParameter("context", ContextEncoder.encode(requestContext));
    }

    @Override
    public Object resolveForRequest(AccessRequest request) {
        // Open, public and guest requests are allowed. User requests and mode-0 requests need user
        // info, and mode-1 requests are allowed. Any other request type or mode reaches
        // noBranchMatched and yields null if that call returns.
        boolean isOpen = request instanceof OpenAccessRequest;
        boolean allowed = true;
        if (!isOpen) {
            if (request instanceof ModeAccessRequest) {
                int ordinal = RequestModes.modeOf((ModeAccessRequest) request).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenChecks.noBranchMatched();
                        return null;
                    }
                } else {
                    allowed = hasUserInfo();
                }
            } else if (request instanceof UserAccessRequest) {
                allowed = hasUserInfo();
            } else if (!(request instanceof PublicAccessRequest) && !(request instanceof GuestAccessRequest)) {
                WhenChecks.noBranchMatched();
                return null;
            }
        }
        return allowed;
    }

    @Override
    public Object parse(Uri uri, ManifestStream stream) throws IOException {
        try {
            // Each call gets a fresh parser, so parses share only the factory created for kind 27.
            XmlPullParser parser = ((XmlPullParserFactory) this.target).newPullParser();
            // A null encoding lets the parser detect the stream's encoding itself.
            parser.setInput(stream, null);
            // Parsing starts at the SmoothStreamingMedia root element, with the URI's string form
            // passed to the element parser.
            MediaElementParser elementParser = new MediaElementParser(null, uri.toString(), "SmoothStreamingMedia");
            elementParser.limit = -1;
            elementParser.protectionData = null;
            elementParser.children = new LinkedList<>();
            Logger6.publish();
            return (StreamingManifest) elementParser.parse(parser);
        } catch (XmlPullParserException e) {
            // XML errors are rethrown as whatever ParserErrors.malformed builds, with a null first
            // argument.
            throw ParserErrors.malformed(null, e);
        }
    }

    @Override
    public Object isEnabled() {
        return Boolean.TRUE;
    }

    @Override
    public Object resolveForTarget(AccessTarget accessTarget) {
        // Follows the same rule as mode requests: mode 0 needs user info, mode 1 is allowed, and
        // any other mode reaches noBranchMatched and returns null.
        int ordinal = TargetModes.modeOf(accessTarget).ordinal();
        boolean allowed;
        if (ordinal != 0) {
            allowed = true;
            if (ordinal != 1) {
                WhenChecks.noBranchMatched();
                return null;
            }
        } else {
            allowed = hasUserInfo();
        }
        return allowed;
    }

    @Override
    public void onSerializableResult(Serializable serializable) {
        // A non-String result throws ClassCastException before anything is sent.
        String result = (String) serializable;
        ((CallStatsCallbackProxy) this.target).sendResult(result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable, checked
        // or not, leaves unchanged. The method never returns; callers write throw before it only
        // to satisfy the compiler.
        throw (T) thrown;
    }
}
