/*
 * Maps one argument to a result through a switch on the variant byte given at construction, so
 * each instance performs one fixed conversion. The cases range from quoting strings and integer
 * arithmetic to building state holders from a ServiceScope and decoding a JSON object into a
 * MerchantAddress. Each case casts its argument first, so an argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;

import com.yandex.xplat.payment.sdk.MerchantAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.flow.StateFlowKt;

import ru.yandex.video.m3.data.MediaCodecReuseLog;
import ru.yandex.video.m3.data.MediaCodecSelectorLog;

public final class ConverterLambda implements Function1 {

    public final byte variant;

    public ConverterLambda(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // This shared instance is what variants 8 to 11 return.
        FixedResult fixedResult = FixedResult.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                // Variants 1 and 2 pass the string to Strings.wrap with a single quote before and
                // after it.
                return Strings.wrap("'", (String) obj, "'");
            case 2:
                return Strings.wrap("'", (String) obj, "'");
            case 3: {
                // Variants 3 and 4 only cast and break, so they drop to the end of the method and
                // return null.
                JsonValueHolder holder = (JsonValueHolder) obj;
                break;
            }
            case 4: {
                String text = (String) obj;
                break;
            }
            case 5:
                return AppUiUtils.animatedModifier((Modifier) obj);
            case 6:
                ActionSignalHandler.handle((ActionSignal) obj);
                return Unit.INSTANCE;
            case 7:
                ActionSignalHandler.cancel((ActionSignal) obj);
                return Unit.INSTANCE;
            case 8: {
                // Variants 8 to 11 only check the argument type and all return the same
                // FixedResult.
                NavigationNode node = (NavigationNode) obj;
                return fixedResult;
            }
            case 9: {
                NavigationNode node = (NavigationNode) obj;
                return fixedResult;
            }
            case 10: {
                NavigationNode node = (NavigationNode) obj;
                return fixedResult;
            }
            case 11: {
                NavigationNode node = (NavigationNode) obj;
                return fixedResult;
            }
            case 12: {
                EventRecord event = (EventRecord) obj;
                return Unit.INSTANCE;
            }
            case 13: {
                Labelled labelled = (Labelled) obj;
                return Unit.INSTANCE;
            }
            case 14:
                return MediaCodecReuseLog.a((ru.yandex.video.m3.data.a) obj);
            case 15:
                return MediaCodecSelectorLog.a((CodecSelectionInfo) obj);
            case 16: {
                ServiceScope scope = (ServiceScope) obj;
                // Both fields start as flows that hold null.
                PairState pairState = new PairState();
                pairState.first = StateFlowKt.MutableStateFlow(null);
                pairState.second = StateFlowKt.MutableStateFlow(null);
                StateFlowKt.MutableStateFlow(null);
                Logger6.track();
                return pairState;
            }
            case 17: {
                ServiceScope scope = (ServiceScope) obj;
                FlagHolder flagHolder = new FlagHolder();
                // The flag starts false, while variant 22 starts its flag true.
                flagHolder.value = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                Logger6.track();
                return flagHolder;
            }
            case 18: {
                ServiceScope serviceScope = (ServiceScope) obj;
                // Context and CoreDependency are resolved from the scope when this case runs, but
                // the primary dependency and the view event binder are stored only as lazy values.
                Context context = (Context) serviceScope.get(ClassRefs.kotlinClass(Context.class));
                ScopeLambda scopeLambda = new ScopeLambda((byte) 21);
                scopeLambda.scope = serviceScope;
                Logger6.track();
                LazyValue scopedLazy = LazyFactory.create(scopeLambda);
                CoreDependency coreDependency = (CoreDependency) serviceScope.get(ClassRefs.kotlinClass(CoreDependency.class));
                MainDispatcherHolder dispatcherHolder = new MainDispatcherHolder((byte) 11);
                ContextLambda contextLambda = new ContextLambda((byte) 3);
                contextLambda.context = context;
                Logger6.track();
                dispatcherHolder.lazyDelegate = LazyFactory.create(contextLambda);
                Logger6.track();
                LazyValue eventBinderLazy = serviceScope.lazy(ClassRefs.kotlinClass(ViewEventBinder.class));
                ConfigSource configSource = new ConfigSource();
                configSource.context = context;
                // The config source gets its own coroutine scope on the background scheduler.
                configSource.scope = CoroutineScopeKt.CoroutineScope(SchedulerRefs.background);
                configSource.primaryDependency = scopedLazy;
                configSource.eventBinder = eventBinderLazy;
                BindingCallbackHolder callbackHolder = new BindingCallbackHolder((byte) 22);
                // The callback holder points back at configSource and is attached only after
                // configSource's other fields are set.
                callbackHolder.target = configSource;
                Logger6.track();
                configSource.callback = callbackHolder;
                Logger6.track();
                ServiceBundle serviceBundle = new ServiceBundle();
                serviceBundle.context = context;
                serviceBundle.dispatcherHolder = dispatcherHolder;
                serviceBundle.configSource = configSource;
                // The bundle and the config source share the same scopedLazy instance.
                serviceBundle.primaryDependency = scopedLazy;
                Logger6.track();
                return serviceBundle;
            }
            case 19: {
                ServiceScope serviceScope2 = (ServiceScope) obj;
                Object defaultService = UsageService.DEFAULT;
                // The usage dependency is fetched from the scope before the service is built.
                UsageDependency usageDependency = (UsageDependency) serviceScope2.get(ClassRefs.kotlinClass(UsageDependency.class));
                return new UsageService((byte) 0);
            }
            case 20: {
                ServiceScope scope = (ServiceScope) obj;
                return new DefaultService((byte) 0);
            }
            case 21: {
                ServiceScope scope = (ServiceScope) obj;
                TrackedService trackedService = new TrackedService((byte) 0);
                // Called after the service is constructed and before it is returned.
                AppUtils.onServiceCreated();
                return trackedService;
            }
            case 22: {
                ServiceScope scope = (ServiceScope) obj;
                EnabledFlagHolder enabledFlagHolder = new EnabledFlagHolder();
                enabledFlagHolder.value = StateFlowKt.MutableStateFlow(Boolean.TRUE);
                Logger6.track();
                return enabledFlagHolder;
            }
            case 23:
                ((PendingRequestHolder) obj).pending = null;
                return Unit.INSTANCE;
            case 24:
                return ((ValueBox) obj).value;
            case 25:
                // Variants 25 to 28 use truncating integer division. 7 gives 2, and negating first
                // gives -7 / 3 = -2. For Integer.MIN_VALUE the negation overflows back to
                // MIN_VALUE, so the result is -715827882.
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            case 26:
                return Integer.valueOf(-((Integer) obj).intValue() / 3);
            case 27:
                return Integer.valueOf(-((Integer) obj).intValue() / 3);
            case 28:
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            default: {
                // Every variant above 28 lands here. It reads city, country, home, street and zip,
                // in that order, as the MerchantAddress arguments.
                JsonObjectView fields = ((JsonValueHolder) obj).asObject();
                return new MerchantAddress(fields.getString("city"), fields.getString("country"), fields.getString("home"), fields.getString("street"), fields.getString("zip"));
            }
        }
        // Reached only by variants 3 and 4.
        FallbackMarker marker = FallbackMarker.VALUE;
        return null;
    }
}
