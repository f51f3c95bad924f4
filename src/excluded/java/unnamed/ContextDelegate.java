/*
 * Adapts one untyped delegate object to many unrelated callback and factory interfaces: each
 * method casts the delegate field to the type it needs and then forwards to it or reads from it.
 * The constructor used decides what the delegate is: a new NativeAdParser, a caller-supplied
 * object, an alert dialog builder made from an Activity, or null. A method that casts a non-null
 * delegate of another type throws ClassCastException, while the empty callbacks ignore the
 * delegate. Beyond plain forwarding, the class reads download status from DownloadManager, drops
 * queued subscriptions from a batch processor, and launches a share chooser.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;

import com.yandex.browser.summarization.internal.share.SummarizationShareResultReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContextDelegate implements ResultObserver, DownloadStatusSource, ColorSpaceSource, MenuCallback, EventSink, SuspendAnimator, LifecycleBinder, StringMatcher, JsonValueParser, ButtonViewHolderFactory, NativeViewHolderFactory, UrlLoadingListener, AdRequestListener {
    /**
     * The one target shared by every method. Each method casts it to the single type it expects,
     * so it has to hold that type before the method runs.
     */
    public Object delegate;

    public ContextDelegate() {
        NativeAdParser nativeAdParser = new NativeAdParser();
        this.delegate = nativeAdParser;
    }

    /**
     * Stores the given object untouched; its runtime type decides which of the methods below can
     * be used.
     */
    public ContextDelegate(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Configures a non-cancelable dialog builder with a fixed message resource and keeps the
     * builder as the delegate; the dialog is only configured here, not created or shown.
     */
    public ContextDelegate(Activity activity) {
        DialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
        this.delegate = dialogBuilder;
        dialogBuilder.setMessage(2132086457);
        dialogBuilder.setCancelable(false);
    }

    /**
     * Leaves the delegate null and ignores the int argument; clearPendingRequests is the only
     * method that checks for a null delegate.
     */
    public ContextDelegate(int i) {
    }

    /**
     * Treats the delegate as a CameraComponentFactory and passes its bootstrap, a newly created
     * bridge and the settings of its params to the holder; the params must be an AuthComponent2.
     */
    @Override
    public ButtonViewHolder bindView(View view) {
        CameraComponentFactory cameraComponentFactory = (CameraComponentFactory) this.delegate;
        return new ButtonViewHolder(view, cameraComponentFactory.getBootstrap(), cameraComponentFactory.createBridge(), ((AuthComponent2) cameraComponentFactory.params).getSettings());
    }

    /**
     * Forwards to the delegate as a RequestCallback success, whereas onSuccess below forwards to
     * it as a ResultObserver.
     */
    @Override
    public void onResponse(Object obj) {
        ((RequestCallback) this.delegate).onSuccess(obj);
    }

    @Override
    public void onEvent(EventSource eventSource, EventPayload eventPayload) {
    }

    /**
     * The second argument to animateTo takes the magnitude of f but the sign of f2, while f itself
     * is passed unchanged as the next argument. For example, f = -3 and f2 = 5 give 3.0 followed
     * by -3.0. f2 is also the third value given to createSpec.
     */
    @Override
    public Object animate(AnimatedValue animatedValue, Float f, Float f2, Function1 function1, RetryContinuation2 retryContinuation2) {
        float floatValue = f.floatValue();
        float floatValue2 = f2.floatValue();
        AnimationState2 animationState2 = QuarkUtils.createSpec(28, 0.0f, floatValue2);
        float abs = Math.abs(floatValue);
        Object result = CompatUtils.animateTo(animatedValue, Math.signum(floatValue2) * abs, floatValue, animationState2, (TypeConverter2) this.delegate, function1, retryContinuation2);
        // A suspended coroutine returns the suspension marker as is, so the caller can resume
        // later; any other result is cast to PaintingStyle.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (PaintingStyle) result;
    }

    @Override
    public void forward(Disposer disposer) {
        ((ResultObserver) this.delegate).forward(disposer);
    }

    /**
     * Asks the link handler's filter whether the URL, tagged as coming from a web sheet, should be
     * overridden. The decision is logged at debug level when the logger is enabled, and a
     * WebSheetEvent is tracked only when the answer is true.
     */
    @Override
    public boolean shouldOverrideUrl(String url) {
        LinkHandler linkHandler = (LinkHandler) this.delegate;
        UrlFilter urlFilter = linkHandler.filter;
        Tracker tracker = null;
        if (urlFilter == null) {
            urlFilter = null;
        }
        boolean zShouldOverride = urlFilter.shouldOverride(url, UrlSource.WEB_SHEET);
        LogConfig logConfig = QrLogger.config;
        if (QrLogger.config.isEnabled()) {
            QrLogger.log(LogLevel.DEBUG, null, "shouldOverrideUrlLoading(" + url + ") = " + zShouldOverride, 8);
        }
        if (zShouldOverride) {
            Tracker tracker2 = linkHandler.tracker;
            if (tracker2 != null) {
                tracker = tracker2;
            }
            tracker.track(ClassRefs.of(WebSheetEvent.class));
        }
        return zShouldOverride;
    }

    /**
     * Builds an error from the kind of failure. A no-ads error keeps its own message or a default
     * text, and a parse error gets a fixed text. An error with no response uses its message or a
     * network default, a status of 500 or higher gets a retry-later text, and a lower status gets
     * the code plus the response body decoded as UTF-8.
     */
    @Override
    public void onAdRequestFailed(NetworkError error) {
        ErrorResponse errorResponse = error.networkResponse;
        if (error instanceof NoAdsError) {
            String message = ((NoAdsError) error).getMessage();
            if (message == null) {
                message = "Ad request completed successfully, but there are no ads available.";
            }
            new AdRequestError(message);
        } else if (error instanceof ParseError) {
            new AdRequestError("Internal error. Failed to parse response");
        } else if (errorResponse == null) {
            String message2 = error.getMessage();
            if (message2 == null) {
                message2 = "Ad request failed with network error";
            }
            new AdRequestError(message2);
        } else {
            int i = errorResponse.statusCode;
            if (i >= 500) {
                new AdRequestError("Server temporarily unavailable. Please, try again later.");
            } else {
                String message3 = BlurHashKey.concat(i, "Network Error.  Code: ", ". Data: \n", new String(errorResponse.data, Charsets.UTF_8));
                new AdRequestError(message3);
            }
        }
        // This runs after every branch above, so each failed request lowers the sender's pending
        // count by exactly one and then finishes the request state.
        RequestState requestState = (RequestState) ((RequestCallback) this.delegate).requestState;
        ((RequestSender) requestState.sender).pendingCount--;
        requestState.finish();
    }

    @Override
    public void onWebMessage(String str) {
    }

    /**
     * Only a present, non-null "value" object is given to the parser; otherwise a warning is
     * logged and null is returned.
     */
    @Override
    public Object parseNativeAd(JSONObject params) throws JSONException {
        if (params.has("value") && !params.isNull("value")) {
            JSONObject jSONObject = params.getJSONObject("value");
            return ((NativeAdParser) this.delegate).parse(jSONObject);
        }
        Logger9.warn("Native Ad json has not required attributes");
        return null;
    }

    @Override
    public boolean contains(String url) {
        return ArrayUtils.contains((String[]) this.delegate, url);
    }

    /**
     * Returns the same delegate color space for any index; the index is ignored.
     */
    @Override
    public PackedColorSpace get(int index) {
        return (PackedColorSpace) this.delegate;
    }

    @Override
    public Function0 bindLifecycle(Owner lifecycleOwner) {
        return PainterRes.lifecycleCallback(lifecycleOwner, (Lifecycle) this.delegate);
    }

    /**
     * Queries DownloadManager for one download id and returns null when the cursor has no row.
     * Otherwise it reads the status and reason. Only for status 8 does it also look up the local
     * file URI and the MIME type, and a lookup that throws gives null for that field instead of
     * failing the query.
     */
    @Override
    public DownloadInfo queryDownloadStatus(long j) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(j);
        DownloadManager downloadManager = (DownloadManager) this.delegate;
        Cursor cursorQuery = downloadManager.query(query);
        DownloadInfo downloadInfo;
        try {
            if (!cursorQuery.moveToFirst()) {
                downloadInfo = null;
            } else {
                int i = cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("status"));
                int columnIndex = cursorQuery.getColumnIndex("reason");
                // getColumnIndex returns -1 for a missing column, unlike the getColumnIndexOrThrow
                // used for status, so a cursor without a reason column gives reason -1.
                Integer i2 = columnIndex == -1 ? null : Integer.valueOf(cursorQuery.getInt(columnIndex));
                int i3 = i2 != null ? i2.intValue() : -1;
                String uri;
                if (i == 8) {
                    Object uriResult;
                    try {
                        Uri uriForDownloadedFile = downloadManager.getUriForDownloadedFile(j);
                        uriResult = uriForDownloadedFile != null ? uriForDownloadedFile.toString() : null;
                    } catch (Throwable th) {
                        uriResult = ResultKt.createFailure(th);
                    }
                    // A throwing lookup becomes a failure marker, which is mapped to null so the
                    // status is still returned.
                    uri = (String) (uriResult instanceof FailureMarker ? null : uriResult);
                } else {
                    uri = null;
                }
                String mediaType = null;
                if (i == 8) {
                    Object mimeTypeForDownloadedFile;
                    try {
                        mimeTypeForDownloadedFile = downloadManager.getMimeTypeForDownloadedFile(j);
                    } catch (Throwable th) {
                        mimeTypeForDownloadedFile = ResultKt.createFailure(th);
                    }
                    if (!(mimeTypeForDownloadedFile instanceof FailureMarker)) {
                        mediaType = (String) mimeTypeForDownloadedFile;
                    }
                }
                downloadInfo = new DownloadInfo();
                downloadInfo.status = i;
                downloadInfo.reason = i3;
                downloadInfo.localUri = uri;
                downloadInfo.mediaType = mediaType;
                Logger8.flush();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppInfoFactory.closeQuietly(cursorQuery, th);
            }
        }
        cursorQuery.close();
        return downloadInfo;
    }

    /**
     * Takes and empties the processor's queued subscriptions under its lock, then removes each one
     * from the owner's document map while holding the owner and document locks. Whenever that map
     * becomes empty, the "om_sdk_js_request_tag" tag is cleared from the lazily loaded config
     * buffer when there is one, and also globally. Does nothing when the delegate is null.
     */
    public void clearPendingRequests() {
        BatchProcessor batchProcessor = (BatchProcessor) this.delegate;
        if (batchProcessor != null) {
            List pending;
            synchronized (batchProcessor.lock) {
                // The list is taken and cleared while the processor lock is held, and the loop
                // below runs after that lock is released.
                pending = CollectionsKt.G0((ArrayList) batchProcessor.items);
                ((ArrayList) batchProcessor.items).clear();
            }
            for (Subscription subscription : (List<Subscription>) pending) {
                RequestOwner requestOwner = (RequestOwner) batchProcessor.owner;
                synchronized (requestOwner.lock) {
                    SafDocument safDocument = (SafDocument) requestOwner.document;
                    synchronized (safDocument.primary) {
                        ((WeakHashMap) safDocument.secondary).remove(subscription);
                    }
                    // Emptiness is checked after every removal, so the tag clearing can run again
                    // for each later subscription once the map is empty.
                    SafDocument safDocument2 = (SafDocument) requestOwner.document;
                    boolean empty;
                    synchronized (safDocument2.primary) {
                        empty = ((WeakHashMap) safDocument2.secondary).isEmpty();
                    }
                    if (empty) {
                        ConfigHolder11 configHolder11 = (ConfigHolder11) ((Lazy2) ((AdPipeline) requestOwner.pipeline).lazyConfig).getValue();
                        if (configHolder11 != null) {
                            configHolder11.buffer.clearTag("om_sdk_js_request_tag");
                        }
                        ContextWrapper2.clearTag("om_sdk_js_request_tag");
                    }
                }
            }
        }
    }

    public Uri getUri() {
        return (Uri) this.delegate;
    }

    /**
     * Does nothing when the value is unchanged. Enabling while the controller is active applies
     * false before the checked flag changes and true after it; disabling calls reset instead.
     */
    public void setEnabled(boolean enabled) {
        ViewFactory4 viewFactory4 = (ViewFactory4) this.delegate;
        ToggleController toggleController = viewFactory4.controller;
        if (enabled != viewFactory4.checked) {
            boolean z = enabled && toggleController.state.active;
            if (z) {
                toggleController.apply(false);
            }
            viewFactory4.checked = enabled;
            if (!enabled) {
                viewFactory4.reset();
            } else if (z) {
                toggleController.apply(true);
            }
        }
    }

    @Override
    public void onPageStarted(WebTabState2 webTabState2, String str) {
    }

    /**
     * Opens a system chooser for a plain-text SEND intent with str as the text, str2 as the
     * subject, and str3 as both the title extra and the chooser title. A broadcast IntentSender
     * aimed at the share result receiver is attached as the chosen-component sender, so the
     * platform reports the picked target to it.
     */
    public void shareText(String str, String str2, String str3) {
        Activity activity = (Activity) this.delegate;
        Context applicationContext = activity.getApplicationContext();
        int code = SummarizationShareResultReceiver.CODE;
        Context applicationContext2 = activity.getApplicationContext();
        IntentSender intentSender = PlatformUtils.getBroadcast(applicationContext, 0,
                new Intent(applicationContext2, SummarizationShareResultReceiver.class), 0).getIntentSender();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.putExtra("android.intent.extra.SUBJECT", str2);
        intent.putExtra("android.intent.extra.TITLE", str3);
        intent.setType("text/plain");
        Intent intentCreateChooser = Intent.createChooser(intent, str3);
        intentCreateChooser.putExtra("android.intent.extra.CHOSEN_COMPONENT_INTENT_SENDER", intentSender);
        // A missing target activity or a security failure is reported rather than thrown to the
        // caller.
        try {
            activity.startActivity(intentCreateChooser);
        } catch (ActivityNotFoundException | SecurityException unused) {
            AdErrorReporter.report();
        }
    }

    /**
     * Replaces a TimeoutException with a store-not-available exception before forwarding to the
     * delegate observer. If building that replacement throws, the failure is mapped and wrapped
     * together with the original error.
     */
    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof TimeoutException) {
                e = new RuStoreNotAvailableException("Connect to RuStore timeout exception");
            }
        } catch (Throwable th) {
            e = new WrappedException(ErrorMapper.map(th), (Throwable) ArrayUtils.first(new Throwable[]{e}));
        }
        ((ResultObserver) this.delegate).onError(e);
    }

    @Override
    public boolean onMenuItemSelected(MenuHandle menuHandle, MenuItem menuItem) {
        return false;
    }

    /**
     * If the toolbar's overflow menu is showing, the window callback is told the panel closed.
     * Otherwise the panel is prepared, and it is reported as opened only when preparing returns
     * true.
     */
    @Override
    public void onMenuModeChange(MenuHandle menuHandle) {
        ToolbarMenuHost toolbarMenuHost = (ToolbarMenuHost) this.delegate;
        boolean zIsOverflowMenuShowing = toolbarMenuHost.toolbar.isOverflowMenuShowing();
        Window.Callback callback = toolbarMenuHost.windowCallback;
        if (zIsOverflowMenuShowing) {
            callback.onPanelClosed(108, menuHandle);
        } else if (callback.onPreparePanel(0, null, menuHandle)) {
            callback.onMenuOpened(108, menuHandle);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((ResultObserver) this.delegate).onSuccess(obj);
    }

    @Override
    public void onPageFinished(WebTabState2 webTabState2, String str) {
    }

    /**
     * Works like bindView, but the params must be a SettingsComponent, and its builder is passed
     * for both of the last two arguments.
     */
    @Override
    public SelectionItemViewHolder createNativeViewHolder(View view) {
        CameraComponentFactory cameraComponentFactory = (CameraComponentFactory) this.delegate;
        SettingsComponent settingsComponent;
        return new SelectionItemViewHolder(view, cameraComponentFactory.getBootstrap(), cameraComponentFactory.createBridge(), (settingsComponent = (SettingsComponent) cameraComponentFactory.params).getBuilder(), settingsComponent.getBuilder());
    }
}
