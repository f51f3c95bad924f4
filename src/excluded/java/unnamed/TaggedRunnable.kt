/*
 * A Runnable that applies one boolean to one target object, with the byte kind choosing both how
 * the target is cast and what the boolean does to it. The cases cover shortcut activity results,
 * draining or failing a task queue after initialisation, confetti and fade-in animations, camera
 * control activation, observer and listener notification, margins, visibility, and removing child
 * views while releasing web views. Payload and flag are mutable vars, so a runnable can be built
 * with a kind alone and filled in before run. A payload whose type does not match its kind fails
 * its cast inside run.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.CheckBox
import android.widget.TextView

import androidx.media3.exoplayer.audio.AudioRendererEventListener

import com.yandex.browser.flexntp.arkanoid.ArkanoidConfettiView
import com.yandex.browser.flexntp.arkanoid.ArkanoidGameView
import com.yandex.browser.shortcuts.activity.AddShortcutInternalActivity
import com.yandex.suggest.omnibox.Omnibox

import kotlin.jvm.functions.Function0
import kotlin.math.cos
import kotlin.math.sin

import org.chromium.base.Callback
import org.chromium.device.geolocation.LocationProviderAdapter

/**
 * Runnable that applies [flag] to [payload] in the way selected by [kind].
 */
class TaggedRunnable(
    var payload: Any?,
    var flag: Boolean,
    val kind: Byte,
) : Runnable {
    /**
     * Kinds 0 to 23 have their own branches, and any other value falls through to the
     * view-clearing branch at the end.
     */
    override fun run() {
        when (kind.toInt()) {
            0 -> {
                // Kind 0: on success it logs a popup event to the "main" reporter and finishes the
                // activity held in value; on failure it shows an install error instead.
                val holder2 = payload as UserActionBinder
                if (flag) {
                    MetricsReporters.reporter("main").reportEvent("add_shortcut_activity_popup_shown")
                    (holder2.value as AddShortcutInternalActivity).finish()
                } else {
                    holder2.showShortcutError("Failed to install shortcut")
                }
            }

            1 -> {
                // Kind 1 records the outcome and clears pendingStart first, then either drains or
                // fails the task queue behind the weak reference.
                val holder3 = payload as ComponentInitializer
                holder3.initialized = flag
                holder3.pendingStart = null
                val weakReference = holder3.taskQueue
                if (flag) {
                    val taskQueue2 = weakReference.get() as TaskQueue2
                    // The WAITING to DRAINING move happens under the lock, so only one caller gets
                    // to drain; any other state skips draining entirely.
                    val shouldDrain = synchronized(taskQueue2.lock) {
                        if (taskQueue2.state != TaskState.WAITING) false
                        else {
                            taskQueue2.state = TaskState.DRAINING
                            true
                        }
                    }
                    if (shouldDrain) {
                        while (true) {
                            // Each task is polled under the lock but run outside it. The loop
                            // stops when a poll finds the queue empty, which sets INITIALIZED in
                            // the same critical section, or when another thread has marked the
                            // queue FAILED.
                            val runnable = synchronized(taskQueue2.lock) {
                                if (taskQueue2.state == TaskState.FAILED) null
                                else (taskQueue2.pending.pollFirst() as Function0<*>?).also {
                                    if (it == null) taskQueue2.state = TaskState.INITIALIZED
                                }
                            } ?: break
                            // An exception from one task is swallowed so the remaining queued
                            // tasks still run.
                            try {
                                runnable()
                            } catch (_: Exception) { }
                        }
                    }
                    // initialized is read again after draining, and the event is posted only while
                    // the holder is attached.
                    if (holder3.initialized == true && holder3.isAttached) {
                        holder3.eventBus.post(InitializedEvent())
                    }
                } else {
                    // On failure the queue is marked FAILED and emptied under the lock, so a
                    // concurrent drain loop stops at its next poll and queued tasks are dropped.
                    val taskQueue3 = weakReference.get() as TaskQueue2
                    synchronized(taskQueue3.lock) {
                        taskQueue3.state = TaskState.FAILED
                        taskQueue3.pending.clear()
                    }
                }
            }

            2 -> {
                // Kind 2 fills the confetti view only on success, but the fade-in of the game view
                // and checkbox below runs for either flag value.
                val holder4 = payload as ArkanoidGameController
                if (flag) {
                    val gameBinding = holder4.gameBinding
                    val confettiView = gameBinding.confetti as ArkanoidConfettiView
                    val height = (gameBinding.gameView as ArkanoidGameView).height
                    val width = (holder4.gameBinding.gameView as ArkanoidGameView).width
                    confettiView.particles.clear()
                    // If nextInt(n) yields 0 to n-1, this gives 6 to 11 bursts, each starting at a
                    // random point inside the game view's width and height.
                    val burstCount = RandomProvider.generator.nextInt(6) + 6
                    repeat(burstCount) {
                        val startX = RandomProvider.generator.nextFloat() * width
                        val startY = RandomProvider.generator.nextFloat() * height
                        // Each burst holds 30 to 69 particles under the same assumption.
                        val particleCount = RandomProvider.generator.nextInt(40) + 30
                        repeat(particleCount) {
                            // The angle spans a full circle in radians, and the speed of 400 to
                            // 900 is split by cos and sin. For example, angle 0 with speed 400
                            // gives velocityX 400 and velocityY 0.
                            val angle = RandomProvider.generator.nextFloat() * 6.2831855f
                            val speed = RandomProvider.generator.nextFloat() * 500f + 400f
                            val velocityX = cos(angle) * speed
                            val velocityY = speed * sin(angle)
                            val rotation = RandomProvider.generator.nextFloat() * 360f
                            // Rotation speed falls between -200 and 200, centred on zero.
                            val rotationSpeed = (RandomProvider.generator.nextFloat() - 0.5f) * 400f
                            // These width and height shadow the view size captured above;
                            // particles are 4 to 9 wide and 2 to 5 high.
                            val width = RandomProvider.generator.nextFloat() * 5f + 4f
                            val height = RandomProvider.generator.nextFloat() * 3f + 2f
                            val color = ArkanoidConfettiView.colors[RandomProvider.generator.nextInt(ArkanoidConfettiView.colors.size)]
                            confettiView.particles.add(
                                ConfettiParticle().apply {
                                    this.x = startX
                                    this.y = startY
                                    this.velocityX = velocityX
                                    this.velocityY = velocityY
                                    this.rotation = rotation
                                    this.rotationSpeed = rotationSpeed
                                    this.width = width
                                    this.height = height
                                    this.color = color
                                    this.alpha = 1f
                                }
                            )
                        }
                    }
                    // Visibility 0 is View.VISIBLE, and startTime marks the moment the burst
                    // began.
                    confettiView.setVisibility(0)
                    confettiView.startTime = System.currentTimeMillis()
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        // A Long.MAX_VALUE duration keeps the animator running indefinitely; its
                        // kind-3 update listener targets the confetti view, and the animator is
                        // stored on that view.
                        duration = Long.MAX_VALUE
                        interpolator = LinearInterpolator()
                        val updateListener = TaggedUpdateListener(3.toByte()).apply { target = confettiView }
                        Logger6.afterCreate()
                        addUpdateListener(updateListener)
                        start()
                        confettiView.animator = this
                    }
                }
                // Both views fade to full opacity over 300 ms after a 1000 ms delay, and only the
                // game view gets the update listener bound to the controller.
                val fadeIn = (holder4.gameBinding.gameView as ArkanoidGameView).animate()
                    .alpha(1f)
                    .setDuration(300L)
                    .setInterpolator(LinearInterpolator())
                    .setStartDelay(1000L)
                val fadeListener = FadeUpdateListener().apply { owner = holder4 }
                Logger6.afterCreate()
                fadeIn.setUpdateListener(fadeListener).start()
                (holder4.gameBinding.checkBox as CheckBox).animate()
                    .alpha(1f)
                    .setDuration(300L)
                    .setInterpolator(LinearInterpolator())
                    .setStartDelay(1000L)
                    .start()
            }

            3 -> {
                // Kind 3 passes flag to onSkipSilenceEnabledChanged on the listener stored in
                // extra.
                val authFlowHelper = payload as AuthFlowHelper
                (authFlowHelper.extra as AudioRendererEventListener)
                    .onSkipSilenceEnabledChanged(flag)
            }

            // Kinds 4, 8, 11, 12, 13 and 16 each hand flag to a single setter, completion or
            // callback on the payload.
            4 -> ToggleHost.applyToggle(payload as ToggleHost, flag)
            5 -> {
                val holder8 = payload as CameraInteropControl
                // Kind 5 acts only when the active state really changes, so a repeated flag is a
                // no-op.
                if (holder8.isActive != flag) {
                    holder8.isActive = flag
                    if (flag) {
                        // On activation, a deferred update is sent through a kind-1 resolver over
                        // the capture session. Its future's kind-28 listener runs on the holder's
                        // SerialExecutor, and pendingUpdate is cleared so the update is issued
                        // once.
                        if (holder8.pendingUpdate) {
                            val captureSession = holder8.cameraControl as CaptureSession
                            val resolver = TaggedResolver(1.toByte()).apply { session = captureSession }
                            Logger6.afterCreate()
                            val future = MixedUtils.wrapFuture(FutureAdapter.getFuture(resolver))
                            val listener = TaggedTask(28.toByte()).apply { owner = holder8 }
                            Logger6.afterCreate()
                            future.addListener(listener, holder8.executor as SerialExecutor)
                            holder8.pendingUpdate = false
                        }
                    } else {
                        // On deactivation, any outstanding completer is failed with
                        // ControlInactiveException and then dropped, so it is not completed a
                        // second time.
                        val exception = ControlInactiveException("The camera control has became inactive.")
                        (holder8.completer as ResultCompleter?)?.also {
                            it.setException(exception)
                            holder8.completer = null
                        }
                    }
                }
            }

            6 -> {
                val holder9 = payload as CameraDeviceController
                // Kind 6 stores the auto-reopen flag, and when enabling while state is 4 or 5 it
                // calls tryOpen(false) right away.
                holder9.autoReopen = flag
                if (flag && (holder9.state == 4 || holder9.state == 5)) {
                    holder9.tryOpen(false)
                }
            }

            7 -> {
                // Kind 7 forwards flag to setEnabled on the controller of the delegate.
                val sharedStateHolder = payload as SharedStateHolder
                (sharedStateHolder.delegate as BrowserComponents).controller.setEnabled(flag)
            }

            8 -> (payload as SettableState).set(flag)
            9 -> {
                val adapter = payload as LocationProviderAdapter
                // Kind 9 passes flag to a member of the adapter's a field.
                adapter.a.a(flag)
            }

            // Kind 10 stores the flag as the string "true" or "false" under a fixed key.
            10 -> (payload as CallBlockingSettings).store.put(
                "aon_call_blocking_notification_key",
                flag.toString()
            )

            11 -> (payload as Request3).complete(flag)
            12 -> Announcer.applyEnabled(payload as Announcer, flag)
            13 -> {
                (payload as Omnibox).setAuxViewVisible(flag)
            }

            14 -> {
                // Kind 14 runs only while readiness is pending. It clears pendingReset and marks
                // readiness handled before notifying observers, then reports flag to the listener.
                val holder14 = payload as ObserverHost
                if (holder14.readiness.isPending()) {
                    holder14.pendingReset = false
                    holder14.readiness.handled = true
                    val observers = holder14.observers
                    // The array is iterated directly. Otherwise the items are copied into a
                    // HashSet under the lock and iterated outside it, which also collapses
                    // duplicate entries into one call.
                    if (observers.useArray) {
                        for (observer in observers.array) {
                            runCatching { (observer as StateObserver).onStateChanged() }
                                .exceptionOrNull()
                                ?.let { AppLogger.instance.error(it, "notifyObservers") }
                        }
                    } else {
                        val snapshot = synchronized(observers.lock) {
                            observers.items().toHashSet()
                        }
                        // A failing observer is logged and the rest are still notified, as in the
                        // array path above.
                        for (observer in snapshot) {
                            runCatching { (observer as StateObserver).onStateChanged() }
                                .exceptionOrNull()
                                ?.let { AppLogger.instance.error(it, "notifyObservers") }
                        }
                    }
                    // The listener hears the outcome only after every observer has run, and a null
                    // listener is skipped.
                    holder14.listener?.onCompleted(flag)
                }
            }

            15 -> {
                val holder15 = payload as ResultHolder2
                (holder15.payload as TextView)
                    .setVisibility(if (flag) 0 else 8)
            }

            16 -> (payload as Callback<Boolean>).onResult(flag)
            17 -> {
                // Kind 17, which the two-argument constructor sets up, calls onActivated or
                // onDeactivated on every listener; the two loops differ only in the callback.
                val listeners = (payload as ActivationNotifier).listeners
                if (flag) {
                    val iterator = StringFormat.iterate(listeners, listeners)
                    while (iterator.hasNext()) {
                        (iterator.next() as ActivationListener).onActivated()
                    }
                } else {
                    val iterator = StringFormat.iterate(listeners, listeners)
                    while (iterator.hasNext()) {
                        (iterator.next() as ActivationListener).onDeactivated()
                    }
                }
            }

            // Kinds 18 and 21 both unwrap a DelegatingListener and pass true together with flag,
            // but they cast the delegate to different types.
            18 -> (payload as DelegatingListener)
                .delegate
                .let { it as ContextHolder5 }
                .updateState(true, flag)

            19 -> {
                val holder19 = payload as ConfirmationCallback
                if (flag) holder19.onConfirmed() else holder19.onCancelled()
            }

            20 -> {
                val fragment = payload as SettingsFragment
                // The preference is touched only while the fragment is added, and a null
                // togglePreference is skipped.
                if (fragment.isAdded()) fragment.togglePreference?.J(flag)
            }

            21 -> (payload as DelegatingListener)
                .delegate
                .let { it as ComponentListener }
                .onStateChanged(true, flag)

            22 -> {
                // Kind 22 affects only multi-line text. It first applies margins from one
                // dimension with 8, then when flag is false overrides them with another dimension
                // and 1.
                val textView = payload as TextView
                if (textView.lineCount > 1) {
                    TypefaceLoader.setVerticalMargins(
                        textView,
                        textView.resources.getDimensionPixelSize(2131170329),
                        8
                    )
                    if (!flag) {
                        TypefaceLoader.setVerticalMargins(
                            textView,
                            textView.resources.getDimensionPixelSize(2131170328),
                            1
                        )
                    }
                }
            }

            23 -> {
                val holder23 = payload as ComponentListener
                (holder23.holder as ComponentHolder8)
                    .player
                    .apply {
                        // Kind 23 changes the player only on a real change. It then queues event
                        // 23 carrying flag and flushes the queue.
                        if (enabled != flag) {
                            enabled = flag
                            listeners.apply {
                                val event = TaggedEvent(8.toByte()).apply { value = flag }
                                Logger6.afterCreate()
                                queueEvent(23, event)
                                flushEvents()
                            }
                        }
                    }
            }

            else -> {
                // The fallback branch accepts a null payload; a null or empty group is left alone.
                val viewGroup = payload as ViewGroup?
                val z = if (flag) 1 else 0
                if (viewGroup != null && viewGroup.getChildCount() != 0) {
                    // Removes every child when flag is set, otherwise keeps the last one.
                    val childCount = viewGroup.getChildCount() - (z xor 1)
                    if (childCount > 0) {
                        val arrayList = ArrayList<View>(childCount)
                        for (index in 0 until childCount) {
                            val childAt = viewGroup.getChildAt(index)
                            // Only SafeWebView children are collected before removal and released
                            // after removeViews, so release runs on views already detached; other
                            // children are only removed.
                            if (childAt is SafeWebView) arrayList.add(childAt)
                        }
                        viewGroup.removeViews(0, childCount)
                        val size = arrayList.size
                        for (index in 0 until size) {
                            (arrayList[index] as SafeWebView).releaseWebView()
                        }
                        arrayList.clear()
                    }
                }
            }
        }
    }

    /**
     * Leaves payload null and flag false, so both must be set before run; only the fallback branch
     * tolerates a null payload.
     */
    constructor(kind: Byte) : this(payload = null, flag = false, kind = kind)

    /**
     * Builds a kind-17 runnable that notifies the given notifier's listeners.
     */
    constructor(flag: Boolean, notifier: ActivationNotifier) : this(
        payload = notifier,
        flag = flag,
        kind = (17).toByte()
    )
}
