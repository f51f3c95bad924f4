/*
 * Wraps one of many zero-argument receiver calls in a single function-reference type. classId is
 * set by whichever constructor is used, picks a branch in invoke, and the stored receiver is cast
 * to the type that branch expects. The general constructor passes arity, owner, name, signature
 * and flags straight to FunctionReferenceBase, while the three shorter ones fill those in for the
 * SolverPanel, TableInvalidationTracker and OpenDelegate callbacks. invoke returns Unit for
 * branches run for their side effects and the looked-up value for query branches, so callers must
 * know which classId they built.
 */
package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.activity.OnBackPressedDispatcher
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.locks.ReentrantLock

// classId selects which receiver method this reference invokes.
class CallbackAction2 : FunctionReferenceBase, () -> Any? {

    /**
     * Branch selector read on every invoke; a receiver of the wrong type for its value fails with
     * a ClassCastException at the cast.
     */
    @JvmField
    val classId: Byte

    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, classId: Byte) : super(arity, receiver, owner, name, signature, flags) {
        this.classId = classId
    }

    /**
     * Chooses the reference's name and signature from classId: 5 describes onAliceSolverClick, and
     * any other value, for example 4, describes onExpand.
     */
    constructor(classId: Byte, table: Any?) : super(0, table, SolverPanel::class.java, if (classId.toInt() == 5) "onAliceSolverClick" else "onExpand", if (classId.toInt() == 5) "onAliceSolverClick()V" else "onExpand()V", 0) {
        this.classId = classId
    }

    /**
     * Fixes classId at 1 so invoke runs the tracker's close branch.
     */
    constructor(tracker: TableInvalidationTracker) : super(0, tracker, TableInvalidationTracker::class.java, "onAutoCloseCallback", "onAutoCloseCallback()V", 0) {
        this.classId = 1
    }

    /**
     * Fixes classId at 2 so invoke runs the delegate's close branch.
     */
    constructor(delegate: OpenDelegate) : super(0, delegate, OpenDelegate::class.java, "onAutoCloseCallback", "onAutoCloseCallback()V", 0) {
        this.classId = 2
    }

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                val callbacks = receiver as AdditionalSettingsCallbacks
                // Logs the close, publishes false to the shared state, then dismisses the
                // controller, in that order.
                val holder = callbacks.holder
                (holder.primary as DialogLogger).logEvent("dialog_closed", "confirm")
                (holder.secondary as ObservableState).publish(null, false)
                callbacks.controllerHolder.controller.dismiss(true)
                Unit
            }
            1 -> {
                val tracker = receiver as TableInvalidationTracker
                // The tracker monitor is taken before the state's ReentrantLock, so both are held
                // while the flags are cleared and closed is set.
                synchronized(tracker.lock) {
                    val state = tracker.trackerState.loadState as LoadState
                    val lock: ReentrantLock = state.lock
                    lock.lock()
                    try {
                        val flags = state.flags
                        Arrays.fill(flags, 0, flags.size, false)
                        state.closed = true
                    } finally {
                        lock.unlock()
                    }
                }
                Unit
            }
            2 -> {
                val delegate = receiver as OpenDelegate
                synchronized(delegate.monitor) {
                    val helper = delegate.helper
                    // Runs only when a helper exists; without one the branch goes straight to
                    // resetting the invalidation state.
                    if (helper != null) {
                        val listLock: ReentrantLock = delegate.listLock
                        listLock.lock()
                        val entries: List<CallbackEntry>
                        try {
                            // The key snapshot is copied under listLock, and the lock is released
                            // before the list is walked, so the walk does not hold it.
                            entries = delegate.callbacks.keys.toList()
                        } finally {
                            listLock.unlock()
                        }
                        val active = ArrayList<CallbackEntry>()
                        for (entry in entries) {
                            // Entries are visited without being collected.
                        }
                        if (active.isEmpty()) {
                            helper.closeIfIdle()
                        }
                    }
                    // Same reset as branch 1, but through the delegate's invalidation state while
                    // delegate.monitor is still held.
                    val state = delegate.invalidation.state as ObservedTableState
                    val lock: ReentrantLock = state.lock
                    lock.lock()
                    try {
                        val flags = state.flags
                        Arrays.fill(flags, 0, flags.size, false)
                        state.closed = true
                    } finally {
                        lock.unlock()
                    }
                }
                Unit
            }
            3 -> {
                (receiver as TooltipController).closeTooltip()
                Unit
            }
            4 -> {
                (receiver as SolverPanel).onExpand()
                Unit
            }
            5 -> {
                (receiver as SolverPanel).onAliceSolverClick()
                Unit
            }
            6 -> {
                (receiver as OnBackPressedDispatcher).d()
                Unit
            }
            // Query branches like this one return the receiver's value itself rather than Unit.
            7 -> (receiver as KeyboardInputController).shouldHideKeyboard()
            // True only when the first configured locale's language code equals "ru".
            8 -> (receiver as KeyboardInputController).inputServiceAlt.resources.configuration.locales.get(0).language == "ru"
            9 -> (receiver as KeyboardInputController).lifecycleRegistry
            10 -> (receiver as KeyboardInputController).shouldUseFullscreen()
            11 -> (receiver as KeyboardInputController).shouldUseFullscreen()
            12 -> {
                (receiver as KeyboardInputController).hideMainKeyboard()
                Unit
            }
            13 -> (receiver as KeyboardInputController).shouldUseFullscreen()
            14 -> (receiver as BooleanSupplierCompat).getAsBoolean()
            15 -> (receiver as BooleanSupplierCompat).getAsBoolean()
            16 -> (receiver as KeyboardInputController).inputServiceAlt.resources.configuration.locales.get(0).language == "ru"
            17 -> (receiver as KeyboardInputController).shouldHideKeyboard()
            18 -> (receiver as KeyboardInputController).secondarySuggestView
            19 -> (receiver as KeyboardInputController).lifecycleRegistry
            20 -> (receiver as KeyboardStateHolder).isActive()
            21 -> {
                (receiver as BaseLatinIME).requestHideSelf(2)
                Unit
            }
            22 -> {
                (receiver as BaseLatinIME).requestHideSelf(2)
                Unit
            }
            23 -> (receiver as KeyboardInputController).selectionPanel
            24 -> {
                (receiver as AccountSession).pendingUpdate = true
                Unit
            }
            25 -> {
                val session = receiver as AccountSession
                // Acts only after branch 24 has set pendingUpdate; clearing it before refreshState
                // means a second invoke without a new request does nothing.
                if (session.pendingUpdate) {
                    session.pendingUpdate = false
                    session.refreshState(true)
                }
                Unit
            }
            26 -> {
                ((receiver as TextInputHolder).holder.controller as TextInputController).applyEditorSelection()
                Unit
            }
            27 -> {
                (receiver as KeyboardInputController).attachLifecycleOwner()
                Unit
            }
            28 -> {
                val owner = (receiver as KeyboardInputController).viewLifecycleOwner
                if (owner != null) {
                    // restoreFlags works as a counter: from 2 it drops to 1 and the owner lives
                    // on, from 1 it drops to 0 and performDestroy runs, and at 0 nothing changes.
                    val count = owner.restoreFlags
                    if (count != 0) {
                        owner.restoreFlags = count - 1
                        if (count - 1 == 0) {
                            owner.performDestroy()
                        }
                    }
                }
                Unit
            }
            else -> {
                // Any classId outside 0 to 28 lands here; the interrupt is sent only when a
                // manager exists and is enabled.
                val accessibilityManager: AccessibilityManager? = (receiver as AccessibilityHelper).accessibilityManager
                if (accessibilityManager != null && accessibilityManager.isEnabled) {
                    accessibilityManager.interrupt()
                }
                Unit
            }
        }
    }
}
