/*
 * Adapts one object to many callback interfaces: each override casts the mutable target field to
 * the type that callback expects and forwards to it, so a call whose cast does not match the
 * current target throws ClassCastException. The byte type field changes behaviour only in
 * onSuccess, where 20 delivers a string and any other value runs a payment-result flow shaped like
 * onPaymentError. Groups of methods share one target type, such as the listener-registry setters,
 * the download-task calls and the image-view visibility calls. The companion records notification
 * job stages and elapsed minutes to histograms through Messages.
 */
package unnamed

import android.app.Notification
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Magnifier

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter
import com.yandex.fintechsdk.adapters.flex.sdk.impl.action.handler.custom.CustomActionHandler
import com.yandex.payment.sdk.core.data.BoundCard
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.model.data.ResultScreenClosing

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.UUID

import org.chromium.base.shared_preferences.SharedPreferencesManager

open class NotificationCallbackAdapter : EventHandler, RequestHandle, ViewStateCallback, InstallReferrerStateListener, TrackingCallback, DismissListener, ImageStateCallback, PaymentCallback, SplashCallback, BoundsProvider, CleanupCallback, AuthCallback, TrackSource, Controller3, AccountItem, ResultCallback {

  /**
   * Chooses a branch only in onSuccess; every other method ignores it.
   */
  val type: Byte
  /**
   * Receives every forwarded call; detach sets it to null.
   */
  var target: Any?

  constructor(type: Byte, `object`: Any?) {
    this.type = type
    target = `object`
  }

  constructor(type: Byte) {
    this.type = type
    target = null
  }

  /**
   * For image callbacks the target is the ImageView looked up inside the given layout, and the
   * type is fixed at 4.
   */
  constructor(layout: FrameLayout) {
    type = 4
    target = layout.findViewById<View>(2131427996) as ImageView
  }

  companion object {
    @JvmStatic
    fun recordJobStage(stage: Int, action: String) {
      // Every stage goes to the general histogram; the pre-unsubscribe action is also recorded in
      // its own histogram.
      Messages.recordSparse(stage, "Notifications.Android.JobStage")
      if ("org.chromium.chrome.browser.notifications.PRE_UNSUBSCRIBE" == action) {
        Messages.recordSparse(stage, "Notifications.Android.JobStage.PreUnsubscribe")
      }
    }

    @JvmStatic
    fun recordElapsedMinutes(startTime: Long, histogram: String) {
      // -1 marks a missing start time, so nothing is recorded.
      if (startTime == -1L) return
      // Integer division truncates: a start 150000 ms ago gives 2 minutes, not 2.5.
      var minutes: Long = (System.currentTimeMillis() - startTime) / 60000L
      // Negative durations count as zero, large ones are capped to the int range.
      if (minutes >= 0L) {
        if (minutes > 2147483647L) {
          minutes = 2147483647L
        }
      } else {
        minutes = 0L
      }
      Messages.recordCustomCounts(histogram, minutes.toInt(), 1, 10080, 50)
    }
  }

  override fun setImageAlpha(f: Float) {
    (target as ImageView).alpha = f
  }

  override fun onQueryChanged(s: String) {
    (target as PopupController).queryListener.onQuery(s)
  }

  override fun release() {
    // Stopping and then nulling the helper makes a second release return at the null check.
    val controller = this.target as PopupController
    val helper: ThreadHelper5? = controller.helper
    if (helper == null) return
    helper.stop()
    controller.helper = null
  }

  override fun cancel() {
    (target as DownloadTask).cancel()
  }

  override fun hideImage() {
    (this.target as ImageView).visibility = View.GONE
  }

  /**
   * The snapshot is taken last so that it captures the cleared query, results and selection rather
   * than the old ones.
   */
  fun resetState() {
    val state = target as SearchState
    state.dirty = true
    state.query = null
    state.mode = SearchState.DEFAULT_MODE
    state.results = Collections.EMPTY_LIST
    state.selection = null
    state.snapshot = state.createSnapshot()
  }

  /**
   * The sink receives null in place of a value; the error itself does not reach it.
   */
  override fun onFailure(error: Any?) {
    val e = error as Exception
    (this.target as ValueSink).deliver(null)
  }

  /**
   * A timeout leads to the same error screen as showSplashError.
   */
  override fun onTimeout() {
    this.showSplashError()
  }

  override fun onWebViewRequested() {
    SplashNavigator.navigate(target as SplashNavigator, "webview", null, 6)
  }

  override fun getContentDescription(): Int {
    return 2132087760
  }

  override fun getId(): String {
    return (this.target as AccountUid).value.toString()
  }

