/*
 * Creates a binding for a state id and path on demand. While the binding is built, it tracks the
 * request so that repeat requests and cancellations can be seen. Finished bindings are kept in a
 * map. bindState checks both the finished map and the in-flight list, registers a PendingItem, and
 * builds a PendingBinding from the parts of bindingFactory. It then either disposes the binding,
 * if the item was cancelled meanwhile, or stores it, narrows its targets through collectTargets
 * and findMatchingViews, and starts it. Every lateinit field must be set before bindState or
 * activeItems is used.
 */
package unnamed

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.yandex.div.core.view2.Div2View

class PendingViewBinder {
    lateinit var removedItems: LinkedHashSet<PendingItem>
    lateinit var bindingFactory: ComponentBundle
    lateinit var transitionProvider: ValueProvider<TransitionApplier>

    lateinit var bindings: LinkedHashMap<PendingKey, PendingBinding>

    lateinit var pendingItems: ArrayList<PendingItem>

    /**
     * Recomputed as a new list on each access: an item counts as active only while it is in
     * pendingItems and not in removedItems.
     */
    val activeItems get() = pendingItems.filter { it !in removedItems }

    /**
     * Runs the parent form against altView and this item's form against view, and returns the
     * parent's matching paths ahead of this item's own; with no parent only the own matches
     * remain.
     */
    fun PendingBinding.collectTargets(
        paths: List<NavigationPath>,
        rootView: Div2View,
    ): List<NavigationPath> {
        val self = item.form.findMatchingViews(view, paths, rootView)
        val parent = item.parent?.findMatchingViews(this.altView, paths, rootView).orEmpty()

        return parent + self
    }

    /**
     * Returns the paths that pathFilter accepts and applies transitions as a side effect. A null
     * view or no accepted path returns empty before the transition provider is queried. Only the
     * view and its direct children are checked: one qualifies when the parent of its current state
     * path equals the parent of a selected state path. If none qualifies, the transition goes to
     * the whole view with this form; otherwise it goes to each qualifying holder that carries a
     * div block. finish runs once, after all of them.
     */
    fun FormEvent.findMatchingViews(
        view: View?, paths: List<NavigationPath>, rootView: Div2View,
    ): List<NavigationPath> {
        if (view == null) return emptyList()

        val applicable = paths.filter { pathFilter.matches(it) }
        if (applicable.isEmpty()) return applicable

        val transitionApplier = transitionProvider.get()
        val parentPaths = selectStatePaths(applicable).mapNotNull { it.getParentPath() }
        @Suppress("UNCHECKED_CAST")
        val viewsToApply = parentPaths.flatMapTo(mutableListOf()) {
            when {
                view is StatePathHolder && view.getCurrentStatePath()?.getParentPath() == it -> {
                    listOf(view)
                }

                view is ViewGroup -> {
                    view.children
                        .filter { v ->
                            v is StatePathHolder && v.getCurrentStatePath()?.getParentPath() == it
                        }
                        .toList()
                }

                else -> emptyList()
            }
        }
            .distinct() as List<StatePathHolder>

        if (viewsToApply.isEmpty()) {
            transitionApplier.applyTransition(view, this, rootView)
        }

        viewsToApply.forEach { v ->
            val card = v.getDivBlock()
            if (card != null) transitionApplier.applyTransition(v, card, rootView)
        }

        transitionApplier.finish(rootView)

        return applicable
    }

    /**
     * Only active items are compared, on stateId and path, so an item already placed in
     * removedItems does not block a new binding.
     */
    fun PendingKey.isPending(): Boolean {
        return activeItems.any { it.stateId == stateId && it.path == path }
    }

    fun bindState(
        context: BindRequest,
        oldView: View,
        rootView: Div2View,
        path: String,
        isVisibleToUser: Boolean,
    ) {
        // Local copies make the cleanup below act on the same collections the item was added to,
        // even if the fields are reassigned while the binding is built.
        val currentRemovedItems = removedItems
        val currentPendingItems = pendingItems

        val pendingKey = PendingKey(context.stateId, path)
        // Does nothing when a binding for this state id and path already exists or is still being
        // built.
        if (!bindings.containsKey(pendingKey) && !pendingKey.isPending()) {
            val pendingItemHolder = PendingHolder(0)

            val pendingBinding = try {
                val bundle = bindingFactory
                val registerPendingBinding: (PendingItem) -> Unit = { pendingBindingItem ->
                    pendingItemHolder.item = pendingBindingItem
                    currentPendingItems.add(pendingBindingItem)
                }
                val onReleased: () -> Unit = {
                    bindings.remove(pendingKey)
                }
                val form = findFormEvent(oldView)
                if (form == null ||
                    !(bundle.first as BindingChecker).canBind(context, oldView, rootView, path, isVisibleToUser)
                ) {
                    null
                } else {
                    val pendingBindingItem = PendingItem(context.stateId, path, context, oldView, form, rootView)
                    // The item is registered before the PendingBinding is constructed, so
                    // isPending reports it to any request made during construction.
                    registerPendingBinding(pendingBindingItem)
                    PendingBinding(
                        pendingBindingItem,
                        bundle.first as BindingChecker,
                        bundle.second as BindingDelegate,
                        bundle.third as ComponentBundle,
                        bundle.fourth as Handler,
                        onReleased,
                    )
                }
            } catch (cause: Throwable) {
                // On failure the registered item is taken out of both collections before the
                // exception propagates, so no stale pending entry is left behind.
                val pendingItem = pendingItemHolder.item as PendingItem?
                if (pendingItem != null) {
                    currentPendingItems.remove(pendingItem)
                    currentRemovedItems.remove(pendingItem)
                }
                throw cause
            }

            // The item is only tracked while the binding is being created; if it was
            // cancelled in the meantime, the new binding is released right away.
            val pendingItem = pendingItemHolder.item as PendingItem?
            val wasRemoved = if (pendingItem != null) {
                currentPendingItems.remove(pendingItem)
                currentRemovedItems.remove(pendingItem)
            } else {
                false
            }

            if (pendingBinding != null) {
                if (wasRemoved) {
                    pendingBinding.dispose()
                    return
                }
                bindings[pendingKey] = pendingBinding
                // Targets are copied before clearing because collectTargets reads them; the refill
                // holds the parent's matching paths followed by the own form's.
                val oldTargets = pendingBinding.item.targets.toList()
                pendingBinding.item.targets.clear()
                pendingBinding.item.targets.addAll(pendingBinding.collectTargets(oldTargets, rootView))
                pendingBinding.start(isVisibleToUser)
            }
        }
    }
}
