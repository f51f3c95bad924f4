/*
 * Produces one of many unrelated objects on demand, selected by a kind byte fixed at construction.
 * The results include serializers, action specs, a Gson instance, constant values,
 * configuration-derived lists and maps, and side-effecting setup. invoke is the only entry point.
 * Several kinds return shared INSTANCE singletons, while others build a new object on every call.
 * Configuration values come from SettingsHolder.flags, with an empty-string or 0.0 default. Kinds
 * 17 and 20 always throw, and every kind above 28 falls through to the optional-metrics list.
 */
package unnamed;

import com.google.gson.Gson;
import com.yandex.browser.flexntp.actions.CheckNotificationsPermissionAction;
import com.yandex.lib.listvideoplayer.actionhandler.ListVideoPlayerBugReportAction;
import com.yandex.lib.listvideoplayer.actionhandler.ListVideoPlayerChangeScreenVisibilityAction;
import com.yandex.lib.listvideoplayer.actionhandler.ListVideoPlayerChangeVisibilityAction;
import com.yandex.lib.listvideoplayer.actionhandler.ListVideoPlayerClearScreenCacheAction;
import com.yandex.lib.listvideoplayer.actionhandler.ListVideoPlayerPreloadAction;
import com.yandex.lib.the.feed.flex.actionhandler.ListVideoPlayerAudioSessionAction;
import com.yandex.mobile.ads.common.YandexAds;

import flex.feature.list.action.ListAction;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;

public final class LazyServiceFactory2 implements Function0 {

    public final byte kind;

    /**
     * templateContext is accepted but not stored; only kind is kept.
     */
    public LazyServiceFactory2(TemplateContext templateContext, byte kind) {
        this.kind = kind;
    }