  override fun onEventStarted(ev: TrackedEvent) {
    (target as EventTracker).registry.add(ev)
  }

  override fun onRequestStarted(event: RequestEvent) {
    (target as ListenerRegistry).invalidate()
  }

  /**
   * Starts from the delegate's bounds and, when both saved centre coordinates exist, moves the
   * delegate's rect in place so it is centred on that point with its size unchanged.
   */
  override fun computeBounds(width: Int, height: Int): WindowBounds {
    val bounds: WindowBounds = (target as BoundsProvider).computeBounds(width, height)
    var centerX: Int = Prefs.getInt("oow_pos_center_x", -1)
    var point: Point? = null
    if (centerX != -1) {
      var centerY: Int = Prefs.getInt("oow_pos_center_y", -1)
      if (centerY != -1) {
        // Portrait means height at least width, so a square counts as portrait.
        var boolean: Boolean = height >= width
        // The saved centre belongs to the other orientation: scale it across.
        if (Prefs.getBoolean("oow_pos_orientation_portrait", true) != boolean) {
          // Example: centre (300, 800) saved in portrait, now 1920x1080 landscape: x =
          // 300*1920/1080 = 533, y = 800*1080/1920 = 450; a 600x400 rect then becomes left 233,
          // top 250, right 833, bottom 650.
          centerX = centerX * width / height
          centerY = centerY * height / width
        }
        point = Point(centerX, centerY)
      }
    }
    // Without a saved point the delegate's bounds come back unchanged.
    return if (point == null) {
      bounds
    } else {
      val rect: Rect = bounds.rect as Rect
      val rectWidth: Int = rect.width()
      val rectHeight: Int = rect.height()
      val left: Int = point.x - rectWidth / 2
      rect.left = left
      val top: Int = point.y - rectHeight / 2
      rect.top = top
      rect.right = left + rectWidth
      rect.bottom = top + rectHeight
      bounds
    }
  }

  override fun onRequestFinished() {
    (target as ListenerRegistry).invalidate()
  }

  /**
   * An IllegalStateException is reported and swallowed only when some frame of its stack trace
   * belongs to Downloader; any other one is rethrown to the caller.
   */
  override fun addListener(listener: DownloadListener) {
    try {
      (target as DownloadTask).addListener(listener)
    } catch (e: IllegalStateException) {
      for (stackTraceElement in e.stackTrace) {
        if (stackTraceElement.className == Downloader::class.java.canonicalName) {
          ErrorReporter.report(ServiceException("IllegalStateException in downloader", e))
          Logger3.record(e)
          return
        }
      }
      throw e
    }
  }

  override fun addTrackSource(xk: TrackSource) {
    ((target as PlayerHolder).player as MediaPlayerCore).trackSources.add(xk)
  }

  /**
   * Every held view holder is recycled before the set is cleared, then the target is dropped; a
   * null target skips straight to that last step.
   */
  override fun detach() {
    val adapter = target as SearchAppAdapter?
    if (adapter != null) {
      val holders = adapter.holders
      for (holder in holders as HashSet<BaseViewHolder2>) {
        SearchAppAdapter.recycle(holder)
      }
      holders.clear()
    }

    target = null
  }

  override fun showImage(dirs: StorageDirs) {
    (this.target as ImageView).visibility = View.VISIBLE
  }

  override fun onDismiss() {
    (this.target as PopupController).dismiss()
  }

  override fun onGeoPermissionRejected() {
    Metrics.get("main").reportEvent("permission geo closed", "method", "rejected")
  }

  override fun onGeoPermissionApproved() {
    Metrics.get("main").reportEvent("permission geo closed", "method", "approved")
  }

  override fun onInstallReferrerServiceDisconnected() {}

  /**
   * Does no work once this object is listed in CrashReporter.crashedObjects, and hands any
   * throwable to CrashReporter instead of letting it escape.
   */
  override fun onInstallReferrerSetupFinished(responseCode: Int) {
    val client = target as InstallReferrerClient
    if (CrashReporter.crashedObjects.contains(this)) return
    try {
      // Code 0 is the library's OK response: the referrer is read, stored only if it passes the R
      // check for either marker, and the updated flag is set.
      if (responseCode == 0) {
        val referrerDetails: ReferrerDetails
        try {
          referrerDetails = client.installReferrer
        } catch (e: RemoteException) {
          // A remote failure ends the connection and returns at once, without setting the flag.
          try {
            client.endConnection()
          } catch (e2: Exception) {
          }
          return
        }
        val str: String? = referrerDetails.installReferrer
        if (str != null && (str.R("fb", false) || str.R("facebook", false))) {
          AppContext.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
            .putString("install_referrer", str).apply()
        }
        AppContext.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
          .putBoolean("is_referrer_updated", true).apply()
      } else if (responseCode == 2) {
        AppContext.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
          .putBoolean("is_referrer_updated", true).apply()
      }
      // Errors while ending the connection are ignored.
      try {
        client.endConnection()
      } catch (e: Exception) {
      }
    } catch (th: Throwable) {
      CrashReporter.handleThrowable(this, th)
      return
    }
  }

