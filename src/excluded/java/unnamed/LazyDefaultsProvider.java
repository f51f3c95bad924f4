/*
 * Supplies lazily built values, one per kind code: invoke switches on the byte kind fixed at
 * construction and returns a serializer, a settings object, a coroutine context, a reflected
 * SQLite method or a fresh container. Each instance stands for one deferred value. Cases such as
 * 15, 28 and the default build a new object on every call, so a caller that wants one value must
 * keep the first result. Case 26 starts from the getThreadSession method held by
 * SqliteReflection.threadSessionMethod and asks that method's return type for a beginTransaction
 * overload.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.Choreographer;

import com.yandex.browser.flexntp.actions.BottomNavigationSetVisibilityAction;
import com.yandex.browser.flexntp.actions.DeeplinkNavigationAction;
import com.yandex.browser.flexntp.actions.OnPullToRefreshAction;
import com.yandex.browser.flexntp.actions.ReferenceReplaceSectionAction;
import com.yandex.browser.lib.morda.feed.ads.flex.actions.LoadMordaFeedAdsAction;

import flex.feature.deferreddecoded.DeferredDecodingAction;
import flex.feature.document.action.RedirectAction;
import flex.feature.document.action.ReloadAction;
import flex.feature.document.action.UpdateDocumentAction;
import flex.network.cache.action.InvalidateCacheAction;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.JobKt;

public final class LazyDefaultsProvider implements Function0 {

    /**
     * Selects which value invoke produces; codes 0 to 28 have their own branch, and any other code
     * reaches the default branch.
     */
    public final byte kind;

    public LazyDefaultsProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
            byte b = kind;
            Object result = null;
            // Read once before the switch because cases 16 to 18 use it; the other cases ignore
            // it.
            FlexConfig flexConfig = FlexConfigs.current;

            switch (b) {
                case 0:
                    return SectionActionTypes.rootSerializer;
                case 1:
                    return ReloadAction.INSTANCE.serializer();
                case 2:
                    return SectionActionTypes.childSerializer;
                case 3:
                    // The result of the Companion serializer() call is discarded and the separate
                    // INSTANCE is returned; cases 4, 6, 8 and 10 to 14 follow the same pattern.
                    DeferredDecodingAction.Companion.serializer();
                    return DeferredDecodingActionSerializer.INSTANCE;
                case 4:
                    RedirectAction.Companion.serializer();
                    return RedirectActionSerializer.INSTANCE;
                case 5:
                    return SectionActionTypes.itemSerializer;
                case 6:
                    UpdateDocumentAction.Companion.serializer();
                    return UpdateDocumentActionSerializer.INSTANCE;
                case 7:
                    return SectionActionTypes.stateSerializer;
                case 8:
                    InvalidateCacheAction.Companion.serializer();
                    return InvalidateCacheActionSerializer.INSTANCE;
                case 9:
                    return DefaultActionSerializer.INSTANCE;
                case 10:
                    LoadMordaFeedAdsAction.Companion.serializer();
                    return LoadMordaFeedAdsActionSerializer.INSTANCE;
                case 11:
                    DeeplinkNavigationAction.Companion.serializer();
                    return DeeplinkNavigationActionSerializer.INSTANCE;
                case 12:
                    OnPullToRefreshAction.Companion.serializer();
                    return OnPullToRefreshActionSerializer.INSTANCE;
                case 13:
                    ReferenceReplaceSectionAction.Companion.serializer();
                    return ReferenceReplaceSectionActionSerializer.INSTANCE;
                case 14:
                    BottomNavigationSetVisibilityAction.Companion.serializer();
                    return BottomNavigationSetVisibilityActionSerializer.INSTANCE;
                case 15:
                    // A new holder is built on every call, so two invocations never share the same
                    // ActivityHolder.
                    return new MutableHolder(new ActivityHolder(null, null, null, null, null, 0x3FF));
                case 16:
                    return flexConfig.load();
                case 17:
                    return AppUtils2.getInt(flexConfig, "max_type_count", 0);
                case 18:
                    return AppUtils2.getInt(flexConfig, "max_view_count_per_type", 0);
                case 19:
                    return IntentHelper.getBaseUrl();
                case 20:
                    boolean isBottomNavigationEnabled = FeatureFlags.isBottomBarEnabled();
                    return new BooleanSetting("is_bottom_bar_enabled", isBottomNavigationEnabled);
                case 21:
                    eff dispatchers = eff.a;
                    // Adds a fresh parentless Job to the main-thread context, so cancelling that
                    // job stops only work started in this context, and tags the context with the
                    // name FlexNtp.
                    return MainThreadContext.context.plus(JobKt.Job(null)).plus(new ContextName("FlexNtp"));
                case 22:
                    // This kind resets the pending cache-refresh preference to false and returns
                    // Unit, so it is invoked for that effect rather than for a value.
                    ApplicationUtils.putBoolPref("flex_ntp_cache_refresh_pending", false);
                    return Unit.INSTANCE;
                case 23:
                    return new StringSetting("flex_ntp.scroll_position", "");
                case 24:
                    return Choreographer.getInstance();
                case 25:
                    try {
                        // Found with getDeclaredMethod and opened with setAccessible(true); any
                        // Throwable along the way is swallowed and leaves result null, so callers
                        // must handle null.
                        Method getThreadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                        getThreadSessionMethod.setAccessible(true);
                        result = getThreadSessionMethod;
                    } catch (Throwable e) {
                        // hidden API not available; fall back to null
                    }
                    return result;
                case 26:
                    try {
                        Method getThreadSessionMethod = (Method) SqliteReflection.threadSessionMethod.getValue();
                        if (getThreadSessionMethod != null) {
                            // The session class is the reflected method's return type; it is
                            // searched for beginTransaction(int, SQLiteTransactionListener, int,
                            // CancellationSignal), and a null method, a missing overload or any
                            // thrown error yields null.
                            Class<?> sessionClass = getThreadSessionMethod.getReturnType();
                            if (sessionClass != null) {
                                result = sessionClass.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                            }
                        }
                    } catch (Throwable e) {
                        // hidden API not available; fall back to null
                    }
                    return result;
                case 27:
                    return LoggerFactory.create("main");
                case 28:
                    // A new empty map per call.
                    return new ConcurrentHashMap();
                default:
                    // Unknown kind codes produce a fresh FallbackValue instead of throwing.
                    return new FallbackValue();
        }
    }

}
