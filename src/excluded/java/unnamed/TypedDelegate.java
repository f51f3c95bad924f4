/*
 * One adapter class that serves many callback interfaces. Each instance wraps one target object in
 * simpleClassName and records its variant in byteArg. The constructors pick the tag and build or
 * cast the target: a radio station descriptor, an event reporter, a FragmentActivity, a task queue
 * or a search Intent. Most methods cast simpleClassName to the type they expect, such as a GraphQL
 * call, a pager scroll state, banner views, a toggle model, a Messenger or a payment view model,
 * and forward to it. Only onSuccess and onError2 branch on byteArg. Calling a method on an
 * instance built for another variant fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.tech.NdefFormatable;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.media3.session.legacy.MediaSessionCompat$Token;

import com.yandex.android.websearch.QueryArgs;
import com.yandex.browser.passman.PasswordForm;
import com.yandex.music.sdk.radio.currentstation.RadioStationId;
import com.yandex.music.sdk.radio.currentstation.Station;
import com.yandex.payment.sdk.core.data.BoundSbpToken;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.Callback;

import ru.yandex.aon.library.common.data.network.models.PhoneAssistantSettingsResponse;
import ru.yandex.searchplugin.persistent.QueryArgsWrapper;

/**
 * The class keeps no state beyond the tag and the wrapped target.
 */
public final class TypedDelegate implements EventHandler, SettingsHost, ResponseParser, TypedDelegate2, DownloadStarter, ResultCallback24, NfcTagFormatter, TaskSubmitter, Presenter, ViewTinter, ScrollMetrics, ProgressListener4, ObservableSource, TrackSource, PasswordSelectionListener, IntentHolder {

    /**
     * Variant tag. onSuccess treats 17 as phone-assistant settings, 24 as an SBP token binding and
     * every other value as a payment result. onError2 treats 24 as a binding failure and every
     * other value as a payment error.
     */
    public final byte byteArg;
    /**
     * The single wrapped target; despite its name it holds an object, not a name. It is not final:
     * the byte-only constructor leaves it null.
     */
    public Object simpleClassName;

    public TypedDelegate(byte b, Object obj) {
        this.byteArg = b;
        this.simpleClassName = obj;
    }

    /**
     * Tag 1. The station's two id parts are copied into the music SDK's request id type, and that
     * id, the title and the description go into a StationDescriptor, which becomes the wrapped
     * target.
     */
    public TypedDelegate(Station station) {
        this.byteArg = (byte) 1;
        RadioStationId radioStationId = station.a;
        com.yandex.music.sdk.api.content.requests.RadioStationId stationId = new com.yandex.music.sdk.api.content.requests.RadioStationId(radioStationId.a, radioStationId.b);
        String title = station.b;
        String description = station.c;
        StationDescriptor descriptor = new StationDescriptor();
        descriptor.stationId = stationId;
        descriptor.title = title;
        descriptor.description = description;
        Logger6.log();
        this.simpleClassName = descriptor;
    }

    /**
     * Tag 10. Wraps the EventReporter taken from the island state at construction time, not a live
     * reference to the state.
     */
    public TypedDelegate(IslandState islandState) {
        this.byteArg = (byte) 10;
        this.simpleClassName = (EventReporter) islandState.get();
    }

    /**
     * Tag 27. The activity must be a FragmentActivity or the cast throws; getDimension later reads
     * its resources.
     */
    public TypedDelegate(Activity activity) {
        this.byteArg = (byte) 27;
        this.simpleClassName = (FragmentActivity) activity;
    }

    /**
     * Tag 28. The wrapped queue becomes the target that startDownload hands to each OnceRunner.
     */
    public TypedDelegate(TaskQueue taskQueue) {
        this.byteArg = (byte) 28;
        // Touches TaskQueueState so that its static state is initialized.
        int ignored = TaskQueueState.version;
        this.simpleClassName = taskQueue;
    }

