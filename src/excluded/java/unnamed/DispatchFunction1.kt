/*
 * Runs one of 29 behaviours chosen by the kind byte fixed at construction. target holds the
 * receiver, and each branch casts target to the type it needs. Most branches act on target for
 * side effects and return Unit. Kinds 4, 8, 24 and 26 return a Boolean, 11 and 23 return a bound
 * view or null, and 21 returns a new NamedStore. Any kind outside 0 to 28, negative bytes
 * included, runs the else branch.
 */
package unnamed

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoader
import com.yandex.music.sdk.helper.ui.searchapp.views.title.SearchTitleView
import org.chromium.chrome.browser.yandex.cookie_helper.CookieHelper

/**
 * target is a var that defaults to null, so it can be set after construction, as branch 2 does for
 * its PendingActionRunner. It must hold the type its kind casts to before invoke reaches that
 * cast.
 */
class DispatchFunction1 @JvmOverloads constructor(
    @JvmField val kind: Byte,
    @JvmField var target: Any? = null
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                (target as BookmarkUndoController).loader.cancelLoading()
                return Unit
            }
            1 -> {
                (target as FloatCallback).invoke((p1 as Number).toFloat() * 1.0f + 0.0f)
                return Unit
            }
            2 -> {
                val action = target as PendingAction
                val runner = PendingActionRunner(1.toByte())
                runner.target = action
                // Logger6.publish runs before the dispatch call, and the action itself runs only
                // through the kind-1 PendingActionRunner.
                Logger6.publish()
                ContextDispatcher.dispatch(kotlin.coroutines.h.a, runner)
                return Unit
            }
            3 -> {
                val service = p1 as Service?
                val consumer = target as ServiceConsumer
                // A non-null service is cast and handed on. A null one is ignored in release
                // builds and otherwise goes to the dp50 call, the same pattern as kinds 22 and 25.
                if (service != null) {
                    consumer.accept(service as ConsumedService)
                } else if (!BuildFlags.isRelease()) {
                    dp50.a(ConsumedService::class.java).f()
                }
                return Unit
            }
            4 -> {
                val event = (p1 as KeyInput).nativeEvent
                // isEnabled is invoked only after the key-down and Enter checks pass, so a key-up
                // Enter or another key returns false without calling it.
                return event.action == KeyEvent.ACTION_DOWN &&
                        (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) &&
                        ((target as EnterKeyHandler).isEnabled.invoke() as Boolean)
            }
            5 -> {
                (target as CompletionTask).finish()
                return Unit
            }
            6 -> {
                val config = p1 as SourceConfig
                val session = (target as SourceHolder).session
                // An inactive session is left untouched, even its config. For an active one, the
                // old handle, if any, is closed before the handle opened from the new config is
                // stored.
                if (session.active) {
                    session.config = config
                    (session.handle as SessionHandle?)?.close()
                    session.handle = session.open(config)
                }
                return Unit
            }
            7 -> {
                (target as JobHolder).job = null
                return Unit
            }
            8 -> return (target as GestureHost).detector.onTouchEvent(p1 as MotionEvent)
            9 -> {
                (target as AvatarLoadJob).cancel()
                return Unit
            }
            10 -> {
                // A KeepStateException keeps request, handler and result; any other argument, null
                // included, clears all three.
                if (p1 !is KeepStateException) {
                    val slots = target as RequestSlots
                    slots.request = null
                    slots.handler = null
                    slots.result = null
                }
                return Unit
            }
            11 -> {
                val property = p1 as BoundProperty
                var result: Any? = null
                try {
                    // A ClassCastException is reported through BindingErrors and the branch
                    // returns null; a missing view throws NullPointerException, which this catch
                    // does not handle.
                    val view = (target as BoundViewHost).findViewById<View>(2131434006)
                    if (view == null) {
                        throw NullPointerException("null cannot be cast to non-null type android.view.View")
                    }
                    result = view
                } catch (e: ClassCastException) {
                    BindingErrors.report("Invalid view binding (see cause) for $property", e)
                }
                return result
            }
            12 -> {
                (target as NativeAdLoader).cancelLoading()
                return Unit
            }
            13 -> {
                (target as NativeBulkAdLoader).cancelLoading()
                return Unit
            }
            14 -> {
                val row = p1 as TitleRow
                val style = row.style
                TextSlot.bind(row.title, style.titleStyle, 32.0f, 4)
                SlotBinder.bind(row.subtitle, style.subtitleStyle, 0.0f, 6)
                SlotBinder.bind(row.caption, style.captionStyle, 0.0f, 6)
                // A whitespace-only query counts as blank, so "  " gives BLANK and "a" gives
                // FILLED.
                row.contentState = if (!(target as QueryHolder).query.isBlank()) ContentState.FILLED else ContentState.BLANK
                return Unit
            }
            15 -> {
                // A null argument returns without casting target.
                if (p1 != null) {
                    (target as CancelableRequest).cancel()
                }
                return Unit
            }
            16 -> {
                (target as SearchAppCore).stop()
                return Unit
            }
            17 -> {
                val holder = target as BillingLibraryHolder
                // pending is cleared first. The cookie session's tracker is stopped and its
                // helper's b is called before the session reference is dropped, and then any job
                // is cancelled and cleared. Parts that are already null are skipped, so a repeat
                // call only clears pending again.
                holder.pending = null
                val session = holder.cookieSession as CookieSession?
                if (session != null) {
                    (session.tracker as Tracker).stop()
                    val cookieHelper = session.cookieHelper as CookieHelper?
                    cookieHelper?.b()
                    holder.cookieSession = null
                }
                val job = holder.job as CancelableJob?
                if (job != null) {
                    job.cancel()
                    holder.job = null
                }
                return Unit
            }
            18 -> {
                (target as ActionJob).dispose()
                return Unit
            }
            19 -> {
                // A running session becomes stopped; stopped and idle ones are kept as they are.
                val state = (target as SessionController).state
                while (true) {
                    val value = state.value
                    var next = value as SessionState? ?: break
                    if (next is SessionStateRunning) {
                        next = SessionStateStopped
                    } else if (next !is SessionStateStopped && next !is SessionStateIdle) {
                        break
                    }
                    // For a stopped or idle state, the swap writes back the same value, but it
                    // still fails if state changed in between, and a failed swap re-reads. A null
                    // or any other state type leaves the loop for Unreachable.fail.
                    if (state.compareAndSet(value, next)) {
                        return Unit
                    }
                }
                Unreachable.fail()
                return null
            }
            20 -> {
                (target as ChainedCallback).cancel()
                return Unit
            }
            21 -> return NamedStore(target as StoreProvider, "quark_spotter")
            22 -> {
                val service = p1 as Service?
                val word = target as String
                // Only the exact string "examplebrand" selects BrandSpotterWord; any other word,
                // including a different case, gets DefaultSpotterWord.
                if (service != null) {
                    (service as SpotterService).setSpotterWord(
                        if (word == "examplebrand") BrandSpotterWord.VALUE else DefaultSpotterWord.VALUE
                    )
                } else if (!BuildFlags.isRelease()) {
                    dp50.a(SpotterService::class.java).f()
                }
                return Unit
            }
            23 -> {
                val property = p1 as BoundProperty
                var result: Any? = null
                try {
                    val view = (target as SearchTitleView).findViewById<View>(2131434024)
                    if (view == null) {
                        throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
                    }
                    result = view as TextView
                } catch (e: ClassCastException) {
                    BindingErrors.report("Invalid view binding (see cause) for $property", e)
                }
                return result
            }
            24 -> {
                val event = (p1 as KeyInput).nativeEvent
                val handler = target as CopyHandler
                // Returns true, meaning handled, only when the default mapping yields COPY and
                // copy has run.
                if (KeyMappings.DEFAULT.map(event) == KeyCommand.COPY) {
                    handler.copy()
                    return true
                }
                return false
            }
            25 -> {
                val service = p1 as Service?
                val scope = target as ServiceScope
                if (service != null) {
                    ScopeActions.post(scope, ServiceAction(service as BoundService))
                } else if (!BuildFlags.isRelease()) {
                    dp50.a(BoundService::class.java).f()
                }
                return Unit
            }
            26 -> {
                // True only if every predicate accepts the text.
                val text = (p1 as TextValue).text
                @Suppress("UNCHECKED_CAST")
                val predicates = target as Array<Function1<Any?, Any?>>
                // The loop stops at the first false, so later predicates are not invoked, and an
                // empty array returns true.
                for (predicate in predicates) {
                    if (!(predicate.invoke(text) as Boolean)) {
                        return false
                    }
                }
                return true
            }
            27 -> {
                val values = (p1 as MatrixValue).values
                val node = target as LayoutNode
                // A detached node ignores the new values; only an attached node's owner is
                // notified.
                if (node.isAttached()) {
                    LayoutOwners.ownerOf(node).onTransformChanged(node, values)
                }
                return Unit
            }
            28 -> {
                (target as Cancellable4).cancel()
                return Unit
            }
            else -> {
                (target as PreloadResult).cancel()
                return Unit
            }
        }
    }
}