  override fun onSuccess(o: Any?) {
    // 20 delivers the result as a string; every other type treats it as a bound card for the
    // payment result screen.
    when (this.type.toInt()) {
      20 -> {
        (this.target as ValueSink).deliver(o as String)
      }

      else -> {
        val card = o as BoundCard
        val model = this.target as PaymentResultViewModel
        val g: ResultScreenClosing = model.resultScreenClosing
        val j = model.progressState
        // Either the screen closes at once, or the success state is shown and a delayed runnable
        // holding the model is posted 1500 ms later; progress is hidden in both cases.
        if (g.d()) {
          model.screenState.m(ScreenClosed.instance)
          j.m(HideProgress.instance)
        } else {
          model.screenState.m(PaymentSucceeded(false))
          j.m(HideProgress.instance)
          val handler: Handler = model.handler
          val delayed = DelayedRunnable(15.toByte())
          delayed.target = model
          ObjectHooks.onCreate()
          handler.postDelayed(delayed, 1500L)
        }
      }
    }
  }

  override fun onCleanupDeclined() {
    val controller = this.target as PasswordCleanupController
    Metrics.get("main").reportEvent("settings passman encrypt cleaning cloud", "action", "no")
    controller.settingsView.closeDialog()
  }

  /**
   * Queued tasks are dropped first, then the clear task runs now if the store has a connection or
   * waits as the only pending task otherwise; local entries and items are cleared and observers
   * notified in either case.
   */
  override fun onCleanupConfirmed() {
    val controller = this.target as PasswordCleanupController
    val store: PasswordStore = controller.storeProvider.get()
    val pendingTasks = store.pendingTasks
    val clearTask = ClearStoreTask()
    clearTask.store = store
    ObjectHooks.onCreate()
    pendingTasks.clear()
    if (store.connection != null) {
      clearTask.run()
    } else {
      pendingTasks.add(clearTask)
    }
    store.entries.clear()
    store.items = Collections.EMPTY_LIST
    store.notifyChanged()
    Metrics.get("main").reportEvent("settings passman encrypt cleaning cloud", "action", "yes")
    controller.settingsView.closeDialog()
    val activity = controller.activity
    // The snackbar attaches to the decor view or to the content view, depending on
    // WindowUtils.useDecorView.
    val view: View = if (WindowUtils.useDecorView()) activity.window.decorView else activity.findViewById(android.R.id.content)
    SnackbarHelper.show(2132086129, view)
  }

  /**
   * Ignores null events and inactive registries. Several events may share one UUID: flush and the
   * idle callback run only after the last event with that id is removed.
   */
  override fun onEventFinished(ev: TrackedEvent?) {
    val tracker = this.target as EventTracker
    val registry = tracker.registry
    if (ev == null || !registry.isActive()) return

    registry.remove(ev)
    val id = ev.key.id as UUID
    if (registry.activeIds.contains(id)) return

    tracker.flush()
    val onIdle: IdleCallback? = tracker.onIdle
    onIdle?.run()
  }

  /**
   * Moves the buffer position forward by count; a negative count is reported through Logger3.fail
   * and leaves the position alone, and Buffer.position throws IllegalArgumentException if the new
   * position passes the limit.
   */
  fun skipBytes(count: Int) {
    if (count >= 0) {
      val buffer: ByteBuffer = target as ByteBuffer
      (buffer as Buffer).position(buffer.position() + count)
      return
    }
    Logger3.fail(TextUtil.concat(count, "Cannot skip negative amount: "))
  }

  /**
   * Example: x 1.5f and y 2.0f arrive as the raw bits of 1.5f shifted up 32 or-ed with the bits of
   * 2.0f, and the magnifier is shown at (1.5, 2.0).
   */
  fun showMagnifier(f: Float, position: Long, size: Long) {
    // The position is packed as two float bit patterns: x in the high word, y in the low word.
    ((target as Magnifier).show(java.lang.Float.intBitsToFloat(position.shr(32).toInt()), java.lang.Float.intBitsToFloat(position.and(4294967295L)
      .toInt())))
  }

