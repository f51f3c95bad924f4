/*
 * Implements SuggestSession by turning each reporting call into a telemetry event or an analytics
 * call. Most methods fetch the shared ReportHandler from componentHolder, fill an event builder
 * with a timestamp, the handler's snapshot and session plus call-specific fields, and pass it to
 * postEvent. String-named events go through sendEvent instead, which packs name, time and
 * arguments into a WrapperTask and posts it on the handler's handler. Parameter-map events,
 * errors, app opens and session start and end go through the handler's pendingCallback controller
 * and are skipped when it is null; several of these also check the controller's owner flag first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.yandex.android.common.logger.Log;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps no state of its own apart from componentHolder, so every call reads the current
 * ReportHandler, snapshot and session again at the moment it is made.
 */
public final class TelemetryReporter implements SuggestSession {
    /**
     * Must be assigned before any report method runs; every method dereferences it first, so a
     * null holder throws a NullPointerException. Most methods read it through
     * namesProvider.getValue(); sendEvent and buildEventList call get() instead.
     */
    public ComponentHolder componentHolder;

    /**
     * Builds a UiEventBuilder of variant 0 carrying the name/value pair, stamps it with time,
     * snapshot and session, and posts it through the handler.
     */
    @Override // unnamed.SuggestSession
    public final void reportAliceEvent(String name, String value) {
        // The same lookup opens nearly every builder-based method; the cast assumes the provider
        // always yields a ReportHandler, and a provider of another type would throw
        // ClassCastException.
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        // The byte argument selects which event variant this builder produces; the same builder
        // class is built with different values elsewhere in this class, such as 2 for screen
        // views, 3 for feed actions and 4 for banners.
        UiEventBuilder builder = new UiEventBuilder(((byte)0));
        // The timestamp is taken on the calling thread when the method runs, not when the handler
        // processes the event.
        builder.appendTimestampAndBootId(ReportHandler.timestamp());
        builder.addSnapshot(handler.getSnapshot());
        builder.addSession(handler.session);
        builder.addName(name);
        builder.addValue(value);
        // Posting is the last step, so the builder is fully filled before the handler sees it.
        handler.postEvent(builder);
    }

