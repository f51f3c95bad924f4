/*
 * Supplies one object on demand, chosen by a byte kind fixed at construction. The objects include
 * Unit, an enum serializer for Side, a Json configuration, two differently built Gson instances, a
 * model descriptor, a script string, a boolean, a logger and serializers for many action classes.
 * Some kinds build new objects on every invoke() and others return singletons. Any kind outside 0
 * to 28 yields a new default Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yandex.browser.lib.slidepanel.details.flex.actions.CloseDetailsAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.DropCacheOnHideAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.EcomLogAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.EcomPreloadTabAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.ExpandSlidePanelAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.LocalDocumentForwardAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.LogInUserAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.NetworkRequestAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.OpenSiteReviewsAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.SlidePanelPreloadTabAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.SovetnikActiveTabDeepLinkNavigationAction;
import com.yandex.browser.lib.slidepanel.details.flex.actions.SovetnikDeeplinkNavigationAction;

import flex.feature.timed.action.DebounceAction;
import flex.feature.timed.action.DelayedAction;
import flex.feature.timed.action.ThrottleAction;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The object returned depends on kind, so callers depend on each kind value keeping its meaning.
 */
public final class SupplierByKind implements Function0 {
    /**
     * The only state, so a given instance returns the same kind of object on every invoke().
     */
    public final byte kind;

    /**
     * Any byte is accepted. Values outside 0 to 28 are not rejected here and fall through to the
     * Gson default.
     */
    public SupplierByKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 8 are handled here and 9 to 28 in the nested switch. Any other value,
        // including negatives, gets a plain Gson.
        switch (this.kind) {
            // Returns the shared Unit singleton.
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Serial names are listed in the same order as Side.values().
                return EnumsKt.createMarkedEnumSerializer("flex.engine.section.model.Side", Side.values(), new String[]{"bottom", "top"}, new Annotation[][]{null, null});
            // A new SimStorageFunction built with code 7 is passed with
            // AbstractJsonSerializer.DEFAULT_JSON to CoroutineLauncher2.create on each call.
            case 2:
                SimStorageFunction contextualSerializers = new SimStorageFunction((byte) 7);
                return CoroutineLauncher2.create(AbstractJsonSerializer.DEFAULT_JSON, contextualSerializers);
            case 3:
                GsonBuilder gsonBuilder = new GsonBuilder();
                // The flag is cleared before building, so this Gson differs from the
                // default-branch one.
                gsonBuilder.i = false;
                return new Gson(gsonBuilder);
            // The same ActionTypes singleton is passed as both constructor arguments, and a new
            // ModelDescriptor is built per call.
            case 4:
                ActionTypes actionTypes = ActionTypes.INSTANCE;
                return new ModelDescriptor(actionTypes, actionTypes);
            case 5:
                LazyValue sharedValue = ConstantsHolder2.sharedValue;
                // The close() in this script calls onClose() on the injected object. The object
                // name here must match the one exposed to the page.
                return "yandex.slidePanel = {\n"
                      + "    close: function() {\n"
                      + "        yandexSlidePanel.onClose()\n"
                      + "    },\n"
                      + "};";
            // Answers Boolean.TRUE on every call.
            case 6:
                int flagValue = FlagConstants.FLAG_VALUE;
                return Boolean.TRUE;
            // Calls LoggerFactory.create with the tag "main" on each invoke.
            case 7:
                return LoggerFactory.create("main");
            // Builds a new gqj from the name "regular", the EmptyTypeArgs singleton and an empty
            // annotation array.
            case 8:
                return new gqj("regular", EmptyTypeArgs.INSTANCE, new Annotation[0]);
            default:
                // Reached only for kinds outside 0 to 8, so it switches on the same field again to
                // handle 9 to 28 and everything else.
                switch (this.kind) {
                    // A new ContextualSerializer is created on each call, so repeated calls give
                    // distinct objects built from the same arguments.
                    case 9:
                        // Kinds 9 to 12 each build the same descriptor for ActionData.
                        return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
                    case 10:
                        return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
                    case 11:
                        return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
                    case 12:
                        return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
                    case 13:
                        // The companion serializer() result is discarded, and a separate
                        // serializer singleton is returned.
                        NetworkRequestAction.Companion.serializer();
                        // Kinds 13 to 28 other than 21 follow the same pattern, calling the action
                        // class's companion serializer() and returning a serializer singleton.
                        return NetworkRequestSerializer.INSTANCE;
                    case 14:
                        LogInUserAction.Companion.serializer();
                        return LogInUserSerializer.INSTANCE;
                    case 15:
                        EcomPreloadTabAction.Companion.serializer();
                        return EcomPreloadTabSerializer.INSTANCE;
                    case 16:
                        SlidePanelPreloadTabAction.Companion.serializer();
                        return SlidePanelPreloadTabSerializer.INSTANCE;
                    case 17:
                        DropCacheOnHideAction.Companion.serializer();
                        return DropCacheOnHideSerializer.INSTANCE;
                    case 18:
                        // Kinds 18 to 20 cover the delayed, debounce and throttle actions from the
                        // timed-action package.
                        DelayedAction.Companion.serializer();
                        return DelayedSerializer.INSTANCE;
                    case 19:
                        DebounceAction.Companion.serializer();
                        return DebounceSerializer.INSTANCE;
                    case 20:
                        ThrottleAction.Companion.serializer();
                        return ThrottleSerializer.INSTANCE;
                    case 21:
                        // Kind 21 wraps a function built with code 12 rather than returning a
                        // singleton.
                        return new SerializerWrapper(new ActionFunction((byte) 12));
                    case 22:
                        SovetnikDeeplinkNavigationAction.Companion.serializer();
                        return SovetnikDeeplinkSerializer.INSTANCE;
                    case 23:
                        SovetnikActiveTabDeepLinkNavigationAction.Companion.serializer();
                        return SovetnikActiveTabDeeplinkSerializer.INSTANCE;
                    case 24:
                        CloseDetailsAction.Companion.serializer();
                        return CloseDetailsSerializer.INSTANCE;
                    case 25:
                        ExpandSlidePanelAction.Companion.serializer();
                        // Kind 25 pairs ExpandSlidePanelAction with SerializerImpl2.INSTANCE.
                        return SerializerImpl2.INSTANCE;
                    case 26:
                        EcomLogAction.Companion.serializer();
                        return EcomLogSerializer.INSTANCE;
                    case 27:
                        OpenSiteReviewsAction.Companion.serializer();
                        return OpenSiteReviewsSerializer.INSTANCE;
                    case 28:
                        LocalDocumentForwardAction.Companion.serializer();
                        return LocalDocumentForwardSerializer.INSTANCE;
                    default:
                        // Unknown kinds return a new Gson instead of failing.
                        return new Gson();
                }
        }
    }
}
