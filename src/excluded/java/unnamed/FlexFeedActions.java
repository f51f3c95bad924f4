/*
 * Builds the wiring for a feed screen: the action descriptor list, the feed request made from a
 * document's shared NTP data, the SDK config, renderer and DI registries, and the action
 * controller. It also holds two find-in-page analytics reporters and a parser for stored query
 * parameters. The static builders keep no fields of their own and take every collaborator as an
 * argument. Some outputs fit as inputs to others: the ArrayList from collectActionDescriptors can
 * be passed as the descriptors list of createDiContainer, and createAnimationDescriptor yields the
 * element type that createDiContainer expects in actionContainers. Instances carry one byte, type,
 * which picks the answers given by the interface methods at the end.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;

import com.yandex.feed.global.div.action.SetGlobalDivVariablesAction;
import com.yandex.feedsdk.actions.internal.SendAnalyticsAction;
import com.yandex.feedsdk.actions.share.ShareAction;

import core.flex.preload.actions.PreloadAction;

import flex.actions.templated.TemplatedAction;
import flex.animation.generic.GenericAnimation;
import flex.core.action.remote.RemoteAction;
import flex.feature.conditional.action.ConditionalAction;
import flex.feature.copy.text.action.CopyTextAction;
import flex.feature.debug.action.DebugAction;
import flex.feature.deeplinks.actions.BlockExecutorAction;
import flex.feature.deeplinks.actions.RemoteDeeplinkAction;
import flex.feature.deferreddecoded.DeferredDecodingAction;
import flex.feature.document.action.RedirectAction;
import flex.feature.document.action.ReloadAction;
import flex.feature.document.action.UpdateDocumentAction;
import flex.feature.list.action.ListAction;
import flex.feature.navigation.action.BackwardAction;
import flex.feature.navigation.action.DismissAction;
import flex.feature.navigation.action.ForwardAction;
import flex.feature.navigation.action.HideOverlayAction;
import flex.feature.navigation.action.OverlayAction;
import flex.feature.navigation.action.ShowOverlayAction;
import flex.feature.navigation.action.ShowPopupAction;
import flex.feature.scenario.ScenarioAction;
import flex.feature.script.ScriptAction;
import flex.feature.sections.action.ContinueLoadingAction;
import flex.feature.sections.action.DisableSectionScrollAction;
import flex.feature.sections.action.EnableSectionScrollAction;
import flex.feature.sections.action.HideAllSnippetsAction;
import flex.feature.sections.action.HideSnippetsAction;
import flex.feature.sections.action.MergeSectionAction;
import flex.feature.sections.action.ReloadLabeledSectionsAction;
import flex.feature.sections.action.RemoveSectionsAction;
import flex.feature.sections.action.ReplaceAllSnippetsAction;
import flex.feature.sections.action.ReplaceSectionAction;
import flex.feature.sections.action.ReplaceSnippetsAction;
import flex.feature.sections.action.ScrollToItemAction;
import flex.feature.sections.action.ScrollToScreenTopAction;
import flex.feature.sections.action.ShowAllSnippetsAction;
import flex.feature.sections.action.ShowSnippetsAction;
import flex.feature.sections.action.UpdateSectionAction;
import flex.network.cache.action.InvalidateCacheAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import kotlinx.serialization.KSerializer;

import org.json.JSONObject;

/**
 * One class serves both as a holder of static builders and as a small object implementing three
 * interfaces. Among the overrides, only isSupported and toString read type; applyVariables,
 * getDefaultName and getAsInt give the same result for every type.
 */
public final class FlexFeedActions implements FeedActionsContract, ActionSource, FeedActionSink {
    /**
     * Selector read by isSupported and toString. It is final and set once in the constructor, so
     * an instance never changes behaviour after creation.
     */
    public final byte type;

    /**
     * Any byte is accepted without a range check; values not matched in isSupported or toString
     * take their default branches.
     */
    public FlexFeedActions(byte type) {
        this.type = type;
    }

    // Groups the stored query's "key=value" pairs by key.
    public static LinkedHashMap parseQueryParameters() {
        // Reads the "query" preference, defaulting to the empty string, and breaks it on "&" with
        // StringsKt.m0. An empty stored value leaves no piece that passes the length checks below,
        // so the method then returns an empty map.
        Iterable pairs = (Iterable) StringsKt.m0(PreferenceReader.getString(QueryStore.preferences, "query", ""),
                new String[]{"&"}, false, 0, 6);
        ArrayList nonEmptyPairs = new ArrayList<>();
        for (Object pair : pairs) {
            String s = (String) pair;
            // A piece is kept only if it is non-empty and its key part, taken by StringsKt.v0
            // around '=', is non-empty too. A piece such as "=x" has an empty key and is dropped,
            // so no empty key ever reaches the map.
            if (s.length() > 0 && StringsKt.v0('=', s, s).length() > 0) {
                nonEmptyPairs.add(pair);
            }
        }
        // The filtered pieces go through CollectionsKt.J0 once. The same resulting collection is
        // both logged and parsed below, so the diagnostic message shows exactly the pairs that
        // make up the returned map.
        Iterable filteredPairs = CollectionsKt.J0(nonEmptyPairs);
        QueryLogMessage message = new QueryLogMessage((byte) 5);
        message.params = filteredPairs;
        InitTracker.onCreated();
        // The pairs are reported before the map is built, so the diagnostic entry is sent even if
        // a later step throws.
        Diagnostics.report(message);
        // LinkedHashMap keeps keys in the order they first appear, and each key's list keeps
        // values in their order of appearance. For a stored query "a=1&b=2&a=3" the result is a ->
        // [1, 3] and b -> [2], with a listed before b.
        LinkedHashMap params = new LinkedHashMap<>();
        for (String pair : (Iterable<String>) filteredPairs) {
            String key = StringsKt.v0('=', pair, pair);
            Object values = params.get(key);
            if (values == null) {
                // On the first sight of a key, MapUtils.putNewList creates the list stored under
                // that key in params. Its return value is the list the value is added to, so later
                // pairs with the same key append to it instead of replacing earlier values.
                values = MapUtils.putNewList(key, params);
            }
            ((List) values).add(StringsKt.s0('=', pair));
        }
        return params;
    }

