/*
 * Produces one configuration value per call, chosen by the byte kind fixed at construction and
 * exposed through the Function0 invoke method. The values include a Bluetooth permission array, a
 * Moshi adapter, a URL regex, string keys, serializers, a wired-up service binder and lists built
 * from sorted scenario data. The kind field is the only state, so one instance always takes the
 * same branch. Most object-producing branches build new instances on every call, while the string
 * branches return constants.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import com.yandex.quasar.share.QuasarShareResponse;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumsKt;
import ru.yandex.video.m3.benchmark.models.ReadyForPlaybackMetricsEvent;

public final class ConfigValueFactory implements Function0 {

    /**
     * Read only by invoke to pick the branch; because it is final, changing the product means
     * creating a new instance.
     */
    public final byte kind;

    public ConfigValueFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Each kind produces one fixed value, and unknown kinds return null.
     */
    @Override
    public final Object invoke() {
        // Kinds 1, 2, 4, 7 and 19 construct new objects on each call, so two invocations of the
        // same instance give distinct values that share no state.
        switch (kind) {
            case 0:
                // Without the Bluetooth feature the array is empty, so no runtime Bluetooth
                // permissions are requested.
                return BluetoothFeatures.ENABLED ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"} : new String[0];
            case 1:
                // A default Moshi instance is built here on each call, and the adapter is returned
                // without anything holding on to that Moshi instance.
                return new Moshi.Builder().build().adapter(QuasarShareResponse.class);
            case 2:
                return new Regex("(?<url>https://[\\da-z.-]+\\.[a-z.]{2,6}[/\\w.?=-]*/?)");
            case 3:
                ActionTypes actionTypes = ActionTypes.INSTANCE;
                // The same ActionTypes singleton fills both constructor arguments.
                return new ModelDescriptor(actionTypes, actionTypes);
            case 4:
                return new ModeStateValue();
            case 5:
                return "radio_station_category";
            case 6:
                return "radio_station_category_items";
            case 7:
                ToggleState toggleState = new ToggleState();
                // state and mutableState point at the same instance, which starts as false.
                toggleState.state = toggleState.mutableState = Prefs.create(Boolean.FALSE);
                Logger8.mark();
                return toggleState;
            case 8:
                return "like-station";
            case 9:
                return "radio-station";
            case 10:
                return "station-track-like";
            case 11:
                return "radio-stream";
            case 12:
                return new SuspendFunction((byte) 12);
            case 13:
                return new TypeDescriptor((byte) 9);
            case 14:
                return new SuspendFunction((byte) 3);
            case 15:
                // Cases 15 to 18 differ only in the byte tags given to the initializer and the
                // serializer, and each pairs one RadioStreamInitializer with one serializer of
                // fixed arity 3 and a null second argument.
                return JsonListParser.create(new RadioStreamInitializer((byte) 2), new SerializerEntry(3, null, (byte) 11));
            case 16:
                return JsonListParser.create(new RadioStreamInitializer((byte) 1), new ObjectSerializer(3, null, (byte) 0));
            case 17:
                return JsonListParser.create(new RadioStreamInitializer((byte) 3), new SerializerEntry(3, null, (byte) 12));
            case 18:
                return JsonListParser.create(new RadioStreamInitializer((byte) 0), new ObjectSerializer(3, null, (byte) 1));
            case 19:
                PanelBridge panelBridge = new PanelBridge();
                panelBridge.target = new PanelTargetImpl();
                Logger8.mark();
                ServiceBinder serviceBinder = new ServiceBinder();
                HostContext hostContextImpl = new HostContextImpl();
                RegistrationRequest registrationRequest = new RegistrationRequest((byte) 0);
                registrationRequest.panel = panelBridge;
                Logger8.mark();
                // The panel is registered before the lookup, so the resolved service comes from a
                // context that already holds it.
                hostContextImpl.register(registrationRequest);
                // The lookup key is the class reference for Descriptor2, so only what the context
                // holds under that key ends up in serviceBinder.service.
                serviceBinder.service = hostContextImpl.resolve(ClassRefs.of(Descriptor2.class));
                Logger8.mark();
                return serviceBinder;
            case 20:
                return "radio-stream-queue";
            case 21:
                return "radio-stream-queue-recommendation";
            case 22:
                return "radio-stream-telemetry";
            case 23:
                return "radio-stream-widget";
            case 24:
                // The six serial names pair by position with ReadErrorCode.values(), so their
                // order must follow the enum's declaration order; each entry has one null
                // annotation slot.
                return EnumsKt.createMarkedEnumSerializer("com.yandex.quasar.ble.connection.characteristic.ReadBleCharacteristicErrorCode", ReadErrorCode.values(), new String[]{"something_went_wrong", "no_such_devices", "device_was_not_initialized", "device_initialization_failed", "communication_error", "gatt_is_busy"}, new Annotation[][]{null, null, null, null, null, null});
            case 25:
                return Unit.INSTANCE;
            case 26:
                return ReadyForPlaybackMetricsEvent.a();
            case 27:
                // The list is read through getValue on each invocation, so the result follows the
                // current value of ScenarioLists.first.
                Iterable iterable = (Iterable) ScenarioLists.first.getValue();
                // Entries are sorted first, so the output order follows the comparator and not the
                // source order.
                List sortedEntries = CollectionsKt.v0(new SortComparator((byte) 4), iterable);
                ArrayList arrayList = new ArrayList();
                // One Pair is added per sorted entry, so the result has as many elements as the
                // source iterable, and an empty source gives an empty list.
                for (MediaEntry mediaEntry : (Iterable<? extends MediaEntry>) sortedEntries) {
                    InitialValue initialValue = new InitialValue((byte) 21);
                    DefaultCallback2 callback = new DefaultCallback2((byte) 26);
                    DefaultSettings settings = DefaultSettings.INSTANCE;
                    DefaultCallback2 extraCallback = new DefaultCallback2((byte) 27);
                    ConfigBuilder configBuilder = new ConfigBuilder();
                    // The initial, callback and extra fields each receive a LazyFactory7 wrapper
                    // and not the raw value objects built above.
                    configBuilder.initial = LazyFactory7.create(initialValue);
                    configBuilder.callback = LazyFactory7.create(callback);
                    TaggedAdapter taggedAdapter = new TaggedAdapter((byte) 20, false);
                    taggedAdapter.settings = settings;
                    taggedAdapter.palette = Palette.primary;
                    configBuilder.adapter = taggedAdapter;
                    configBuilder.extra = LazyFactory7.create(extraCallback);
                    Logger8.mark();
                    // Each entry gets its own fresh callbacks and adapter, and every pair is keyed
                    // by ClassKey.
                    arrayList.add(new Pair(configBuilder, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassKey.class)));
                }
                return arrayList;
            case 28:
                // As with kind 27, the source is read through getValue on each call, here from
                // ScenarioLists.second.
                Iterable iterable2 = (Iterable) ScenarioLists.second.getValue();
                // Only the values of the sorted descriptors are returned, in comparator order.
                List<Descriptor> sortedDescriptors = CollectionsKt.v0(new SortComparator((byte) 5), iterable2);
                ArrayList arrayList2 = new ArrayList();
                for (Descriptor value : sortedDescriptors) {
                    // The output list keeps the comparator order and can hold duplicates if
                    // several descriptors return equal values.
                    arrayList2.add(value.getValue());
                }
                return arrayList2;
            default:
                // Any kind outside 0 to 28, including negative bytes, falls through to null, so
                // callers must handle a null result.
                return null;
        }
    }
}
