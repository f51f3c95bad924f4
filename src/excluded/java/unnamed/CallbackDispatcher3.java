/*
 * Single-argument callback whose tag picks one of three jobs, with the generic fields holding
 * different types for each job. Tag 0, which the five-argument constructor sets, receives whether
 * a cache check found a change. It clears the request's in-progress flag, then either posts a
 * one-day scheduling task to the main handler or writes false under the ".age" key in shared
 * preferences. It then shuts down the manager's executor. Tag 1 binds an ad text view with a
 * composable and notifies the item state, and any other tag runs one frame of a snap fling toward
 * an index.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.chromium.components.background_task_scheduler.TaskInfo;

public final class CallbackDispatcher3 implements Function1 {
    public final byte tag;
    /**
     * These slots are typed only by the tag: for tag 0, owner is the Request3, holder the manager,
     * name the cache key and context the Context, while the default tag reads a SnapFlingBehavior,
     * ProgressHolder, DecayCurve and Function1 from the same slots.
     */
    public Object context;
    public Object holder;
    public Object name;
    public Object owner;
    public int index;

    public CallbackDispatcher3(byte tag) {
        this.tag = tag;
    }

    /**
     * Creates the callback run after the old cache folder check: it either schedules a task
     * or clears the stored ".age" flag, and then shuts down the manager's executor.
     */
    public CallbackDispatcher3(Request3 request, DropOldCacheManager manager, String cacheKey, int itemIndex, Context context) {
        super();
        this.tag = 0;
        this.owner = request;
        this.holder = manager;
        this.name = cacheKey;
        this.index = itemIndex;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                Boolean hasChanged = (Boolean) obj;

                Request3 request = (Request3) this.owner;
                DropOldCacheManager manager = (DropOldCacheManager) this.holder;
                String cacheKey = (String) this.name;
                int itemIndex = this.index;
                Context context = (Context) this.context;
                // The in-progress flag is cleared before either branch runs, so both outcomes
                // leave the request no longer marked as running.
                request.setInProgress(false);
                if (hasChanged) {
                    // Schedule the task with a one-day window
                    Handler mainThreadHandler = DropOldCacheManager.mainHandler;
                    // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; the product fits in an int
                    // before the cast to long.
                    TaskInfo task = CacheTaskInfoFactory.create(cacheKey, manager.taskId, itemIndex, (long) (24 * 60 * 60 * 1000));
                    TaskScheduleRunnable innerTask = new TaskScheduleRunnable((byte) 1);
                    innerTask.context = context;
                    innerTask.info = task;
                    Logger6.trace();
                    mainThreadHandler.post(innerTask);
                } else {
                    // The preferences are opened lazily with mode 0 and cached in a static field,
                    // so later calls reuse the same instance.
                    if (SharedUtils2.cachedPrefs == null) {
                        SharedUtils2.cachedPrefs = context.getSharedPreferences("ru.yandex.searchplugin.drop-old-cache", 0);
                    }
                    String key = HashUtils.buildKey(itemIndex, "DropOldCacheFolder..", cacheKey, ".age");
                    SharedUtils2.cachedPrefs.edit().putBoolean(key, false).apply();
                }

                // This runs after both branches, so the executor is shut down whether or not a
                // task was scheduled.
                manager.executor.shutdown();
                return Unit.INSTANCE;
            case 1:
                ComposeAwareTextView view = (ComposeAwareTextView) obj;
                AdRenderCallbacks adRenderCallbacks = (AdRenderCallbacks) this.owner;
                AdItemState adItemState = (AdItemState) this.holder;
                AdStatus adStatus = (AdStatus) this.name;
                AdRenderContext adRenderContext = (AdRenderContext) this.context;
                int index = this.index;

                SwitchLambda3 clickLambda = new SwitchLambda3((byte) 5);
                clickLambda.stateValue = adRenderContext;
                Logger6.trace();
                androidx.compose.runtime.internal.ComposableLambdaImpl textStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(0xFF262B36, clickLambda, true);
                view.helper.bind(adRenderCallbacks, index, textStyle);
                adItemState.onBound(adStatus, view);
                return Unit.INSTANCE;
            default:
                FlingScope zFn = (FlingScope) obj;
                SnapFlingBehavior snapFlingBehavior = (SnapFlingBehavior) this.owner;
                SnapLayout snapLayout = snapFlingBehavior.snapLayout;
                ProgressHolder playbackDuration = (ProgressHolder) this.holder;
                DecayCurve effectiveIndexMs = (DecayCurve) this.name;
                Function1 function1 = (Function1) this.context;
                int position = this.index;

                // The sign of the distance picks the direction: positive needs room to scroll
                // forward, negative needs room backward, and zero counts as unable to scroll, so
                // the fling is cancelled.
                float diff = snapLayout.getZoomForIndex(position);
                ScrollBounds range = (ScrollBounds) snapLayout.owner;
                final boolean canScroll;
                if (diff > 0.0f) {
                    canScroll = range.canScrollForward();
                } else if (diff < 0.0f) {
                    canScroll = range.canScrollBackward();
                } else {
                    canScroll = false;
                }

                if (!canScroll) {
                    zFn.cancel();
                } else {
                    ProgressValue progressState = (ProgressValue) zFn.progress;
                    // Share of the remaining distance covered since the previous frame
                    float remainingTimeMs = ((Number) progressState.getValue()).floatValue() < 1.0f ? (((Number) progressState.getValue()).floatValue() - playbackDuration.value) / (1.0f - playbackDuration.value) : 1.0f;
                    // The callback receives the part of diff that the decay curve has not covered
                    // at this share; for example, diff 100 with curve(50) = 40 yields 60.
                    function1.invoke(Float.valueOf(diff - effectiveIndexMs.apply(remainingTimeMs * diff)));
                    // Saving the raw progress makes the next frame measure only the share covered
                    // since this one.
                    playbackDuration.value = ((Number) progressState.getValue()).floatValue();
                }
                return Unit.INSTANCE;

        }
    }
}
