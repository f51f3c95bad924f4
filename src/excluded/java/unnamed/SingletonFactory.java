/*
 * A Function0 whose invoke returns one of many fixed values or newly built objects, chosen by the
 * type byte given at construction. Many cases build a new instance on each call, such as an
 * OkHttpClient, main-thread Handlers, date formatters and coroutine scopes. Others return string
 * constants, Unit, or a value held elsewhere. Bytes without their own case fall to the default
 * branch, which builds a coroutine scope.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.EnumsKt;
import okhttp3.OkHttpClient;

import ru.yandex.video.m3.player.impl.tracking.device.DeviceType;

public final class SingletonFactory implements Function0 {
    /**
     * Fixed for the instance; values 0 to 28 have their own case, and any other value takes the
     * default branch.
     */
    public final byte type;

    public SingletonFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        switch (type) {
            case 0: return new OkHttpClient();
            case 1: return BaseOption2.create(DeviceType.OTHER, null);
            case 2: return "play";
            case 3: return "stopKeepingDecoders";
            case 4: return "stop";
            case 5: return new LazyInitializer();
            case 6: return "pause";
            // Configures a FormatBuilder through FormatOptions with '-' as separator, finishes it,
            // and wraps the built format in a FormatHolder created with byte 1.
            case 7: {
                BufferBuilder sb = new BufferBuilder();
                FormatBuilder builder = new FormatBuilder(sb);
                FormatOptions.apply(builder);
                FormatSeparators.setSeparator(builder, '-');
                FormatOptions.finish(builder);
                ParsedFormat pf = builder.build();
                FormatHolder holder = new FormatHolder((byte) 1);
                holder.format = pf;
                Logger8.trace();
                return holder;
            }
            case 8: {
                // Case-insensitive parser: a year of 4 to 10 digits, signed only when longer than
                // 4 (SignStyle.EXCEEDS_PAD), then a literal '-', then a 2-digit month.
                return new DateTimeFormatterBuilder()
                        .parseCaseInsensitive()
                        .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
                        .appendLiteral('-')
                        .appendValue(ChronoField.MONTH_OF_YEAR, 2)
                        .toFormatter();
            }
            case 9: {
                ValueSink sink = new ValueSink();
                Logger8.trace();
                return sink;
            }
            // Pairs a new MetadataSource with a ScopeHolder created with byte 24.
            case 10: {
                MetadataSource ds = new MetadataSource();
                Logger8.trace();
                ScopeHolder holder = new ScopeHolder((byte) 24);
                Logger8.trace();
                MetadataPair pair = new MetadataPair();
                pair.metadata = ds;
                pair.scope = holder;
                Logger8.trace();
                return pair;
            }
            case 11: return new EmptyDecoder();
            case 12: return Unit.INSTANCE;
            case 13: return new Handler(Looper.getMainLooper());
            case 14: return new ActionSpec(ActionTypes.INSTANCE, (byte) 0);
            case 15: {
                // Iterates the pieces the string helper yields from a fixed comma-separated list,
                // keeps those the a0 predicate rejects, and hands the kept list with one more
                // fixed entry to the collection helper.
                Iterable iterable = StringsKt.m0("adsdk.portal.example,portal.example", new String[]{","},false, 0, 6);
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!StringsKt.a0((String) next)) {
                        arrayList.add(next);
                    }
                }
                return CollectionsKt.o0("portal-global.example/ads", arrayList);
            }
            case 16: return new TemplateStore(AdFormat.NATIVE, new TemplateFactory());
            case 17: {
                CertificateFactory factory;
                try {
                    // Returns null when no X.509 provider is available, so callers must handle a
                    // null factory.
                    factory = CertificateFactory.getInstance("X.509");
                } catch (CertificateException unused) {
                    factory = null;
                }
                return factory;
            }
            // Returns the value held by PreloadFormat.serializerLazy rather than building a new
            // serializer.
            case 18: return (KSerializer) PreloadFormat.serializerLazy.getValue();
            case 19: {
                ExceptionHandlerElement EXCEPTION_HANDLER_ELEMENT = new ExceptionHandlerElement();
                // A fresh parentless Job roots the scope, so cancelling one returned scope does
                // not touch scopes from other calls.
                CoroutineContext2 context2 = JobKt.Job(null);
                kotlinx.coroutines.CoroutineDispatcher coroutineScope = ScopeUtils.scope;
                return CoroutineScopes.create(context2, EXCEPTION_HANDLER_ELEMENT);
            }
            case 20: return NetworkInfoProvider.get();
            case 21: return new ExecutorHolder();
            case 22: {
                ExceptionHandlerElement EXCEPTION_HANDLER_ELEMENT2 = new ExceptionHandlerElement();
                CoroutineContext2 address = JobKt.Job(null);
                kotlinx.coroutines.CoroutineDispatcher coroutineScope2 = ScopeUtils.scope;
                // Like case 19, but the context also carries the IO dispatcher, passed through
                // ScopeUtils.addDebugCoroutineContext, and the library CoroutineScope function
                // turns it into a scope.
                return CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(address, ScopeUtils.addDebugCoroutineContext(IoDispatcher.IO)).plus(EXCEPTION_HANDLER_ELEMENT2));
            }
            // Returns the thread of the main looper.
            case 23: return Looper.getMainLooper().getThread();
            case 24: return new ActionSpec(ActionTypeDefaults.INSTANCE, (byte) 0);
            case 25: return new ActionSpec(ActionSetDefaults.INSTANCE, (byte) 0);
            // A new instance on every call matters because SimpleDateFormat is not thread-safe;
            // the US locale keeps digits and separators independent of the device locale.
            case 26: return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Builds the PreloadFormat enum serializer, mapping the enum values in declaration
            // order to the three listed serial names, with no annotations.
            case 27: return EnumsKt.createMarkedEnumSerializer("com.monetization.ads.core.configuration.model.PreloadFormat", PreloadFormat.values(), new String[]{"interstitial","rewarded","appopen"}, new Annotation[][]{null,null,null});
            case 28: {
                HandlerHolder handlerHolder = new HandlerHolder();
                handlerHolder.handler = new Handler(Looper.getMainLooper());
                Logger8.trace();
                return handlerHolder;
            }
            // Same construction as case 19, reached for 29 and any other unmatched byte.
            default: {
                ExceptionHandlerElement EXCEPTION_HANDLER_ELEMENT3 = new ExceptionHandlerElement();
                CoroutineContext2 address3 = JobKt.Job(null);
                kotlinx.coroutines.CoroutineDispatcher coroutineScope3 = ScopeUtils.scope;
                return CoroutineScopes.create(address3, EXCEPTION_HANDLER_ELEMENT3);
            }
        }
    }
}