    /**
     * The target stays null. Methods that dereference simpleClassName throw a NullPointerException
     * on such an instance; only the methods returning constants work.
     */
    public TypedDelegate(byte b) {
        this.byteArg = b;
    }

    /**
     * Tag 25. Builds an Intent aimed at the SearchMainFragment component in the caller's own
     * package, with the search action and the query args wrapped as an extra. getIntent,
     * setUriHandlerFrom and setSearchSource then read or extend this same Intent.
     */
    public TypedDelegate(Context context, QueryArgs queryArgs) {
        this.byteArg = (byte) 25;
        this.simpleClassName = new Intent().setComponent(new ComponentName(context.getPackageName(), "SearchMainFragment")).setAction("ru.yandex.searchplugin.ACTION.SEARCH").putExtra("ru.yandex.searchplugin.EXTRA.QUERY_ARGS", new QueryArgsWrapper(queryArgs));
    }

    @Override
    public final void unobserve(StateObserver observer) {
        ((ToggleSettingModel) this.simpleClassName).removeObserver(observer);
    }

    /**
     * Scroll offset of the pager content. base is startPadding plus spacing. When items exist, the
     * result is itemExtent times itemCount, divided by the entry count of the current layout-state
     * snapshot, minus the layout's scrollOffset, plus base.
     */
    @Override
    public final int getScrollOffset() {
        PagerScrollState scrollState = (PagerScrollState) this.simpleClassName;
        LayoutSnapshot layout = scrollState.layoutInfo();
        int length = ((LayoutSnapshot) ((StateHolder) scrollState.layoutState).getValue()).items.entries.length;
        LayoutSnapshot empty = LayoutSnapshots.EMPTY;
        int base = layout.startPadding + layout.spacing;
        int itemCount = layout.itemCount;
        // Both an empty layout and a snapshot with no entries fall back to base; the second check
        // also prevents division by zero.
        if (itemCount == 0 || length <= 0) {
            return base;
        }
        // Example: extent 100, itemCount 3, three snapshot entries, scrollOffset 40, padding 8 and
        // spacing 4 give 300 / 3 - 40 + 12 = 72. Multiplying before dividing keeps integer
        // truncation to one step.
        return (LayoutSnapshots.itemExtent(layout) * itemCount) / length - layout.scrollOffset + base;
    }

    /**
     * Only code 200 yields a result. For any other code an HttpStatusException carrying that code
     * is thrown. On 200 the body stream is drained, and the factory builds the result without
     * being given the body.
     */
    @Override
    public final ParsedResponse parseResponse(HttpConnection connection, int code, RequestContext context) {
        try {
            if (code != 200) {
                HttpStatusException exception = new HttpStatusException(Strings.concat(code, "Invalid HTTP code: "));
                exception.statusCode = code;
                Logger6.log();
                throw exception;
            }
            ResponseFactory factory = (ResponseFactory) this.simpleClassName;
            Streams.consume(connection.inputStream());
            return factory.create();
        } catch (Throwable th) {
            // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow,
            // so callers see the original HttpStatusException or I/O error.
            throw sneakyThrow(th);
        }
    }

    /**
     * The same color argument drives all three views: the icon gets a colour filter resolved
     * through UiUtils.getColor, the button gets both its text color and its compound-drawable
     * tint, and the text view gets its text color.
     */
    @Override
    public final void tint(int color) {
        BannerViews views = (BannerViews) this.simpleClassName;
        ImageView imageView = (ImageView) views.icon;
        imageView.setColorFilter(UiUtils.getColor(color, imageView));
        Button button = (Button) views.button;
        UiUtils.setTextColorStateRes(button, color);
        UiUtils.setCompoundDrawableTintRes(button, color);
        UiUtils.setTextColorRes((TextView) views.text, color);
    }

    @Override
    public final View getButton() {
        return (Button) ((BannerViews) this.simpleClassName).button;
    }

