/*
 * Supplies one of many fixed values or freshly built objects through a single Function0, with the
 * byte chosen at construction selecting which branch invoke runs. Every call re-runs its branch.
 * Branches that build objects return a new instance each time, while others return shared
 * singletons, boxed numbers or booleans. Some branches read configuration options or global state
 * at call time, and two of them can return null when platform setup fails.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.yandex.auth.browser.db.internal.PassportDatabaseFactory;
import com.yandex.passport.common.network.BackendError;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;

import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ConstantProvider implements Function0 {
    /**
     * Values 0 to 28 each pick their own branch; any other value, including a negative byte, falls
     * through to the default.
     */
    public final byte kind;

    public ConstantProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return Uri.EMPTY;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                // The check runs against whatever context AppUtils3 holds at the moment of the
                // call, so results can differ between calls.
                return AvailabilityCheck.check(AppUtils3.appContext);
            }
            case 3: {
                // This is the wall-clock time of this call in milliseconds, boxed as a Long.
                long time = System.currentTimeMillis();
                return time;
            }
            case 4: {
                // ALL_SUBMIT is passed as the default, and values() lets the stored option be
                // matched to a constant.
                return (InsertableSuggestsType) AppUtils2.getEnumOption(SuggestConfig.INSTANCE, "insertable_suggests_type",
                        InsertableSuggestsType.ALL_SUBMIT, InsertableSuggestsType.values());
            }
            case 5: {
                DispatcherHolder dispatchers = DispatcherHolder.INSTANCE;
                return CoroutineScopeKt.CoroutineScope(BackgroundContext.INSTANCE);
            }
            case 6: {
                String[] regionDomains = QuarkUtils.regionDomains;
                ArrayList validRegions = new ArrayList();
                // Only domains accepted by isKnownDomain are kept, in their original order; an
                // empty source array yields an empty list.
                for (String region : regionDomains) {
                    if (DomainChecks.isKnownDomain(region)) {
                        validRegions.add(region);
                    }
                }
                return validRegions;
            }
            case 7: {
                return new ListHolder();
            }
            case 8: {
                return DefaultValue.INSTANCE;
            }
            case 9: {
                return Boolean.TRUE;
            }
            case 10: {
                CertificateFactory certificateFactory;
                try {
                    // A missing X.509 provider becomes a null result rather than an exception, so
                    // callers must check for null.
                    certificateFactory = CertificateFactory.getInstance("X.509");
                } catch (CertificateException unused) {
                    certificateFactory = null;
                }
                return certificateFactory;
            }
            case 11: {
                return 15;
            }
            case 12: {
                return 25;
            }
            case 13: {
                return Unit.INSTANCE;
            }
            case 14: {
                // The eight values climb in steps of 0.02 from 0.3 to 0.38 and then step back down
                // to 0.32.
                return kotlin.collections.CollectionsKt.listOf(Float.valueOf(0.3f), Float.valueOf(0.32f), Float.valueOf(0.34f), Float.valueOf(0.36f), Float.valueOf(0.38f), Float.valueOf(0.36f), Float.valueOf(0.34f), Float.valueOf(0.32f));
            }
            case 15: {
                return new ModelDescriptor(ActionTypes.INSTANCE, BuiltinSerializersKt.getNullable(ElementType.INSTANCE));
            }
            case 16: {
                return Boolean.FALSE;
            }
            case 17: {
                String builder = new Uri.Builder().scheme("wireframe").authority("").appendQueryParameter("intent", "openImageSearchScreen").toString();
                return builder;
            }
            case 18: {
                // Each call yields a separate thread that is already running.
                HandlerThread handlerThread = new HandlerThread("Music:GlobalWorker");
                handlerThread.start();
                return handlerThread;
            }
            case 19: {
                // The handler posts to the looper of the thread taken from GlobalWorker.thread,
                // not to the calling thread.
                return new Handler(((HandlerThread) GlobalWorker.thread.getValue()).getLooper());
            }
            case 20: {
                String stringOption = AppUtils2.getStringOption(TldConfig.INSTANCE, "exclude_tlds", "");
                // The exclude_tlds option is broken at commas via StringsKt.m0, and the pieces are
                // passed to CollectionsKt.K0.
                Iterable tlds = (Iterable) StringsKt.m0(stringOption, new String[]{","}, false, 0, 6);
                return CollectionsKt.K0(tlds);
            }
            case 21: {
                X509TrustManager defaultTrustManager = TrustManagers.defaultTrustManager(null);
                // A failure is reported but not thrown, so null still reaches the caller.
                if (defaultTrustManager == null) {
                    ErrorReporter3.report("Failed to create default TrustManager");
                }
                return defaultTrustManager;
            }
            case 22: {
                return new ExecutorHolder();
            }
            case 23: {
                return PassportDatabaseFactory.a();
            }
            case 24: {
                return new ActionSpec(BackendError.Companion.serializer(), (byte) 0);
            }
            case 25: {
                return new ActionSpec(BackendError.Companion.serializer(), (byte) 0);
            }
            case 26: {
                return new com.yandex.passport.common.url.c((byte) 1);
            }
            case 27: {
                return new ActionSpec(com.yandex.passport.data.network.f2.a, (byte) 0);
            }
            case 28: {
                return new ActionSpec(com.yandex.passport.data.network.u2.a, (byte) 0);
            }
            default: {
                // Kinds 29 and above, and negative bytes, all yield an ActionSpec over r2.a.
                return new ActionSpec(com.yandex.passport.data.network.r2.a, (byte) 0);
            }
        }
    }
}
