/*
 * One adapter type implements many unrelated callback and provider interfaces, and each method
 * forwards to the object in target. Callers must put an object of the type the called method
 * expects into target first, because every method casts it without checking. The kind byte matters
 * only where a method serves several targets: getCollection, the no-argument get and onAttached
 * switch on it. The fallback user id branch of get also reads and writes a stored preference.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;

import androidx.core.util.Consumer;

import com.vk.push.core.remote.config.omicron.Data;
import com.vk.push.core.remote.config.omicron.Omicron;
import com.vk.push.core.remote.config.omicron.segment.SegmentsProvider;
import com.yandex.browser.media.MediaPlayerEventTabHelper;
import com.yandex.searchlib.network2.HttpRequestExecutor;
import com.yandex.searchlib.network2.Response;
import com.yandex.suggest.composite.ResultMapperSuggestsSource;
import com.yandex.suggest.composite.ResultMapperSuggestsSourceBuilder;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.SsdkRequest;
import com.yandex.suggest.network.SsdkRequestExecutor;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.M5;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import org.chromium.chrome.browser.yandex.LocationCookieProvider;
import org.chromium.chrome.browser.yandex.LocationProxy;
import org.chromium.content.browser.webcontents.WebContentsImpl;

public final class MultiplexAdapter implements KeyedValueSource, ActivationBarrierCallback, LocationUpdateListener, WebContentsDataFactory, AttachListener, CollectionSource, ContentViewConsumer, ValueCallback, SegmentsProvider, WindowInsetsListener, ValueSupplier, AvatarChangeListener, ResultMapperSuggestsSourceBuilder.SuggestStateAwareMapperFactory, OutputFormatter, SsdkRequestExecutor, JsonWriteResult {
    /**
     * Null until assigned from outside; a target of the wrong type for the called method fails
     * with ClassCastException.
     */
    public Object target;
    public final byte kind;

    @Override
    public java.lang.Object get(String str) {
        return ((ItemsHolder) this.target).get();
    }

    @Override
    public java.util.Collection getCollection() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 11:
                ItemList holder = (ItemList) obj;
                return (java.util.Collection) holder.items;
            default: {
                ItemSection section = (ItemSection) obj;
                return section.source.entries;
            }
        }
    }

    public MultiplexAdapter(byte b) {
        this.kind = b;
    }

    @Override
    public void refreshAvatar() {
        DialogCoordinator dialogCoordinator = (DialogCoordinator) this.target;
        Account account = ((AccountProvider) dialogCoordinator.accountProvider).getCurrentAccount();
        if ((account != null ? account.avatar : null) != null) {
            String avatarUrl = account.avatar.getUrl();
            if (avatarUrl != null && avatarUrl.length() != 0) {
                if (!avatarUrl.equals((String) dialogCoordinator.avatarUrl)) {
                    dialogCoordinator.avatarUrl = avatarUrl;
                    // The previous drawable is dropped so it is not kept alongside the new URL
                    // while the load runs.
                    dialogCoordinator.avatar = null;
                    RecyclerView3 recyclerView3 = (RecyclerView3) dialogCoordinator.imageLoader;
                    recyclerView3.get().load(avatarUrl).into(null, new DispatchCallback(dialogCoordinator, avatarUrl, (byte) 10));
                    return;
                }
                return;
            }
            dialogCoordinator.avatarUrl = null;
            dialogCoordinator.avatar = (Drawable) ((Lazy) dialogCoordinator.defaultAvatar).getValue();
            // If the lazy default yields null, no observer is notified.
            if (dialogCoordinator.avatar == null) {
                return;
            }
            for (AvatarObserver observer : (List<AvatarObserver>) CollectionsKt.G0((ArrayList) dialogCoordinator.observers)) {
                observer.onAvatarChanged();
            }
            return;
        }
        dialogCoordinator.avatarUrl = null;
        dialogCoordinator.avatar = null;
    }

    @Override
    public void accept(java.lang.Object obj) {
        BufferVisitor bufferVisitor = (BufferVisitor) this.target;
        ReferenceHolder referenceHolder = (ReferenceHolder) obj;
        BackgroundViewHandle viewHandle = (BackgroundViewHandle) referenceHolder.get();
        Activity activity = (Activity) bufferVisitor.activity;
        InsetsBackgroundView insetsBackgroundView = (InsetsBackgroundView) viewHandle;
        activity.addContentView(insetsBackgroundView, insetsBackgroundView.getLayoutParams());
    }

    public void reportCrash(Request3 request, CrashInfo crash) {
        // Builds one key-sorted map with is_deferred and is_native both set to the string true,
        // plus the request's retry count and native crash fields and the environment data. The
        // same bundle then goes to every listener, as fatal or non-fatal according to
        // request.isFatal().
        ReporterBase reporter = (ClientHolder) this.target;
        ParamsBundle params = new ParamsBundle((byte) 17);
        Boolean bool = Boolean.TRUE;
        ((TreeMap) params.values).put("is_deferred", bool.toString());
        TreeMap values = (TreeMap) params.values;
        values.put("is_native", bool.toString());
        // Each of these getters must return non-null, since toString is called on the result.
        values.put("upload_try_count", request.getUploadTryCount().toString());
        values.put("native_crash_details", request.getNativeCrashDetails().toString());
        values.put("native_crash_id", request.getNativeCrashId().toString());
        ReporterBase.fillEnvironment(crash, params);
        if (request.isFatal()) {
            ArrayList list = (ArrayList) reporter.listeners;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                CrashListener listener = (CrashListener) list.get(i);
                // A Throwable from one listener is swallowed so the remaining listeners still get
                // the report.
                try {
                    listener.reportFatal(params);
                } catch (Throwable unused) {
                }
            }
            return;
        }
        ArrayList list2 = (ArrayList) reporter.listeners;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            CrashListener listener2 = (CrashListener) list2.get(i2);
            try {
                listener2.reportNonFatal(params);
            } catch (Throwable unused2) {
            }
        }
    }

    @Override
    public Response c(SsdkRequest request) {
        return ((HttpRequestExecutor) this.target).b(request);
    }

    @Override
    public void onValue(String str, java.lang.Object obj) {
        ((Consumer) this.target).accept(obj);
    }

    @Override
    public ResultMapperSuggestsSource.Mapper e(SuggestState suggestState) {
        return (ResultMapperSuggestsSource.Mapper) this.target;
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationCookieProvider locationCookieProvider = (LocationCookieProvider) this.target;
        long nativePtr = locationCookieProvider.a;
        if (nativePtr == 0) {
            return;
        }
        N.VJO(160, nativePtr, location != null ? new LocationProxy(location) : null);
    }

    @Override
    public java.lang.Object createForWebContents(WebContentsImpl webContentsImpl) {
        MediaPlayerEventTabHelper mediaPlayerEventTabHelper = (MediaPlayerEventTabHelper) this.target;
        MediaEventObserver observer = new MediaEventObserver();
        mediaPlayerEventTabHelper.a.a(observer);
        return observer;
    }

    @Override
    public java.lang.Object get() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                return (java.util.List) ((ValueFactory) obj).invoke();
            case 7:
                return (java.util.Map) ((ValueFactory) obj).invoke();
            case 8:
                return (java.util.Set) ((ValueFactory) obj).invoke();
            default:
                SharedUtils2 sharedUtils2 = (SharedUtils2) obj;
                String str = sharedUtils2.getLastSeenYandexUid();
                if (str == null) {
                    String name2 = sharedUtils2.getName2();
                    str = ApplicationUtils.getStringNonNull("rt_fallback_user_id_v2", "");
                    if (str.length() == 0) {
                        if (name2.length() == 0) {
                            // Because the result is saved below, a random UUID is drawn only once
                            // and later calls reuse the stored id.
                            name2 = UUID.randomUUID().toString();
                        }
                        Long lValueOf = null;
                        try {
                            byte[] bytes = name2.getBytes(StandardCharsets.UTF_8);
                            // Only the first 8 of the 16 MD5 bytes are used, read as a big-endian
                            // long.
                            lValueOf = Long.valueOf(ByteBuffer.wrap(MessageDigest.getInstance("MD5").digest(bytes)).order(ByteOrder.BIG_ENDIAN).getLong());
                        } catch (NoSuchAlgorithmException unused) {
                        }
                        if (lValueOf != null) {
                            // Example: 123 has 3 digits, so length is -7 and 7 zeros are inserted,
                            // giving 12345678900000000123. A 19-digit value instead drops its
                            // first 9 digits and keeps the last 10.
                            String strValueOf = String.valueOf(Math.abs(lValueOf.longValue()));
                            // Pads or trims the digest digits so that the id is always 20 characters long.
                            int length = strValueOf.length() - 10;
                            if (length != 0) {
                                if (length > 0) {
                                    // Math.abs of Long.MIN_VALUE stays negative and gives 20
                                    // characters with a minus sign; this branch keeps only the
                                    // last 10, which are all digits.
                                    str = "1234567890".concat(StringTrimmer.dropFirst(length, strValueOf));
                                } else {
                                    str = Strings.concat("1234567890", kotlin.text.b.p(Math.abs(length), "0"), strValueOf);
                                }
                            } else {
                                str = "1234567890".concat(strValueOf);
                            }
                        } else {
                            // Used when MD5 is unavailable; this fixed 20-digit id is saved like a
                            // derived one.
                            str = "18446744073709551615";
                        }
                        // Written only on this path; a last seen uid is returned without being
                        // stored.
                        ApplicationUtils.putStringPref("rt_fallback_user_id_v2", str);
                    }
                }
                return str;
        }
    }

    @Override
    public java.util.Map getSegments() {
        // Returns null, after logging an error, while target.a.b is still null.
        Data data = ((Omicron) this.target).a.b;
        if (data != null) {
            return data.getSegments();
        }
        Logger3.logError("init() must be called before any access to logic");
        return null;
    }

    @Override
    public String format(ExtrasKey extrasKey) {
        // Decodes the whole buffer with the charset named by Charsets2.DEFAULT; if that name is
        // unsupported, the exception is logged and null is returned.
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.target;
        try {
            return extrasKey.fromString(byteArrayOutputStream.toString(Charsets2.DEFAULT.name()));
        } catch (UnsupportedEncodingException e) {
            Logger3.logException(e);
            return null;
        }
    }

    @Override
    public void onAttached(AppComponent4 appComponent4) {
        int i = this.kind;
        java.lang.Object obj = this.target;
        switch (i) {
            case 9:
                DelayedAttachHandler delayedHandler = (DelayedAttachHandler) obj;
                delayedHandler.observers = appComponent4.getObservers();
                appComponent4.getObservers().add(delayedHandler.observer);
                FieldsHolder fieldsHolder = delayedHandler.scheduler;
                TaskRunnable task = new TaskRunnable((byte) 18);
                task.owner = delayedHandler;
                Logger6.trace();
                fieldsHolder.postDelayed(task, 5000L);
                return;
            default:
                AttachHandler attachHandler = (AttachHandler) obj;
                appComponent4.getObservers().add(attachHandler.observer);
                return;
        }
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        // Applies and remembers the insets, then returns the same insets object unchanged on both
        // paths.
        InsetsImpl insetsImpl = insets.impl;
        InsetsAwareLayout layout = (InsetsAwareLayout) this.target;
        int mode = InsetsAwareLayout.mode;
        layout.applyInsets(insets);
        layout.lastInsets = insets;
        Object content = layout.state.content;
        if (content != null) {
            Strings.check(content);
            insetsImpl.getInsets(8);
            insetsImpl.getInsetsIgnoringVisibility(8);
            return insets;
        }
        return insets;
    }

    @Override
    public void onWaitFinished() {
        M5.a((M5) this.target);
    }
}