    /**
     * Routes a GraphQL call failure to the call's listener. With no callback present, only the log
     * arguments are built and nothing is delivered. Otherwise the exception goes to the onFailure
     * overload matching its concrete type.
     */
    @Override
    public final void onSubscribe(NamedException namedException) {
        GraphQlCall call = (GraphQlCall) this.simpleClassName;
        OptionalValue callback = call.callback();
        if (!callback.isPresent()) {
            // Logging of the missing callback is stripped down to building its arguments.
            CallLogger logger = call.logger;
            Object[] args = {call.operation.name().value()};
            logger.getClass();
            Arrays.copyOf(args, 1);
            return;
        }
        if (namedException instanceof HttpFailure) {
            CallListener listener = (CallListener) callback.get();
            HttpFailure failure = (HttpFailure) namedException;
            listener.onFailure(failure);
            // The response body is closed only after the listener has run, so the listener can
            // still read it. A null body is skipped.
            ResponseBody body = failure.body;
            if (body != null) {
                body.close();
            }
            return;
        }
        if (namedException instanceof NetworkFailure) {
            ((CallListener) callback.get()).onFailure((NetworkFailure) namedException);
            return;
        }
        if (namedException instanceof ParseFailure) {
            ((CallListener) callback.get()).onFailure((ParseFailure) namedException);
            return;
        }
        ((CallListener) callback.get()).onFailure(namedException);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void formatTag(NdefMessage ndefMessage) throws FormatException, IOException {
        ((NdefFormatable) this.simpleClassName).format(ndefMessage);
    }

    @Override
    public final TextView getTitleView() {
        return null;
    }

    @Override
    public final void onChanged(Object obj, String str) {
        ToggleState state = (ToggleState) obj;
    }

    /**
     * Wraps the request in a one-shot task and posts it to the main thread. The returned
     * OnceRunner shares the queue and a fresh AtomicBoolean with the task, and it is returned
     * before the task has run.
     */
    @Override
    public final Cancellable4 startDownload(RequestConfig requestConfig, Runnable runnable, Callback callback) {
        TaskQueue taskQueue = (TaskQueue) this.simpleClassName;
        OnceRunner onceRunner = new OnceRunner();
        onceRunner.queue = taskQueue;
        onceRunner.executed = new AtomicBoolean();
        Logger6.log();
        // Variant 9 of TypedTask carries the request, the action, the callback and the OnceRunner
        // handle, with this delegate as owner.
        TypedTask task = new TypedTask((byte) 9);
        task.owner = this;
        task.request = requestConfig;
        task.action = runnable;
        task.callback = callback;
        task.handle = onceRunner;
        Logger6.log();
        MainThreadExecutor.post(task);
        return onceRunner;
    }

    @Override
    public final boolean isAllowed(String str) {
        return true;
    }

    /**
     * Hands the task to an ActionDispatcher15 of variant 13, with this delegate as receiver, and
     * runs it on the background executor instead of the calling thread.
     */
    @Override
    public final void submitTask(SubmittedTask submittedTask) {
        ActionDispatcher15 actionDispatcher15 = new ActionDispatcher15((byte) 13);
        actionDispatcher15.receiver = this;
        actionDispatcher15.argument = submittedTask;
        Logger6.log();
        BackgroundExecutor.execute(actionDispatcher15);
    }

    @Override
    public final int getDimension() {
        // Valid only for the tag-27 Activity target; returns the dimension resource in whole
        // pixels.
        return ((Activity) this.simpleClassName).getResources().getDimensionPixelSize(2131166954);
    }

    public final Intent getIntent() {
        return (Intent) this.simpleClassName;
    }

    /**
     * Only DispatchEvent instances reach the pair's view; any other event is ignored.
     */
    @Override
    public final void dispatchAction(ReadabilityEvent readabilityEvent, ComponentPair componentPair) {
        if (readabilityEvent instanceof DispatchEvent) {
            ClassDto classDto = ((DispatchEvent) readabilityEvent).action;
            componentPair.view.dispatch(classDto);
        }
    }

    /**
     * Reports a pre-fetch track error to analytics. The error event and the
     * preheat-without-crossfade flag are written into one JSON writer. The writer's JsonValue
     * entries are then unwrapped into plain values, and the map is sent under the
     * TRACK_ERROR_PRE_FETCH2 event name.
     */
    public final void reportPreFetchError(String str, MediaItem mediaItem, PlayerError playerError) {
        ErrorEvent errorEvent = ErrorEvents.create(new TrackErrorInfo(str, mediaItem, null), null, playerError, null);
        RequestSpec requestSpec = (RequestSpec) this.simpleClassName;
        AnalyticsReporter analyticsReporter = requestSpec.analytics();
        JsonWriter2 jsonWriter2 = new JsonWriter2(450);
        jsonWriter2.putBoolean("allowPreheatWithoutCrossfade", (Boolean) ((ConfigFlag) requestSpec.preheatFlag).setting.value);
        errorEvent.writeTo(jsonWriter2);
        LinkedHashMap fields = jsonWriter2.build();
        LinkedHashMap linkedHashMap = new LinkedHashMap(CapacityMath.mapCapacity(fields.size()));
        // Both maps are LinkedHashMaps, so the reported fields keep the order in which the writer
        // produced them.
        for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((JsonValue) entry.getValue()).getValue());
        }
        analyticsReporter.report("TRACK_ERROR_PRE_FETCH2", linkedHashMap);
    }

    public final void setUriHandlerFrom(int from) {
        ((Intent) this.simpleClassName).putExtra("EXTRA_URI_HANDLER_FROM", from);
    }

    /**
     * A non-null caller bundle is modified in place: the service version is added to it, and it is
     * nested as the root hints. The session token is converted to the support-library token type
     * before being parcelled. The whole payload goes out as message 1 through sendMessage.
     */
    public final void sendMediaRequest(String str, MediaSessionCompat$Token token, Bundle bundle) throws RemoteException {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("extra_service_version", 2);
        Bundle bundle2 = new Bundle();
        bundle2.putString("data_media_item_id", str);
        bundle2.putParcelable("data_media_session_token", ParcelConverter.convert(token, android.support.v4.media.session.MediaSessionCompat$Token.CREATOR));
        bundle2.putBundle("data_root_hints", bundle);
        sendMessage(1, bundle2);
    }

    public final void setSearchSource(int source) {
        ((Intent) this.simpleClassName).putExtra("EXTRA_SEARCH_START_SOURCE", SearchSources.toExtra(source));
    }

    /**
     * Uses a pooled Message with arg1 fixed at 2. Data is attached only when a bundle is given,
     * and a failed delivery surfaces as RemoteException from the wrapped Messenger.
     */
    public final void sendMessage(int what, Bundle bundle) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 2;
        if (bundle != null) {
            message.setData(bundle);
        }
        ((Messenger) this.simpleClassName).send(message);
    }

    /**
     * A failed settings request switches the service registry off, matching the disabled outcomes
     * in the tag-17 branch of onSuccess.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((ServiceRegistry) this.simpleClassName).setEnabled(false);
    }

    @Override
    public final Object getResult() {
        return null;
    }

    /**
     * The retry runs asynchronously as a TypedAction of variant 24 on the background executor,
     * with this delegate as payload.
     */
    @Override
    public final void onRetry() {
        TypedAction action = new TypedAction((byte) 24);
        action.payload = this;
        Logger6.log();
        BackgroundExecutor.execute(action);
    }

    /**
     * Returns 0 when there are no items. Otherwise it returns currentIndex times itemExtent,
     * divided by the snapshot's entry count, plus the current position offset. Example: index 2,
     * extent 100, four entries and offset 15 give 200 / 4 + 15 = 65.
     */
    @Override
    public final int getProgress() {
        PagerScrollState scrollState = (PagerScrollState) this.simpleClassName;
        LayoutSnapshot layout = scrollState.layoutInfo();
        if (layout.itemCount == 0 || ((LayoutSnapshot) ((StateHolder) scrollState.layoutState).getValue()).items.entries.length <= 0) {
            return 0;
        }
        int extent = LayoutSnapshots.itemExtent(layout);
        int progress = scrollState.currentIndex() * extent / ((LayoutSnapshot) ((StateHolder) scrollState.layoutState).getValue()).items.entries.length;
        return ((IntStateHolder) scrollState.position.offset).getIntValue() + progress;
    }

    @Override
    public final ConstraintLayout getContainer() {
        return (ConstraintLayout) ((BannerViews) this.simpleClassName).container;
    }

    @Override
    public final Object getExtra() {
        return null;
    }

    /**
     * The key argument is ignored; every observer is registered on the one wrapped toggle model,
     * as unobserve also assumes.
     */
    @Override
    public final void observe(String str, StateObserver observer) {
        ((ToggleSettingModel) this.simpleClassName).addObserver(observer);
    }

    @Override
    public final FrameLayout getRoot() {
        return (FrameLayout) ((BannerViews) this.simpleClassName).root;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Object getPayload() {
        return null;
    }

    /**
     * Forwards the loader's status to the call's status callback. The loader result is itself an
     * OptionalValue and is unwrapped with get, so it must be present. A missing callback only
     * builds log arguments.
     */
    @Override
    public final void onItem(Loader loader) {
        GraphQlCall call = (GraphQlCall) this.simpleClassName;
        OptionalValue statusCallback = call.statusCallback();
        if (!statusCallback.isPresent()) {
            // Logging of the missing callback is stripped down to building its arguments.
            CallLogger logger = call.logger;
            Object[] args = {call.operation.name().value()};
            logger.getClass();
            Arrays.copyOf(args, 1);
            return;
        }
        ((CallListener) statusCallback.get()).onStatus((CallStatus) ((OptionalValue) loader.result).get());
    }

    /**
     * Resolves the item against the wrapped catalog using the flag's source and flags. Only a
     * VideoClipPlayable2 is returned; any other playable, or none, gives null.
     */
    @Override
    public final Object resolveRequest(ItemFlag itemFlag) {
        Playable playable = PlayableResolver.resolve(itemFlag.source, (PlayableCatalog) this.simpleClassName, itemFlag.item, itemFlag.flags);
        if (playable instanceof VideoClipPlayable2) {
            return (VideoClipPlayable2) playable;
        }
        return null;
    }

    @Override
    public final TextView getSubtitle() {
        return (TextView) ((BannerViews) this.simpleClassName).text;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final Object lookup(PlaybackFlag playbackFlag) {
        return null;
    }

    @Override
    public final boolean isRejected(FilterInput filterInput) {
        // Returns the opposite of the wrapped callback's own isRejected answer for the same input.
        return !((ResultCallback24) this.simpleClassName).isRejected(filterInput);
    }

    /**
     * When the call has a refetcher, it runs once: a second completion fails with "Already
     * Executed" because the flag is flipped with compareAndSet. The refetcher's watchers are then
     * scanned, and any exception there is caught and only logged, so each stored call is still
     * re-enqueued. Afterwards the normal callback check runs as in the other handlers.
     */
    @Override
    public final void onCompleted() {
        OptionalValue callback = ((GraphQlCall) this.simpleClassName).callback();
        if (((GraphQlCall) this.simpleClassName).refetcher.isPresent()) {
            Refetcher refetcher = (Refetcher) ((GraphQlCall) this.simpleClassName).refetcher.get();
            AtomicBoolean executed = refetcher.executed;
            if (!executed.compareAndSet(false, true)) {
                Errors.fail("Already Executed");
                return;
            }
            try {
                for (OperationName operationName : (List<OperationName>) refetcher.operationNames) {
                    HashMap map = (HashMap) refetcher.watcherRegistry.watchers;
                    Checks.checkNotNull(operationName, "operationName == null");
                    Set set;
                    synchronized (map) {
                        Set watchers = (Set) map.get(operationName);
                        // The watcher set is copied while the map is locked, so iteration happens
                        // outside the lock and is unaffected by concurrent registration.
                        set = watchers != null ? new HashSet(watchers) : Collections.EMPTY_SET;
                    }
                    Iterator iterator = set.iterator();
                    if (!iterator.hasNext()) {
                        continue;
                    }
                    if (iterator.next() == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                }
            } catch (Exception e) {
                // Logging of the failure is stripped down to building its arguments.
                CallLogger logger = refetcher.logger;
                Object[] args = new Object[0];
                logger.getClass();
                Arrays.copyOf(args, 0);
            }
            ArrayList calls = refetcher.calls;
            // One counter is shared by every RefetchCallback; it starts at the number of calls, so
            // the callbacks can count the calls still outstanding.
            AtomicInteger remaining = new AtomicInteger(calls.size());
            int size = calls.size();
            int index = 0;
            while (index < size) {
                Object obj = calls.get(index);
                index++;
                GraphQlCall call = (GraphQlCall) obj;
                RefetchCallback refetchCallback = new RefetchCallback();
                refetchCallback.refetcher = refetcher;
                refetchCallback.remaining = remaining;
                refetchCallback.call = call;
                Logger6.log();
                call.enqueue(refetchCallback);
            }
        }
        if (!callback.isPresent()) {
            // Logging of the missing callback is stripped down to building its arguments.
            Object[] args = new Object[1];
            GraphQlCall call = (GraphQlCall) this.simpleClassName;
            CallLogger logger = call.logger;
            args[0] = call.operation.name().value();
            logger.getClass();
            Arrays.copyOf(args, 1);
            return;
        }
        ((CallListener) callback.get()).getClass();
    }

    @Override
    public final void onError(Throwable th) {
        ((TypedDelegate2) this.simpleClassName).onError(th);
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a Bitmap; it is cast before being forwarded to the wrapped delegate.
        Bitmap bitmap = (Bitmap) obj;
        ((TypedDelegate2) this.simpleClassName).onResult(bitmap);
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.byteArg) {
            // Settings response: the registry is disabled when parsing failed or produced no
            // settings. Otherwise it is enabled exactly when the parsed mode is active.
            case 17:
                PhoneAssistantSettingsResponse phoneAssistantSettingsResponse = (PhoneAssistantSettingsResponse) obj;
                ServiceRegistry serviceRegistry = (ServiceRegistry) this.simpleClassName;
                ParsedSettings parsedSettings = SettingsMapper.map(phoneAssistantSettingsResponse);
                if (!parsedSettings.success) {
                    serviceRegistry.setEnabled(false);
                    return;
                } else if (parsedSettings.settings == null) {
                    serviceRegistry.setEnabled(false);
                    return;
                } else {
                    serviceRegistry.setEnabled(ModeChecks.isActive(parsedSettings.mode));
                    return;
                }
            // SBP binding: the bound token is wrapped in a TokenBound event and dispatched into
            // the payment flow.
            case 24:
                BoundSbpToken boundSbpToken = (BoundSbpToken) obj;
                PaymentFlow paymentFlow = (PaymentFlow) this.simpleClassName;
                TokenBound tokenBound = new TokenBound();
                tokenBound.token = boundSbpToken;
                Logger6.log();
                paymentFlow.dispatch(tokenBound);
                return;
            // Payment result: nothing happens once the view model is finished. Failure posts an
            // error message event. A result with methods or a select action shows the method list.
            // Cancellation hides the card, and a confirm action shows a ConfirmState with its
            // code, title and message. A ResultNone, or an action of another type, changes
            // nothing; any other result is reported as unexpected.
            default:
                PaymentResult paymentResult = (PaymentResult) obj;
                PaymentViewModel viewModel = (PaymentViewModel) this.simpleClassName;
                LiveData cardState = viewModel.cardState;
                if (!viewModel.finished) {
                    if (paymentResult instanceof ResultFailed) {
                        viewModel.screenEvents.m(new ErrorMessageEvent(2132091864));
                        return;
                    }
                    if (paymentResult instanceof ResultWithMethods) {
                        ResultWithMethods resultWithMethods = (ResultWithMethods) paymentResult;
                        cardState.m(new MethodListState(resultWithMethods.label, resultWithMethods.items));
                        return;
                    }
                    boolean z = paymentResult instanceof ResultCancelled;
                    HiddenState hiddenState = HiddenState.INSTANCE;
                    if (z) {
                        cardState.m(hiddenState);
                        return;
                    }
                    if (paymentResult instanceof ResultSbp) {
                        Errors.fail("Sbp has its own fragment");
                        return;
                    }
                    if (paymentResult instanceof ResultFieldRequired) {
                        // Only a required cvv field reacts, by posting ExpandedState and then
                        // HiddenState in that order; any other required field is ignored.
                        if (((ResultFieldRequired) paymentResult).field.equals("cvv")) {
                            viewModel.cardState.m(ExpandedState.INSTANCE);
                            viewModel.cardState.m(hiddenState);
                            return;
                        }
                        return;
                    }
                    if (!(paymentResult instanceof ResultAction)) {
                        if (paymentResult instanceof ResultNone) {
                            return;
                        }
                        ErrorReporter3.reportUnexpected();
                        return;
                    }
                    PaymentAction paymentAction = ((ResultAction) paymentResult).action;
                    if (paymentAction instanceof ConfirmAction) {
                        ConfirmAction confirmAction = (ConfirmAction) paymentAction;
                        int code = confirmAction.code;
                        String title = confirmAction.title;
                        String message = confirmAction.message;
                        ConfirmState confirmState = new ConfirmState();
                        confirmState.code = code;
                        confirmState.title = title;
                        confirmState.message = message;
                        Logger6.log();
                        cardState.m(confirmState);
                        return;
                    }
                    if (paymentAction instanceof SelectAction) {
                        SelectAction selectAction = (SelectAction) paymentAction;
                        cardState.m(new MethodListState(selectAction.label, selectAction.items));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final View getIcon() {
        return (ImageView) ((BannerViews) this.simpleClassName).icon;
    }

    /**
     * Starts a toggle request. Ordinal 0 moves from ENABLED to DISABLED over the disable targets,
     * and ordinal 1 moves from DISABLED to ENABLED over the enable targets. Ordinals 2 and 3 are
     * ignored. The model is set to REQUEST_IN_PROGRESS before the request coroutine is launched.
     */
    @Override
    public final void onModeChanged(Object obj, String str) {
        ToggleState state = (ToggleState) obj;
        ToggleSettingModel model = (ToggleSettingModel) this.simpleClassName;
        CoroutineLauncher launcher = model.scope;
        List targets;
        ToggleState from;
        ToggleState to;
        switch (state.ordinal()) {
            case 0:
                targets = (List) model.disableTargets.getValue();
                from = ToggleState.ENABLED;
                to = ToggleState.DISABLED;
                break;
            case 1:
                targets = (List) model.enableTargets.getValue();
                from = ToggleState.DISABLED;
                to = ToggleState.ENABLED;
                break;
            case 2:
            case 3:
                return;
            default:
                ErrorReporter3.reportUnexpected();
                return;
        }
        model.setState(ToggleState.REQUEST_IN_PROGRESS);
        launcher.launch(new ToggleRequest(targets, model, from, to, null, (byte) 4));
    }

    /**
     * An explicitly set state wins. With none set, the state is derived from the permission:
     * ENABLED when it is granted, DISABLED otherwise.
     */
    @Override
    public final Object getState(String str) {
        ToggleSettingModel model = (ToggleSettingModel) this.simpleClassName;
        ToggleState state = model.currentState;
        if (state == null) {
            if (((PermissionStatus) model.permissionState.getValue()).isGranted()) {
                return ToggleState.ENABLED;
            }
            return ToggleState.DISABLED;
        }
        return state;
    }

    @Override
    public final NdefMessage read() {
        // TNF 0 is NdefRecord.TNF_EMPTY, so the message holds a single empty record.
        return new NdefMessage(new NdefRecord((short) 0, null, null, null));
    }

    @Override
    public final void remove(String str) {
    }

    @Override
    public final void setListener(StateListener stateListener) {
    }

    /**
     * Tag 24 turns the error into a BindingFailed event on the payment flow. Any other tag posts a
     * PaymentErrorEvent, but only while the view model is not finished.
     */
    @Override
    public final void onError2(Object obj) {
        switch (this.byteArg) {
            case 24:
                ((PaymentFlow) this.simpleClassName).dispatch(new BindingFailed((PaymentKitError) obj));
                break;
            default:
                PaymentKitError paymentKitError = (PaymentKitError) obj;
                PaymentViewModel viewModel = (PaymentViewModel) this.simpleClassName;
                if (!viewModel.finished) {
                    viewModel.screenEvents.m(new PaymentErrorEvent(paymentKitError));
                }
                break;
        }
    }

    /**
     * Example: width 1080 and height 1920 pack as (1080 << 32) | 1920. Vertical layouts return
     * 1920 and horizontal ones return 1080.
     */
    @Override
    public final int getPosition() {
        int position;
        LayoutSnapshot layout = ((PagerScrollState) this.simpleClassName).layoutInfo();
        LayoutSnapshot empty = LayoutSnapshots.EMPTY;
        // The packed size holds the width in the high and the height in the low 32 bits.
        if (layout.orientation == Orientation.Vertical) {
            long j = layout.packedSize;
            position = (int) (j & 4294967295L);
        } else {
            position = (int) (layout.packedSize >> 32);
        }
        return position;
    }

    @Override
    public final void onFormSelected(PasswordForm passwordForm) {
    }

    /**
     * Reports the selection, then creates a PendingSelection backed by a variant-21 handler
     * targeting the config. That selection is stored on the config before the editor task is
     * submitted. The same PendingSelection object is passed to the variant-27 editor task along
     * with the chosen form.
     */
    @Override
    public final void selectPassword(PasswordForm passwordForm) {
        SdkConfig sdkConfig = (SdkConfig) this.simpleClassName;
        ((EventReporter) sdkConfig.reporterHolder.value).reportEvent("autofill service passwords list select password");
        TypedHandler handler = new TypedHandler((byte) 21);
        handler.target = sdkConfig;
        Logger6.log();
        PendingSelection pendingSelection = new PendingSelection(handler, null);
        sdkConfig.pendingSelection = pendingSelection;
        CredentialsEditor credentialsEditor = (CredentialsEditor) sdkConfig.editorHolder.value;
        credentialsEditor.getClass();
        TaskRunnable6 taskRunnable6 = new TaskRunnable6((byte) 27);
        taskRunnable6.target = credentialsEditor;
        taskRunnable6.payload = passwordForm;
        taskRunnable6.extra = pendingSelection;
        Logger6.log();
        credentialsEditor.submit(taskRunnable6);
    }

    @Override
    public final boolean makeReadOnly() throws IOException {
        try {
            ((NdefFormatable) this.simpleClassName).formatReadOnly(new NdefMessage(new NdefRecord((short) 0, null, null, null)));
            return true;
        } catch (FormatException e) {
            return false;
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onProgress2(int progress) {
        // The progress reaches the status callback through a variant-27 TypedConsumer, only if a
        // callback is present.
        OptionalValue statusCallback = ((GraphQlCall) this.simpleClassName).statusCallback();
        TypedConsumer consumer = new TypedConsumer((byte) 27);
        consumer.value = progress;
        Logger6.log();
        statusCallback.ifPresent(consumer);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) to end a branch.
        throw (T) thrown;
    }
}
