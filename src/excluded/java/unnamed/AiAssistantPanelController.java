/*
 * Drives the AI assistant panel and its tab strip. show() reads feature flags, works out which AI
 * features are offered and in what order, and saves that order through OrderStore. It then
 * configures both views and starts the observer job, and closePanel() and destroy() undo that
 * work. attachPanel() inflates the panel view from the stub on first use, and the tab view comes
 * from a Kotlin Lazy, so most updates go to both views and allow the panel view to be missing.
 * tabState carries the tab chosen by selectTab(), and shown, compactMode and regularLayout carry
 * show()'s decisions to later calls.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

import ru.yandex.androidkeyboard.StyleableViewStub;
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiAssistantPanelView;

public final class AiAssistantPanelController implements Destroyable {
    public final StyleableViewStub viewStub;
    public final Lazy tabViewLazy;
    public final PanelDispatcher dispatcher;
    public final SuspendGate statsSender;
    public final AiFeatureAnalytics analytics;
    public final SessionComponent preferences;
    public final Lifecycle lifecycle;
    public final Function0 featureEnabledCheck;
    public final Function0 promoShownCheck;
    public final boolean panelSupported;
    public final boolean congratulateSupported;
    public final Function0 sortEnabledCheck;
    public final AliceChatPromo panelAnimator;
    public final Function0 aliceEnabledCheck;
    public final OrderStore orderStore;
    public final AiTabOpeningSource defaultSource;
    /**
     * Null until attachPanel() first inflates the stub, and null again after destroy(); every use
     * checks for null.
     */
    public AiAssistantPanelView panelView;
    /**
     * Last input from setCurrentInput(); while it is null, attachPanel() skips padding.
     */
    public InputState inputState;
    /**
     * Chat entry state from the last show(); it starts as DISABLED, and refresh() does nothing
     * while it is DISABLED.
     */
    public AiAssistantState aliceChatState;
    /**
     * Observer coroutine from launchObserver(). closePanel() and destroy() cancel and clear it,
     * and it is cancelled before a new one starts, so only one is held at a time.
     */
    public Job observerJob;
    /**
     * Holds the PendingTab stored by selectTab(), or null; closePanel() and destroy() reset it to
     * null.
     */
    public final ErrorNotifier tabState;
    /**
     * Set by launchObserver() and cleared by closePanel(); closePanel() hides the view and reports
     * analytics only while this is true.
     */
    public boolean shown;
    /**
     * Set by show() when the compact design applies; show() then hides the panel view and updates
     * the tab view first.
     */
    public boolean compactMode;
    /**
     * Set by show(): true only when the panel is supported and compact mode is off; passed to
     * every updatePadding call.
     */
    public boolean regularLayout;

    public AiAssistantPanelController(
            StyleableViewStub styleableViewStub,
            Lazy lazyTabView,
            PanelDispatcher dispatcher,
            SuspendGate statsSender,
            AiFeatureAnalytics analyticsReporter,
            SessionComponent preferences,
            LifecycleRegistry lifecycle,
            Function0 featureEnabledCheck,
            Function0 promoShownCheck,
            boolean panelSupported,
            boolean congratulateSupported,
            Function0 sortEnabledCheck,
            AliceChatPromo panelAnimator,
            Function0 aliceEnabledCheck,
            OrderStore orderStore,
            AiTabOpeningSource defaultSource) {
        this.viewStub = styleableViewStub;
        this.tabViewLazy = lazyTabView;
        this.dispatcher = dispatcher;
        this.statsSender = statsSender;
        this.analytics = analyticsReporter;
        this.preferences = preferences;
        this.lifecycle = lifecycle;
        this.featureEnabledCheck = featureEnabledCheck;
        this.promoShownCheck = promoShownCheck;
        this.panelSupported = panelSupported;
        this.congratulateSupported = congratulateSupported;
        this.sortEnabledCheck = sortEnabledCheck;
        this.panelAnimator = panelAnimator;
        this.aliceEnabledCheck = aliceEnabledCheck;
        this.orderStore = orderStore;
        this.defaultSource = defaultSource;
        this.aliceChatState = AiAssistantState.DISABLED;
        // The pending tab starts empty, so the first selectTab() can store one through
        // compareAndSet(null, ...).
        this.tabState = ApplicationUtils.wrapNullable(null);
        BooleanFlag flag = FeatureFlags4.serviceDegradationProtectionAdditional;
        // Collects the degradation-protection flag combined with PromoPolicy's active flow in the
        // lifecycle's scope. Collection runs only while the lifecycle is at least STARTED.
        Launcher2.launch(ApplicationUtils.createStateHolder(androidx.lifecycle.FlowExtKt.flowWithLifecycle(AnnotationUtils.asFlow2(AliceUtils.createBinding(preferences.flagSource.observe(flag), PromoPolicy.activeFlow, new FlowTransform(3, null, (byte) 2))), this.lifecycle, Lifecycle.State.STARTED), new ScrimCoroutine(this, null, (byte) 11)), Checks.lifecycleScope(this.lifecycle));
    }

    /**
     * Stops the observer and clears the pending tab on every call, even when the panel is not
     * shown. The hide, the scroll reset and the analytics run only while shown is true, so they
     * happen once per show.
     */
    public final void closePanel(VoiceMode voiceMode) {
        Job jobRef = this.observerJob;
        if (jobRef != null) {
            jobRef.cancel(null);
        }
        this.observerJob = null;
        this.tabState.update(null);
        if (this.shown) {
            View view = this.panelView;
            if (view != null) {
                // 8 is View.GONE, so the hidden panel takes no layout space.
                view.setVisibility(8);
            }
            AliceChatPanelView aliceChatPanelView = this.panelView;
            if (aliceChatPanelView != null) {
                // 17 is View.FOCUS_LEFT, so the scroll view returns to its start before the next
                // show.
                aliceChatPanelView.getPanelScrollView().fullScroll(17);
            }
            this.shown = false;
            // Ordinal 0 closes silently, 1 reports "suggest_closed" with the suggest source, and 2
            // reports "bar_closed"; any other ordinal goes to AkIntents.fail().
            int ordinal = voiceMode.ordinal();
            if (ordinal == 0) {
                return;
            }
            AiFeatureAnalytics aiFeatureAnalytics = this.analytics;
            if (ordinal == 1) {
                SuggestPanelTarget suggestPanelTarget = aiFeatureAnalytics.suggestTarget;
                // suggestTarget is the one show() recorded for ordinal 1; if none was recorded,
                // the source is reported as "unknown".
                String suggestTypeName = suggestPanelTarget != null ? AiFeatureAnalytics.suggestTypeName(suggestPanelTarget) : "unknown";
                Pair[] pairs = new Pair[1];
                ArrayMap metadata = ApplicationUtils.arrayMapOf(new Pair("source", suggestTypeName));
                AnalyticsSink sink = aiFeatureAnalytics.sink;
                pairs[0] = new Pair("suggest_closed", metadata);
                // Reports a nested map under "ai": {"suggest_closed": {"source": name}}.
                sink.report("ai", ApplicationUtils.arrayMapOf(pairs));
                return;
            }
            if (ordinal != 2) {
                AkIntents.fail();
                return;
            }
            aiFeatureAnalytics.sink.report("ai", ApplicationUtils.arrayMapOf(new Pair("bar_closed", "true")));
        }
    }

    /**
     * The first call creates the tab view through the Lazy, which is why destroy() checks
     * isInitialized() first.
     */
    public final AiFeaturesTabLayout getTabView() {
        return (AiFeaturesTabLayout) this.tabViewLazy.getValue();
    }

    /**
     * Marks the panel shown and routes dispatcher callbacks to a poster owned by this controller.
     * It then replaces any earlier observer job with one built around tabState, launched in the
     * lifecycle scope.
     */
    public final void launchObserver() {
        this.shown = true;
        MainThreadPoster2 mainThreadPoster2 = new MainThreadPoster2((byte) 11);
        mainThreadPoster2.owner = this;
        Logger6.logCheckpoint();
        this.dispatcher.callback = mainThreadPoster2;
        // Cancelling first stops repeated show() calls from leaving older observers running.
        Job jobRef = this.observerJob;
        if (jobRef != null) {
            jobRef.cancel(null);
        }
        ByteDispatchFunction byteDispatchFunction = new ByteDispatchFunction((byte) 26);
        StateCollector collector = new StateCollector(byteDispatchFunction, this.tabState, null);
        ItemExtras extras = new ItemExtras((byte) 1);
        extras.collector = collector;
        Logger6.logCheckpoint();
        this.observerJob = Launcher2.launch(ApplicationUtils.createStateHolder(ApplicationUtils.createDefaultStateNode(extras), new SuspendBlock2(this, null, (byte) 10)), Checks.lifecycleScope(this.lifecycle));
    }

    /**
     * Can be called repeatedly. Inflation and click binding happen only on the first call, while
     * the promo flag, animation request and padding are pushed to both views on every call, so
     * they reflect current flags and input.
     */
    public final void attachPanel() {
        if (this.panelView == null) {
            AiAssistantPanelView panelView = (AiAssistantPanelView) this.viewStub.inflate();
            // Both views route chat icon clicks to onAliceChatClicked, which takes an
            // AiTabOpeningSource.
            panelView.bindClickListeners(this, new ReceiverDispatcher(1, this, AiAssistantPanelController.class, "onAliceChatClicked", "onAliceChatClicked(Lru/yandex/androidkeyboard/ai/assistant/AiTabOpeningSource;)V", 0, (byte) 14));
            this.panelView = panelView;
            getTabView().bindClickListeners(this, new ReceiverDispatcher(1, this, AiAssistantPanelController.class, "onAliceChatClicked", "onAliceChatClicked(Lru/yandex/androidkeyboard/ai/assistant/AiTabOpeningSource;)V", 0, (byte) 15));
        }
        // Promo is enabled only when isPromoDisabled() is false, and both views get the same
        // value.
        boolean promoEnabled = !isPromoDisabled();
        AliceChatPanelView aliceChatPanelView = this.panelView;
        if (aliceChatPanelView != null) {
            aliceChatPanelView.setAliceChatIconPromoEnabled$impl_release(promoEnabled);
        }
        getTabView().setAliceChatIconPromoEnabled$impl_release(promoEnabled);
        LazyActionRunner animationRequest = new LazyActionRunner((byte) 22);
        animationRequest.target = this;
        Logger6.logCheckpoint();
        AliceChatPanelView aliceChatPanelView2 = this.panelView;
        if (aliceChatPanelView2 != null) {
            aliceChatPanelView2.setAliceChatIconAnimationRequest$impl_release(animationRequest);
        }
        getTabView().setAliceChatIconAnimationRequest$impl_release(animationRequest);
        // Padding is applied only once setCurrentInput() has supplied an input state.
        InputState inputState = this.inputState;
        if (inputState != null) {
            AliceChatPanelView aliceChatPanelView3 = this.panelView;
            if (aliceChatPanelView3 != null) {
                aliceChatPanelView3.updatePadding(inputState, this.regularLayout);
            }
            getTabView().updatePadding(inputState, this.regularLayout);
        }
    }

    /**
     * Cancels the observer and clears the pending tab as closePanel() does, then destroys both
     * views and drops the panel view reference. shown is left unchanged.
     */
    @Override
    public final void destroy() {
        Job jobRef = this.observerJob;
        if (jobRef != null) {
            jobRef.cancel(null);
        }
        this.observerJob = null;
        this.tabState.update(null);
        AliceChatPanelView aliceChatPanelView = this.panelView;
        if (aliceChatPanelView != null) {
            aliceChatPanelView.destroy();
        }
        this.panelView = null;
        Lazy lazy = this.tabViewLazy;
        // Only a tab view that already exists is destroyed, because getValue() would otherwise
        // build one just to tear it down.
        if (lazy.isInitialized()) {
            ((AiFeaturesTabLayout) lazy.getValue()).destroy();
        }
    }

    /**
     * True when the degradation protection flag is on or the promo policy is active; either one
     * alone disables promo and compact mode.
     */
    public final boolean isPromoDisabled() {
        return ((Boolean) this.preferences.getFlag(FeatureFlags4.serviceDegradationProtectionAdditional).get()).booleanValue() || PromoPolicy.isActive();
    }

    public final void selectTab(ResetEvent resetEvent, AiTabOpeningSource source) {
        // Requests from SELECTION are dropped while promo is disabled; other sources go on.
        if (source == AiTabOpeningSource.SELECTION && isPromoDisabled()) {
            return;
        }
        AiFeature.Companion.getClass();
        AiFeature aiFeature;
        // Each event maps to exactly one feature by equality with a singleton instance. An unknown
        // event goes to AkIntents.fail(), and nothing is saved or selected.
        if (resetEvent.equals(CongratulateEvent.INSTANCE)) {
            aiFeature = AiFeature.CONGRATULATE;
        } else if (resetEvent.equals(DrawEvent.INSTANCE)) {
            aiFeature = AiFeature.DRAW;
        } else if (resetEvent.equals(EmojifyEvent.INSTANCE)) {
            aiFeature = AiFeature.EMOJIFY;
        } else if (resetEvent.equals(ExtendEvent.INSTANCE)) {
            aiFeature = AiFeature.EXTEND;
        } else if (resetEvent.equals(RewriteEvent.INSTANCE)) {
            aiFeature = AiFeature.REWRITE;
        } else if (resetEvent.equals(FixEvent.INSTANCE)) {
            aiFeature = AiFeature.FIX;
        } else {
            AkIntents.fail();
            return;
        }
        // Saved before the duplicate check, so reselecting the same tab still records it as the
        // pending feature for the tab order.
        savePendingFeature(aiFeature, source);
        ErrorNotifier errorNotifier = this.tabState;
        PendingTab pendingTab = (PendingTab) errorNotifier.getValue();
        // If the same tab from the same source is already pending, nothing changes; the same tab
        // from another source falls through.
        if (pendingTab != null && pendingTab.tab.equals(resetEvent) && pendingTab.source == source) {
            return;
        }
        getTabView().setCurrentTab(resetEvent);
        PendingTab pendingTab2 = new PendingTab();
        pendingTab2.tab = resetEvent;
        pendingTab2.source = source;
        Logger6.logCheckpoint();
        errorNotifier.getClass();
        // compareAndSet from null stores a PendingTab only when none is pending. A second,
        // different request still switches the visible tab but leaves the first PendingTab in
        // place.
        errorNotifier.compareAndSet(null, pendingTab2);
    }

    public final void refresh() {
        // Does nothing while the chat entry is DISABLED. Otherwise it re-runs attachPanel() and
        // restarts both icon animations, tab view first in compact mode and panel view first
        // otherwise.
        AiAssistantState aiAssistantState = this.aliceChatState;
        aiAssistantState.getClass();
        boolean z = aiAssistantState != AiAssistantState.DISABLED;
        if (z) {
            attachPanel();
            if (this.compactMode) {
                getTabView().restartIconAnimation();
                AliceChatPanelView aliceChatPanelView = this.panelView;
                if (aliceChatPanelView != null) {
                    aliceChatPanelView.restartAliceChatIconAnimation();
                    return;
                }
                return;
            }
            AliceChatPanelView aliceChatPanelView2 = this.panelView;
            if (aliceChatPanelView2 != null) {
                aliceChatPanelView2.restartAliceChatIconAnimation();
            }
            getTabView().restartIconAnimation();
        }
    }

    /**
     * Records the feature only when tab sorting is on and the source is PANEL or SELECTION. The
     * next show() moves it to the end of the order and removes the saved key; apply() writes in
     * the background, and show() reads the in-memory field.
     */
    public final void savePendingFeature(AiFeature feature, AiTabOpeningSource source) {
        if (((Boolean) this.preferences.getFlag(FeatureFlags4.tabsSortEnabled).get()).booleanValue() && (source == AiTabOpeningSource.PANEL || source == AiTabOpeningSource.SELECTION)) {
            OrderStore orderStore = this.orderStore;
            orderStore.pendingFeature = feature;
            SharedPreferences.Editor edit = orderStore.prefsHolder.prefs.edit();
            edit.putString("pending_feature", feature.value);
            edit.apply();
        }
    }

    /**
     * Stores the input for later attachPanel() calls and updates padding on the views now; this
     * also creates the tab view if it did not exist yet.
     */
    public final void setCurrentInput(InputState inputState) {
        this.inputState = inputState;
        AliceChatPanelView aliceChatPanelView = this.panelView;
        if (aliceChatPanelView != null) {
            aliceChatPanelView.updatePadding(inputState, this.regularLayout);
        }
        getTabView().updatePadding(inputState, this.regularLayout);
    }

    public final void show(VoiceMode voiceMode, AiTabOpeningSource aiTabOpeningSource, SuggestPanelTarget suggestPanelTarget) {
        // Compact mode needs panel support, promo not disabled, and the compact design flag. For
        // example, a supported panel with promo disabled gives compactMode false and regularLayout
        // true, and an unsupported panel makes both false.
        boolean z = this.panelSupported && !isPromoDisabled() && ((Boolean) this.preferences.getFlag(FeatureFlags4.aiAssistantCompactDesign).get()).booleanValue();
        this.compactMode = z;
        this.regularLayout = !z && this.panelSupported;
        attachPanel();
        SessionComponent prefsHolder = this.preferences;
        boolean booleanValue = ((Boolean) prefsHolder.getFlag(FeatureFlags4.showExtendTextOption).get()).booleanValue();
        boolean booleanValue2 = ((Boolean) prefsHolder.getFlag(FeatureFlags4.showDrawImageOption).get()).booleanValue();
        boolean booleanValue3 = ((Boolean) prefsHolder.getFlag(FeatureFlags4.showCongratulate).get()).booleanValue() && this.congratulateSupported;
        AiAssistantStateFactory aiAssistantStateFactory = AiAssistantState.Companion;
        int iValueOf = ((Number) prefsHolder.getIntFlag(FeatureFlags4.aliceChatInAiPanel).get()).intValue();
        aiAssistantStateFactory.getClass();
        // The int flag is decoded to a state. A null result, or aliceEnabledCheck returning false,
        // becomes DISABLED.
        AiAssistantState state = AiAssistantStateFactory.fromCode(iValueOf);
        if (!((Boolean) this.aliceEnabledCheck.invoke()).booleanValue()) {
            state = null;
        }
        if (state == null) {
            state = AiAssistantState.DISABLED;
        }
        boolean z2 = state != AiAssistantState.DISABLED;
        boolean booleanValue4 = ((Boolean) prefsHolder.getFlag(FeatureFlags4.tabsSortEnabled).get()).booleanValue();
        // FIX, REWRITE and EMOJIFY are always offered; EXTEND, DRAW and CONGRATULATE depend on
        // flags, and ALICE_CHAT depends on the state not being DISABLED.
        IntList features = new IntList();
        features.add(AiFeature.FIX);
        features.add(AiFeature.REWRITE);
        features.add(AiFeature.EMOJIFY);
        if (booleanValue) {
            features.add(AiFeature.EXTEND);
        }
        if (booleanValue2) {
            features.add(AiFeature.DRAW);
        }
        if (booleanValue3) {
            features.add(AiFeature.CONGRATULATE);
        }
        if (z2) {
            features.add(AiFeature.ALICE_CHAT);
        }
        // The encoded set is used only as a membership test through map.containsKey when the final
        // list is built.
        IntList enabledFeatures = IntListCodec.encode(features);
        OrderStore orderStore = this.orderStore;
        PrefsHolder prefsHolder2 = orderStore.prefsHolder;
        DiagnosticsMap map = enabledFeatures.map;
        boolean z3 = orderStore.sortEnabled;
        ArrayList list;
        // Sorting off: if it had been on, the store is reset and its whole preferences file is
        // cleared. The list is then ALL_FEATURES passed through filterSupported and narrowed to
        // the enabled features.
        if (!booleanValue4) {
            if (z3) {
                orderStore.order = DefaultPathSegments.EMPTY;
                orderStore.pendingFeature = null;
                orderStore.aliceVisible = false;
                orderStore.sortEnabled = false;
                SharedPreferences.Editor edit = prefsHolder2.prefs.edit();
                edit.clear();
                edit.apply();
            }
            AiFeature.Companion.getClass();
            ArrayList listFilterSupported = OrderStore.filterSupported(AiFeature.ALL_FEATURES, state);
            ArrayList arrayList = new ArrayList();
            for (Object obj : listFilterSupported) {
                if (map.containsKey((AiFeature) obj)) {
                    arrayList.add(obj);
                }
            }
            list = arrayList;
        } else {
            // Turning sorting on from off first discards the in-memory order, so a stale order is
            // not reused.
            if (!z3) {
                orderStore.order = DefaultPathSegments.EMPTY;
                orderStore.pendingFeature = null;
                orderStore.aliceVisible = false;
            }
            orderStore.sortEnabled = true;
            List mutableList = CollectionsKt.M((Iterable) orderStore.order);
            List list2 = mutableList;
            AiFeature.Companion.getClass();
            ArrayList list3 = AiFeature.ALL_FEATURES;
            // Features missing from the saved order go in front of it
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : list3) {
                if (!list2.contains((AiFeature) obj2)) {
                    arrayList2.add(obj2);
                }
            }
            // For example, if ALL_FEATURES were [FIX, REWRITE, EMOJIFY] and the saved order
            // [REWRITE, FIX], the order becomes [EMOJIFY, REWRITE, FIX].
            orderStore.order = CollectionsKt.n0(arrayList2, mutableList);
            boolean containsKey = map.containsKey(AiFeature.ALICE_CHAT);
            // filterSupported runs on the order only when ALICE_CHAT was absent last time and is
            // enabled now. aliceVisible then records the new value, so this runs only on that
            // change.
            if (containsKey && !orderStore.aliceVisible) {
                orderStore.order = OrderStore.filterSupported(orderStore.order, state);
            }
            orderStore.aliceVisible = containsKey;
            AiFeature aiFeature = orderStore.pendingFeature;
            if (aiFeature != null) {
                // The last used feature moves to the end of the order
                List listSingletonList = Collections.singletonList(aiFeature);
                Iterable iterable = (Iterable) orderStore.order;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : iterable) {
                    if (((AiFeature) obj3) != aiFeature) {
                        arrayList3.add(obj3);
                    }
                }
                // For example, order [FIX, EMOJIFY, REWRITE] with pending EMOJIFY becomes [FIX,
                // REWRITE, EMOJIFY].
                orderStore.order = CollectionsKt.n0(arrayList3, listSingletonList);
            }
            // The pending feature is used up here, both in memory and, through the remove below,
            // in preferences.
            orderStore.pendingFeature = null;
            SharedPreferences.Editor edit2 = prefsHolder2.prefs.edit();
            // Saves the order as one comma-joined string, with each feature turned into text by
            // the ByteDispatchFunction.
            edit2.putString("order", CollectionsKt.Z((Iterable) orderStore.order, ",", null, null, new ByteDispatchFunction((byte) 28), 30));
            edit2.remove("pending_feature");
            edit2.putBoolean("alice_visible", orderStore.aliceVisible);
            edit2.putBoolean("sort_enabled", orderStore.sortEnabled);
            edit2.apply();
            // The stored order keeps every feature; only the list shown to the user is narrowed to
            // the enabled ones.
            Iterable iterable2 = (Iterable) orderStore.order;
            ArrayList arrayList4 = new ArrayList();
            for (Object obj4 : iterable2) {
                if (map.containsKey((AiFeature) obj4)) {
                    arrayList4.add(obj4);
                }
            }
            list = arrayList4;
        }
        if (aiTabOpeningSource == null) {
            // A null source falls back to the one given to the constructor.
            aiTabOpeningSource = this.defaultSource;
        }
        AiAssistantPanelView aiAssistantPanelView = this.panelView;
        if (aiAssistantPanelView != null) {
            // 8 is GONE and 0 is VISIBLE. Compact mode hides the panel view, which is still
            // configured below.
            aiAssistantPanelView.setVisibility(this.compactMode ? 8 : 0);
            AiFeaturesTab[] aiFeaturesTabArr = aiAssistantPanelView.aiFeaturesTabs;
            int length = aiFeaturesTabArr.length;
            int i2 = 0;
            while (i2 < length) {
                AiFeaturesTab aiFeaturesTab = aiFeaturesTabArr[i2];
                i2++;
                // Each tab is made visible first, so visibility left over from an earlier show is
                // reset before this show's flag setters run.
                aiFeaturesTab.view.setVisibility(0);
            }
            aiAssistantPanelView.setSource(aiTabOpeningSource);
            aiAssistantPanelView.setExtendTextButtonVisibility(booleanValue);
            aiAssistantPanelView.setDrawImageButtonVisibility(booleanValue2);
            aiAssistantPanelView.setCongratulateOptionVisibility(booleanValue3);
        }
        AiFeaturesTabLayout tabView = getTabView();
        AiFeaturesTab[] aiFeaturesTabArr2 = tabView.aiFeaturesTabs;
        int length2 = aiFeaturesTabArr2.length;
        int i3 = 0;
        while (i3 < length2) {
            AiFeaturesTab aiFeaturesTab2 = aiFeaturesTabArr2[i3];
            i3++;
            aiFeaturesTab2.view.setVisibility(0);
        }
        // Clears any tab highlighted by an earlier selectTab().
        tabView.setCurrentTab(null);
        tabView.setSource(aiTabOpeningSource);
        tabView.setExtendTextButtonVisibility(booleanValue);
        tabView.setDrawImageButtonVisibility(booleanValue2);
        tabView.setCongratulateOptionVisibility(booleanValue3);
        AiAssistantState state2 = state;
        // Saved for refresh(), which skips its work while this is DISABLED.
        this.aliceChatState = state2;
        // Compact mode updates the tab view first and otherwise the panel view first, the same
        // order refresh() uses.
        if (this.compactMode) {
            getTabView().setAliceChatPlacement(state2);
            AliceChatPanelView aliceChatPanelView2 = this.panelView;
            if (aliceChatPanelView2 != null) {
                aliceChatPanelView2.setAliceChatPlacement(state2);
            }
        } else {
            AliceChatPanelView aliceChatPanelView3 = this.panelView;
            if (aliceChatPanelView3 != null) {
                aliceChatPanelView3.setAliceChatPlacement(state2);
            }
            getTabView().setAliceChatPlacement(state2);
        }
        AliceChatPanelView aliceChatPanelView4 = this.panelView;
        if (aliceChatPanelView4 != null) {
            // Both views get the same ordered list.
            aliceChatPanelView4.addTabViews(list);
        }
        getTabView().addTabViews(list);
        // Ordinal 0 logs nothing. 1 stores the suggest target for closePanel() and logs
        // "suggest_shown", and 2 logs "bar_opened"; any other ordinal goes to AkIntents.fail() and
        // returns without starting the observer.
        int ordinal = voiceMode.ordinal();
        if (ordinal != 0) {
            AiFeatureAnalytics aiFeatureAnalytics = this.analytics;
            if (ordinal == 1) {
                aiFeatureAnalytics.suggestTarget = suggestPanelTarget;
                aiFeatureAnalytics.logFeatures("suggest_shown", suggestPanelTarget != null ? AiFeatureAnalytics.suggestTypeName(suggestPanelTarget) : null, list);
            } else if (ordinal != 2) {
                AkIntents.fail();
                return;
            } else {
                aiFeatureAnalytics.logFeatures("bar_opened", null, list);
            }
        }
        // Runs last, after both views are configured, and marks the panel as shown.
        launchObserver();
    }
}