  /**
   * Example: width 100 and height 48 pack to (100 shl 32) or 48; the mask keeps a sign-extended
   * height from overwriting the width bits.
   */
  fun getMagnifierSize(): Long {
    val magnifier = target as Magnifier
    // Width in the high word, height in the low word.
    return magnifier.width.toLong().shl(32) or magnifier.height.toLong().and(4294967295L)
  }

  override fun remove() {
    (target as DownloadTask).remove()
  }

  /**
   * Acts only while the presenter still shows the task's group (the same object) and the request
   * has not completed, so stale responses are dropped. A success merges the loaded page into the
   * loader's current page and builds a new presenter state from it; a failure keeps the error.
   */
  fun recordUmaOnSubscriptionsQueried(outcome: Outcome) {
    val state = ((target as HeavyRequestTask).host.presenter as PagePresenter).state
    val group = state.group
    val task = target as HeavyRequestTask
    if (group === task.group && !task.request.completed) {
      val result: Outcome
      if (outcome.isSuccess()) {
        val loader = ((target as HeavyRequestTask).environment.loaderProvider as LazyValue).get() as PageLoader
        val builder = state.toBuilder()
        val pageData = outcome.getValue() as PageData
        // The item list is the merged page's mapped items followed by the merge's extra items, in
        // that order.
        val mergeResult = loader.merger.merge(loader.currentPage, pageData)
        val merged = mergeResult.page as PageData
        val arrayList: ArrayList<Any?> = ArrayList()
        arrayList.addAll(loader.mapItems(merged.content.items as ArrayList<*>))
        arrayList.addAll(mergeResult.extraItems as List<*>)
        loader.applyItems(builder, arrayList, (loader.settings as LoaderSettings).getMode())
        loader.applyState(builder)
        result = Outcome.success(builder.build())
      } else {
        val error = outcome.getError() as LoadError
        result = Failure(error)
      }
      val counted = target as HeavyRequestTask
      // Each response uses up one pending attempt, whether it succeeded or not.
      counted.pendingCount = counted.pendingCount - 1
      if (result.isSuccess()) {
        val completed = target as HeavyRequestTask
        completed.request.completed = true
        val holder = completed.presenterHolder
        val pageState = result.getValue() as PageState
        val itemGroup: ItemGroup? = pageState.group
        // allReady stays true when there is no group or the group is empty; a single item that is
        // not ready makes it false.
        var z = true
        if (itemGroup != null) {
          for (item in itemGroup.items as List<GroupItem>) {
            z = z and item.isReady
          }
        }
        val presenter = holder.presenter as PagePresenter
        val builder = pageState.toBuilder()
        builder.allReady = z
        presenter.state = builder.build()
        (holder.presenter as PagePresenter).notifyChanged(3)
        (holder.presenter as PagePresenter).render()
        (holder.presenter as PagePresenter).refresh()
        return
      }
      // Both failure paths show the error; only a retryable one may reschedule the task.
      val retryable = (result.getError() as LoadError).isRetryable
      val failed = target as HeavyRequestTask
      val holder = failed.presenterHolder
      if (retryable) {
        val uri = failed.request.uri
        (holder.presenter as PagePresenter).showError(3, uri, false)
        val retrying = target as HeavyRequestTask
        val pending = retrying.pendingCount
        // Reposting needs an attempt left after the decrement above.
        if (pending > 0) {
          val delays = retrying.environment.retryDelays as List<*>
          // The delay comes from ListUtils.pick only when the list has at least pending entries;
          // otherwise it is 0, so pending 2 with a one-entry list reposts at once.
          val delay: Long = if (delays.size >= pending && pending > 0) (ListUtils.pick(pending, delays) as Int).toLong() else 0L
          // Posting under the token lets Handler.removeCallbacksAndMessages cancel the retry by
          // that token.
          val scheduled = target as HeavyRequestTask
          val environment = scheduled.environment
          val scheduler = environment.scheduler as Scheduler
          (scheduler.handlerWrapper as HandlerWrapper).handler.postAtTime(scheduled, "HEAVY_REQUEST_TOKEN", SystemClock.uptimeMillis() + delay)
        }
      } else {
        val uri = failed.request.uri
        (holder.presenter as PagePresenter).showError(3, uri, false)
      }
    }
  }

  /**
   * Mirrors the card branch of onSuccess, with c() in place of d() as the test for closing at once
   * and a failure state that carries the error.
   */
  override fun onPaymentError(o: Any?) {
    val error = o as PaymentKitError
    val model = target as PaymentResultViewModel
    val g: ResultScreenClosing = model.resultScreenClosing
    val j = model.progressState
    if (g.c()) {
      model.screenState.m(ScreenClosed.instance)
      j.m(HideProgress.instance)
    } else {
      model.screenState.m(PaymentFailed(false, error))
      j.m(HideProgress.instance)
      val handler: Handler = model.handler
      val delayed = DelayedRunnable(15.toByte())
      delayed.target = model
      ObjectHooks.onCreate()
      handler.postDelayed(delayed, 1500L)
    }
  }

