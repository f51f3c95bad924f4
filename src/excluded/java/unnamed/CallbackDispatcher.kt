/*
 * Routes one argument to one of many unrelated actions, chosen by the kind byte fixed at
 * construction. Each branch casts target and the argument to the types it expects. Most branches
 * act on a view, handler or callback and return Unit. Others return a Boolean, a String, or a new
 * task or status object. target is mutable and can be reassigned after construction, and kind 9
 * nests another dispatcher, bracketing its call with logging checkpoints.
 */
package unnamed

import android.animation.ValueAnimator
import android.media.MediaDrm
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yandex.android.common.logger.Log
import com.yandex.browser.download.manager.DownloadsActivity
import java.io.OutputStream
import java.util.LinkedHashSet
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import org.chromium.base.Callback
import org.chromium.base.JniOnceCallback
import org.chromium.components.offline_items_collection.OfflineItem
import ru.yandex.video.m3.ott.data.dto.DrmType

/** Single-argument callback whose behaviour on [target] is chosen by [kind]. */
class CallbackDispatcher @JvmOverloads constructor(
    @JvmField val kind: Byte,
    @JvmField var target: Any? = null,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and receiver unchecked, so a target or argument of the wrong type
     * throws ClassCastException instead of being skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> {
            (target as EllipsizingTextView).setEllipsis(receiver as Spanned)
            Unit
        }
        1 -> {
            (target as SignalTarget).run { ActionSignalHandler.dispatch(receiver as ActionSignal, host.scope) }
            Unit
        }
        2 -> {
            val dispatcher = target as TouchRelay
            val event = receiver as MotionEvent
            (dispatcher.controller as TextInputController).apply {
                isTouched = true
                (touchHandler as TouchHandler).handle(event)
            }
            Unit
        }
        3 -> {
            val condition = target as ConditionTracker
            val captureTimezone = receiver as EffectScope
            // isSubscribed makes subscribing a one-time step: the first invocation wires each
            // subscription's disposable to an observer of its condition, and later invocations
            // skip straight to building the task.
            if (!condition.isSubscribed) {
                condition.subscriptions.forEach { subscription ->
                    subscription as ConditionSubscription
                    // Each change of the condition is routed back to the subscription's
                    // onConditionChanged through a dispatch function.
                    subscription.disposable = subscription.owner.observer.observe(
                        subscription.condition,
                        ReceiverDispatchFunction(1, subscription, ConditionSubscription::class.java, "onConditionChanged", "onConditionChanged(Z)V", 0, 24.toByte())
                    )
                }
                condition.isSubscribed = true
            }
            // Every invocation, subscribed before or not, returns a fresh task created with kind
            // 10 and owned by the tracker.
            ActionTask5(10.toByte()).apply {
                owner = condition
                Logger6.onCreated()
            }
        }
        4 -> {
            val player = target as PlayerController
            val captureTimezone = receiver as EffectScope
            ActionTask5(11.toByte()).apply {
                owner = player
                Logger6.onCreated()
            }
        }
        5 -> {
            val context = target as DivViewContext
            val captureTimezone = receiver as EffectScope
            // usageCount counts attachments: the first call sees 0 and only increments, while a
            // second sees 1, calls onReused, reports the error and moves the count to 2.
            if (context.usageCount > 0) {
                context.onReused()
                ErrorReporter2.report("DivViewContext is already used in another composition. This may lead to undefined behavior.")
            }
            context.usageCount++
            ActionTask5(12.toByte()).apply {
                owner = context
                Logger6.onCreated()
            }
        }
        6 -> (target as ScreenPresenter).run { receiver as FrameEvent; refresh(); Unit }
        7 -> {
            val imageView = target as ImageSlotView
            val hasImage = receiver as Boolean
            // true hides the delete icon and false shows it; the flag is then passed to
            // imageScaledCallback when one is set.
            if (hasImage) {
                imageView.deleteIcon.visibility = View.GONE
            } else {
                ViewUtils.show(imageView.deleteIcon)
            }
            imageView.imageScaledCallback?.invoke(hasImage)
            Unit
        }
        8 -> (target as ExportTask).exporter.writeTo(receiver as OutputStream)
        // Runs another dispatcher on the same stream between two logging checkpoints and requires
        // the nested result to be a Boolean.
        9 -> {
            val writer = target as CallbackDispatcher
            val stream = receiver as OutputStream
            Logger6.checkpoint()
            val result = writer.invoke(stream) as Boolean
            Logger6.checkpoint()
            result
        }
        10 -> (target as PrimaryFailureHandler).run { onFailure(receiver as Throwable?); Unit }
        11 -> (target as SecondaryFailureHandler).run { onFailure(receiver as Throwable?); Unit }
        // Only a CancellationException reports false to the native callback; null or any other
        // throwable leaves it untouched.
        12 -> (target as JniOnceCallback<Any?>).run { if ((receiver as Throwable?) is CancellationException) { onResult(false) }; Unit }
        13 -> (target as LinkedHashSet<*>).run { receiver as Int?; if (Log.a()) { Objects.toString(this) }; Unit }
        14 -> {
            val viewHolder = target as BookControlsBinding
            val playerType = receiver as PlayerType
            val fab = viewHolder.fab as FloatingActionButton
            // The button shows only for PlayerType.BOOK and is removed from layout for any other
            // type.
            fab.visibility = if (playerType == PlayerType.BOOK) View.VISIBLE else View.GONE
            Unit
        }
        15 -> {
            val activity = target as DownloadsActivity
            val view = receiver as View
            activity.onBackPressedDispatcher.d()
            Unit
        }
        16 -> {
            val views = target as ConfirmPanel
            val view = receiver as View
            // While the panel is locked, the click is ignored and onClose does not run.
            if (!views.isLocked()) {
                (views.onClose as ClickAction).invoke()
            }
            Unit
        }
        17 -> {
            val parameters = target as ItemId
            val item = receiver as OfflineItem
            // True only when the item's a differs from the target id, its e is false and its c is
            // nonzero.
            item.a != parameters && !item.e && item.c != 0
        }
        18 -> {
            val game = target as GameSession
            val result = receiver as Int
            game.applyResult(result)
            Unit
        }
        // Passes the touch and its position, converted to a TimeValue, to the callback, then calls
        // consume on the touch.
        19 -> (target as TouchCallback).run { invoke(receiver as Touch, TimeValue.from(TouchUtils.position(receiver, false))); receiver.consume(); Unit }
        20 -> {
            val id = target as UUID
            val first = receiver as DrmType
            // A MediaDrm that cannot be created for this scheme id yields null instead of
            // throwing.
            val drm = runCatching {
                MediaDrm(id)
            }.getOrNull()
            if (drm != null) {
                // All properties are probed; only the security level is kept.
                try {
                    DrmProperties.readString(drm, "vendor")
                    DrmProperties.readString(drm, "version")
                    DrmProperties.readString(drm, "algorithms")
                    DrmProperties.readString(drm, "systemId")
                    val level = DrmProperties.readString(drm, "securityLevel")
                    DrmProperties.readString(drm, "hdcpLevel")
                    DrmProperties.readString(drm, "maxHdcpLevel")
                    DrmProperties.readString(drm, "usageReportingSupport")
                    DrmProperties.readString(drm, "maxNumberOfSessions")
                    DrmProperties.readString(drm, "numberOfOpenSessions")
                    DrmProperties.readString(drm, "description")
                    DrmProperties.readBytes(drm, "deviceUniqueId")
                    DrmProperties.readBytes(drm, "provisioningUniqueId")
                    DrmProperties.readString(drm, "privacyMode")
                    DrmProperties.readString(drm, "sessionSharing")
                    DrmProperties.readString(drm, "oemCryptoApiVersion")
                    DrmAvailable().apply {
                        securityLevel = level
                        Logger6.onCreated()
                    }
                } finally {
                    // The DRM object is closed even if a property read throws, and a failure while
                    // closing is swallowed.
                    runCatching { drm.close() }
                }
            } else if (runCatching { MediaDrm.isCryptoSchemeSupported(id) }.getOrDefault(false)) {
                // Without a usable MediaDrm, support comes from isCryptoSchemeSupported, and any
                // exception there counts as unsupported.
                CryptoSchemeSupported
            } else {
                CryptoSchemeUnsupported
            }
        }
        21 -> {
            val builder = target as HistoryLabelFactory
            val query = receiver as String
            // Formats the query into a string resource through the factory's context.
            builder.context.getString(2132083009, query)
        }
        22 -> {
            val contactFormBinding = target as ContactFormBinding
            val isEnabled = receiver as Boolean
            (contactFormBinding.submitButton as Button).isEnabled = isEnabled
            Unit
        }
        23 -> {
            val dialog = target as BookmarkEditDialog
            // Only true dismisses the dialog; false leaves it open.
            if (receiver as Boolean) {
                dialog.dismiss()
            }
            Unit
        }
        // Produces one line per command: the line gets a " > " prefix when receiver is this very
        // command and three spaces otherwise, which keeps lines aligned. Text commands log only
        // the text length, e.g. committing "abc" with cursor 1 gives
        // "CommitTextCommand(text.length=3, newCursorPosition=1)".
        24 -> (target as EditCommand).run {
            (if (this === receiver) " > " else "   ") + (receiver as EditCommand).let {
                when (it) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=" + it.content.text.length + ", newCursorPosition=" + it.newCursorPosition + ')'
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=" + it.content.text.length + ", newCursorPosition=" + it.newCursorPosition + ')'
                    is SetComposingRegionCommand -> it.toString()
                    is DeleteSurroundingTextCommand -> it.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> it.toString()
                    is SetSelectionCommand -> it.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (it::class.qualifiedName ?: "{anonymous EditCommand}")
                }
            }
        }
        25 -> (target as SearchInputView).run {
            val state = receiver as SearchInputState
            // True when the container holds any text or the state is active; an empty container
            // with an inactive state gives false.
            getContainer().length != 0 || state.isActive
        }
        // Any settings response reports the result 1 to the callback without the response being
        // inspected.
        26 -> (target as Callback<Any?>).run { receiver as LocationSettingsResponse; onResult(1); Unit }
        27 -> (target as ru.yandex.video.m3.list_player_manager.impl.a).run {
            // Builds "[index + description]" for a slot; the entry looked up in m may be null and
            // is passed to describe as is.
            val slot = receiver as PlayerSlot
            "[" + slot.index + " + " + PlayerStateFormatter.describe(m.get(slot) as PlayerEntry?) + "]"
        }
        // Kind 28 and every kind not listed above forward the animator's current value as a
        // nullable Float.
        28 -> (target as DispatchingFunction1).run { invoke((receiver as ValueAnimator).animatedValue as Float?); Unit }
        else -> (target as DispatchingFunction1).run { invoke((receiver as ValueAnimator).animatedValue as Float?); Unit }
    }
}
