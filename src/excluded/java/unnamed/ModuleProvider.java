/*
 * Supplies one of many unrelated values, chosen by kind, each time it is invoked. Several kinds
 * only read a static field, discard it and return Unit. Others build kotlinx.serialization
 * objects: sealed serializers for date-time unit types, a class descriptor with one int element,
 * and a contextual serializer. The remaining kinds assemble fresh holders or tasks, most notably a
 * cloud client wired to a coroutine-backed service hub. Each call creates new objects, apart from
 * the shared singleton instances it returns.
 */
package unnamed;

import com.yandex.payment.divkit.bind.view.DKCardNumberInput;
import com.yandex.payment.divkit.bind.view.DKCvnInput;
import com.yandex.payment.divkit.bind.view.DKExpirationDateInput;
import com.yandex.payment.sdk.ui.view.card.CvnInput;

import flex.feature.timed.action.DebounceAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import ru.yandex.video.m3.player.report.DebugReportImpl;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class ModuleProvider implements Function0 {

    /**
     * Values 0 through 28 have their own cases, and any other value yields a new FallbackTask.
     */
    public final byte kind;

    public ModuleProvider(byte kind) {
        this.kind = kind;
    }

    // Each kind yields its own value
    @Override
    public final Object invoke() {
        // Kinds 0 to 6 read a static field and discard it. Kinds 8 to 10, 12 and 18 return Unit
        // directly.
        switch (kind) {
            case 0:
                final int i = CvnInput.i;
                return Unit.INSTANCE;
            case 1:
                final int i2 = CvnInput.i;
                return Unit.INSTANCE;
            case 2:
                final int i3 = DKCardNumberInput.q;
                return Unit.INSTANCE;
            case 3:
                final int i4 = DKCardNumberInput.q;
                return Unit.INSTANCE;
            case 4:
                final int i5 = DKCvnInput.k;
                return Unit.INSTANCE;
            case 5:
                final int i6 = DKCvnInput.k;
                return Unit.INSTANCE;
            case 6:
                final int i7 = DKExpirationDateInput.g;
                return Unit.INSTANCE;
            case 7:
                return new StateHolderFactory();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // Unlike its neighbours, kind 11 returns null, so its callers must accept a null
                // result.
                return null;
            case 12:
                return Unit.INSTANCE;
            case 13: {
                // The subclass array and the serializer array are listed in matching order and
                // length: day-based first, then month-based.
                final SealedSerializer sealedSerializer = new SealedSerializer(
                        "kotlinx.datetime.DateTimeUnit.DateBased",
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateBasedUnit.class),
                        new FieldType[]{kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DayBasedUnit.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MonthBasedUnit.class)},
                        new KSerializer[]{
                                DayBasedUnitSerializer.INSTANCE,
                                MonthBasedUnitSerializer.INSTANCE
                        });
                return sealedSerializer;
            }
            case 14: {
                // Covers the wider unit type and adds the time-based unit as a third entry, again
                // in the same order in both arrays.
                final SealedSerializer sealedSerializer2 = new SealedSerializer(
                        "kotlinx.datetime.DateTimeUnit",
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateTimeUnitType.class),
                        new FieldType[]{kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DayBasedUnit.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MonthBasedUnit.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimeBasedUnit.class)},
                        new KSerializer[]{
                                DayBasedUnitSerializer.INSTANCE,
                                MonthBasedUnitSerializer.INSTANCE,
                                TimeBasedUnitSerializer.INSTANCE
                        });
                return sealedSerializer2;
            }
            case 15: {
                ChannelState channelState = null;
                final SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // Blank serial names are rejected. With this non-blank literal, the builder branch
                // is the one that runs.
                if (!StringsKt.isBlank("kotlinx.datetime.DayBased")) {
                    final SchemaBuilder builder = new SchemaBuilder("kotlinx.datetime.DayBased");
                    final EmptyList annotations = EmptyList.INSTANCE;
                    // The descriptor gets exactly one element, "days", an int, so the element
                    // count read from the builder below is 1.
                    builder.addElement("days", PrimitiveDescriptors.INT, annotations);
                    channelState = new ChannelState("kotlinx.datetime.DayBased", DescriptorKind.CLASS, builder.elementNames.size(), ArraysKt.toList(descriptors), builder);
                } else {
                    ErrorReporter3.fail("Blank serial names are prohibited");
                }
                return channelState;
            }
            case 16: {
                // The companion is read and not used.
                final Object companion = DebounceAction.Companion;
                // Built with a null second argument and an empty serializer array.
                final ContextSerializer serializer = new ContextSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimedAction.class), null, new KSerializer[0]);
                return serializer;
            }
            case 17:
                // Every list and map is empty and the middle argument is null.
                return new DebugReportImpl(EmptyList.INSTANCE, EmptyMap.INSTANCE, null, EmptyList.INSTANCE, EmptyMap.INSTANCE);
            case 18:
                return Unit.INSTANCE;
            case 19: {
                final FlagPair flagPair = new FlagPair();
                // Both flags start out true.
                final boolean enabled = true;
                flagPair.primary = enabled;
                flagPair.secondary = enabled;
                ObjectHooks.onCreated();
                return flagPair;
            }
            case 20:
                return new LambdaSwitch((byte) 24);
            case 21: {
                // Builds the client from a config, a cache, a UI state and three separate queues
                // for upload, download and delete. The service hub is then attached, and finally
                // the client is placed in the holder.
                final CloudClientHolder holder = new CloudClientHolder();
                final CloudClient cloudClient = new CloudClient();
                cloudClient.config = new CloudConfig();
                cloudClient.uploadQueue = new CloudQueue();
                cloudClient.downloadQueue = new CloudQueue();
                cloudClient.cache = new CloudCache();
                cloudClient.deleteQueue = new CloudQueue();
                final CloudClient cloudClient2 = cloudClient;
                final CloudUiState cloudUiState = new CloudUiState();
                cloudClient2.uiState = cloudUiState;
                final AppServiceHub appServiceHub = new AppServiceHub(0);
                appServiceHub.context = cloudUiState;
                final MutableFlowState value = ApplicationUtils.wrapNullable(InitialCloudState.INSTANCE);
                appServiceHub.store = value;
                // The read-only flow wraps the store that was just assigned, rather than a
                // separate initial value.
                final ReadOnlyStateFlow readOnlyStateFlow = new ReadOnlyStateFlow(value);
                appServiceHub.state = readOnlyStateFlow;
                final JobHandle job = JobKt.Job(null);
                final CoroutineDispatchers dispatchers = CoroutineDispatchers.INSTANCE;
                // The scope is built from a fresh job with a null parent, so it is not tied to any
                // caller's job.
                appServiceHub.helper = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(job, Dispatchers.INSTANCE));
                ObjectHooks.onCreated();
                cloudClient.serviceHub = appServiceHub;
                ObjectHooks.onCreated();
                holder.client = cloudClient;
                ObjectHooks.onCreated();
                return holder;
            }
            case 22: {
                final LazyHolder lazyHolder = new LazyHolder();
                final TaggedLambda3 initializer = new TaggedLambda3((byte) 16);
                // NONE mode does no locking, so the first access to the value must not race
                // between threads.
                lazyHolder.value = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
                ObjectHooks.onCreated();
                return lazyHolder;
            }
            case 23:
                return new ControllerHolder3();
            case 24: {
                final VariantHolder variantHolder = new VariantHolder((byte) 28);
                final int n = 0;
                final int n2 = 0;
                // The result of this call and of the wrap below is discarded; only the holder is
                // returned.
                AnnotationUtils.create(n, n2, null, 7);
                ApplicationUtils.wrapNullable(EmptyVariantState.INSTANCE);
                ObjectHooks.onCreated();
                return variantHolder;
            }
            case 25:
                return NoOpResult.INSTANCE;
            case 26:
                return NoOpResult.INSTANCE;
            case 27:
                return NoOpResult.INSTANCE;
            case 28:
                return new BackgroundTask3();
            default: {
                return new FallbackTask();
            }
        }
    }
}