    /**
     * Turns a document's shared data into a feed request. It returns null after reporting an error
     * when the document holds no FlexNtpSharedData. A feature flag picks the variables format: the
     * V2 path hands the holder's raw value map to NtpVariablesV2, and the other path resolves each
     * value and wraps the result in a JSONObject.
     */
    public static FeedRequest createNtpFeed(Uri contentUri, FeedHost host, Document document) {
        SharedDataStore shared = document.shared;
        // Shared entries are looked up by Kotlin class key. A null here is the only case that
        // skips building a request.
        FlexNtpSharedData data = (FlexNtpSharedData) shared.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlexNtpSharedData.class));
        JSONObject jsonVars = null;
        NtpVariablesSource variables = null;
        if (data != null) {
            NtpVariablesHolder holder = (NtpVariablesHolder) shared.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NtpVariablesHolder.class));
            // The flag is checked on each call, so the variables format can differ between calls
            // made at different times.
            if (FlexFeatureFlags.instance.useVariablesV2()) {
                // With the V2 flag on and no NtpVariablesHolder stored, variables stays null and
                // fillFeedConfig receives a null variables source.
                if (holder != null) {
                    LinkedHashMap values = holder.values;
                    NtpVariablesV2 variablesV2 = new NtpVariablesV2();
                    variables = variablesV2;
                    variablesV2.values = values;
                    InitTracker.onCreated();
                }
            } else {
                // This path looks the holder up again instead of reusing the lookup above; both
                // lookups read the same class key from the same store.
                NtpVariablesHolder jsonHolder = (NtpVariablesHolder) shared.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NtpVariablesHolder.class));
                Map mapping;
                if (jsonHolder != null) {
                    LinkedHashMap values = jsonHolder.values;
                    // Each value is resolved before it goes into the map, so the JSONObject holds
                    // resolved values rather than NtpVariableValue wrappers. The LinkedHashMap
                    // keeps the holder's key order and is presized through MapCapacity.of.
                    int capacity = MapCapacity.of(values.size());
                    mapping = new LinkedHashMap<>(capacity);
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        mapping.put(entry.getKey(), ((NtpVariableValue) entry.getValue()).resolve());
                    }
                } else {
                    mapping = null;
                }
                // Without a holder, jsonVars is still null here, so JsonNtpVariables gets a null
                // JSONObject rather than an empty one. A holder with no entries gives an empty
                // JSONObject instead.
                JSONObject object = mapping != null ? new JSONObject(mapping) : jsonVars;
                variables = new JsonNtpVariables(object);
            }
            // Reached whenever shared data exists, whichever variables path ran.
            return fillFeedConfig(data, variables, contentUri, host);
        }
        // Reaching this line means the shared store had no FlexNtpSharedData, and callers get
        // null.
        ErrorReporter3.report("Missing Flex NTP shared data");
        return null;
    }

    /**
     * Copies the feed settings from the shared data onto the builder's delegate and wraps that
     * delegate in a request with empty extras. The cast of builder.delegate assumes
     * FeedConfigBuilder.create yields a FeedConfigBuilder delegate; any other delegate type throws
     * ClassCastException.
     */
    public static FeedRequest fillFeedConfig(FlexNtpSharedData data, NtpVariablesSource variables, Uri contentUri,
            FeedHost host) {
        FeedMetadata metadata = data.metadata;
        DelegatingBuilder builder = FeedConfigBuilder.create(metadata);
        // The id comes from the same metadata that was handed to FeedConfigBuilder.create, and it
        // is then set on the delegate explicitly.
        String id = metadata.id;
        FeedConfigBuilder config = (FeedConfigBuilder) builder.delegate;
        config.id = id;
        // Country, geo, language and ttl are copied unchanged, with no defaults or checks applied
        // here.
        config.country = data.country;
        config.geo = data.geo;
        config.geoCountry = data.geoCountry;
        config.language = data.language;
        config.ttl = data.ttl;
        // May be null when createNtpFeed took the V2 path without a variables holder.
        config.variablesSource = variables;
        // Blocks are appended with addAll rather than assigned, so anything already in the
        // delegate's blocks list stays ahead of them, and the shared data's list object itself is
        // not stored on the config.
        ArrayList blocks = data.blocks;
        ((ArrayList) config.blocks).addAll(blocks);
        config.divProfile = data.divProfile;
        config.aiForDummies = data.aiForDummies;
        config.divServices = data.divServices;
        config.palette = data.palette;
        config.welcomeTab = data.welcomeTab;
        config.divTooltipTriggers = data.divTooltipTriggers;
        config.inputGiftUrl = data.inputGiftUrl;
        // Extras start as a fresh, empty HashMap, so no values from the shared data reach them.
        FeedExtras feedExtras = new FeedExtras();
        feedExtras.values = new HashMap<>();
        InitTracker.onCreated();
        return new FeedRequest(config, contentUri, feedExtras);
    }

    /**
     * Sends one "find in page closed" event to the "main" reporter with two string parameters.
     * Codes 1 to 8 map to fixed labels. Any other code, including 0 and negatives, is reported as
     * "other". For example, method 6 with maxLength 12 sends method "X" and max length "12".
     */
    public static void reportFindInPageClosed(int method, int maxLength) {
        HashMap params = new HashMap<>();
        String methodName;
        switch (method) {
            case 1:
                methodName = "menu";
                break;
            case 2:
                methodName = "omnibox";
                break;
            case 3:
                methodName = "tab change";
                break;
            case 4:
                methodName = "url change";
                break;
            case 5:
                methodName = "back";
                break;
            case 6:
                methodName = "X";
                break;
            case 7:
                methodName = "page reload";
                break;
            case 8:
                methodName = "keyboard";
                break;
            default:
                methodName = "other";
                break;
        }
        params.put("method", methodName);
        // The length is sent as a decimal string, since every value in params is a string. A
        // negative maxLength is passed on as is, for example "-1".
        params.put("max length", Integer.toString(maxLength));
        // The reporter named "main" is fetched on each call rather than held by this class.
        AnalyticsReporters.get("main").reportEvent("find in page closed", params);
    }

    /**
     * Maps a navigation code to a label and reports it as the "type" parameter of a "find in page
     * nav" event. Code 0 gives "arrow up", 1 gives "arrow down", and both 3 and 4 give "keyboard
     * enter". Any other code, 2 included, sends nothing.
     */
    public static void reportFindInPageNavigation(int navigation) {
        String navigationType;
        if (navigation != 0) {
            if (navigation != 1) {
                if (navigation != 3 && navigation != 4) {
                    navigationType = null;
                } else {
                    navigationType = "keyboard enter";
                }
            } else {
                navigationType = "arrow down";
            }
        } else {
            navigationType = "arrow up";
        }
        // Unmapped codes end here without any analytics call.
        if (navigationType == null) {
            return;
        }
        AnalyticsReporters.get("main").reportEventWithParam("find in page nav", "type", navigationType);
    }

    /**
     * Builds the full action descriptor list: 39 internal descriptors in groups for list and
     * debug, document, section, scroll, snippet, navigation and service actions, merged with the
     * caller's extras. Each internal descriptor pairs a type string and action class with a
     * factory lambda and a provider wrapped in a Lazy, so the provider is not asked until that
     * Lazy is read. An extra that collides with an internal descriptor without asking to override
     * it leads to a failure call and a null result.
     */
    public static ArrayList collectActionDescriptors(Router router, DisposableScope scope,
            DependencyProvider remoteProvider, DependencyProvider scriptProvider, DependencyProvider scenarioProvider,
            DependencyProvider conditionalProvider, DependencyProvider analyticsProvider,
            DependencyProvider copyTextProvider, DependencyProvider templatedProvider,
            DependencyProvider deferredProvider, DependencyProvider cacheProvider, DependencyProvider deeplinkProvider,
            FlexExtraDescriptors extras) {
        ActionDescriptor[] baseDescriptors = new ActionDescriptor[2];
        SectionActionLambdas listFactory = new SectionActionLambdas((byte) 10);
        SectionActionLambdas listProvider = new SectionActionLambdas((byte) 11);
        // Shared by every internal descriptor except RemoteAction and ScenarioAction, which get a
        // one-element requirement list instead.
        EmptyFlags noFlags = EmptyFlags.instance;
        KClassRef listClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListAction.class);
        // NONE is passed to Lazies.create for every Lazy in this method. In Kotlin's lazy that
        // mode means first initialization is not guarded by any lock, so concurrent first reads
        // are not protected.
        kotlin.LazyThreadSafetyMode none = kotlin.LazyThreadSafetyMode.NONE;
        Lazy listLazy = Lazies.create(none, listProvider);
        baseDescriptors[0] = new ActionDescriptor("ListAction", listClass, listFactory, listLazy, noFlags);
        SectionActionLambdas debugFactory = new SectionActionLambdas((byte) 13);
        SectionActionLambdas debugProvider = new SectionActionLambdas((byte) 14);
        KClassRef debugClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DebugAction.class);
        Lazy debugLazy = Lazies.create(none, debugProvider);
        baseDescriptors[1] = new ActionDescriptor("DebugAction", debugClass, debugFactory, debugLazy, noFlags);
        // This pair is the seed list. Each later group is combined with everything built so far
        // through CollectionsKt.n0, which yields an ArrayList.
        Collection baseList = (Collection) ListBuilders.listOf(baseDescriptors);

        DocumentActionLambdas reloadFactory = new DocumentActionLambdas((byte) 1);
        DocumentActionLambdas reloadProvider = new DocumentActionLambdas((byte) 2);
        KClassRef reloadClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReloadAction.class);
        Lazy reloadLazy = Lazies.create(none, reloadProvider);
        ActionDescriptor reloadDescriptor = new ActionDescriptor("ReloadAction", reloadClass, reloadFactory,
                reloadLazy, noFlags);
        DocumentActionLambdas redirectFactory = new DocumentActionLambdas((byte) 4);
        DocumentActionLambdas redirectProvider = new DocumentActionLambdas((byte) 5);
        KClassRef redirectClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RedirectAction.class);
        Lazy redirectLazy = Lazies.create(none, redirectProvider);
        ActionDescriptor redirectDescriptor = new ActionDescriptor("RedirectAction", redirectClass, redirectFactory,
                redirectLazy, noFlags);
        DocumentActionLambdas updateDocumentFactory = new DocumentActionLambdas((byte) 6);
        DocumentActionLambdas updateDocumentProvider = new DocumentActionLambdas((byte) 7);
        ActionDescriptor[] documentDescriptors = new ActionDescriptor[3];
        documentDescriptors[0] = reloadDescriptor;
        documentDescriptors[1] = redirectDescriptor;
        KClassRef updateDocumentClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UpdateDocumentAction.class);
        Lazy updateDocumentLazy = Lazies.create(none, updateDocumentProvider);
        documentDescriptors[2] = new ActionDescriptor("UpdateDocumentAction", updateDocumentClass,
                updateDocumentFactory, updateDocumentLazy, noFlags);
        // Groups are joined in this order: document, sections, scroll to item, scroll to top,
        // snippets, navigation, services.
        ArrayList withDocument = CollectionsKt.n0((Iterable) ListBuilders.listOf(documentDescriptors), baseList);

        SectionActionLambdas continueLoadingFactory = new SectionActionLambdas((byte) 15);
        SectionActionLambdas continueLoadingProvider = new SectionActionLambdas((byte) 22);
        KClassRef continueLoadingClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContinueLoadingAction.class);
        Lazy continueLoadingLazy = Lazies.create(none, continueLoadingProvider);
        ActionDescriptor continueLoadingDescriptor = new ActionDescriptor("ContinueLoadingAction",
                continueLoadingClass, continueLoadingFactory, continueLoadingLazy, noFlags);
        SectionActionLambdas replaceSectionFactory = new SectionActionLambdas((byte) 23);
        SectionActionLambdas replaceSectionProvider = new SectionActionLambdas((byte) 24);
        KClassRef replaceSectionClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReplaceSectionAction.class);
        Lazy replaceSectionLazy = Lazies.create(none, replaceSectionProvider);
        ActionDescriptor replaceSectionDescriptor = new ActionDescriptor("ReplaceSectionAction",
                replaceSectionClass, replaceSectionFactory, replaceSectionLazy, noFlags);
        SectionActionLambdas removeSectionsFactory = new SectionActionLambdas((byte) 25);
        SectionActionLambdas removeSectionsProvider = new SectionActionLambdas((byte) 26);
        KClassRef removeSectionsClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoveSectionsAction.class);
        Lazy removeSectionsLazy = Lazies.create(none, removeSectionsProvider);
        ActionDescriptor removeSectionsDescriptor = new ActionDescriptor("RemoveSectionsAction",
                removeSectionsClass, removeSectionsFactory, removeSectionsLazy, noFlags);
        SectionActionLambdas mergeSectionFactory = new SectionActionLambdas((byte) 27);
        SectionActionLambdas mergeSectionProvider = new SectionActionLambdas((byte) 28);
        KClassRef mergeSectionClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MergeSectionAction.class);
        Lazy mergeSectionLazy = Lazies.create(none, mergeSectionProvider);
        ActionDescriptor mergeSectionDescriptor = new ActionDescriptor("MergeSectionAction", mergeSectionClass,
                mergeSectionFactory, mergeSectionLazy, noFlags);
        SectionActionLambdas updateSectionFactory = new SectionActionLambdas((byte) 29);
        // UpdateSectionAction pairs a SectionActionLambdas factory with a DocumentActionLambdas
        // provider. Lambda classes and their bytes are set per action, not per group, so each
        // factory and provider pair must stay matched when an action is moved.
        DocumentActionLambdas updateSectionProvider = new DocumentActionLambdas((byte) 0);
        KClassRef updateSectionClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UpdateSectionAction.class);
        Lazy updateSectionLazy = Lazies.create(none, updateSectionProvider);
        ActionDescriptor updateSectionDescriptor = new ActionDescriptor("UpdateSectionAction", updateSectionClass,
                updateSectionFactory, updateSectionLazy, noFlags);
        SectionActionLambdas enableScrollFactory = new SectionActionLambdas((byte) 16);
        SectionActionLambdas enableScrollProvider = new SectionActionLambdas((byte) 17);
        KClassRef enableScrollClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EnableSectionScrollAction.class);
        Lazy enableScrollLazy = Lazies.create(none, enableScrollProvider);
        ActionDescriptor enableScrollDescriptor = new ActionDescriptor("EnableSectionScrollAction",
                enableScrollClass, enableScrollFactory, enableScrollLazy, noFlags);
        SectionActionLambdas disableScrollFactory = new SectionActionLambdas((byte) 18);
        SectionActionLambdas disableScrollProvider = new SectionActionLambdas((byte) 19);
        KClassRef disableScrollClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DisableSectionScrollAction.class);
        Lazy disableScrollLazy = Lazies.create(none, disableScrollProvider);
        ActionDescriptor disableScrollDescriptor = new ActionDescriptor("DisableSectionScrollAction",
                disableScrollClass, disableScrollFactory, disableScrollLazy, noFlags);
        SectionActionLambdas reloadLabeledFactory = new SectionActionLambdas((byte) 20);
        SectionActionLambdas reloadLabeledProvider = new SectionActionLambdas((byte) 21);
        // Holds eight section descriptors. The last slot is filled after its class key and Lazy
        // are created below, so all eight slots are set before listOf reads the array.
        ActionDescriptor[] sectionDescriptors = new ActionDescriptor[8];
        sectionDescriptors[0] = continueLoadingDescriptor;
        sectionDescriptors[1] = replaceSectionDescriptor;
        sectionDescriptors[2] = removeSectionsDescriptor;
        sectionDescriptors[3] = mergeSectionDescriptor;
        sectionDescriptors[4] = updateSectionDescriptor;
        sectionDescriptors[5] = enableScrollDescriptor;
        sectionDescriptors[6] = disableScrollDescriptor;
        KClassRef reloadLabeledClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReloadLabeledSectionsAction.class);
        Lazy reloadLabeledLazy = Lazies.create(none, reloadLabeledProvider);
        sectionDescriptors[7] = new ActionDescriptor("ReloadLabeledSectionsAction", reloadLabeledClass,
                reloadLabeledFactory, reloadLabeledLazy, noFlags);
        ArrayList withSections = CollectionsKt.n0((Iterable) ListBuilders.listOf(sectionDescriptors), withDocument);

        SectionActionLambdas scrollToItemFactory = new SectionActionLambdas((byte) 6);
        SectionActionLambdas scrollToItemProvider = new SectionActionLambdas((byte) 7);
        KClassRef scrollToItemClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScrollToItemAction.class);
        Lazy scrollToItemLazy = Lazies.create(none, scrollToItemProvider);
        // The two scroll actions are added one at a time as single-element lists rather than as
        // one group.
        ArrayList withScrollToItem = CollectionsKt.n0((Iterable) Collections.singletonList(new ActionDescriptor(
                "ScrollToItemAction", scrollToItemClass, scrollToItemFactory, scrollToItemLazy, noFlags)),
                withSections);
        SectionActionLambdas scrollToTopFactory = new SectionActionLambdas((byte) 8);
        SectionActionLambdas scrollToTopProvider = new SectionActionLambdas((byte) 9);
        KClassRef scrollToTopClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScrollToScreenTopAction.class);
        Lazy scrollToTopLazy = Lazies.create(none, scrollToTopProvider);
        ArrayList withScrollToTop = CollectionsKt.n0((Iterable) Collections.singletonList(new ActionDescriptor(
                "ScrollToScreenTopAction", scrollToTopClass, scrollToTopFactory, scrollToTopLazy, noFlags)),
                withScrollToItem);

        // Snippet actions mix FeedActionLambdas and SectionActionLambdas by action. The six
        // descriptors land in one array in the order show, show all, hide, hide all, replace,
        // replace all.
        FeedActionLambdas showSnippetsFactory = new FeedActionLambdas((byte) 24);
        FeedActionLambdas showSnippetsProvider = new FeedActionLambdas((byte) 27);
        KClassRef showSnippetsClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShowSnippetsAction.class);
        Lazy showSnippetsLazy = Lazies.create(none, showSnippetsProvider);
        ActionDescriptor showSnippetsDescriptor = new ActionDescriptor("ShowSnippetsAction", showSnippetsClass,
                showSnippetsFactory, showSnippetsLazy, noFlags);
        FeedActionLambdas showAllSnippetsFactory = new FeedActionLambdas((byte) 28);
        FeedActionLambdas showAllSnippetsProvider = new FeedActionLambdas((byte) 29);
        KClassRef showAllSnippetsClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShowAllSnippetsAction.class);
        Lazy showAllSnippetsLazy = Lazies.create(none, showAllSnippetsProvider);
        ActionDescriptor showAllSnippetsDescriptor = new ActionDescriptor("ShowAllSnippetsAction",
                showAllSnippetsClass, showAllSnippetsFactory, showAllSnippetsLazy, noFlags);
        SectionActionLambdas hideSnippetsFactory = new SectionActionLambdas((byte) 0);
        SectionActionLambdas hideSnippetsProvider = new SectionActionLambdas((byte) 1);
        KClassRef hideSnippetsClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HideSnippetsAction.class);
        Lazy hideSnippetsLazy = Lazies.create(none, hideSnippetsProvider);
        ActionDescriptor hideSnippetsDescriptor = new ActionDescriptor("HideSnippetsAction", hideSnippetsClass,
                hideSnippetsFactory, hideSnippetsLazy, noFlags);
        SectionActionLambdas hideAllSnippetsFactory = new SectionActionLambdas((byte) 2);
        SectionActionLambdas hideAllSnippetsProvider = new SectionActionLambdas((byte) 3);
        ActionDescriptor[] snippetDescriptors = new ActionDescriptor[6];
        snippetDescriptors[0] = showSnippetsDescriptor;
        snippetDescriptors[1] = showAllSnippetsDescriptor;
        snippetDescriptors[2] = hideSnippetsDescriptor;
        KClassRef hideAllSnippetsClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HideAllSnippetsAction.class);
        Lazy hideAllSnippetsLazy = Lazies.create(none, hideAllSnippetsProvider);
        snippetDescriptors[3] = new ActionDescriptor("HideAllSnippetsAction", hideAllSnippetsClass,
                hideAllSnippetsFactory, hideAllSnippetsLazy, noFlags);
        SectionActionLambdas replaceSnippetsFactory = new SectionActionLambdas((byte) 4);
        SectionActionLambdas replaceSnippetsProvider = new SectionActionLambdas((byte) 5);
        KClassRef replaceSnippetsClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReplaceSnippetsAction.class);
        Lazy replaceSnippetsLazy = Lazies.create(none, replaceSnippetsProvider);
        snippetDescriptors[4] = new ActionDescriptor("ReplaceSnippetsAction", replaceSnippetsClass,
                replaceSnippetsFactory, replaceSnippetsLazy, noFlags);
        FeedActionLambdas replaceAllSnippetsFactory = new FeedActionLambdas((byte) 25);
        FeedActionLambdas replaceAllSnippetsProvider = new FeedActionLambdas((byte) 26);
        KClassRef replaceAllSnippetsClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReplaceAllSnippetsAction.class);
        Lazy replaceAllSnippetsLazy = Lazies.create(none, replaceAllSnippetsProvider);
        snippetDescriptors[5] = new ActionDescriptor("ReplaceAllSnippetsAction", replaceAllSnippetsClass,
                replaceAllSnippetsFactory, replaceAllSnippetsLazy, noFlags);
        ArrayList withSnippets = CollectionsKt.n0((Iterable) ListBuilders.listOf(snippetDescriptors),
                withScrollToTop);

        // One NavigationDeps holding the caller's router and scope is given to all seven
        // navigation providers, so every navigation action is provided from the same router and
        // scope.
        NavigationDeps navigationDeps = new NavigationDeps();
        navigationDeps.router = router;
        navigationDeps.scope = scope;
        InitTracker.onCreated();
        // Factory and provider bytes are not in step across actions; for example, ForwardAction
        // uses factory 0 with provider 4. Each pair has to be kept as written when an action is
        // added or moved.
        NavigationActionFactories forwardFactory = new NavigationActionFactories((byte) 0);
        NavigationActionProviders forwardProvider = new NavigationActionProviders((byte) 4);
        forwardProvider.deps = navigationDeps;
        InitTracker.onCreated();
        KClassRef forwardClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForwardAction.class);
        Lazy forwardLazy = Lazies.create(none, forwardProvider);
        ActionDescriptor forwardDescriptor = new ActionDescriptor("ForwardAction", forwardClass, forwardFactory,
                forwardLazy, noFlags);
        NavigationActionFactories backwardFactory = new NavigationActionFactories((byte) 5);
        NavigationActionProviders backwardProvider = new NavigationActionProviders((byte) 5);
        backwardProvider.deps = navigationDeps;
        InitTracker.onCreated();
        KClassRef backwardClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackwardAction.class);
        Lazy backwardLazy = Lazies.create(none, backwardProvider);
        ActionDescriptor backwardDescriptor = new ActionDescriptor("BackwardAction", backwardClass, backwardFactory,
                backwardLazy, noFlags);
        NavigationActionFactories overlayFactory = new NavigationActionFactories((byte) 6);
        NavigationActionProviders overlayProvider = new NavigationActionProviders((byte) 6);
        overlayProvider.deps = navigationDeps;
        InitTracker.onCreated();
        KClassRef overlayClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OverlayAction.class);
        Lazy overlayLazy = Lazies.create(none, overlayProvider);
        ActionDescriptor overlayDescriptor = new ActionDescriptor("OverlayAction", overlayClass, overlayFactory,
                overlayLazy, noFlags);
        NavigationActionFactories showPopupFactory = new NavigationActionFactories((byte) 1);
        NavigationActionProviders showPopupProvider = new NavigationActionProviders((byte) 0);
        showPopupProvider.deps = navigationDeps;
        InitTracker.onCreated();
        KClassRef showPopupClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShowPopupAction.class);
        Lazy showPopupLazy = Lazies.create(none, showPopupProvider);
        ActionDescriptor showPopupDescriptor = new ActionDescriptor("ShowPopupAction", showPopupClass,
                showPopupFactory, showPopupLazy, noFlags);
        NavigationActionFactories dismissFactory = new NavigationActionFactories((byte) 2);
        NavigationActionProviders dismissProvider = new NavigationActionProviders((byte) 1);
        dismissProvider.deps = navigationDeps;
        InitTracker.onCreated();
        KClassRef dismissClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DismissAction.class);
        Lazy dismissLazy = Lazies.create(none, dismissProvider);
        ActionDescriptor dismissDescriptor = new ActionDescriptor("DismissAction", dismissClass, dismissFactory,
                dismissLazy, noFlags);
        NavigationActionFactories showOverlayFactory = new NavigationActionFactories((byte) 3);
        NavigationActionProviders showOverlayProvider = new NavigationActionProviders((byte) 2);
        showOverlayProvider.deps = navigationDeps;
        InitTracker.onCreated();
        KClassRef showOverlayClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShowOverlayAction.class);
        Lazy showOverlayLazy = Lazies.create(none, showOverlayProvider);
        ActionDescriptor showOverlayDescriptor = new ActionDescriptor("ShowOverlayAction", showOverlayClass,
                showOverlayFactory, showOverlayLazy, noFlags);
        NavigationActionFactories hideOverlayFactory = new NavigationActionFactories((byte) 4);
        NavigationActionProviders hideOverlayProvider = new NavigationActionProviders((byte) 3);
        hideOverlayProvider.deps = navigationDeps;
        InitTracker.onCreated();
        // Seven navigation descriptors. HideOverlayAction fills the last slot after its Lazy is
        // built.
        ActionDescriptor[] navigationDescriptors = new ActionDescriptor[7];
        navigationDescriptors[0] = forwardDescriptor;
        navigationDescriptors[1] = backwardDescriptor;
        navigationDescriptors[2] = overlayDescriptor;
        navigationDescriptors[3] = showPopupDescriptor;
        navigationDescriptors[4] = dismissDescriptor;
        navigationDescriptors[5] = showOverlayDescriptor;
        KClassRef hideOverlayClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HideOverlayAction.class);
        Lazy hideOverlayLazy = Lazies.create(none, hideOverlayProvider);
        navigationDescriptors[6] = new ActionDescriptor("HideOverlayAction", hideOverlayClass, hideOverlayFactory,
                hideOverlayLazy, noFlags);
        ArrayList withNavigation = CollectionsKt.n0((Iterable) ListBuilders.listOf(navigationDescriptors),
                withSnippets);

        FeedActionLambdas remoteFactory = new FeedActionLambdas((byte) 16);
        // Each ServiceActionProviders wraps one DependencyProvider argument for its action's Lazy.
        // These assignments fix which parameter serves which action, so swapping two arguments at
        // the call site swaps the services that two actions receive, with no error.
        ServiceActionProviders remoteActionProvider = new ServiceActionProviders((byte) 0);
        remoteActionProvider.provider = remoteProvider;
        InitTracker.onCreated();
        // RemoteAction carries a one-element flags list. createDiContainer later gathers these
        // flags into its combined item list along with every other descriptor's flags.
        List remoteFlags = Collections.singletonList(new ActionRequirement((byte) 1));
        KClassRef remoteClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteAction.class);
        Lazy remoteLazy = Lazies.create(none, remoteActionProvider);
        ActionDescriptor remoteDescriptor = new ActionDescriptor("RemoteAction", remoteClass, remoteFactory,
                remoteLazy, remoteFlags);
        FeedActionLambdas scriptFactory = new FeedActionLambdas((byte) 19);
        ServiceActionProviders scriptActionProvider = new ServiceActionProviders((byte) 2);
        scriptActionProvider.provider = scriptProvider;
        InitTracker.onCreated();
        KClassRef scriptClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScriptAction.class);
        Lazy scriptLazy = Lazies.create(none, scriptActionProvider);
        ActionDescriptor scriptDescriptor = new ActionDescriptor("ScriptAction", scriptClass, scriptFactory,
                scriptLazy, noFlags);
        FeedActionLambdas scenarioFactory = new FeedActionLambdas((byte) 20);
        ServiceActionProviders scenarioActionProvider = new ServiceActionProviders((byte) 3);
        scenarioActionProvider.provider = scenarioProvider;
        InitTracker.onCreated();
        // ScenarioAction is the other descriptor with a requirement list; all remaining internal
        // descriptors use noFlags.
        List scenarioFlags = Collections.singletonList(new ActionRequirement((byte) 0));
        KClassRef scenarioClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScenarioAction.class);
        Lazy scenarioLazy = Lazies.create(none, scenarioActionProvider);
        ActionDescriptor scenarioDescriptor = new ActionDescriptor("ScenarioAction", scenarioClass, scenarioFactory,
                scenarioLazy, scenarioFlags);
        FeedActionLambdas conditionalFactory = new FeedActionLambdas((byte) 21);
        ServiceActionProviders conditionalActionProvider = new ServiceActionProviders((byte) 4);
        conditionalActionProvider.provider = conditionalProvider;
        InitTracker.onCreated();
        KClassRef conditionalClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConditionalAction.class);
        Lazy conditionalLazy = Lazies.create(none, conditionalActionProvider);
        // The type string is "ConditionalAction2", not the class name. The clash check below
        // compares extras against this string, so an extra typed "ConditionalAction" passes the
        // type test but still clashes on the ConditionalAction class unless it overrides.
        ActionDescriptor conditionalDescriptor = new ActionDescriptor("ConditionalAction2", conditionalClass,
                conditionalFactory, conditionalLazy, noFlags);
        FeedActionLambdas analyticsFactory = new FeedActionLambdas((byte) 23);
        ServiceActionProviders analyticsActionProvider = new ServiceActionProviders((byte) 5);
        analyticsActionProvider.provider = analyticsProvider;
        InitTracker.onCreated();
        KClassRef analyticsClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SendAnalyticsAction.class);
        Lazy analyticsLazy = Lazies.create(none, analyticsActionProvider);
        ActionDescriptor analyticsDescriptor = new ActionDescriptor("SendAnalyticsAction", analyticsClass,
                analyticsFactory, analyticsLazy, noFlags);
        FeedActionLambdas copyTextFactory = new FeedActionLambdas((byte) 22);
        ServiceActionProviders copyTextActionProvider = new ServiceActionProviders((byte) 6);
        copyTextActionProvider.provider = copyTextProvider;
        InitTracker.onCreated();
        KClassRef copyTextClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CopyTextAction.class);
        Lazy copyTextLazy = Lazies.create(none, copyTextActionProvider);
        ActionDescriptor copyTextDescriptor = new ActionDescriptor("CopyTextAction", copyTextClass, copyTextFactory,
                copyTextLazy, noFlags);
        SectionActionLambdas templatedFactory = new SectionActionLambdas((byte) 12);
        ServiceActionProviders templatedActionProvider = new ServiceActionProviders((byte) 7);
        templatedActionProvider.provider = templatedProvider;
        InitTracker.onCreated();
        KClassRef templatedClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TemplatedAction.class);
        Lazy templatedLazy = Lazies.create(none, templatedActionProvider);
        ActionDescriptor templatedDescriptor = new ActionDescriptor("TemplatedAction", templatedClass,
                templatedFactory, templatedLazy, noFlags);
        DocumentActionLambdas deferredFactory = new DocumentActionLambdas((byte) 3);
        ServiceActionProviders deferredActionProvider = new ServiceActionProviders((byte) 8);
        deferredActionProvider.provider = deferredProvider;
        InitTracker.onCreated();
        KClassRef deferredClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeferredDecodingAction.class);
        Lazy deferredLazy = Lazies.create(none, deferredActionProvider);
        ActionDescriptor deferredDescriptor = new ActionDescriptor("DeferredDecodingAction", deferredClass,
                deferredFactory, deferredLazy, noFlags);
        DocumentActionLambdas cacheFactory = new DocumentActionLambdas((byte) 8);
        ServiceActionProviders cacheActionProvider = new ServiceActionProviders((byte) 9);
        cacheActionProvider.provider = cacheProvider;
        InitTracker.onCreated();
        KClassRef cacheClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InvalidateCacheAction.class);
        Lazy cacheLazy = Lazies.create(none, cacheActionProvider);
        ActionDescriptor cacheDescriptor = new ActionDescriptor("InvalidateCacheAction", cacheClass, cacheFactory,
                cacheLazy, noFlags);
        DocumentActionLambdas blockExecutorFactory = new DocumentActionLambdas((byte) 9);
        // BlockExecutorAction is the only service-group action whose provider takes no caller
        // dependency; it uses a plain FeedActionLambdas instead of ServiceActionProviders.
        FeedActionLambdas blockExecutorProvider = new FeedActionLambdas((byte) 17);
        KClassRef blockExecutorClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BlockExecutorAction.class);
        Lazy blockExecutorLazy = Lazies.create(none, blockExecutorProvider);
        ActionDescriptor blockExecutorDescriptor = new ActionDescriptor("BlockExecutorAction", blockExecutorClass,
                blockExecutorFactory, blockExecutorLazy, noFlags);
        FeedActionLambdas deeplinkFactory = new FeedActionLambdas((byte) 18);
        ServiceActionProviders deeplinkActionProvider = new ServiceActionProviders((byte) 1);
        deeplinkActionProvider.provider = deeplinkProvider;
        InitTracker.onCreated();
        // Eleven service descriptors. The slots are assigned together once the deeplink descriptor
        // exists.
        ActionDescriptor[] serviceDescriptors = new ActionDescriptor[11];
        KClassRef deeplinkClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteDeeplinkAction.class);
        Lazy deeplinkLazy = Lazies.create(none, deeplinkActionProvider);
        ActionDescriptor deeplinkDescriptor = new ActionDescriptor("RemoteDeeplinkAction", deeplinkClass,
                deeplinkFactory, deeplinkLazy, noFlags);
        serviceDescriptors[0] = remoteDescriptor;
        serviceDescriptors[1] = scriptDescriptor;
        serviceDescriptors[2] = scenarioDescriptor;
        serviceDescriptors[3] = conditionalDescriptor;
        serviceDescriptors[4] = analyticsDescriptor;
        serviceDescriptors[5] = copyTextDescriptor;
        serviceDescriptors[6] = templatedDescriptor;
        serviceDescriptors[7] = deferredDescriptor;
        serviceDescriptors[8] = cacheDescriptor;
        serviceDescriptors[9] = blockExecutorDescriptor;
        serviceDescriptors[10] = deeplinkDescriptor;
        // internalDescriptors now holds all 39 built-in descriptors and is only read from here on.
        ArrayList internalDescriptors = CollectionsKt.n0((Iterable) ListBuilders.listOf(serviceDescriptors),
                withNavigation);

        // Extras come from the caller's FlexExtraDescriptors. They are placed first in the result,
        // ahead of every internal descriptor that survives.
        List extraDescriptors = (List) extras.descriptors;
        IterableSequence typeSource = CollectionsKt.H(internalDescriptors);
        DescriptorKeys typeKey = new DescriptorKeys((byte) 27);
        // Sets of the internal descriptors' types and action classes, mapped through
        // DescriptorKeys, let each extra be checked by set membership instead of a scan of the
        // internal list.
        Set internalTypes = SequenceSets.toSet(new MappingSequence(typeSource, typeKey));
        IterableSequence classSource = CollectionsKt.H(internalDescriptors);
        DescriptorKeys classKey = new DescriptorKeys((byte) 28);
        Set internalClasses = SequenceSets.toSet(new MappingSequence(classSource, classKey));
        int internalCount = internalDescriptors.size();
        // Presized for the largest possible result, every extra plus every internal descriptor;
        // overrides can only make the final list shorter.
        int capacity = extraDescriptors.size() + internalCount;
        ArrayList result = new ArrayList<>(capacity);
        result.addAll((Collection) extraDescriptors);
        // These sets collect what overriding extras claim. An internal descriptor is dropped if
        // either its type or its class is listed, so one override can remove two internal
        // descriptors, one matching by type and another by class.
        Set overriddenTypes = new LinkedHashSet<>();
        Set overriddenClasses = new LinkedHashSet<>();
        // Extra descriptors must not clash with internal ones by type or by action class, unless
        // they set shouldOverrideDefault, in which case they replace the matching internal ones.
        for (ActionDescriptor extra : (List<ActionDescriptor>) extraDescriptors) {
            String extraType = extra.type;
            KClassRef extraClass = extra.actionClass;
            // An overriding extra skips both clash checks. Extras are never compared with each
            // other, so two extras may share a type or class.
            if (extra.shouldOverrideDefault) {
                overriddenTypes.add(extraType);
                overriddenClasses.add(extraClass);
                continue;
            }
            // The type test runs first, so an extra that matches an internal descriptor on both
            // type and class gets the type message.
            if (!internalTypes.contains(extraType)) {
                if (!internalClasses.contains(extraClass)) {
                    continue;
                }
                // Class clash only: the extra has a new type string but reuses an internal action
                // class.
                ActionErrors.failDuplicateClass(extraClass, "Action descriptor with action class '",
                        "' overrides internal descriptor with the same action class. Set shouldOverrideDefault=true if this was intended.");
            } else {
                Failures.fail(StringConcat.concat("Action descriptor with type '", extra.type,
                        "' overrides internal descriptor with the same type. Change type of your descriptor or set shouldOverrideDefault=true if this was intended."));
            }
            // Reached if either failure call returns. The whole method then yields null rather
            // than a partial list, even when earlier extras passed or had already registered
            // overrides.
            return null;
        }
        // Internal descriptors follow the extras in built order, minus those whose type or class
        // an overriding extra claimed. Example: an extra typed "ShareReload" with class
        // ReloadAction and shouldOverrideDefault set removes the internal ReloadAction, leaving 38
        // internal descriptors after the extras.
        int descriptorCount = internalDescriptors.size();
        int index = 0;
        while (index < descriptorCount) {
            Object item = internalDescriptors.get(index);
            index++;
            ActionDescriptor descriptor = (ActionDescriptor) item;
            if (!overriddenTypes.contains(descriptor.type) && !overriddenClasses.contains(descriptor.actionClass)) {
                result.add(descriptor);
            }
        }
        return result;
    }

    /**
     * Builds the SDK config from the app's package name and the given clid cache, with a coroutine
     * scope of its own. The scope's context is combined by kotlin.coroutines.e.a from a new Job
     * with no parent and IoDispatcher.instance. The scope is therefore not a child of any caller's
     * job.
     */
    public static SdkConfig createSdkConfig(Application application, ClidCache clidCache) {
        String packageName = application.getApplicationContext().getPackageName();
        SdkConfig feedSdk = new SdkConfig();
        feedSdk.clidCache = clidCache;
        feedSdk.packageName = packageName;
        JobHandle job = JobKt.Job(null);
        CoroutineEnvironment environment = CoroutineEnvironment.instance;
        feedSdk.scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(job, IoDispatcher.instance));
        // Each call makes its own CookieSync and scope, so two configs never share them.
        feedSdk.cookieSync = new CookieSync((byte) 26);
        InitTracker.onCreated();
        return feedSdk;
    }

    /**
     * Builds a renderer registry: a state store around the given client, an empty renderer cache,
     * and a map from each section's class key to its spec. The map is presized through
     * MapCapacity.of and is never smaller than 16. Sections that share a class key keep only the
     * last spec, at the position where the key first appeared, as LinkedHashMap.put does.
     */
    public static ViewRendererRegistry createFeedState(SectionsHolder sectionsHolder, Client feedStateProvider) {
        ArrayList sections = sectionsHolder.sections;
        FeedStateStore stateStore = new FeedStateStore((byte) 2);
        stateStore.client = feedStateProvider;
        InitTracker.onCreated();
        ViewRendererRegistry state = new ViewRendererRegistry();
        state.stateStore = stateStore;
        state.rendererCache = new LinkedHashMap<>();
        int capacity = MapCapacity.of(CollectionSizes.sizeOrDefault(sections, 10));
        int mapCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap factories = new LinkedHashMap<>(mapCapacity);
        int size = sections.size();
        int index = 0;
        while (index < size) {
            Object item = sections.get(index);
            index++;
            SectionItem section = (SectionItem) item;
            // The key is the section's class key and the value is its spec. The section names and
            // factories used by createDiContainer are not read here.
            factories.put(section.classRef, section.spec);
        }
        state.factories = factories;
        InitTracker.onCreated();
        return state;
    }

    /**
     * Describes how SuggestSource models are serialized and loaded: their serializer, a fresh tag,
     * the loader taken from the provider, and GridSpanModel as the single extra class. The
     * provider's factory is cast to Function1, so it must hold a one-argument function or the cast
     * throws.
     */
    public static SerializedDescriptor createSerializedDescriptor(ClientHolder2 dataLoaderProvider) {
        KSerializer serializer = SuggestSource.Companion.serializer();
        SerializerTag tag = new SerializerTag();
        Function1 dataLoader = (Function1) dataLoaderProvider.factory;
        List extraDataList = Collections.singletonList(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GridSpanModel.class));
        KClassRef suggestKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SuggestSource.class);
        SerializedDescriptor suggestReg = new SerializedDescriptor();
        suggestReg.modelClass = suggestKey;
        suggestReg.serializer = (SerializerRef) serializer;
        suggestReg.tag = tag;
        suggestReg.factory = dataLoader;
        suggestReg.extraClasses = extraDataList;
        InitTracker.onCreated();
        return suggestReg;
    }

    /**
     * Assembles the container state from three scope-bound maps, for section factories, injections
     * and descriptor factories, and one combined item list. Maps are filled in list order with
     * LinkedHashMap.put, so a repeated section name, injection key or descriptor type keeps only
     * its last value. A list from collectActionDescriptors repeats a type only when two extras
     * share one, since overridden internal descriptors were already removed there.
     */
    public static StateValue2 createDiContainer(SectionsHolder sectionsHolder, ArrayList injectionList,
            ArrayList descriptors, ArrayList rendererCacheList, ControllerDeps deps, ArrayList actionContainers,
            ArrayList extraItems, ResultHolder4 implementationHolder, DisposableScope scope) {
        ControllerDeps preparer = new ControllerDeps((byte) 1);
        SerializerRef implResolver = new SerializerRef();
        ListHolder2 rendererCache = new ListHolder2(rendererCacheList, implementationHolder);
        ActionMapBuilder sectionMapBuilder = new ActionMapBuilder();
        ArrayList sections = sectionsHolder.sections;
        // Same sizing rule as createFeedState: MapCapacity.of on the list size, raised to at least
        // 16.
        int sectionCapacity = MapCapacity.of(CollectionSizes.sizeOrDefault(sections, 10));
        int sectionMapCapacity = sectionCapacity < 16 ? 16 : sectionCapacity;
        LinkedHashMap sectionFactories = new LinkedHashMap<>(sectionMapCapacity);
        int sectionCount = sections.size();
        int sectionIndex = 0;
        while (sectionIndex < sectionCount) {
            Object item = sections.get(sectionIndex);
            sectionIndex++;
            SectionItem section = (SectionItem) item;
            // Keyed by section name here, while createFeedState keys sections by class.
            sectionFactories.put(section.name, section.factory);
        }
        sectionMapBuilder.entries = sectionFactories;
        InitTracker.onCreated();
        ViewModelHolder3 viewModelHolder = new ViewModelHolder3(sectionMapBuilder);
        // The section registry is bound to scope through its scopes field; the injection and
        // descriptor registries below are bound the same way.
        viewModelHolder.scopes.bind(scope);
        InjectionMapBuilder injectionMapBuilder = new InjectionMapBuilder();
        int injectionCapacity = MapCapacity.of(CollectionSizes.sizeOrDefault(injectionList, 10));
        int injectionMapCapacity = injectionCapacity < 16 ? 16 : injectionCapacity;
        LinkedHashMap injections = new LinkedHashMap<>(injectionMapCapacity);
        int injectionCount = injectionList.size();
        int injectionIndex = 0;
        while (injectionIndex < injectionCount) {
            Object item = injectionList.get(injectionIndex);
            injectionIndex++;
            InjectionEntry entry = (InjectionEntry) item;
            // Injection entries are copied key to value in list order.
            injections.put(entry.key, entry.value);
        }
        injectionMapBuilder.entries = injections;
        InitTracker.onCreated();
        InjectionRegistry injectionRegistry = new InjectionRegistry(injectionMapBuilder);
        injectionRegistry.scopes.bind(scope);
        ListState itemBuilder = new ListState((byte) 0);
        DescriptorMapBuilder descriptorMapBuilder = new DescriptorMapBuilder();
        int descriptorCapacity = MapCapacity.of(CollectionSizes.sizeOrDefault(descriptors, 10));
        int descriptorMapCapacity = descriptorCapacity < 16 ? 16 : descriptorCapacity;
        LinkedHashMap descriptorFactories = new LinkedHashMap<>(descriptorMapCapacity);
        int descriptorCount = descriptors.size();
        int descriptorIndex = 0;
        while (descriptorIndex < descriptorCount) {
            Object item = descriptors.get(descriptorIndex);
            descriptorIndex++;
            ActionDescriptor descriptor = (ActionDescriptor) item;
            // Only the type and factory are kept here; each descriptor's class, Lazy provider and
            // flags are left out of this map.
            descriptorFactories.put(descriptor.type, descriptor.factory);
        }
        descriptorMapBuilder.entries = descriptorFactories;
        InitTracker.onCreated();
        DescriptorHolder descriptorHolder = new DescriptorHolder(descriptorMapBuilder);
        descriptorHolder.scopes.bind(scope);
        ControllerDeps animState = new ControllerDeps((byte) 2);
        // Section deps and descriptor flags are gathered into separate lists before joining. Each
        // element's list is appended whole, duplicates included.
        ArrayList sectionFlags = new ArrayList<>();
        int sectionFlagCount = sections.size();
        int sectionFlagIndex = 0;
        while (sectionFlagIndex < sectionFlagCount) {
            Object item = sections.get(sectionFlagIndex);
            sectionFlagIndex++;
            CollectionAppends.addAllTo((Iterable) ((SectionItem) item).deps, sectionFlags);
        }
        ArrayList descriptorFlags = new ArrayList<>();
        int descriptorFlagCount = descriptors.size();
        int descriptorFlagIndex = 0;
        while (descriptorFlagIndex < descriptorFlagCount) {
            Object item = descriptors.get(descriptorFlagIndex);
            descriptorFlagIndex++;
            CollectionAppends.addAllTo((Iterable) ((ActionDescriptor) item).flags, descriptorFlags);
        }
        // Descriptor flags and section deps are joined into one list through CollectionsKt.n0.
        ArrayList allFlags = CollectionsKt.n0(descriptorFlags, sectionFlags);
        ArrayList animationItems = new ArrayList<>();
        int animationCount = actionContainers.size();
        int animationIndex = 0;
        while (animationIndex < animationCount) {
            Object item = actionContainers.get(animationIndex);
            animationIndex++;
            // Every actionContainers element is cast to AnimationDescriptor, so the list may hold
            // only those, such as the result of createAnimationDescriptor. Any other element
            // throws ClassCastException.
            CollectionAppends.addAllTo(((AnimationDescriptor) item).items, animationItems);
        }
        // The final list combines extraItems, through nested CollectionsKt.n0 calls, with the
        // animation items and then with the joined descriptor and section flags.
        ArrayList allItems = CollectionsKt.n0(extraItems, CollectionsKt.n0(animationItems, allFlags));
        // StateValue2 takes the caller's deps first, then the newly built parts, and ends with the
        // combined item list.
        return new StateValue2(deps, preparer, itemBuilder, viewModelHolder, injectionRegistry, descriptorHolder,
                rendererCache, implResolver, animState, allItems);
    }

    /**
     * Wraps an executor in a pipeline with the given interceptors and returns a controller over
     * it. The executor and pipeline are both bound to scope. The controller is bound too only on
     * the DefaultControllerFactory path; a controller returned by a custom factory is not bound
     * here.
     */
    public static ActionController createActionController(ExecutorInput input, ExecutorConfig config,
            ArrayList interceptors, ExecutorTracker tracker, Diagnostics diagnostics, ExecutorLogger logger,
            ResultHolder4 results, ActionControllerFactory controllerFactory, DisposableScope scope) {
        CoroutineEnvironment environment = CoroutineEnvironment.instance;
        IoDispatcher dispatcher = IoDispatcher.instance;
        ResultLambdas resultProvider = new ResultLambdas((byte) 7);
        resultProvider.holder = results;
        InitTracker.onCreated();
        // IoDispatcher.instance is passed as the executor's dispatcher with a null fourth
        // argument. Results reach the executor through a ResultLambdas that wraps the holder.
        ActionExecutor executor = new ActionExecutor(input, config, dispatcher, null, tracker, diagnostics, logger,
                resultProvider);
        // The scope is both stored on the executor and bound through its scopes field.
        executor.scope = scope;
        executor.scopes.bind(scope);
        ActionPipeline pipeline = new ActionPipeline(executor, interceptors);
        pipeline.scopes.bind(scope);
        if (controllerFactory instanceof DefaultControllerFactory) {
            // The default path builds its own coroutine scope from the IO dispatcher and a new
            // parentless Job, separate from the Job made in createSdkConfig.
            ScopeHandle coroutineScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(JobKt.Job(null)));
            ScopedActionController controller = new ScopedActionController(coroutineScope, pipeline);
            controller.scopes.bind(scope);
            return controller;
        }
        // A custom factory receives the pipeline already bound to scope.
        return controllerFactory.create(pipeline);
    }

    /**
     * Descriptor for GenericAnimation with EmptyFlags.instance as its items, which
     * createDiContainer copies into its animation items. Its provider Lazy uses NONE mode, like
     * the internal descriptors.
     */
    public static AnimationDescriptor createAnimationDescriptor() {
        FeedActionLambdas factory = new FeedActionLambdas((byte) 13);
        FeedActionLambdas lazyFactory = new FeedActionLambdas((byte) 14);
        EmptyFlags noFlags = EmptyFlags.instance;
        KClassRef actionClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GenericAnimation.class);
        Lazy lazy = Lazies.create(kotlin.LazyThreadSafetyMode.NONE, lazyFactory);
        AnimationDescriptor descriptor = new AnimationDescriptor();
        descriptor.actionClass = actionClass;
        descriptor.factory = factory;
        descriptor.lazy = lazy;
        descriptor.items = noFlags;
        InitTracker.onCreated();
        return descriptor;
    }

    /**
     * Builds the PreloadAction descriptor outside the internal list. The provider holds the
     * section store, action context, environment and scope, and is reached only through the Lazy.
     * The descriptor has no flags, and as an extra it passes the clash checks, since no internal
     * descriptor uses its type or class.
     */
    public static ActionDescriptor createPreloadDescriptor(Client sectionStore, Client actionContext,
            EnvironmentV2 environmentV2, DisposableScope scope) {
        FeedActionLambdas factory = new FeedActionLambdas((byte) 4);
        PreloadProvider provider = new PreloadProvider((byte) 0);
        provider.sectionStore = sectionStore;
        provider.actionContext = actionContext;
        provider.environment = environmentV2;
        provider.scope = scope;
        InitTracker.onCreated();
        EmptyFlags noFlags = EmptyFlags.instance;
        return new ActionDescriptor("PreloadAction", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreloadAction.class), factory,
                Lazies.create(kotlin.LazyThreadSafetyMode.NONE, provider), noFlags);
    }

    /**
     * Builds a section item whose plugins are listed in the order data, render, extra. The data
     * and render plugins each get their own ItemListSource over the same items list and share the
     * results holder and scope. Only the data plugin receives the dispatcher from
     * DispatcherHolder.
     */
    public static SectionItem createSectionItem(SectionSpec spec, SectionDataPlugin extraPlugin, ArrayList items,
            ResultHolder4 results, FlexFeedActions actions, DisposableScope scope) {
        SectionFactory factory = SectionFactory.instance;
        ItemListSource dataSource = new ItemListSource(items);
        CoroutineEnvironment environment = CoroutineEnvironment.instance;
        // The dispatcher is cast from DispatcherHolder.instance.dispatcher; any other type there
        // throws ClassCastException.
        CoroutineDispatcherHandle dispatcher = (CoroutineDispatcherHandle) DispatcherHolder.instance.dispatcher;
        SectionDataPlugin dataPlugin = new SectionDataPlugin();
        dataPlugin.source = dataSource;
        dataPlugin.results = results;
        dataPlugin.dispatcher = dispatcher;
        dataPlugin.scope = scope;
        InitTracker.onCreated();
        ItemListSource renderSource = new ItemListSource(items);
        SectionRenderPlugin renderPlugin = new SectionRenderPlugin();
        renderPlugin.source = renderSource;
        renderPlugin.results = results;
        renderPlugin.scope = scope;
        InitTracker.onCreated();
        List plugins = ListBuilders.listOf(new SectionPlugin[]{dataPlugin, renderPlugin, extraPlugin});
        KClassRef sectionClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Section.class);
        // Every item made here uses the label "section" and the Section class key; only the spec
        // and plugins vary between calls.
        return new SectionItem("section", sectionClass, factory, spec, plugins);
    }

    /**
     * Descriptor for SetGlobalDivVariablesAction with no flags. Its provider keeps the client,
     * dependency provider and scope until the Lazy is read. Neither its type nor its class is
     * among the internal descriptors, so as an extra it passes the clash checks.
     */
    public static ActionDescriptor createSetGlobalDivVariablesDescriptor(Client client, DependencyProvider provider,
            DisposableScope scope) {
        FeedActionLambdas factory = new FeedActionLambdas((byte) 2);
        GlobalVariablesProvider actionProvider = new GlobalVariablesProvider((byte) 11);
        actionProvider.scope = scope;
        actionProvider.provider = provider;
        actionProvider.client = client;
        InitTracker.onCreated();
        EmptyFlags noFlags = EmptyFlags.instance;
        return new ActionDescriptor("SetGlobalDivVariablesAction", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SetGlobalDivVariablesAction.class),
                factory, Lazies.create(kotlin.LazyThreadSafetyMode.NONE, actionProvider), noFlags);
    }

    /**
     * ShareAction descriptor built from a host and share data. Like the other standalone builders
     * it has no flags and a NONE-mode Lazy, and it clashes with no internal descriptor by type or
     * class.
     */
    public static ActionDescriptor createShareDescriptor(ShareHost host, ShareData shareData) {
        FeedActionLambdas factory = new FeedActionLambdas((byte) 8);
        ShareProvider provider = new ShareProvider((byte) 28);
        provider.host = host;
        provider.shareData = shareData;
        InitTracker.onCreated();
        EmptyFlags noFlags = EmptyFlags.instance;
        return new ActionDescriptor("ShareAction", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShareAction.class), factory,
                Lazies.create(kotlin.LazyThreadSafetyMode.NONE, provider), noFlags);
    }

    /**
     * Both maps are ignored, whatever type is.
     */
    @Override
    public void applyVariables(HashMap variables, HashMap objects) {}

    /**
     * Returns null for every type.
     */
    @Override
    public String getDefaultName() {
        return null;
    }

    /**
     * Only types 8 and 27 can answer true: 27 always does, and 8 does only when
     * RegionHolder.current.country equals "RU" in any letter case. Type 4 and every other value
     * return false. A null country gives false for type 8, since equalsIgnoreCase is called on the
     * literal.
     */
    @Override
    public boolean isSupported() {
        switch (type) {
            case 4:
                return false;
            case 8:
                return "RU".equalsIgnoreCase(RegionHolder.current.country);
            case 27:
                return true;
            default:
                return false;
        }
    }

    /**
     * Constant 2 for every type.
     */
    @Override
    public int getAsInt() {
        return 2;
    }

    /**
     * Type 23 prints as "feed_sdk". Any other type falls back to Object.toString, which gives the
     * class name and hash code.
     */
    @Override
    public String toString() {
        switch (type) {
            case 23:
                return "feed_sdk";
            default:
                return super.toString();
        }
    }
}
