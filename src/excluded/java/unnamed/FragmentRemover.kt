/*
 * Removes the fragment that belongs to an active entry. The entry's state is looked up by id in
 * the controller's current state map. An action coroutine then runs on the loader's IO context,
 * and afterwards the fragment is found by tag in the activity's fragment manager and removed.
 * launch only schedules removeFragment on the held scope and does not wait for it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentRemover(
    private val stateHolder: TransferRequestController,
    private val loader: CacheStore2,
    private val activityHolder: ActivityHolder,
    private val navigator: ClientHolder,
    private val scope: CoroutineScopeHolder3
) {
    fun launch(params: ValueHolder7) {
        scope.launch { removeFragment(params) }
    }

    suspend fun removeFragment(params: ValueHolder7) {
        // An id missing from the current map value ends the call quietly.
        val currentState = (stateHolder.statesFlow.value as Map<*, *>)[params.id] as EntryState? ?: return

        // Of the non-active states, a pending entry is reported as unsupported, an idle entry is
        // ignored, and any other type is reported as an unmatched branch.
        if (currentState !is ActiveEntry) {
            if (currentState is PendingEntry) {
                AudioLogger.reportUnsupported()
                return
            }
            if (currentState is IdleEntry) {
                return
            }
            ErrorReporter3.noWhenBranchMatched()
            return
        }

        val tagParams = UiHelpers4.buildKey(currentState.prefix, params.id)

        // withContext suspends until the action block finishes, so the fragment lookup only
        // happens after that work.
        withContext(loader.ioContext as CoroutineContext, ActionCoroutine(loader, tagParams, null, 21))

        val activity = activityHolder.activity as SettingsHost3
        val fragmentManager = activity.getSupportFragmentManager()
        val tag = FragmentTags.tagFor(tagParams)
        val fragment = fragmentManager.H(tag)

        // If no fragment carries the tag, nothing is removed.
        if (fragment != null) {
            val transaction = androidx.fragment.app.a(fragmentManager)
            transaction.i(fragment)
            transaction.q(true, true)
        }
    }
}