    /**
     * Records a search action of the given type as a ClickEventBuilder of variant 0; session, time
     * and snapshot come from the handler as usual.
     */
    @Override // unnamed.SuggestSession
    public final void reportSearchAction(String type) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ClickEventBuilder builder = new ClickEventBuilder(((byte)0));
        builder.updateSession(handler.session);
        builder.appendTimestampAndBootId(ReportHandler.timestamp());
        builder.addSnapshot(handler.getSnapshot());
        builder.addType(type);
        handler.postEvent(builder);
    }

    /**
     * Posts a NavigationEventBuilder of variant 0 naming the button plus a name/value pair.
     */
    @Override // unnamed.SuggestSession
    public final void reportButtonClick(String button, String name, String value) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        NavigationEventBuilder builder = new NavigationEventBuilder(((byte)0));
        builder.addTimestampAndBootId(ReportHandler.timestamp());
        builder.addSession(handler.session);
        builder.addSnapshot(handler.getSnapshot());
        builder.addButton(button);
        builder.addName(name);
        builder.addValue(value);
        handler.postEvent(builder);
    }

    /**
     * Does not build an event here; it defers to sendEvent with a fixed event name.
     */
    @Override // unnamed.SuggestSession
    public final void reportTabNavigation(String tab, String name, String value) {
        // The varargs carry four values in order: tab, name, value and a trailing empty string.
        this.sendEvent("MOBILE_TAB_MANAGER_PAGE_NAVIGATION_EVENT", System.currentTimeMillis(), tab, name, value, "");
    }

    /**
     * Session start event: a ScarabEvent of variant 0 gets snapshot and time, then a preset and
     * flags, then the source, and is finished with completeSessionStart before posting. Unlike
     * most methods here it does not copy handler.session.
     */
    @Override // unnamed.SuggestSession
    public final void reportSessionStart(String source) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ScarabEvent scarabEvent = new ScarabEvent(((byte)0));
        scarabEvent.setSessionStartSnapshot(handler.getSnapshot());
        scarabEvent.setSessionStartTimestamp(ReportHandler.timestamp());
        // The preset and flag calls take no arguments and run in this order before the source is
        // set; the calls are kept in the order written.
        scarabEvent.applySessionStartPreset();
        scarabEvent.applySessionStartFlags();
        scarabEvent.setSessionStartSource(source);
        // completeSessionStart is the last builder step before the event is handed to postEvent.
        scarabEvent.completeSessionStart();
        handler.postEvent(scarabEvent);
    }

    /**
     * App start: a LaunchEventBuilder of variant 0 with only time, snapshot and session.
     */
    @Override // unnamed.SuggestSession
    public final void reportAppStart() {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        LaunchEventBuilder builder = new LaunchEventBuilder(((byte)0));
        builder.addTimestamp(ReportHandler.timestamp());
        builder.addSnapshot(handler.getSnapshot());
        builder.addSession(handler.session);
        handler.postEvent(builder);
    }

    /**
     * Turns each name into its own batch event through buildEventList and posts them one by one in
     * array order; an empty array posts nothing.
     */
    @Override // unnamed.SuggestSession
    public final void reportEvents(String[] names) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        // The whole list is built first, so all events share the same handler lookup but each
        // carries its own timestamp.
        ArrayList list = this.buildEventList(names);
        int n = list.size();
        for(int i = 0; i < n; ++i) {
            handler.postEvent((TelemetryEvent)list.get(i));
        }
    }

    /**
     * SsdkEventBuilder variant 1 with the page id stored in text and the event id stored in
     * category.
     */
    @Override // unnamed.SuggestSession
    public final void reportPageEvent(String pageId, String eventId) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        SsdkEventBuilder builder = new SsdkEventBuilder(((byte)1));
        builder.timestamp = ReportHandler.timestamp();
        builder.snapshot = handler.getSnapshot();
        builder.session = handler.session;
        builder.text = pageId;
        builder.category = eventId;
        handler.postEvent(builder);
    }

    /**
     * Reports a click as a MobileUiTouchEvent; unlike the other builders its fields are plain
     * assignments and it takes no variant byte.
     */
    @Override // unnamed.SuggestSession
    public final void reportClick(String target, String eventId) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        MobileUiTouchEvent touchEvent = new MobileUiTouchEvent();
        touchEvent.timestamp = ReportHandler.timestamp();
        touchEvent.snapshot = handler.getSnapshot();
        touchEvent.session = handler.session;
        // The action is always the literal CLICK; target and eventId come straight from the
        // caller.
        touchEvent.action = "CLICK";
        touchEvent.target = target;
        touchEvent.eventId = eventId;
        handler.postEvent(touchEvent);
    }

    /**
     * Suggestion event: query, text, event id and whether the suggestion was clicked, followed by
     * the usual time, snapshot and session.
     */
    @Override // unnamed.SuggestSession
    public final void reportSearchSuggestion(String query, String text, String eventId, boolean clicked) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        SuggestEventBuilder builder = new SuggestEventBuilder();
        builder.addQuery(query);
        builder.addText(text);
        builder.addEvent(eventId);
        builder.addClicked(clicked);
        builder.addTimestamp(ReportHandler.timestamp());
        builder.addSnapshot(handler.getSnapshot());
        builder.addSession(handler.session);
        handler.postEvent(builder);
    }

    /**
     * Shorthand for reportUiActionFull with a null value; the event ends up on the sendEvent path
     * with a null in the value slot.
     */
    @Override // unnamed.SuggestSession
    public final void reportUiAction(String action, String button, String buttonName) {
        this.reportUiActionFull(action, button, buttonName, null);
    }

    /**
     * Screen view: UiEventBuilder variant 2 using the update-style setters for time, snapshot,
     * session, event id and value.
     */
    @Override // unnamed.SuggestSession
    public final void reportScreenView(String eventId, String value) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        UiEventBuilder builder = new UiEventBuilder(((byte)2));
        builder.updateTimestampAndBootId(ReportHandler.timestamp());
        builder.updateSnapshot(handler.getSnapshot());
        builder.updateSession(handler.session);
        builder.updateEvent(eventId);
        builder.updateValue(value);
        handler.postEvent(builder);
    }

    /**
     * Sends a SuggestSearchAction analytics event as a parameter map rather than a posted builder,
     * so it depends on pendingCallback being present.
     */
    @Override // unnamed.SuggestSession
    public final void reportSuggestSearchAction(String action, int queryLength, int textLength, boolean isTextEmpty, Boolean isReasoningEnabled, Boolean isReasoningVisible, String clickedSuggest) {
        // Starts the map with the action entry; the first argument is passed through to
        // Strings.mapOf as written.
        HashMap params = Strings.mapOf(5, "action", action);
        // Adds the queryLength and textLength entries through HashUtils.putInts.
        HashUtils.putInts(textLength, params, "queryLength", queryLength, "textLength");
        // The isTextEmpty argument is stored under the key hasNewLines, boxed to a Boolean.
        params.put("hasNewLines", Boolean.valueOf(isTextEmpty));
        // The three optional values are added only when non-null, so a missing key in the sent map
        // means the caller passed null.
        if(isReasoningEnabled != null) {
            params.put("isReasoningEnabled", isReasoningEnabled);
        }
        if(isReasoningVisible != null) {
            params.put("isReasoningVisible", isReasoningVisible);
        }
        if(clickedSuggest != null) {
            params.put("clickedSuggest", clickedSuggest);
        }
        // When pendingCallback is null the whole map is discarded inside sendMetricaEvent.
        this.sendMetricaEvent("SuggestSearchAction", params);
    }

    /**
     * Deeplink event: UiEventBuilder variant 8 holding the query and text alongside the usual
     * context.
     */
    @Override // unnamed.SuggestSession
    public final void reportDeeplink(String query, String text) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        UiEventBuilder builder = new UiEventBuilder(((byte)8));
        builder.setDeeplinkTimestamp(ReportHandler.timestamp());
        builder.setDeeplinkSnapshot(handler.getSnapshot());
        builder.setDeeplinkSession(handler.session);
        builder.setDeeplinkQuery(query);
        builder.setDeeplinkText(text);
        handler.postEvent(builder);
    }

    /**
     * ScarabEvent variant 2 recording a navigation with its name, location and an adjusted
     * position.
     */
    @Override // unnamed.SuggestSession
    public final void reportNavigation(int resultCount, String name, String location) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ScarabEvent scarabEvent = new ScarabEvent(((byte)2));
        // -1 means "no position"; other positions are reported 1-based
        int position = resultCount == -1 ? -1 : resultCount + 1;
        // Worked values for the position above: resultCount 0 gives 1, 4 gives 5, -1 stays -1, and
        // -2 also gives -1.
        scarabEvent.setNavigationSnapshot(handler.getSnapshot());
        scarabEvent.setNavigationSession(handler.session);
        scarabEvent.setNavigationTimestamp(ReportHandler.timestamp());
        scarabEvent.setNavigationName(name);
        scarabEvent.setNavigationLocation(location);
        scarabEvent.setNavigationPosition(position);
        handler.postEvent(scarabEvent);
    }

    /**
     * Visit event: NavigationEventBuilder variant 2 with button and name; the timestamp is set
     * after applyVisitDefaults.
     */
    @Override // unnamed.SuggestSession
    public final void reportVisit(String button, String name) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        NavigationEventBuilder builder = new NavigationEventBuilder(((byte)2));
        builder.setVisitSnapshot(handler.getSnapshot());
        builder.setVisitSession(handler.session);
        builder.setVisitButton(button);
        builder.setVisitName(name);
        // Defaults are applied after button and name and before the timestamp; the calls are kept
        // in this order.
        builder.applyVisitDefaults();
        builder.setVisitTimestamp(ReportHandler.timestamp());
        handler.postEvent(builder);
    }

    /**
     * Banner shown: UiEventBuilder variant 4 with banner id and type.
     */
    @Override // unnamed.SuggestSession
    public final void reportBannerShow(String id, String type) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        UiEventBuilder builder = new UiEventBuilder(((byte)4));
        builder.setBannerTimestamp(ReportHandler.timestamp());
        builder.setBannerSnapshot(handler.getSnapshot());
        builder.setBannerSession(handler.session);
        builder.setBannerId(id);
        builder.setBannerType(type);
        handler.postEvent(builder);
    }

    /**
     * Permission update: PermissionEventBuilder variant 0 with no caller data besides the handler
     * context.
     */
    @Override // unnamed.SuggestSession
    public final void reportPermissionUpdate() {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        PermissionEventBuilder builder = new PermissionEventBuilder(((byte)0));
        // addUpdate is called twice, first with no argument and then with Boolean.TRUE, before the
        // common fields are set.
        builder.addUpdate();
        builder.addUpdate(Boolean.TRUE);
        builder.addTimestamp(ReportHandler.timestamp());
        builder.addSnapshot(handler.getSnapshot());
        builder.addSession(handler.session);
        handler.postEvent(builder);
    }

    /**
     * Subscription event: ExperimentEventBuilder variant 1 with a preset, a true flag, the key
     * type and value, then completeSubscription as the final step.
     */
    @Override // unnamed.SuggestSession
    public final void reportSubscription(String keyType, String value) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ExperimentEventBuilder builder = new ExperimentEventBuilder(((byte)1));
        builder.setSubscriptionTimestamp(ReportHandler.timestamp());
        builder.setSubscriptionSnapshot(handler.getSnapshot());
        builder.setSubscriptionSession(handler.session);
        // The preset runs after time, snapshot and session and before the subscription-specific
        // fields.
        builder.applySubscriptionPreset();
        builder.setSubscriptionFlag(Boolean.TRUE);
        builder.setSubscriptionKeyType(keyType);
        builder.setSubscriptionValue(value);
        builder.completeSubscription();
        handler.postEvent(builder);
    }

    /**
     * Shared launch reporter behind reportFirstLaunch and reportAppLaunch: a
     * LaunchPhaseEventBuilder of variant 2 with the request, source, caller-given start time and
     * launch type label.
     */
    public final void sendLaunchEvent(ValueHolder10 request, String source, long startTime, String launchType) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        LaunchPhaseEventBuilder builder = new LaunchPhaseEventBuilder(((byte)2));
        builder.snapshot = handler.getSnapshot();
        builder.session = handler.session;
        builder.timestamp = ReportHandler.timestamp();
        builder.launchType = launchType;
        builder.source = source;
        // startTime is the caller's value as given, unlike reportLaunchPhase, which derives it
        // from a duration.
        builder.startTime = startTime;
        builder.request = request;
        handler.postEvent(builder);
    }

    /**
     * Feed action: UiEventBuilder variant 3 with action and name.
     */
    @Override // unnamed.SuggestSession
    public final void reportFeedAction(String action, String name) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        UiEventBuilder builder = new UiEventBuilder(((byte)3));
        builder.setFeedTimestamp(ReportHandler.timestamp());
        builder.setFeedSnapshot(handler.getSnapshot());
        builder.setFeedSession(handler.session);
        builder.setFeedAction(action);
        builder.setFeedName(name);
        handler.postEvent(builder);
    }

    /**
     * Deferred path for named events: instead of building a telemetry event now, it wraps the
     * name, the caller's timestamp and the argument array into a WrapperTask that points back to
     * this reporter, and posts it on handler.handler for later handling.
     */
    public final void sendEvent(String name, long timestamp, Object... event) {
        // Obtains the handler through componentHolder.get() rather than namesProvider.getValue().
        ReportHandler handler = (ReportHandler)this.componentHolder.get();
        WrapperTask task = new WrapperTask();
        task.reporter = this;
        task.eventName = name;
        task.timestamp = timestamp;
        // The varargs array is stored as given; callers pass a varying number of values, none for
        // reportMordaShown and five for reportUiActionFull.
        task.args = event;
        Logger6.trace();
        // Only posting happens here; the event is built whenever the posted task runs.
        handler.handler.post(task);
    }

    /**
     * Permission result: the permission string is mapped through ResourceUtils.toPermissionType
     * and the numeric action is sent as its decimal string, e.g. 1 becomes "1".
     */
    @Override // unnamed.SuggestSession
    public final void reportPermission(int action, String permission) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        PermissionEventBuilder builder = new PermissionEventBuilder(((byte)3));
        builder.setPermissionName(ResourceUtils.toPermissionType(permission));
        builder.setPermissionAction(String.valueOf(action));
        builder.setPermissionTimestamp(ReportHandler.timestamp());
        builder.setPermissionSnapshot(handler.getSnapshot());
        builder.setPermissionSession(handler.session);
        handler.postEvent(builder);
    }

    /**
     * Sends a single whocalls_is_missing event with no parameters through pendingCallback.
     */
    @Override // unnamed.SuggestSession
    public final void reportMissingWhocalls() {
        SearchWidgetController controller2 = ((ReportHandler)this.componentHolder.namesProvider.getValue()).pendingCallback;
        // No controller means nothing is reported and nothing is queued for later.
        if(controller2 == null) {
            return;
        }
        controller2.reportEvent("whocalls_is_missing");
    }

    /**
     * Widget event: ClickEventBuilder variant 5 with the widget id.
     */
    @Override // unnamed.SuggestSession
    public final void reportWidget(String widgetId) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ClickEventBuilder builder = new ClickEventBuilder(((byte)5));
        builder.setWidgetId(widgetId);
        builder.setWidgetTimestamp(ReportHandler.timestamp());
        builder.setWidgetSnapshot(handler.getSnapshot());
        builder.setWidgetSession(handler.session);
        handler.postEvent(builder);
    }

    /**
     * Setting change: PermissionEventBuilder variant 2 with the numeric setting id and its boolean
     * value.
     */
    @Override // unnamed.SuggestSession
    public final void reportSettingChange(int settingId, boolean value) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        PermissionEventBuilder builder = new PermissionEventBuilder(((byte)2));
        builder.setSettingTimestamp(ReportHandler.timestamp());
        builder.setSettingSnapshot(handler.getSnapshot());
        builder.setSettingSession(handler.session);
        builder.setSettingId(settingId);
        builder.setSettingValue(value);
        handler.postEvent(builder);
    }

    /**
     * Sends "alice telemetry" with a one-entry map of key to value; skipped when pendingCallback
     * is null.
     */
    @Override // unnamed.SuggestSession
    public final void logAliceTelemetry(String key, String value) {
        SearchWidgetController controller2 = ((ReportHandler)this.componentHolder.namesProvider.getValue()).pendingCallback;
        if(controller2 != null) {
            // A fresh map per call, so the controller receives exactly one pair.
            HashMap map = new HashMap();
            map.put(key, value);
            controller2.reportEventWithParams("alice telemetry", map);
        }
    }

    /**
     * SsdkEventBuilder variant 0; here value goes to category and event goes to text, the reverse
     * placement of reportPageEvent's arguments.
     */
    @Override // unnamed.SuggestSession
    public final void reportLaunchFlag(String event, String value) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        SsdkEventBuilder builder = new SsdkEventBuilder(((byte)0));
        builder.timestamp = ReportHandler.timestamp();
        builder.snapshot = handler.getSnapshot();
        builder.session = handler.session;
        builder.category = value;
        builder.text = event;
        handler.postEvent(builder);
    }

    /**
     * Toggle event: ToggleEventBuilder variant 1 with name, location and enabled state.
     */
    @Override // unnamed.SuggestSession
    public final void reportToggle(String name, String location, boolean enabled) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ToggleEventBuilder builder = new ToggleEventBuilder(((byte)1));
        builder.setToggleTimestamp(ReportHandler.timestamp());
        builder.setToggleSession(handler.session);
        builder.setToggleSnapshot(handler.getSnapshot());
        builder.setToggleName(name);
        builder.setToggleLocation(location);
        builder.setToggleEnabled(enabled);
        handler.postEvent(builder);
    }

    /**
     * Passes "FIRST_APPLAUNCH" as the launch type and turns the numeric launch info into a name
     * via StateNames.nameOf for the source.
     */
    @Override // unnamed.SuggestSession
    public final void reportFirstLaunch(ValueHolder10 request, int launchInfoValue, long startTime) {
        this.sendLaunchEvent(request, StateNames.nameOf(launchInfoValue), startTime, "FIRST_APPLAUNCH");
    }

    /**
     * Like logAliceTelemetry but the value is the caller's whole params map, nested under key and
     * sent as "alice quark".
     */
    @Override // unnamed.SuggestSession
    public final void logQuarkEvent(String key, Map params) {
        SearchWidgetController controller2 = ((ReportHandler)this.componentHolder.namesProvider.getValue()).pendingCallback;
        if(controller2 != null) {
            HashMap map = new HashMap();
            map.put(key, params);
            controller2.reportEventWithParams("alice quark", map);
        }
    }

    /**
     * Named event through sendEvent with no extra arguments and the current wall-clock time.
     */
    @Override // unnamed.SuggestSession
    public final void reportMordaShown() {
        this.sendEvent("MORDA_CONTENT_SHOWED_EVENT", System.currentTimeMillis());
    }

    /**
     * Page display: LaunchEventBuilder variant 1 with only the common context.
     */
    @Override // unnamed.SuggestSession
    public final void reportPageDisplay() {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        LaunchEventBuilder builder = new LaunchEventBuilder(((byte)1));
        builder.setPageDisplayTimestamp(ReportHandler.timestamp());
        builder.setPageDisplaySnapshot(handler.getSnapshot());
        builder.setPageDisplaySession(handler.session);
        handler.postEvent(builder);
    }

    /**
     * Content event: ContentEventBuilder with the request, then a preset, then event type,
     * context, value and feature.
     */
    @Override // unnamed.SuggestSession
    public final void reportContentEvent(ValueHolder10 request, String eventType, String context, String value, String feature) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ContentEventBuilder builder = new ContentEventBuilder();
        builder.setContentTimestamp(ReportHandler.timestamp());
        builder.setContentSnapshot(handler.getSnapshot());
        builder.setContentSession(handler.session);
        builder.setContentRequest(request);
        // The preset is applied after request and context fields and before the content-specific
        // ones.
        builder.applyContentPreset();
        builder.setContentEventType(eventType);
        builder.setContentContext(context);
        builder.setContentValue(value);
        builder.setContentFeature(feature);
        handler.postEvent(builder);
    }

    /**
     * Card action: ExperimentEventBuilder variant 0; subtype is set before applyCardPreset and
     * action, type and id after it.
     */
    @Override // unnamed.SuggestSession
    public final void reportCardAction(String cardId, String action, String type, String subtype) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ExperimentEventBuilder builder = new ExperimentEventBuilder(((byte)0));
        builder.setCardTimestamp(ReportHandler.timestamp());
        builder.setCardSession(handler.session);
        builder.setCardSnapshot(handler.getSnapshot());
        builder.setCardSubtype(subtype);
        // The subtype is set ahead of the preset while the other card fields follow it; the call
        // order is kept as written.
        builder.applyCardPreset();
        builder.setCardAction(action);
        builder.setCardType(type);
        builder.setCardId(cardId);
        handler.postEvent(builder);
    }

    /**
     * Same behaviour as reportEvents: one batch event per name, posted in order.
     */
    @Override // unnamed.SuggestSession
    public final void reportEventBatch(String[] names) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ArrayList list = this.buildEventList(names);
        int n = list.size();
        for(int i = 0; i < n; ++i) {
            handler.postEvent((TelemetryEvent)list.get(i));
        }
    }

    /**
     * Scroll depth: ScrollEventBuilder variant 2 with the float depth widened to double.
     */
    @Override // unnamed.SuggestSession
    public final void reportScrollDepth(float depthCm) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ScrollEventBuilder builder = new ScrollEventBuilder(((byte)2));
        builder.timestamp = ReportHandler.timestamp();
        builder.snapshot = handler.getSnapshot();
        builder.session = handler.session;
        // Widening to double is exact, so 2.5f is stored as 2.5.
        builder.value = (double)depthCm;
        handler.postEvent(builder);
    }

    /**
     * SSDK show: variant 3 with the fixed category SSDK.
     */
    @Override // unnamed.SuggestSession
    public final void reportSsdkShow(String text) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        SsdkEventBuilder builder = new SsdkEventBuilder(((byte)3));
        builder.timestamp = ReportHandler.timestamp();
        builder.session = handler.session;
        builder.category = "SSDK";
        builder.snapshot = handler.getSnapshot();
        // A null text is sent as an empty string rather than null.
        builder.text = text == null ? "" : text;
        handler.postEvent(builder);
    }

    /**
     * Experiment event: RecommendationEventBuilder variant 0 with the request, a preset and the
     * value.
     */
    @Override // unnamed.SuggestSession
    public final void reportExperiment(ValueHolder10 request, String value) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        RecommendationEventBuilder builder = new RecommendationEventBuilder(((byte)0));
        builder.setExperimentTimestamp(ReportHandler.timestamp());
        builder.setExperimentSnapshot(handler.getSnapshot());
        builder.setExperimentSession(handler.session);
        builder.setExperimentRequest(request);
        builder.applyExperimentPreset();
        builder.setExperimentValue(value);
        handler.postEvent(builder);
    }

    /**
     * Pull-to-refresh goes through sendEvent with no arguments.
     */
    @Override // unnamed.SuggestSession
    public final void reportPullToRefresh() {
        this.sendEvent("MORDA_PTR_EVENT", System.currentTimeMillis());
    }

    /**
     * Open source event: ClickEventBuilder variant 8 carrying the navigation source.
     */
    @Override // unnamed.SuggestSession
    public final void reportOpenSource(String navigationSource) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ClickEventBuilder builder = new ClickEventBuilder(((byte)8));
        builder.setOpenSourceTimestamp(ReportHandler.timestamp());
        builder.setOpenSourceSnapshot(handler.getSnapshot());
        builder.setOpenSourceSession(handler.session);
        builder.setNavigationSource(navigationSource);
        handler.postEvent(builder);
    }

    /**
     * SSDK tap: same shape as reportSsdkShow but variant 4; null text becomes "".
     */
    @Override // unnamed.SuggestSession
    public final void reportSsdkTap(String text) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        SsdkEventBuilder builder = new SsdkEventBuilder(((byte)4));
        builder.timestamp = ReportHandler.timestamp();
        builder.session = handler.session;
        builder.category = "SSDK";
        builder.snapshot = handler.getSnapshot();
        builder.text = text == null ? "" : text;
        handler.postEvent(builder);
    }

    /**
     * Notification display: LaunchEventBuilder variant 3 with only the common context.
     */
    @Override // unnamed.SuggestSession
    public final void reportNotificationDisplay() {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        LaunchEventBuilder builder = new LaunchEventBuilder(((byte)3));
        builder.setNotificationTimestamp(ReportHandler.timestamp());
        builder.setNotificationSnapshot(handler.getSnapshot());
        builder.setNotificationSession(handler.session);
        handler.postEvent(builder);
    }

    /**
     * Purchase event: UiEventBuilder variant 1; addPurchase receives the timestamp, followed by
     * snapshot, session, event id and button name.
     */
    @Override // unnamed.SuggestSession
    public final void reportPurchase(String eventId, String buttonName) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        UiEventBuilder builder = new UiEventBuilder(((byte)1));
        builder.addPurchase(ReportHandler.timestamp());
        builder.setPurchaseSnapshot(handler.getSnapshot());
        builder.setPurchaseSession(handler.session);
        builder.setPurchaseEventId(eventId);
        builder.setPurchaseButtonName(buttonName);
        handler.postEvent(builder);
    }

    /**
     * Sends first_content_show_detected as a parameter map through sendMetricaEvent. The boxed
     * Long values go into the HashMap as given, so nulls appear as null entries.
     */
    @Override // unnamed.SuggestSession
    public final void logFirstContentShow(Long uptime, Long currentTime, String launchDestination, String launchSource, String screenshotPath, String timestamp, String processedContent) {
        HashMap params = new HashMap();
        params.put("uptime", uptime);
        params.put("current_time", currentTime);
        // Values land under these keys as written: launchSource under launch_destination and
        // screenshotPath under launch_source.
        params.put("launch_destination", launchSource);
        params.put("launch_source", screenshotPath);
        // trace holds currentTimeTrace of launchDestination, stage holds the timestamp argument
        // and start_time holds processedContent.
        params.put("trace", currentTimeTrace(launchDestination));
        params.put("stage", timestamp);
        params.put("start_time", processedContent);
        this.sendMetricaEvent("first_content_show_detected", params);
    }

    /**
     * Share event: NavigationEventBuilder variant 1 with content id and type; the timestamp is set
     * after applyShareDefaults.
     */
    @Override // unnamed.SuggestSession
    public final void reportShareEvent(String contentType, String contentId) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        NavigationEventBuilder builder = new NavigationEventBuilder(((byte)1));
        builder.setShareSnapshot(handler.getSnapshot());
        builder.setShareSession(handler.session);
        builder.setShareContentId(contentId);
        builder.setShareContentType(contentType);
        builder.applyShareDefaults();
        builder.setShareTimestamp(ReportHandler.timestamp());
        handler.postEvent(builder);
    }

    /**
     * Routes through reportIndexed with the orientation as the setting.
     */
    @Override // unnamed.SuggestSession
    public final void reportOrientationToggle(int orientation, boolean state) {
        // The negated state is the new value and the state itself the old one, so state true is
        // reported as new "false", old "true".
        this.reportIndexed(orientation, !state, state);
    }

    /**
     * Search result: UiEventBuilder variant 5; the query goes through addUpdateAndBootId and the
     * text through its own setter.
     */
    @Override // unnamed.SuggestSession
    public final void reportSearchResult(String query, String text) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        UiEventBuilder builder = new UiEventBuilder(((byte)5));
        builder.addUpdateAndBootId(query);
        builder.setSearchResultText(text);
        builder.setSearchResultTimestamp(ReportHandler.timestamp());
        builder.setSearchResultSnapshot(handler.getSnapshot());
        builder.setSearchResultSession(handler.session);
        handler.postEvent(builder);
    }

    /**
     * Launch phase: LaunchPhaseEventBuilder variant 0; the phase fills launchType and the integer
     * duration is converted by HashUtils.timeOf into startTime.
     */
    @Override // unnamed.SuggestSession
    public final void reportLaunchPhase(ValueHolder10 request, String phase, String source, int duration) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        LaunchPhaseEventBuilder builder = new LaunchPhaseEventBuilder(((byte)0));
        builder.snapshot = handler.getSnapshot();
        builder.session = handler.session;
        builder.timestamp = ReportHandler.timestamp();
        // The launchType field carries the phase name here, whereas sendLaunchEvent puts APPLAUNCH
        // or FIRST_APPLAUNCH in it.
        builder.launchType = phase;
        builder.source = source;
        builder.request = request;
        builder.startTime = HashUtils.timeOf(duration);
        handler.postEvent(builder);
    }

    /**
     * Voice input: ClickEventBuilder variant 1 with the recognised text.
     */
    @Override // unnamed.SuggestSession
    public final void reportVoiceInput(String text) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ClickEventBuilder builder = new ClickEventBuilder(((byte)1));
        builder.setVoiceInputTimestamp(ReportHandler.timestamp());
        builder.setVoiceInputSnapshot(handler.getSnapshot());
        builder.setVoiceInputSession(handler.session);
        builder.setVoiceInputText(text);
        handler.postEvent(builder);
    }

    /**
     * Common gate for map-based analytics events: nothing is sent without a pendingCallback, and a
     * null map sends the bare event name.
     */
    @Override // unnamed.SuggestSession
    public final void sendMetricaEvent(String value, Map event) {
        SearchWidgetController controller2 = ((ReportHandler)this.componentHolder.namesProvider.getValue()).pendingCallback;
        if(controller2 == null) {
            return;
        }
        // A null map selects reportEvent; any non-null map, empty ones included, goes to
        // reportEventWithParams.
        if(event == null) {
            controller2.reportEvent(value);
            return;
        }
        controller2.reportEventWithParams(value, event);
    }

    /**
     * Named UI_SHOWN_EVENT via sendEvent with the page and the literal MORDA as its two arguments.
     */
    @Override // unnamed.SuggestSession
    public final void reportUiShown(String page) {
        this.sendEvent("UI_SHOWN_EVENT", System.currentTimeMillis(), page, "MORDA");
    }

    /**
     * Same as reportFirstLaunch but labelled APPLAUNCH, with the source taken from
     * launchInfo.toString(); a null launchInfo throws.
     */
    @Override // unnamed.SuggestSession
    public final void reportAppLaunch(ValueHolder10 request, LaunchInfo launchInfo, long startTime) {
        this.sendLaunchEvent(request, launchInfo.toString(), startTime, "APPLAUNCH");
    }

    /**
     * Overlay event: ClickEventBuilder variant 6 with the event id.
     */
    @Override // unnamed.SuggestSession
    public final void reportOverlayEvent(String eventId) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ClickEventBuilder builder = new ClickEventBuilder(((byte)6));
        builder.setOverlayTimestamp(ReportHandler.timestamp());
        builder.setOverlaySession(handler.session);
        builder.setOverlaySnapshot(handler.getSnapshot());
        builder.setOverlayEventId(eventId);
        handler.postEvent(builder);
    }

    /**
     * Copy action: ClickEventBuilder variant 4 with the copied text.
     */
    @Override // unnamed.SuggestSession
    public final void reportCopyAction(String text) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ClickEventBuilder builder = new ClickEventBuilder(((byte)4));
        builder.setCopyText(text);
        builder.setCopyTimestamp(ReportHandler.timestamp());
        builder.setCopySnapshot(handler.getSnapshot());
        builder.setCopySession(handler.session);
        handler.postEvent(builder);
    }

    /**
     * Ends the analytics session for the activity, only when a controller exists and its owner
     * flag is absent or true.
     */
    @Override // unnamed.SuggestSession
    public final void onEndSession(Activity activity) {
        SearchWidgetController controller2 = ((ReportHandler)this.componentHolder.namesProvider.getValue()).pendingCallback;
        if(controller2 != null) {
            LazyValue enabled = (LazyValue)controller2.owner;
            // A null owner counts as enabled. When enabled, the session flusher is flushed first
            // and SessionTracker.instance is told about the end afterwards.
            if(enabled == null || ((Boolean)enabled.get()).booleanValue()) {
                ((SessionFlusher)((LazyValue)controller2.flusherProvider).get()).flush();
                SessionTracker.instance.onEndSession(activity);
            }
        }
    }

    /**
     * Starts the analytics session under the same gate as onEndSession, without any flush.
     */
    @Override // unnamed.SuggestSession
    public final void onStartSession(Activity activity) {
        SearchWidgetController controller2 = ((ReportHandler)this.componentHolder.namesProvider.getValue()).pendingCallback;
        if(controller2 != null) {
            LazyValue enabled = (LazyValue)controller2.owner;
            if(enabled == null || ((Boolean)enabled.get()).booleanValue()) {
                SessionTracker.instance.onStartSession(activity);
            }
        }
    }

    /**
     * Optional event: ScarabEvent variant 1 with text, value and condition; it does not copy
     * handler.session.
     */
    @Override // unnamed.SuggestSession
    public final void reportOptionalEvent(String text, String value, String condition, String extra) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ScarabEvent scarabEvent = new ScarabEvent(((byte)1));
        scarabEvent.setOptionalTimestamp(ReportHandler.timestamp());
        scarabEvent.setOptionalSnapshot(handler.getSnapshot());
        scarabEvent.setOptionalText(text);
        scarabEvent.setOptionalValue(value);
        scarabEvent.setOptionalCondition(condition);
        // extra must not be null since isEmpty is called on it; an empty extra leaves the field
        // unset, while any other value is stored.
        if(!extra.isEmpty()) {
            scarabEvent.setOptionalExtra(extra);
        }
        handler.postEvent(scarabEvent);
    }

    /**
     * Recommendation result: RecommendationEventBuilder variant 1 with the request, a preset and
     * the integer result as text.
     */
    @Override // unnamed.SuggestSession
    public final void reportRecommendation(ValueHolder10 request, int result) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        RecommendationEventBuilder builder = new RecommendationEventBuilder(((byte)1));
        builder.setRecommendationTimestamp(ReportHandler.timestamp());
        builder.setRecommendationSnapshot(handler.getSnapshot());
        builder.setRecommendationSession(handler.session);
        builder.setRecommendationRequest(request);
        builder.applyRecommendationPreset();
        // String concatenation turns the result into decimal text, so 7 is sent as "7" and -1 as
        // "-1".
        builder.setRecommendationResult("" + result);
        handler.postEvent(builder);
    }

    /**
     * Search tap: ScrollEventBuilder variant 1 whose value field holds the text rather than a
     * number.
     */
    @Override // unnamed.SuggestSession
    public final void reportSearchTap(String text) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ScrollEventBuilder builder = new ScrollEventBuilder(((byte)1));
        builder.value = text;
        builder.timestamp = ReportHandler.timestamp();
        builder.snapshot = handler.getSnapshot();
        builder.session = handler.session;
        handler.postEvent(builder);
    }

    /**
     * Consent event: ToggleEventBuilder variant 0; the preset runs before the enabled flag and
     * completeConsent is the final builder step.
     */
    @Override // unnamed.SuggestSession
    public final void reportConsent(boolean enabled) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ToggleEventBuilder builder = new ToggleEventBuilder(((byte)0));
        builder.setConsentSnapshot(handler.getSnapshot());
        builder.setConsentTimestamp(ReportHandler.timestamp());
        builder.setConsentSession(handler.session);
        builder.applyConsentPreset();
        builder.setConsentEnabled(enabled);
        builder.completeConsent();
        handler.postEvent(builder);
    }

    /**
     * Forwards an error to AppMetrica.reportError, only when a controller exists and its owner
     * flag is absent or true.
     */
    @Override // unnamed.SuggestSession
    public final void reportError(String message, Throwable tr) {
        SearchWidgetController controller2 = ((ReportHandler)this.componentHolder.namesProvider.getValue()).pendingCallback;
        if(controller2 != null) {
            LazyValue enabled = (LazyValue)controller2.owner;
            if(enabled == null || ((Boolean)enabled.get()).booleanValue()) {
                if(Log.a()) {
                    Objects.toString(tr);
                }
                // Message and throwable are passed as received, null included.
                AppMetrica.reportError(message, tr);
            }
        }
    }

    /**
     * Startup snapshot: copies the numeric metrics, the permission flags from the
     * RuntimePermissions argument and the launch booleans into a StartupEvent, then posts it.
     */
    @Override // unnamed.SuggestSession
    public final void reportStartupInfo(String startupType, int processState, float speed, float ram, float launchCount, RuntimePermissions duration, boolean wasRecentLaunch, boolean permissions, boolean requirementsMet, String widgetType, List searchWidgetCount) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        StartupEvent builder = new StartupEvent();
        builder.timestamp = ReportHandler.timestamp();
        builder.snapshot = handler.getSnapshot();
        builder.session = handler.session;
        // processState is sent as decimal text, e.g. 2 becomes "2".
        builder.processState = Integer.toString(processState);
        builder.speed = speed;
        builder.ram = ram;
        builder.launchCount = launchCount;
        builder.startupType = startupType;
        // The same FALSE value fills both performanceApiSupported and performanceApiEnabled;
        // neither depends on the arguments.
        Boolean performanceApiSupported = Boolean.FALSE;
        builder.performanceApiSupported = performanceApiSupported;
        builder.readExternalStorage = duration.readExternalStorage;
        builder.writeExternalStorage = duration.writeExternalStorage;
        builder.recordAudio = duration.recordAudio;
        builder.accessCoarseLocation = duration.accessCoarseLocation;
        builder.accessFineLocation = duration.accessFineLocation;
        builder.camera = duration.camera;
        builder.readPhoneState = duration.readPhoneState;
        builder.readCallLog = duration.readCallLog;
        builder.readContacts = duration.readContacts;
        // The ABI is the fixed literal arm64-v8a, not read from the device.
        builder.abi = "arm64-v8a";
        builder.wasRecentLaunch = wasRecentLaunch;
        builder.performanceApiEnabled = performanceApiSupported;
        builder.permissionsGranted = permissions;
        builder.requirementsMet = requirementsMet;
        builder.widgetType = widgetType;
        // The list is assigned as given, so later changes to it by the caller are visible through
        // the event.
        builder.searchWidgets = searchWidgetCount;
        handler.postEvent(builder);
    }

    /**
     * Records one setting change as a SearchAppSettingsEvent: both values become strings, and the
     * setting's ordinal picks which settingChange field receives the pair.
     */
    @Override // unnamed.SuggestSession
    public final void reportIndexed(int setting, Object value, Object oldValue) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        SearchAppSettingsEvent searchAppSettings = new SearchAppSettingsEvent();
        // String.valueOf turns a null value into the text "null", so nulls never reach the event
        // as null.
        String newValue = String.valueOf(value);
        String oldValueStr = String.valueOf(oldValue);
        DivKitBridge changeValue = new DivKitBridge(((byte)19), false);
        changeValue.first = newValue;
        changeValue.second = oldValueStr;
        Logger6.trace();
        // The ordinal chooses among 0 to 25; any other result is handled by the default branch.
        int settingType = CommonUtils5.ordinalOf(setting);
        switch(settingType) {
            case 0: {
                searchAppSettings.settingChange0 = changeValue;
                break;
            }
            // Ordinal 1 assigns no field, yet the event is still stamped and posted with no change
            // pair set.
            case 1: {
                break;
            }
            case 2: {
                searchAppSettings.settingChange2 = changeValue;
                break;
            }
            case 3: {
                searchAppSettings.settingChange3 = changeValue;
                break;
            }
            case 4: {
                searchAppSettings.settingChange4 = changeValue;
                break;
            }
            case 5: {
                searchAppSettings.settingChange5 = changeValue;
                break;
            }
            case 6: {
                searchAppSettings.settingChange6 = changeValue;
                break;
            }
            case 7: {
                searchAppSettings.settingChange7 = changeValue;
                break;
            }
            case 8: {
                searchAppSettings.settingChange8 = changeValue;
                break;
            }
            case 9: {
                searchAppSettings.settingChange9 = changeValue;
                break;
            }
            case 10: {
                searchAppSettings.settingChange10 = changeValue;
                break;
            }
            case 11: {
                searchAppSettings.settingChange11 = changeValue;
                break;
            }
            case 12: {
                searchAppSettings.settingChange12 = changeValue;
                break;
            }
            case 13: {
                searchAppSettings.settingChange13 = changeValue;
                break;
            }
            case 14: {
                searchAppSettings.settingChange14 = changeValue;
                break;
            }
            case 15: {
                searchAppSettings.settingChange15 = changeValue;
                break;
            }
            case 16: {
                searchAppSettings.settingChange16 = changeValue;
                break;
            }
            case 17: {
                searchAppSettings.settingChange17 = changeValue;
                break;
            }
            case 18: {
                searchAppSettings.settingChange18 = changeValue;
                break;
            }
            case 19: {
                searchAppSettings.settingChange19 = changeValue;
                break;
            }
            case 20: {
                searchAppSettings.settingChange20 = changeValue;
                break;
            }
            case 21: {
                searchAppSettings.settingChange21 = changeValue;
                break;
            }
            case 22: {
                searchAppSettings.settingChange22 = changeValue;
                break;
            }
            case 23: {
                searchAppSettings.settingChange23 = changeValue;
                break;
            }
            case 24: {
                searchAppSettings.settingChange24 = changeValue;
                break;
            }
            case 25: {
                searchAppSettings.settingChange25 = changeValue;
                break;
            }
            // Out-of-range ordinals return here without posting; the result of getSettingName is
            // discarded.
            default: {
                EnumConverters.getSettingName(setting);
                return;
            }
        }
        // The common fields are added only after the switch, so the default branch never sends a
        // partial event.
        searchAppSettings.timestamp = ReportHandler.timestamp();
        searchAppSettings.snapshot = handler.getSnapshot();
        searchAppSettings.session = handler.session;
        handler.postEvent(searchAppSettings);
    }

    /**
     * Orientation event: SsdkEventBuilder variant 2 with the details as text.
     */
    @Override // unnamed.SuggestSession
    public final void reportOrientation(int orientation, String details) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        SsdkEventBuilder builder = new SsdkEventBuilder(((byte)2));
        builder.timestamp = ReportHandler.timestamp();
        builder.snapshot = handler.getSnapshot();
        builder.session = handler.session;
        builder.text = details;
        // Only the value 1 counts as PORTRAIT; 0, 2 and any other number are all reported as
        // LANDSCAPE.
        builder.category = orientation == 1 ? "PORTRAIT" : "LANDSCAPE";
        handler.postEvent(builder);
    }

    /**
     * Sends UI_ACTION_EVENT through sendEvent with the current wall-clock time.
     */
    @Override // unnamed.SuggestSession
    public final void reportUiActionFull(String action, String button, String name, String value) {
        // Five arguments are passed: action, button, name, value and a final null.
        this.sendEvent("UI_ACTION_EVENT", System.currentTimeMillis(), action, button, name, value, null);
    }

    /**
     * Builds one ClickEventBuilder of variant 9 per name, each with its own timestamp, snapshot,
     * session and name, and returns them unposted; callers post them.
     */
    public final ArrayList buildEventList(String[] names) {
        // Uses componentHolder.get() for the handler, as sendEvent does.
        ReportHandler handler = (ReportHandler)this.componentHolder.get();
        ArrayList list = new ArrayList();
        String[] allNames = names;
        // A null array throws here; an empty array returns an empty list.
        int n = allNames.length;
        for(int i = 0; i < n; ++i) {
            String name = allNames[i];
            ClickEventBuilder builder = new ClickEventBuilder(((byte)9));
            // timestamp() is called per name, so entries of one batch may carry slightly different
            // times.
            builder.setBatchTimestamp(ReportHandler.timestamp());
            builder.setBatchSnapshot(handler.getSnapshot());
            builder.setBatchSession(handler.session);
            builder.setBatchName(name);
            list.add(builder);
        }
        return list;
    }

    /**
     * Reports an app open to AppMetrica only when the intent carries a data string, under the same
     * controller and owner gate as reportError.
     */
    @Override // unnamed.SuggestSession
    public final void reportAppOpen(Intent intent) {
        SearchWidgetController controller2 = ((ReportHandler)this.componentHolder.namesProvider.getValue()).pendingCallback;
        if(controller2 != null) {
            LazyValue enabled = (LazyValue)controller2.owner;
            if(enabled == null || ((Boolean)enabled.get()).booleanValue()) {
                String deepLink = null;
                // A null intent is treated like an intent without data, so nothing is sent.
                if(intent != null) {
                    deepLink = intent.getDataString();
                }
                if(deepLink != null) {
                    AppMetrica.reportAppOpen(deepLink);
                }
            }
        }
    }

    /**
     * Download event: ClickEventBuilder variant 7 with the URL.
     */
    @Override // unnamed.SuggestSession
    public final void reportDownload(String url) {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        ClickEventBuilder builder = new ClickEventBuilder(((byte)7));
        builder.setDownloadTimestamp(ReportHandler.timestamp());
        builder.setDownloadSession(handler.session);
        builder.setDownloadSnapshot(handler.getSnapshot());
        builder.setDownloadUrl(url);
        handler.postEvent(builder);
    }

    /**
     * Close event: LaunchEventBuilder variant 2 with only the common context.
     */
    @Override // unnamed.SuggestSession
    public final void reportCloseEvent() {
        ReportHandler handler = (ReportHandler)this.componentHolder.namesProvider.getValue();
        LaunchEventBuilder builder = new LaunchEventBuilder(((byte)2));
        builder.setCloseTimestamp(ReportHandler.timestamp());
        builder.setCloseSnapshot(handler.getSnapshot());
        builder.setCloseSession(handler.session);
        handler.postEvent(builder);
    }
}
