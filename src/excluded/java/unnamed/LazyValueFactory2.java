/*
 * Lazy value supplier whose kind byte, fixed at construction, selects what invoke builds. Kinds 0
 * to 7 return a SerializerPair, and several kinds return kotlinx serializers. The rest return
 * constants such as a string, Unit, Boolean.FALSE or a set of four names. Nothing is cached here,
 * so every call to a non-constant kind builds a fresh object. Any kind not listed, including 29
 * and above or negative bytes, yields VoiceInteraction.SEARCHAPP.
 */
package unnamed;

import com.yandex.browser.lib.slidepanel.details.flex.actions.SlidePanelPreloadTabAction;
import com.yandex.omnibarmenu.views.SlidingMenuRecyclerView;

import flex.feature.navigation.action.ShowOverlayAction;
import flex.feature.navigation.action.ShowPopupAction;
import flex.feature.sections.action.ShowAllSnippetsAction;
import flex.feature.sections.action.ShowSnippetsAction;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class LazyValueFactory2 implements Function0 {
    public final byte kind;

    public LazyValueFactory2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case (byte) 0:
                // Kinds 0 to 7 pair a ServiceFactory4 or SimStorageFunction with a serializer
                // factory; the 3 and null arguments are the same for all eight, and only the kind
                // bytes differ.
                return new SerializerPair(new ServiceFactory4((byte) 29), new TypedSerializerA(3, null, (byte) 29));
            case (byte) 1:
                return new SerializerPair(new ServiceFactory4((byte) 21), new SerializerFactoryB(3, null, (byte) 0));
            case (byte) 2:
                return new SerializerPair(new ServiceFactory4((byte) 25), new SerializerFactoryB(3, null, (byte) 1));
            case (byte) 3:
                return new SerializerPair(new ServiceFactory4((byte) 24), new SerializerFactoryC(3, null, (byte) 8));
            case (byte) 4:
                return new SerializerPair(new ServiceFactory4((byte) 26), new SerializerFactoryC(3, null, (byte) 9));
            case (byte) 5:
                return new SerializerPair(new ServiceFactory4((byte) 27), new SerializerFactoryC(3, null, (byte) 10));
            case (byte) 6:
                return new SerializerPair(new ServiceFactory4((byte) 22), new SerializerFactoryC(3, null, (byte) 11));
            case (byte) 7:
                return new SerializerPair(new SimStorageFunction((byte) 2), new SerializerFactoryE(3, null, (byte) 0));
            case (byte) 8: {
                ShowAllSnippetsCompanion showAllSnippetsCompanion = ShowAllSnippetsAction.Companion;
                // Kinds 8, 9, 15 and 16 build identical ActionSpec objects from yxc0.a with kind
                // 1.
                return new ActionSpec(yxc0.a, (byte) 1);
            }
            case (byte) 9: {
                ShowAllSnippetsCompanion showAllSnippetsCompanion = ShowAllSnippetsAction.Companion;
                return new ActionSpec(yxc0.a, (byte) 1);
            }
            case (byte) 10: {
                yxc0 serializer = yxc0.a;
                // Kinds 10 and 24 use the single serializer yxc0.a for both the keys and the
                // values of the map.
                return new MapSerializer(serializer, serializer);
            }
            case (byte) 11: {
                ShowOverlayCompanion showOverlayCompanion = ShowOverlayAction.Companion;
                // Kinds 11 to 14 and 19 build a ContextualSerializer for the named class with no
                // fallback serializer and an empty type-argument array, so the serializers module
                // in use must provide one for that class.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Document.class), null, new KSerializer[0]);
            }
            case (byte) 12: {
                ShowPopupCompanion showPopupCompanion = ShowPopupAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocumentQuery.class), null, new KSerializer[0]);
            }
            case (byte) 13: {
                ShowPopupCompanion showPopupCompanion = ShowPopupAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Document.class), null, new KSerializer[0]);
            }
            case (byte) 14: {
                ShowPopupCompanion showPopupCompanion = ShowPopupAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
            }
            case (byte) 15: {
                ShowSnippetsCompanion showSnippetsCompanion = ShowSnippetsAction.Companion;
                return new ActionSpec(yxc0.a, (byte) 1);
            }
            case (byte) 16: {
                ShowSnippetsCompanion showSnippetsCompanion = ShowSnippetsAction.Companion;
                return new ActionSpec(yxc0.a, (byte) 1);
            }
            case (byte) 17: {
                SearchParams params = SearchParams.DEFAULT;
                SearchParams params1 = SearchParams.DEFAULT;
                SearchParams params2 = SearchParams.DEFAULT;
                SearchParams params3 = SearchParams.DEFAULT;
                // Returns the four names vsid, t, source_index and vpuid through
                // ArrayHelpers.toSet.
                return ArrayHelpers.toSet(new String[]{"vsid", "t", "source_index", "vpuid"});
            }
            case (byte) 18:
                // The marked enum serializer pairs the names and the null annotation entries with
                // SimplifiedPaymentStatus.values() by index, so the three names must follow the
                // enum's declaration order.
                return EnumsKt.createMarkedEnumSerializer("com.yandex.fintechsdk.data.payment.impl.internal.order.datasources.network.requesters.metainfo.response.SimplifiedPaymentStatus", SimplifiedPaymentStatus.values(), new String[]{"PENDING", "SUCCESS", "FAILED"}, new Annotation[][]{null, null, null});
            case (byte) 19:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayloadData.class), null, new KSerializer[0]);
            case (byte) 20: {
                // A new instance with argument 0 is created on every call.
                PhonotekaSynchronizer phonotekaSynchronizer = new PhonotekaSynchronizer(0);
                Logger8.trace();
                return phonotekaSynchronizer;
            }
            case (byte) 21:
                return "Skeleton";
            case (byte) 22:
                return Unit.INSTANCE;
            case (byte) 23:
                return Unit.INSTANCE;
            case (byte) 24: {
                PayloadCompanion payloadCompanion = SlidePanelPreloadTabAction.Companion;
                yxc0 serializer = yxc0.a;
                return new MapSerializer(serializer, serializer);
            }
            case (byte) 25: {
                int defaultState = SlidingMenuRecyclerView.DEFAULT_STATE;
                // Kind 25 returns Boolean.FALSE.
                return Boolean.FALSE;
            }
            case (byte) 26:
                return Unit.INSTANCE;
            case (byte) 27:
                return Unit.INSTANCE;
            case (byte) 28:
                return Unit.INSTANCE;
            default:
                // Reached for every kind byte not matched above.
                return VoiceInteraction.SEARCHAPP;
        }
    }
}
