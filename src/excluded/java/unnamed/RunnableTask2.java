/*
 * Packs many unrelated deferred actions into one Runnable. Each instance holds a type code and two
 * untyped slots, target and payload, which are set before the task runs. run casts both slots to
 * the classes its case expects, so the type must be paired with matching objects or the cast
 * fails. Some cases post further work; for example, case 16 schedules a new instance of this class
 * with type 23. A type outside 0 to 28 takes the default case, which refreshes a remote config
 * entry when it is due.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vk.push.core.remote.config.omicron.Data;
import com.vk.push.core.remote.config.omicron.DataId;
import com.vk.push.core.remote.config.omicron.OmicronConfig;
import com.vk.push.core.remote.config.omicron.retriever.DataQuery;
import com.vk.push.core.remote.config.omicron.retriever.DataRetriever;
import com.vk.push.core.remote.config.omicron.retriever.NetworkDataRetriever;
import com.vk.push.core.remote.config.omicron.retriever.RetrievalStatus;
import com.vk.push.core.remote.config.omicron.storage.SerializationDataStorage;
import com.vk.push.core.remote.config.omicron.timetable.SharedPreferencesUpdateTimetable;
import com.vk.push.core.remote.config.omicron.timetable.TimeProvider;
import com.vk.push.core.remote.config.omicron.timetable.UpdateTimetable;
import com.yandex.android.common.logger.Log;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.suggest.composite.SuggestsSourceListener;
import com.yandex.suggest.composite.SuggestsSourceResult;

import io.appmetrica.analytics.impl.N0;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.chromium.base.CommandLine;

// Runs one of several deferred actions, chosen by type, on the captured target and payload.
public final class RunnableTask2 implements Runnable {
  /**
   * Set in the constructor and never changed; it selects which case run executes.
   */
  public final byte type;
  /**
   * Cases 3 and 10 accept a null payload. Everywhere else the slots are cast and used without a
   * null check.
   */
  public Object target;
  public Object payload;

  public RunnableTask2(byte type) {
    this.type = type;
  }

  @Override
  public final void run() {
    // Both start as null and are set only in cases 10 and 20, where null means there is no
    // listener to notify or no request to send.
    UpdateListener updateListener = null;
    CardsRequest request = null;
    switch (type) {
      case 0: {
        ResultHolder host = (ResultHolder) this.target;
        ((ResultCallback) this.payload).onResult(host.result);
        return;
      }
      case 1: {
        View child = (View) this.target;
        DrawObserver listener = (DrawObserver) this.payload;
        child.getViewTreeObserver().removeOnDrawListener(listener);
        return;
      }
      case 2: {
        ScopedPresenter presenter = (ScopedPresenter) this.target;
        View view = (View) this.payload;
        // The work on the view is launched in the presenter's scope rather than run inline.
        Coroutines.launch(presenter.scope, null, null, new ViewSuspendLambda(presenter, view, null, (byte) 3), 3);
        return;
      }
      case 3: {
        FlexNtpFragment fragment = (FlexNtpFragment) this.target;
        Bundle savedInstanceState = (Bundle) this.payload;
        ComponentRegistry4 componentRegistry = fragment.activityDelegate;
        // Without an activity delegate this case only reports a failure. Otherwise it unregisters
        // the fragment's component holder, observes the components list, may set the window
        // background, and installs an open-tab handler together with an observer on the activity
        // lifecycle.
        if (componentRegistry != null) {
          componentRegistry.host.component.getComponentsService().unregister(fragment.componentHolder);
          NtpDependencies deps = fragment.getDependencies();
          YandexBrowserMainActivity activity = deps.activity;
          LiveData allComponents = deps.viewModel.components;
          ComponentsUpdateLambda updateLambda = new ComponentsUpdateLambda((byte) 12);
          updateLambda.target = deps;
          Logger6.trace();
          ObserverAdapter observer = new ObserverAdapter((byte) 13);
          observer.delegate = updateLambda;
          Logger6.trace();
          allComponents.observe(fragment, observer);
          // The model is fetched from its provider only when there is no saved state bundle.
          if (savedInstanceState == null) {
            ((NtpModel) deps.modelProvider.get()).getClass();
          }
          Window window = activity.getWindow();
          Rect emptyRect = RectUtils.emptyRect;
          // 1048576 equals 0x100000, so the background colour is set only when that window flag
          // bit is clear.
          if ((window.getAttributes().flags & 0x100000) != 1048576) {
            int color = ContextCompat.getColor(window.getContext(), 2131105135);
            window.setBackgroundDrawable(new ColorDrawable(color));
          }
          SessionConfig sessionConfig = deps.sessionConfig;
          OpenTabController openTabController = ((AppComponent2) sessionConfig.appComponent).getOpenTabController();
          DispatchingFunction handler = new DispatchingFunction((byte) 19);
          handler.target = sessionConfig;
          Logger6.trace();
          // This replaces any earlier handler on the controller. The lifecycle observer added next
          // holds the same controller.
          openTabController.openTabHandler = handler;
          Lifecycle lifecycle = activity.getLifecycle();
          DestroyObserver3 lifecycleObserver = new DestroyObserver3((byte) 18);
          lifecycleObserver.payload = openTabController;
          Logger6.trace();
          lifecycle.a(lifecycleObserver);
        } else {
          Logger3.fail("activity delegate wasn't set");
        }
        return;
      }
      case 4: {
        FlexNtpFragment fragment = (FlexNtpFragment) this.target;
        ViewGroup viewGroup = (FrameLayout) this.payload;
        // The content view is added only while the fragment still has a view.
        if (fragment.getView() != null) {
          viewGroup.addView(fragment.createContentView());
        }
        return;
      }
      case 5: {
        QueueItem item = (QueueItem) this.target;
        QueueItem block = (QueueItem) this.payload;
        // Adds the block to the pending collection of the queue that the item belongs to.
        item.queue.pending.add(block);
        return;
      }
      case 6: {
        ClientRegistry registry = (ClientRegistry) this.target;
        Reference contextRef = (WeakReference) this.payload;
        Context context = (Context) contextRef.get();
        // The context is held weakly, so the task does nothing when the context is gone or the
        // config reports the feature disabled. Otherwise it builds the notes text from two string
        // resources and posts a follow-up task with priority 7, carrying the same weak reference
        // and the notes.
        if (context != null && ((CookieStorage2) registry.configProvider.get()).isEnabled()) {
          Spanned notes = Html.fromHtml(context.getString(2132088330, context.getString(2132088328)), 0);
          DispatchRunnable9 task = new DispatchRunnable9((byte) 9);
          task.owner = registry;
          task.firstArg = contextRef;
          task.secondArg = notes;
          Logger6.trace();
          AppUtils.postTaskWithPriority(task, 7);
        }
        return;
      }
      case 7:
        ((SuspendedContinuation) this.target).resumeUndispatched((HandlerDispatcher) this.payload, Unit.INSTANCE);
        return;
      case 8: {
        ComponentHost host = (ComponentHost) this.target;
        DelayedRunnableTask task = (DelayedRunnableTask) this.payload;
        ((TaskSink) host.delegate).submit(task);
        return;
      }
      case 9:
        ((TaskScheduler) this.target).schedule((StartupTask) this.payload, 30000L);
        return;
      case 10: {
        KeyedUpdate update = (KeyedUpdate) this.target;
        UpdateResult result = (UpdateResult) this.payload;
        // A result already marked handled is skipped. Otherwise the key is stored as COMPLETED. A
        // listener from the result, when present, gets onStart before the write and onFinished
        // after it. A null result stores the state with no listener calls.
        if (result == null || !result.handled) {
          if (result != null) {
            updateListener = result.listener;
          }
          StateStore store = update.store;
          String key = update.key;
          UpdateState state = UpdateState.COMPLETED;
          if (updateListener != null) {
            updateListener.onStart();
          }
          store.states.put(key, state);
          if (updateListener != null) {
            updateListener.onFinished(state);
          }
        }
        return;
      }
      case 11: {
        ServiceContainer container = (ServiceContainer) this.target;
        ServiceHolder8 handler = (ServiceHolder8) this.payload;
        ((ArrayList) container.handlers.value).add(handler);
        return;
      }
      case 12:
        ((PositionListener) this.target).onPosition((Integer) this.payload);
        return;
      case 13: {
        SuggestsSourceListener listener = (SuggestsSourceListener) this.target;
        listener.k((SuggestsSourceResult) this.payload);
        listener.b();
        return;
      }
      case 14: {
        ListenerBinder binder = (ListenerBinder) this.target;
        EventSource source = (EventSource) this.payload;
        ChannelHost channel = binder.observer;
        LiveData events = source.getEvents();
        DispatchingFunction5 mapper = new DispatchingFunction5((byte) 2);
        mapper.target = channel;
        Logger6.trace();
        // The channel receives the source's events through the mapper. The forever observer added
        // next holds a deletion callback that knows both the binder and the source.
        channel.addSource(events, new WrappedObserver(mapper, (byte) 2));
        DeletionCallback deletionCallback = new DeletionCallback((byte) 19);
        deletionCallback.binder = binder;
        deletionCallback.source = source;
        Logger6.trace();
        channel.observeForever(new WrappedObserver(deletionCallback, (byte) 2));
        return;
      }
      case 15: {
        ListPublisher publisher = (ListPublisher) this.target;
        ArrayList value = (ArrayList) this.payload;
        // Publishing is serialized on the publisher's lock. Any exception thrown while publishing
        // is caught inside the block, so run returns normally.
        synchronized (publisher.lock) {
          try {
            publisher.sink.publish(ListPublisher.copy(value));
          } catch (Exception e) {
          }
        }
        return;
      }
      case 16: {
        MultiModeDelegate delegate = (MultiModeDelegate) this.target;
        String text = (String) this.payload;
        MordaCardsUpdater core = (MordaCardsUpdater) ((ScopedProvider) delegate.coreProvider).get();
        core.getClass();
        // Nothing is scheduled when the check for the disable-ttl-ttv-morda-cards-update switch
        // returns true.
        if (!CommandLine.d.d("disable-ttl-ttv-morda-cards-update")) {
          TypedText input = new TypedText((byte) 1);
          input.text = text;
          input.applink = false;
          Logger6.trace();
          core.clock.getClass();
          // Example: if uptime is 10000 ms, the follow-up task is due at 11500 ms. cancelPending
          // is called with the same token before the new task is posted under it, and the type-23
          // task applies the stored input.
          long deadline = SystemClock.uptimeMillis() + 1500L;
          core.cancelPending("INPUT_PARAMS_CHANGED_TOKEN");
          core.pendingInput = input;
          RunnableTask2 executable = new RunnableTask2((byte) 23);
          executable.target = core;
          executable.payload = input;
          Logger6.trace();
          ((HandlerExecutor) core.taskRunner.executor).handler.postAtTime(executable, "INPUT_PARAMS_CHANGED_TOKEN", deadline);
        }
        return;
      }
      case 17:
        ((EventSource) this.target).emit(((PendingEvent) this.payload).event);
        return;
      case 18: {
        ComponentLambdaFactory factory = (ComponentLambdaFactory) this.target;
        AuthObserver observer = (AuthObserver) this.payload;
        ((PhoneAuthViewModel) factory.get()).addObserver(observer);
        return;
      }
      case 19:
        ((EventSource) this.target).emit(((QueuedEvent) this.payload).event);
        return;
      case 20: {
        MordaCardsUpdater core = (MordaCardsUpdater) this.target;
        CardsRequest state = (CardsRequest) this.payload;
        // This location is attached to the callback even when the request carries a location of
        // its own.
        LocationKey locationKey = core.getLocation();
        if (state.location != null) {
          request = state;
        } else {
          LocationKey currentLocation = core.getLocation();
          String location = core.substitutionDatabase.findSubstitution(core.locationToken, currentLocation);
          if (location != null) {
            String destination = new StringBuilder().append(state.path).append("/").append(location).toString();
            RequestExtras extras = state.extras;
            request = new CardsRequest("outdated", destination, currentLocation, extras);
          }
        }
        if (request != null) {
          MultiplexAdapter callback = new MultiplexAdapter((byte) 11);
          callback.location = locationKey;
          Logger6.trace();
          core.update(request, callback);
        }
        return;
      }
      case 21: {
        MordaCardsUpdater core = (MordaCardsUpdater) this.target;
        LocationKey location = (LocationKey) this.payload;
        if (Log.a()) {
          core.clock.getClass();
        }
        // Prepares an automatic refresh for the given location with Boolean.FALSE and sends it
        // with a callback bound to the same updater.
        core.update(core.prepareRequest(new CardsRequest("outdated", "Auto update", location, null), Boolean.FALSE), new DispatchAdapter((byte) 12, core));
        return;
      }
      case 22:
        ((Consumer) this.target).accept((CardsRequest) this.payload);
        return;
      case 23: {
        MordaCardsUpdater core = (MordaCardsUpdater) this.target;
        TypedText params = (TypedText) this.payload;
        // pendingInput is cleared before applyInput runs.
        core.pendingInput = null;
        core.applyInput(params);
        return;
      }
      case 24: {
        WelcomeTabPreloader preloader = (WelcomeTabPreloader) this.target;
        PreloadParams params = (PreloadParams) this.payload;
        preloader.reporter.getClass();
        // The report goes out under the "main" tag with the URL stripped of tracking parameters,
        // the card IDs and the UI mode.
        ErrorReport report = ErrorReport.create(ReportTag.of("main"), "welcome tab from morda failed to preload media");
        report.put("url", TrackingParamStripper.stripTrackingParams(params.url));
        report.put("card_id", CollectionsKt.Z((Iterable) params.cardIds, ";", null, null, new CardIdFormatter((byte) 4), 30));
        report.put("ui_mode", params.uiMode);
        report.send();
        return;
      }
      case 25:
        N0.a((N0) this.target, (Context) this.payload);
        return;
      case 26: {
        DataSyncNotifier notifier = (DataSyncNotifier) this.target;
        boolean isScreenWake = ((ScreenStatus) this.payload).screenOn;
        WindowRoot windowRoot = (WindowRoot) notifier.target;
        // The screen state is written only when it differs from what the screen handler reports,
        // so a repeated state causes no call.
        if (windowRoot.screenHandler.isScreenOn() != isScreenWake) {
          windowRoot.setScreenOn(isScreenWake);
        }
        return;
      }
      case 27: {
        org.chromium.net.a request27 = (org.chromium.net.a) this.target;
        Runnable sourceResult = (Runnable) this.payload;
        if (request27.j) {
          sourceResult.run();
        }
        return;
      }
      case 28: {
        ServiceContainer container = (ServiceContainer) this.target;
        ComponentLambdaFactory key = (ComponentLambdaFactory) this.payload;
        ServiceHub holder = (ServiceHub) container.sources.value;
        ToObserveHolder toObserveHolder = new ToObserveHolder((byte) 4, false);
        toObserveHolder.source = holder;
        Logger6.trace();
        ValueHandler handler = new ValueHandler();
        handler.factory = key;
        Logger6.trace();
        // When the holder already has a value it is handled at once; otherwise a one-shot observer
        // waits for the first value.
        Object current = toObserveHolder.getValue();
        if (current == null) {
          OneShotObserver wrapper = new OneShotObserver();
          wrapper.handler = handler;
          Logger6.trace();
          toObserveHolder.observeForever(wrapper);
        } else {
          handler.handle(current);
        }
        return;
      }
      default: {
        com.vk.push.core.remote.config.omicron.b updater = (com.vk.push.core.remote.config.omicron.b) this.target;
        DataQuery dataQuery = (DataQuery) this.payload;
        OmicronComponents components = updater.g;
        UpdateTimetable updateTimetable = (SharedPreferencesUpdateTimetable) components.timetable;
        DataRetriever dataRetriever = (NetworkDataRetriever) components.retriever;
        DataId id = updater.d;
        OmicronConfig omicronConfig = updater.c;
        // The timetable is asked, with minutes as the unit, whether this entry is due; if it is
        // not, nothing happens.
        if (updateTimetable.shouldUpdate(id, omicronConfig.g, TimeUnit.MINUTES)) {
          RetrievalStatus status = dataRetriever.retrieve(id, dataQuery);
          switch (status) {
            // On success the data is stored, set on the updater and announced as a cache update
            // before the update date is recorded.
            case SUCCESS: {
              ((SerializationDataStorage) components.storage).putData(id, dataRetriever.getData());
              Data data = dataRetriever.getData();
              updater.a.set(data);
              omicronConfig.f.onCacheUpdated(id);
              break;
            }
            // NOT_MODIFIED leaves the stored data alone but still records the update date.
            case NOT_MODIFIED:
              break;
            default:
              // Any other status returns without recording the date, so the timetable keeps the
              // earlier update date.
              return;
          }
          updateTimetable.setUpdateDate(id, ((TimeProvider) components.timeProvider).getCurrentDate());
        }
        return;
      }
    }
  }
}
