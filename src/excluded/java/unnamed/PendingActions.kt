/*
 * Batches navigation-path changes for one Div2View and applies them in flush. submit sorts the
 * paths: those without a target go with a pending CardBlock state, and those with a target are
 * queued as removals; every path is also reported to the view's path tracker. flush matches the
 * queued removals against the view's bound views and state bindings, then either switches to the
 * pending state's id or binds that state in place. submit flushes at once only while stateId is 0.
 */
package unnamed

import com.yandex.div.core.view2.Div2View
import java.util.ArrayList
import java.util.Collections

class PendingActions {

    var view: Div2View? = null

    var stateId: Int = 0

    var pendingState: CardBlock? = null

    /**
     * Stays true only while every submit feeding the current pending state passed isRestoreState
     * true; it is reset to true after each flush.
     */
    var restoring: Boolean = true

    var pendingChanges = ArrayList<Any>()

    var pendingRemovals = ArrayList<Any>()

    fun flush() {
        val changes = pendingChanges
        val div2View = view
        val removals = pendingRemovals
        if (removals.isNotEmpty()) {
            val removalsCopy: List<Any> =
                if (ListChecks.shouldCopy(removals)) Collections.unmodifiableList(
                    ArrayList(removals)
                ) else removals

            removals.clear()
            val dispatcher = (div2View!!.div2Component as RuntimeDivComponent).pendingViewBinder()
            val collected: ArrayList<Any> = arrayListOf()
            val activeItems = dispatcher.getActiveItems()
            for (boundView in activeItems) {
                if (boundView.owner() == div2View) {
                    val matched: ArrayList<Any> = arrayListOf()
                    for (removal in removalsCopy) {
                        val path = removal as NavigationPath
                        val bindings = MiscUtils.bindingsOf(boundView)
                        for (binding in bindings) {
                            // The break adds a removal at most once per bound view, even if
                            // several of its bindings match.
                            if (binding.matcher.matches(path)) {
                                matched.add(removal)
                                break
                            }
                        }
                    }
                    boundView.pendingPaths().addAll(matched)
                    collected.addAll(matched)
                }
            }

            for (binding in dispatcher.stateBindings.values.toList()) {
                if (binding.target().owner() == div2View) {
                    collected.addAll(dispatcher.rebind(binding, removalsCopy, div2View))
                }
            }
        }

        // Without a pending state, flush ends here and pendingChanges are kept for a later flush.
        val state = pendingState ?: return
        val targetStateId = state.stateId
        if (targetStateId != div2View!!.currentStateId) {
            // A different state id is handled by a StateSwitchTask, and the pending changes are
            // cleared below without being bound.
            div2View.k0(StateSwitchTask(targetStateId, div2View, restoring))
        } else if (div2View.childCount != 0) {
            try {
                (div2View.viewComponent as BoundViewComponent).stateBinder()
                    .bind(
                        state,
                        div2View.expressionResolver,
                        if (ListChecks.shouldCopy(changes)) Collections.unmodifiableList(
                            ArrayList(changes)
                        ) else changes
                    )
            } catch (e: RenderException) {
                div2View.J(e)
                div2View.k0(DivViewTask(div2View, 0))
            }
        }
        pendingState = null
        restoring = true
        changes.clear()
    }

    fun submit(state: CardBlock, changes: List<NavigationPath>, isRestoreState: Boolean) {
        val changes2 = this.pendingChanges
        val attachedChanges: ArrayList<NavigationPath> = arrayListOf()
        val appliedChanges: ArrayList<NavigationPath> = arrayListOf()

        changes.forEach { path ->
            if (path.target == null) appliedChanges.add(path) else attachedChanges.add(path)
        }

        // An empty change list still sets the state. For example, paths [a with a null target, b
        // with a target] put a into pendingChanges and b into pendingRemovals.
        if (appliedChanges.isNotEmpty() || changes.isEmpty()) {
            val current = pendingState
            // Replacing a different pending state first drops that state's changes and its
            // restoring flag.
            if (current != null && state != current) {
                pendingState = null
                restoring = true
                changes2.clear()
            }
            pendingState = state
            restoring = restoring && isRestoreState

            changes2 += appliedChanges
        }

        pendingRemovals.addAll(attachedChanges)

        changes.forEach {
            val tracker = (view!!.dataComponent as BoundDataComponent).pathTracker()
            tracker.track(it, isRestoreState)
        }

        if (stateId == 0) flush()
    }
}