  override fun showSplashError() {
    SplashNavigator.navigate(target as SplashNavigator, "error", ErrorInfo(499, null, null, "splash"), 2)
  }

  /**
   * Does nothing for type 0 or no notification. With notifications off, a stored last-shown type
   * is cleared and reported as blocked after shown, then this type is reported as blocked. With
   * them on and no channel, the type is stored and reported as shown; with a channel the
   * ChannelChecker target decides, through a callback carrying this tracker and the type.
   */
  fun trackNotificationShown(type: Int, notification: Notification?) {
    if (type == 0 || notification == null) return
    val channelId: String? = notification.channelId

    if (!AppUtils.notificationsEnabled()) {
      val lastType: Int = AppPrefs.instance.getInt("NotificationUmaTracker.LastShownNotificationType", 0)
      // A stored -1 skips the clean-up; 0, the default when the key is missing, removes the key
      // but records nothing.
      if (lastType != -1) {
        SharedPreferencesManager.a.removeKey("NotificationUmaTracker.LastShownNotificationType")
        if (lastType != 0) {
          Messages.recordEnumerated(lastType, 47, "Mobile.SystemNotification.BlockedAfterShown2")
        }
      }
      if (type != 0) {
        Messages.recordEnumerated(type, 47, "Mobile.SystemNotification.Blocked2")
      }
    } else if (channelId == null) {
      val editor = AppPrefs.instance.edit()
      editor.putInt("NotificationUmaTracker.LastShownNotificationType", type)
      editor.apply()
      if (type != 0) {
        Messages.recordEnumerated(type, 47, "Mobile.SystemNotification.Shown2")
      }
    } else {
      val callback = NotificationTypeCallback(1.toByte())
      callback.tracker = this
      callback.type = type.toByte()
      ObjectHooks.onCreate()
      val checker = target as ChannelChecker
      val channelCallback = ChannelCallback(29.toByte())
      channelCallback.delegate = callback
      ObjectHooks.onCreate()
      checker.checkChannel(channelCallback, channelId)
    }
  }

  /**
   * Each listener setter invalidates the registry before replacing its listener.
   */
  override fun setLoadListener(v: LoadListener) {
    val registry = target as ListenerRegistry
    registry.invalidate()
    registry.loadListener = v
  }

  /**
   * Besides the swap, the registry's own observer starts observing the new listener's state.
   */
  override fun setStateListener(x2: StateListener) {
    val registry = target as ListenerRegistry
    registry.invalidate()
    registry.stateListener = x2
    val observer = registry.stateObserver
    x2.state.observe(observer)
  }

  override fun setErrorListener(u: ErrorListener) {
    val registry = target as ListenerRegistry
    registry.invalidate()
    registry.errorListener = u
  }

  override fun setRequestListener(w: RequestListener) {
    val registry = target as ListenerRegistry
    registry.invalidate()
    registry.requestListener = w
  }

  override fun shouldShowUpsell() {}

  /**
   * Handles only a MeasureViewAction while an adapter is present. The view is found through the
   * custom action handler by the action's view id; when found, its on-screen x and y and its width
   * and height go to whichever of the four variables the action names, and unset ones are skipped.
   */
  override fun updateVariablesFromView(e: Action, c: ActionContext) {
    if (e is MeasureViewAction) {
      val adapter = target as FlexAdapter?
      if (adapter != null) {
        val handlers: ActionHandlers = c.handlers
        val view =
          CustomActionHandler.`$r8$lambda$bGW1zDTdmgAF4iABkGOA5kyWxFQ`(handlers.customHandler as CustomActionHandler, e.viewId)
        if (view != null) {
          // getLocationOnScreen fills index 0 with x and index 1 with y.
          val iArr = IntArray(2)
          view.getLocationOnScreen(iArr)
          e.xVariable?.let { variable ->
            adapter.updateVariable(variable, iArr[0].toLong())
          }
          e.yVariable?.let { variable ->
            adapter.updateVariable(variable, iArr[1].toLong())
          }
          e.widthVariable?.let { variable ->
            adapter.updateVariable(variable, view.width.toLong())
          }
          e.heightVariable?.let { variable ->
            adapter.updateVariable(variable, view.height.toLong())
          }
        }
      }
    }
  }
}