    public LazyServiceFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        BooleanFlag flags = SettingsHolder.flags;
        // i serves as the scan index of the default branch. flags is read here for the
        // configuration branches.
        int i = 0;
        switch (kind) {
            case 0: {
                return new SerializerA();
            }
            case 1: {
                return new SerializerB();
            }
            case 2: {
                return new SerializerC();
            }
            case 3: {
                return new SerializerD();
            }
            case 4: {
                return new SerializerE();
            }
            case 5: {
                return new SerializerF();
            }
            case 6: {
                return new SerializerG();
            }
            case 7: {
                // The companion's serializer() result is discarded and the INSTANCE singleton is
                // returned instead. Kinds 8 and 10 through 14 repeat this pattern.
                CheckNotificationsPermissionAction.Companion.serializer();
                return CheckPermissionSerializer.INSTANCE;
            }
            case 8: {
                ListVideoPlayerAudioSessionAction.Companion.serializer();
                return ListVideoPlayerAudioSessionActionSerializer.INSTANCE;
            }
            case 9: {
                // The ListAction companion is read but not used. The spec wraps a contextual
                // serializer for ActionData with no fallback and no type-argument serializers, so
                // the concrete serializer must be found at runtime.
                SerializerHolder4 holder = ListAction.Companion;
                return new ActionSpec(new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]), (byte) 0);
            }
            case 10: {
                ListVideoPlayerBugReportAction.Companion.serializer();
                return BugReportActionSerializer.INSTANCE;
            }
            case 11: {
                ListVideoPlayerClearScreenCacheAction.Companion.serializer();
                return ClearScreenCacheActionSerializer.INSTANCE;
            }
            case 12: {
                ListVideoPlayerPreloadAction.Companion.serializer();
                return PreloadActionSerializer.INSTANCE;
            }
            case 13: {
                ListVideoPlayerChangeScreenVisibilityAction.Companion.serializer();
                return ChangeScreenVisibilityActionSerializer.INSTANCE;
            }
            case 14: {
                ListVideoPlayerChangeVisibilityAction.Companion.serializer();
                return ChangeVisibilityActionSerializer.INSTANCE;
            }
            case 15: {
                return new Gson();
            }
            case 16: {
                // Kind 16 yields TRUE and kind 18 yields null, so for kind 18 a null result is the
                // expected value.
                return Boolean.TRUE;
            }
            case 17: {
                // Kinds 17 and 20 throw IllegalStateException on every call.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 18: {
                return null;
            }
            case 19: {
                // The ChannelKeyHolder key is read but unused; FrameClockKey.INSTANCE is returned.
                ChannelKey key = ChannelKeyHolder.key;
                return FrameClockKey.INSTANCE;
            }
            case 20: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 21: {
                // The builder's delegate is a new ConcurrentHashMap, which rejects null keys and
                // null values.
                ContainerHolder holder = new ContainerHolder();
                RequestBuilder3 builder = new RequestBuilder3();
                builder.delegate = new ConcurrentHashMap();
                Logger6.logCall();
                holder.builder = builder;
                Logger6.logCall();
                return holder;
            }
            case 22: {
                // Kinds 22 and 23 each construct a separate ActionSpec with the same arguments.
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 0);
            }
            case 23: {
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 0);
            }
            case 24: {
                // Passes the application context and a fixed package name to
                // BlendModeMapper.listOf.
                return BlendModeMapper.listOf(AppUtils3.appContext, "com.cifrasoft.mpm.mediascope.appmeter");
            }
            case 25: {
                Object result;
                // Only the process named "MAIN" fetches the cache repository, which needs
                // BrowserInitializer.instance to be set. Any other process name, including null,
                // gets EventRecorder.INSTANCE.
                if ("MAIN".equals(ProcessUtils.getProcessName())) {
                    CacheRepositoryHolder repositoryHolder = new CacheRepositoryHolder();
                    result = repositoryHolder;
                    repositoryHolder.cacheRepository = ((AppComponent2) BrowserInitializer.instance.getBrowserComponent()).getCacheRepository();
                } else {
                    result = EventRecorder.INSTANCE;
                }
                return result;
            }
            case 26: {
                // Sets the ads SDK's user consent to true as a side effect and returns Unit; every
                // invoke of this kind repeats the call.
                YandexAds.setUserConsent(true);
                return Unit.INSTANCE;
            }
            case 27: {
                // Values are parsed in descending order and kept as doubles, so a parsed 2.7 is
                // stored as 2.7.
                Iterable iterable = (Iterable) SettingsHolder.parseOrdered(AppUtils2.getStringOption(flags, "scores_borders", ""), SortOrder.DESCENDING);
                // Capacity comes from sizeOrDefault with 10 as the fallback. Each Number is boxed
                // as a Double, so an Integer 3 becomes 3.0.
                ArrayList list = new ArrayList<>(CollectionsUtil.sizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    list.add(Double.valueOf(number.doubleValue()));
                }
                return list;
            }
            case 28: {
                // Builds a six-entry map from metric name to weight. Any unset flag gives 0.0: if
                // only first_input_delay_weight is 0.4, the other five entries map to 0.0.
                Pair[] pairs = new Pair[6];
                Double d = AppUtils2.getDoubleWithDefault(flags, "first_frame_drawn_weight", 0.0);
                pairs[0] = new Pair<>("FirstFrameDrawn", d);
                Double d1 = AppUtils2.getDoubleWithDefault(flags, "first_content_shown_weight", 0.0);
                pairs[1] = new Pair<>("FirstContentShown", d1);
                Double d2 = AppUtils2.getDoubleWithDefault(flags, "total_blocking_time_weight", 0.0);
                pairs[2] = new Pair<>("TotalBlockingTime", d2);
                Double d3 = AppUtils2.getDoubleWithDefault(flags, "time_to_interactive_weight", 0.0);
                pairs[3] = new Pair<>("TimeToInteractive", d3);
                Double d4 = AppUtils2.getDoubleWithDefault(flags, "first_input_delay_weight", 0.0);
                pairs[4] = new Pair<>("FirstInputDelay", d4);
                Double d5 = AppUtils2.getDoubleWithDefault(flags, "interaction_to_next_paint_weight", 0.0);
                pairs[5] = new Pair<>("InteractionToNextPaint", d5);
                return MapUtils.mapOf(pairs);
            }
            default: {
                // Итоговое подмножество включаемых метрик
                Iterable iterable = (Iterable)StringsKt.m0(AppUtils2.getStringOption(flags, "optional_metrics", ""), new String[]{","}, false, 0, 6);
                ArrayList list = new ArrayList<>(CollectionsUtil.sizeOrDefault(iterable, 10));
                for (String str : (Iterable<String>) iterable) {
                    TextUtils2.addTrimmed(str, list);
                }
                ArrayList list1 = new ArrayList<>();
                int size = list.size();
                // Entries that addTrimmed left empty are dropped here, so they never reach K0.
                while (i < size) {
                    Object next = list.get(i);
                    i++;
                    if (((CharSequence)next).length() > 0) {
                        list1.add(next);
                    }
                }
                return CollectionsKt.K0(list1);
            }
        }
    }
}
