/*
 * A single function object dispatches on kind to one of eighteen branches, each casting the bound
 * receiver and the one argument to the types that branch expects; any kind outside 0 to 16 runs
 * the content-filter branch. Most branches return Unit, but some return a lazy sequence, a mapped
 * string, a Boolean or null, so callers must know which kind they built. Several branches start
 * coroutines through CoroutineLauncher instead of working inline.
 */
package unnamed

import android.os.SystemClock

import androidx.core.util.Consumer

import com.yandex.div.core.view2.Div2View

import java.util.Collections

/**
 * Bound function reference whose [kind] selects which receiver and which action [invoke] runs.
 */
class ReceiverLambda(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int,
  @JvmField val kind: Byte
) : FunctionReferenceBase(
  arity,
  receiver,
  owner,
  name,
  signature,
  flags
), Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? {
    when (kind.toInt()) {
      0 -> {
        val enabled = p1 as Boolean
        val controller = receiver as ItemSessionController
        val activeItems = controller.activeItems
        // Enabling only calls onEnabled; disabling releases items when a session exists, then
        // always clears the items and lastItem and calls onDisabled.
        if (enabled) {
          controller.onEnabled()
        } else {
          if (controller.session != null) {
            // Walks the packed slot metadata and releases every occupied slot.
            val elements = activeItems.elements
            val metadata = activeItems.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
              var index = 0
              while (true) {
                var word = metadata[index]
                // A word whose bit test equals the constant is skipped whole; otherwise its bytes
                // are checked one by one, and a byte below 128 releases the element at index times
                // 8 plus slot, so word 2, slot 3 is element 19.
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                  // Gives 8 slots for every word before the last and 7 for the last: when index
                  // equals lastIndex, 0.inv() is -1 and ushr 31 yields 1.
                  val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                  for (slot in 0 until slotCount) {
                    if ((word and 0xffL) < 128L) {
                      val item = elements[(index shl 3) + slot] as SessionItem
                      CoroutineLauncher.launch(controller.launchScope(), null, null, ItemReleaseBlock(controller, item, null, 0), 3)
                    }
                    word = word shr 8
                  }
                  // A shortened word is always the last one, so the scan ends here.
                  if (slotCount != 8) {
                    break
                  }
                }
                if (index == lastIndex) {
                  break
                }
                index++
              }
            }
            // lastItem is released apart from the slot table, with 1 instead of 0 as the block's
            // last argument.
            val lastItem = controller.lastItem
            if (lastItem != null) {
              CoroutineLauncher.launch(controller.launchScope(), null, null, ItemReleaseBlock(controller, lastItem, null, 1), 3)
            }
          }
          // Runs after the release blocks are launched, and whether or not a session existed.
          activeItems.clear()
          controller.lastItem = null
          controller.onDisabled()
        }
        return Unit
      }
      // Kinds 1 and 16 make the same call on a Div2View receiver.
      1 -> {
        (receiver as Div2View).J(p1 as Throwable)
        return Unit
      }
      2 -> {
        val request = p1 as PromoDisplayRequest
        val handler = receiver as PromoRestrictionHandler
        val promo = request.promo
        // Unrestricted promos pass through unchanged; restricted ones get a PromoRestriction added
        // to a copy of the existing restrictions, a null set becomes a new RestrictionGroup, and
        // any other subtype throws.
        if (promo.isRestricted()) {
          val id = promo.id
          val checks = arrayOf<RestrictionCheck>(PromoIdCheck(handler, id))
          val restriction = NamedRestriction("PromoRestriction", checks)
          val updated: Restrictions = when (val current = request.restrictions) {
            null -> RestrictionGroup(1, null, Collections.singletonList(restriction))
            is RestrictionList -> RestrictionList(current.items + Collections.singletonList(restriction))
            is RestrictionGroup -> RestrictionGroup(current.base, current.extra + Collections.singletonList(restriction))
            else -> throw NoWhenBranchMatchedException()
          }
          request.restrictions = updated
          val previous = request.onShown
          val callback = ChainedCallback(1)
          callback.handler = handler
          callback.promoId = id
          // The previous onShown callback is kept as next, so the new callback wraps it instead of
          // dropping it.
          callback.next = previous
          Tracing.mark()
          request.onShown = callback
        }
        return Unit
      }
      3 -> {
        val value = p1 as String
        // The split is lazy, so MappingLambda(21) runs only when the sequence is consumed.
        return value.splitToSequence("; ").map(MappingLambda(21))
      }
      4 -> {
        return (receiver as StringMapper).mapSecondary(p1 as String)
      }
      5 -> {
        return (receiver as StringMapper).mapPrimary(p1 as String)
      }
      6 -> {
        val profileStoredVariable = p1 as StoredVariable
        val clientState = receiver as ProfileRuntimeState
        // Variables whose patch id has no registered paths are reported, and this branch then
        // returns null.
        val pathsForPatch = clientState.registry.pathsByPatch[profileStoredVariable.patchId()] as List<*>?
        if (pathsForPatch != null) {
          val variableValue = profileStoredVariable.value()
          val path: StatePath = StatePaths.of(pathsForPatch)
          val stateValue: StateValue = StateValues.wrap(variableValue)
          val store = clientState.store
          // A store that isn't ready drops the value but still returns Unit; a ready store is
          // updated only when patching yields a different tree.
          if (store.isReady()) {
            val patched: StateTree = StatePatcher.apply(store.current(), path, stateValue, PatchMode.DEFAULT)
            if (patched != store.current()) {
              store.update(patched)
            }
          }
          return Unit
        }
        ErrorReporter3.report("Missing path for variable '" + profileStoredVariable.patchId() + "' in daemon's state")
        return null
      }
      7 -> {
        (receiver as PendingRegistry).pending.remove(p1 as String)
        return Unit
      }
      8 -> {
        (receiver as ToggleState).enabled = p1 as Boolean
        return Unit
      }
      9 -> {
        val it = p1 as Boolean
        val handler = receiver as OmniboxRefreshHandler
        val state: PullRefreshState = handler.state
        InteractionLog.log(1)
        // Logs on every call; a true value submits non-blank omnibox text and then resets the
        // state, and the branch always returns false.
        if (it) {
          if (!state.omniText.isBlank()) {
            SearchSubmission.submit(handler.searchController.obtainSession(true), state.omniText, null, null, 14)
          }
          state.reset()
        }
        return false
      }
      10 -> {
        @Suppress("UNCHECKED_CAST")
        (receiver as Consumer<Any?>).accept(p1)
        return Unit
      }
      11 -> {
        val errorCodes = p1 as Set<*>
        val directiveErrorReporter = receiver as ErrorListenerRegistry
        val lock = directiveErrorReporter.lock
        lock.lock()
        // The listeners are copied under the lock and called after it is released, so a listener
        // that changes the registry doesn't disturb this loop.
        val listeners = try {
          directiveErrorReporter.listeners.values.toList()
        } finally {
          lock.unlock()
        }
        for (listener in listeners) {
          (listener as ErrorListener).onErrors(errorCodes)
        }
        return Unit
      }
      12 -> {
        val url = (p1 as NavigationTarget).url
        // Case-sensitive prefix test on the target URL.
        return url.startsWith("https://home-portal.example/iot", false)
      }
      13 -> {
        val url = (p1 as NavigationTarget).url
        return UrlPolicy.allowedKeys.contains(UrlKeys.keyOf(url))
      }
      14 -> {
        val value = p1 as Boolean
        val timeoutSeekState = receiver as TrickplaySeekController
        // Setting the same value again does nothing; a change records the time, cancels any
        // running timeout and starts a fresh one.
        if (timeoutSeekState.active != value) {
          timeoutSeekState.lastChangeMillis = SystemClock.uptimeMillis()
          timeoutSeekState.active = value
          val timeoutTask = timeoutSeekState.timeoutTask
          if (timeoutTask != null) {
            timeoutTask.cancel(null)
          }
          timeoutSeekState.timeoutTask = CoroutineLauncher.launch(timeoutSeekState.scope, null, null, TimeoutBlock(timeoutSeekState, null, 5), 3)
        }
        return Unit
      }
      15 -> {
        val floatValue = (p1 as Number).toFloat()
        val presenter = receiver as SeekProgressPresenter
        // Progress updates are dropped while seeking is disabled in the current UI state.
        if ((presenter.host.uiState.value as SeekUiState).seekEnabled) {
          presenter.progress.update(null, floatValue)
        }
        return Unit
      }
      16 -> {
        (receiver as Div2View).J(p1 as Throwable)
        return Unit
      }
      else -> {
        val schemeAndDomainFilter = p1 as ContentFilter
        val filterController = receiver as FilterController
        // An equal filter is a no-op; matches is true when an active filter meets at least one
        // enabled flag, or an inactive one meets both disabled, so an active filter with only
        // secondary enabled gives true. Listeners hear only when matches flips.
        if (filterController.currentFilter != schemeAndDomainFilter) {
          filterController.currentFilter = schemeAndDomainFilter
          val isActive = schemeAndDomainFilter is ActiveContentFilter
          val filterState: FilterState = filterController.filterState
          val matches = isActive == (filterState.primaryEnabled || filterState.secondaryEnabled)
          if (filterController.matches != matches) {
            filterController.matches = matches
            val iterator = filterController.listeners.items.iterator()
            while (iterator.hasNext()) {
              (iterator.next() as FilterListener).onFilterChanged()
            }
          }
        }
        return Unit
      }
    }
  }
}
