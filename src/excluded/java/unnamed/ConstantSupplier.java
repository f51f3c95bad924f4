/*
 * Supplies one value per call through Kotlin's Function0 contract, picking the branch by a variant
 * byte fixed at construction. Cases 2 to 5 only choose a number and break out of the switch, so it
 * is boxed at the end; every other case returns directly from its branch. Many branches build a
 * new object on each call, such as lists, the transport registry and protobuf map adapters. Others
 * return shared instances such as Unit or the platform CookieManager. A variant outside 0 to 28
 * falls to the default, which stores a preference flag before returning Unit.
 */
package unnamed;

import android.os.Build;
import android.webkit.CookieManager;

import com.squareup.wire.ProtoAdapter;
import com.yandex.alice.reminders.sync.dto.RemindersSyncPayload;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.yandex.alice.megamind.protos.common.experiments.quark.TExperimentsProto$Companion$ADAPTER$1;
import ru.yandex.alice.protos.api.alicekit.analytics.response_analytics_info.TResponseAnalyticsInfo$Companion$ADAPTER$1;
import ru.yandex.alice.protos.div.quark.TDiv2Card$Companion$ADAPTER$1;
import ru.yandex.alice.protos.div.quark.TDiv2Card$TDivPalette$Companion$ADAPTER$1;
import ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability$TState$Companion$ADAPTER$1;

public final class ConstantSupplier implements Function0 {
    /**
     * Selects the branch of invoke and never changes after construction, so one instance always
     * yields the same kind of value.
     */
    public final byte variant;

    public ConstantSupplier(byte variant) {
        this.variant = variant;
    }

    @Override 
    public final Object invoke() {
        // Assigned only in cases 2 to 5; those branches break instead of returning and the value
        // is boxed at the end, e.g. variant 3 yields Integer.valueOf(2132095297).
        int i;
        switch (this.variant) {
            case 0:
                return new ArrayList();
            case 1:
                return DefaultValue.INSTANCE;
            case 2:
                i = 2132095298;
                break;
            case 3:
                i = 2132095297;
                break;
            case 4:
                i = 2132092664;
                break;
            case 5:
                i = 2132095893;
                break;
            case 6:
                // Copies every language except Language2.ARABIAN into a new list in source order;
                // the shown code only reads Language2.languages.
                Iterable iterable = Language2.languages;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((Language2) obj) != Language2.ARABIAN) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            case 7:
                return FloatHolder.of(0.0f);
            case 8:
                return androidx.compose.runtime.a.i(Boolean.FALSE);
            case 9:
                return Unit.INSTANCE;
            case 10:
                return JsonAdapterProvider.get().adapter(RemindersSyncPayload.class);
            case 11:
                // Seven mappings are always added and three more depend on the running SDK, so API
                // 30 gives 7 entries, 31 to 33 give 8, 34 gives 9, and 35 or later gives 10.
                TransportRegistry transportRegistry = new TransportRegistry();
                IntList intList = new IntList();
                intList.add(new TransportMapping(4, TransportType.VPN));
                intList.add(new TransportMapping(1, TransportType.WIFI));
                intList.add(new TransportMapping(0, TransportType.CELLULAR));
                intList.add(new TransportMapping(3, TransportType.ETHERNET));
                intList.add(new TransportMapping(2, TransportType.BLUETOOTH));
                intList.add(new TransportMapping(5, TransportType.WIFI_AWARE));
                intList.add(new TransportMapping(6, TransportType.LOWPAN));
                if (Build.VERSION.SDK_INT >= 31) {
                    intList.add(new TransportMapping(8, TransportType.USB));
                }
                if (Build.VERSION.SDK_INT >= 34) {
                    intList.add(new TransportMapping(9, TransportType.THREAD));
                }
                if (Build.VERSION.SDK_INT >= 35) {
                    intList.add(new TransportMapping(10, TransportType.SATELLITE));
                }
                // The registry stores the result of IntListCodec.toImmutable rather than the list
                // assembled above.
                transportRegistry.transports = IntListCodec.toImmutable(intList);
                Logger6.trace();
                return transportRegistry;
            case 12:
                return CookieManager.getInstance();
            case 13:
                // Cases 13 to 19 use generated adapter classes that share simple names but come
                // from two packages, one under a quark subpackage and one without it; only the
                // qualified name in each case shows which one is used.
                return TDiagnosticArtifactsCapability$TState$Companion$ADAPTER$1.createFieldAdapter();
            case 14:
                return TDiv2Card$Companion$ADAPTER$1.createFieldAdapter();
            case 15:
                return ru.yandex.alice.protos.div.TDiv2Card$Companion$ADAPTER$1.createFieldAdapter();
            case 16:
                return TDiv2Card$TDivPalette$Companion$ADAPTER$1.createExtraFieldAdapter();
            case 17:
                return ru.yandex.alice.protos.div.TDiv2Card$TDivPalette$Companion$ADAPTER$1.createFieldAdapter();
            case 18:
                return TDiv2Card$TDivPalette$Companion$ADAPTER$1.createFieldAdapter();
            case 19:
                return ru.yandex.alice.protos.div.TDiv2Card$TDivPalette$Companion$ADAPTER$1.createExtraFieldAdapter();
            case 20:
                // Cases 20 to 26 use string keys: map values are DivCardTemplate here, strings in
                // 21 and 22, unsigned 64-bit numbers in 25 and MapValueMessage in 26, while 23 and
                // 24 return field adapters instead.
                return ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.STRING, DivCardTemplate.ADAPTER);
            case 21:
                ProtoAdapter.Companion companion = ProtoAdapter.Companion;
                ProtoAdapter protoAdapter = ProtoAdapter.STRING;
                return companion.newMapAdapter(protoAdapter, protoAdapter);
            case 22:
                ProtoAdapter.Companion companion2 = ProtoAdapter.Companion;
                ProtoAdapter protoAdapter2 = ProtoAdapter.STRING;
                return companion2.newMapAdapter(protoAdapter2, protoAdapter2);
            case 23:
                return TExperimentsProto$Companion$ADAPTER$1.createFieldAdapter();
            case 24:
                return ru.yandex.alice.megamind.protos.common.experiments.TExperimentsProto$Companion$ADAPTER$1.createFieldAdapter();
            case 25:
                return ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.UINT64);
            case 26:
                return ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.STRING, MapValueMessage.ADAPTER);
            case 27:
                return TResponseAnalyticsInfo$Companion$ADAPTER$1.createFieldAdapter();
            case 28:
                return new ActionSpec(DefaultActionSource.INSTANCE, (byte) 0);
            default:
                // Reached by any variant not listed above; it writes
                // tab_list_drag_and_drop_promo_shown as true, so repeated calls just rewrite the
                // same value.
                ApplicationUtils.putBoolPref("tab_list_drag_and_drop_promo_shown", true);
                return Unit.INSTANCE;
        }
        return Integer.valueOf(i);
    }
}
