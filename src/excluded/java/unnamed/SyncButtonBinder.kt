/*
 * Links the div extension blocks "sync_button_states" and "sync_status_states" on container nodes
 * to two StateMaps, one for the sync button and one for the sync status text. Before a view is
 * bound, it parses each block's params and applies the entries for the current sync state.
 * bindView and unbindView then add the child to the matching StateMap and remove it again. The
 * activity lifecycle drives the view model: onCreate attaches the listener and starts it, onResume
 * refreshes the cached state, and onDestroy releases it.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.div.core.view2.Div2View

class SyncButtonBinder(
  activity: YandexBrowserMainActivity,
  val viewModel: ViewModelHolder,
) : ExtensionBinder,
  ScreenLifecycleObserver {

  /**
   * This is null until onCreate, and beforeBindView then falls back to PresetSyncState.DEFAULT.
   */
  var syncState: SyncState? = null

  val activity: FragmentActivity = activity

  /**
   * These are the state ids the button map accepts. The status map below has its own pair.
   */
  val syncButtonActions =
    StateMap(
      setOf(
        "sync_button_enable",
        "sync_button_disable"
      )
    )
  val textStates =
    StateMap(
      setOf(
        "sync_status_enable",
        "sync_status_disable"
      )
    )
  /**
   * This listener is handed to the view model in onCreate.
   */
  val listener =
    StateListener(4.toByte()).apply {
      target = this@SyncButtonBinder
      ThreadChecks.verify()
    }

  init {
    // Adding an observer to a lifecycle that is already past CREATED replays onCreate, so setup
    // also runs when the binder is built late.
    activity.lifecycle.addObserver(this)
  }

  /**
   * Returns true only for a ContainerNode with at least one of the two extension ids. Other node
   * types and nodes without extensions give false.
   */
  override fun matches(data: NodeData): Boolean {
    val states = data.extensions() ?: return false
    if (data is ContainerNode) {
      for (state in states) {
        when (state.id) {
          "sync_button_states", "sync_status_states" -> return true
        }
      }
      return false
    } else {
      return false
    }
  }

  override fun bindView(view: Div2View, resolver: ValueResolver, child: View, data: NodeData) {
    val states = data.extensions() ?: return
    if (data is ContainerNode) {
      for (state in states) {
        // Blocks without params are skipped, both here and in unbindView.
        val json = state.params ?: continue
        when (state.id) {
          "sync_button_states" -> {
            syncButtonActions.bind(view, child, json)
          }

          "sync_status_states" -> {
            textStates.bind(view, child, json)
          }
        }
      }
    }
  }

  override fun beforeBindView(
    view: Div2View,
    resolver: ValueResolver,
    child: View,
    data: NodeData,
  ) {
    val fallbackState = PresetSyncState.DEFAULT
    if (data is ContainerNode) {
      for (state in data.extensionItems ?: return) {
        val stateName = state.id
        val options = state.params
        when (stateName) {
          "sync_button_states" -> {
            if (options != null) {
              val stateMap =
                StateJson.parseStates(options, "sync_button_enable", "sync_button_disable")
              // SyncStates.keysOf maps the sync state to a button state id here and to a status
              // state id below.
              applyStateVisibility(
                view = view,
                stateId = SyncStates.keysOf(syncState ?: fallbackState).buttonState,
                stateMap = stateMap,
              )
            }
          }
          "sync_status_states" -> {
            if (options != null) {
              val stateMap =
                StateJson.parseStates(options, "sync_status_enable", "sync_status_disable")
              applyStateVisibility(
                view = view,
                stateId = SyncStates.keysOf(syncState ?: fallbackState).statusState,
                stateMap = stateMap,
              )
            }
          }
        }
      }
    }
  }

  override fun unbindView(view: Div2View, resolver: ValueResolver, child: View, data: NodeData) {
    // -1 is View.NO_ID, so nothing is unbound for a view without an id.
    if (view.id == -1) return

    val states = data.extensions() ?: return

    if (data is ContainerNode) {
      for (state in states) {
        val json = state.params ?: continue
        when (state.id) {
          "sync_button_states" -> {
            syncButtonActions.unbind(child, json)
          }
          "sync_status_states" -> {
            textStates.unbind(child, json)
          }
        }
      }
    }
  }

  override fun onCreate(owner: LifecycleOwner) {
    // The listener is attached before the sources are subscribed and start() runs. syncState is
    // read only after start().
    viewModel.listener = listener
    viewModel.stateSource.subscribe(viewModel.stateObserver)
    viewModel.accountSource.subscribe(viewModel.accountObserver)
    viewModel.start()
    syncState = viewModel.syncState
  }

  override fun onResume(owner: LifecycleOwner) {
    syncState = viewModel.syncState
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Removing itself stops further lifecycle callbacks, and the view model is released after
    // that.
    activity.lifecycle.removeObserver(this)
    viewModel.release()
  }

  companion object {
    @JvmStatic
    fun applyStateToAll(stateMap: StateMap, stateId: String) {
      // Iterating over a copy of the keys keeps the loop unaffected if stateMaps changes during
      // it. A widget with no divViews entry gets a null view and is skipped.
      for (widget in stateMap.stateMaps.keys.toList()) {
        applyStateVisibility(
          view = stateMap.divViews[widget] as Div2View?,
          stateId = stateId,
          stateMap = stateMap.stateMaps[widget] as Map<*, *>?,
        )
      }
    }

    @JvmStatic
    fun applyStateVisibility(
      view: Div2View?,
      stateId: String,
      stateMap: Map<*, *>?,
    ) {
      // Nothing is applied when the view or the map is null, when stateId has no entry, or when
      // the filter leaves no entries.
      if (view != null && stateMap != null) {
        @Suppress("UNCHECKED_CAST")
        val managedChildren = stateMap[stateId] as List<StatePatch>?

        // Only the changes the view has not applied yet are passed on
        val pendingChanges =
          managedChildren?.filter { change ->
            !view.H(change)
          }
        if (!pendingChanges.isNullOrEmpty()) {
          view.Z(pendingChanges)
        }
      }
    }
  }
}
