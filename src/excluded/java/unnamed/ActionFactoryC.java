/*
 * Supplies lazily requested objects through one Function0 whose classId, fixed at construction,
 * picks what invoke returns. Many ids first call an action's Companion.serializer() and then
 * return a separate shared serializer singleton. Ids 0, 6, 11, 13, 14 and 15 build a new object on
 * every call. Ids 17, 26, 27 and the default branch return fields of SectionActionTypes. Id 15 is
 * the heaviest path: it gathers experiment keys from several feature lists, resolves each one
 * through the shared ExperimentDefaults.registry and returns a RegistryBuilder holding the
 * deduplicated entry keys.
 */
package unnamed;

import androidx.collection.ArraySet;

import com.yandex.feed.advertisement.AdvertisementBillingAction;
import com.yandex.feed.advertisement.AdvertisementPixelBillingAction;
import com.yandex.feed.advertisement.ApplinkNavigationAction;
import com.yandex.feed.global.div.action.SetGlobalDivVariablesAction;
import com.yandex.feedsdk.actions.internal.SendAnalyticsAction;
import com.yandex.feedsdk.actions.share.ShareAction;

import core.flex.preload.actions.CleanPreloadStorageAction;
import core.flex.preload.actions.PreloadAction;
import core.flex.preload.actions.RemovePreloadedAction;

import flex.core.action.remote.RemoteAction;
import flex.feature.conditional.action.ConditionalAction;
import flex.feature.copy.text.action.CopyTextAction;
import flex.feature.deeplinks.actions.RemoteDeeplinkAction;
import flex.feature.document.action.HideKeyboardAction;
import flex.feature.scenario.ScenarioAction;
import flex.feature.script.ScriptAction;
import flex.feature.sections.action.ReplaceAllSnippetsAction;
import flex.feature.sections.action.ShowAllSnippetsAction;
import flex.feature.sections.action.ShowSnippetsAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.chromium.chrome.browser.profiles.ProfileManager;

public final class ActionFactoryC implements Function0 {
    /**
     * Selector read on every invoke; values 0 to 28 have their own branch, and any other value,
     * negative bytes included, falls to the default branch.
     */
    public final byte classId;

    public ActionFactoryC(byte b10) {
        this.classId = b10;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return new CounterHolder();
            case 1:
                return ProfileManager.a();
            case 2:
                // The result of the Companion call is discarded; the returned object is the
                // singleton on the next line, and the same pattern repeats in the later serializer
                // branches.
                SetGlobalDivVariablesAction.Companion.serializer();
                return SetGlobalDivVariablesSerializer.INSTANCE;
            case 3:
                ApplinkNavigationAction.Companion.serializer();
                return ApplinkNavigationSerializer.INSTANCE;
            case 4:
                PreloadAction.Companion.serializer();
                return PreloadSerializer.INSTANCE;
            case 5:
                // Here, and for id 9, the serializer comes straight from the action object's
                // INSTANCE rather than from a separate singleton.
                return CleanPreloadStorageAction.INSTANCE.serializer();
            case 6:
                return new ActionPayloadFactory();
            case 7:
                AdvertisementBillingAction.Companion.serializer();
                return AdvertisementBillingSerializer.INSTANCE;
            case 8:
                ShareAction.Companion.serializer();
                return ShareSerializer.INSTANCE;
            case 9:
                return HideKeyboardAction.INSTANCE.serializer();
            case 10:
                RemovePreloadedAction.Companion.serializer();
                return RemovePreloadedSerializer.INSTANCE;
            case 11:
                return new ScriptActionFactory();
            case 12:
                AdvertisementPixelBillingAction.Companion.serializer();
                return AdvertisementPixelBillingSerializer.INSTANCE;
            case 13:
                return new DeeplinkActionFactory();
            case 14:
                return new SnippetActionFactory();
            case 15:
                // Builds a fresh registry on each call: it collects keys, resolves each key's
                // source from ExperimentDefaults.registry and lets each source append its entry
                // keys to one list.
                RegistryBuilder registryBuilder = new RegistryBuilder();
                ArraySet arraySet = new ArraySet(0);
                ArraySet arraySet2 = new ArraySet(0);
                Logger8.log();
                PrefsCache prefsCache = ExperimentDefaults.registry;
                FeatureFlag4 featureFlag4 = ExperimentalFeatures.DEFAULTS;
                List list = FeatureSet.BASE_FEATURES;
                // A copy of BASE_FEATURES, so the addAll calls below never modify the shared list.
                ArrayList arrayList = new ArrayList(list);
                arrayList.addAll(AdFeatures.FEATURES);
                arrayList.addAll(Arrays.asList(CoreFeatures.FEATURES));
                arrayList.addAll((Collection) PreloadFeatures.FEATURES);
                arrayList.addAll(FlexFeatures.FEATURES);
                arrayList.addAll(ExperimentalFeatures.EXTRA);
                Collection collection = QuasarShareConfig.SHARE_FLAGS;
                // The initial capacity counts keys only: with 10 feature keys and 3 share flags it
                // is 13, yet each source may append any number of entry keys, so the list can
                // still grow.
                ArrayList arrayList2 = new ArrayList(collection.size() + arrayList.size());
                // getOrCreateEntry gives every key a source; feature keys are handled before the
                // share flags in the loop below.
                for (Object experimentKey : arrayList) {
                    ((ExperimentSource) prefsCache.getOrCreateEntry((ExperimentKey) experimentKey)).collectInto(arrayList2);
                }
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    ((ExperimentSource) prefsCache.getOrCreateEntry((ExperimentKey) it.next())).collectInto(arrayList2);
                }
                Iterator it2 = arrayList2.iterator();
                arraySet.add(ExperimentDefaults.class);
                // The ArraySet drops duplicate entry keys, so two features contributing the same
                // key leave one entry.
                while (it2.hasNext()) {
                    arraySet2.add((ExperimentEntryKey) it2.next());
                }
                // entries receives a new list copied from the set, not the set itself.
                registryBuilder.entries = new ArrayList(arraySet2);
                new ArrayList(arraySet);
                return registryBuilder;
            case 16:
                RemoteAction.Companion.serializer();
                return RemoteActionSerializer.INSTANCE;
            case 17:
                return SectionActionTypes.primaryType;
            case 18:
                RemoteDeeplinkAction.Companion.serializer();
                return RemoteDeeplinkSerializer.INSTANCE;
            case 19:
                ScriptAction.Companion.serializer();
                return ScriptSerializer.INSTANCE;
            case 20:
                ScenarioAction.Companion.serializer();
                return ScenarioSerializer.INSTANCE;
            case 21:
                ConditionalAction.Companion.serializer();
                return ConditionalSerializer.INSTANCE;
            case 22:
                CopyTextAction.Companion.serializer();
                return CopyTextSerializer.INSTANCE;
            case 23:
                SendAnalyticsAction.Companion.serializer();
                return SendAnalyticsSerializer.INSTANCE;
            case 24:
                ShowSnippetsAction.Companion.serializer();
                return ShowSnippetsSerializer.INSTANCE;
            case 25:
                ReplaceAllSnippetsAction.Companion.serializer();
                return ReplaceAllSnippetsSerializer.INSTANCE;
            case 26:
                return SectionActionTypes.secondaryType;
            case 27:
                return SectionActionTypes.tertiaryType;
            case 28:
                ShowAllSnippetsAction.Companion.serializer();
                return ShowAllSnippetsSerializer.INSTANCE;
            default:
                // Reached for any classId outside 0 to 28.
                return SectionActionTypes.fallbackType;
        }
    }
}
