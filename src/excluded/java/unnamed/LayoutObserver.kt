/*
 * Observes LiveData values and updates a layout view model in one of two modes chosen by kind.
 * Kind 0 treats each change as a signal: when flagLive and stateLive both hold values and the
 * state's code is 0, stateLive is replaced with a fresh state built from the current config. Any
 * other kind takes the first layout entry of a payload, drops it after logging a reason, or
 * launches a session task for its card and publishes the result to flagLive. viewModel must be
 * assigned before the first change arrives.
 */
package unnamed

import androidx.lifecycle.Observer
import com.yandex.android.common.logger.Log

class LayoutObserver(val kind: Byte): Observer<Any?> {

  lateinit var viewModel: LayoutViewModel

  override fun onChanged(o: Any?) {
    when (kind) {
      0.toByte() -> {
        val unit = o as Unit
        val stateFlag = viewModel.flagLive.value
        val layoutState = viewModel.stateLive.value
        if (stateFlag != null && layoutState != null && layoutState.code == 0) {
          viewModel.stateLive.value = LayoutState(viewModel.config.value, 0)
        }
      }

      else -> {
        val payload = o as LayoutPayload?
        if (payload != null) {
          val entry = payload.layouts()?.firstOrNull()
          if (entry != null) {
            val layoutId = entry.id
            val layout = entry.layout
            // A missing flag counts as false; the card is found by comparing this key for equality
            // with each card's layoutEntry.
            val key = PrefEntry(layout.key, layout.type, layout.flag ?: false)
            val card = payload.cards().firstOrNull {
              it.cardData.layoutEntry == key
            }
            val actionHolder = viewModel.actionHolder
            val repository = viewModel.repository


            // Branches are tried in order and every one but the last yields null, so an id that
            // already has layouts, a non-div2 type, a pending interval not yet ended or a missing
            // card stops processing here.
            val content = if (repository.findLayouts(layoutId).isNotEmpty()) {
              repository.findLayouts(layoutId).firstOrNull {
                it != PlacementType.POPUP
              }?.also {
                // Only the first non-popup placement is logged.
                DebugFlags.logPlacement(layoutId, it)
              }
              null
            }
            else if (key.type != "div2") {
              if (Log.isEnabled()) {
                key.toString()
              }
              DebugFlags.logReason(layoutId, "unsupported layout")
              null
            }
            else if (actionHolder.hasPending() && !actionHolder.pending().isEnded(null)) {
              DebugFlags.logReason(layoutId, "interval not ended")
              null
            }
            else if (card == null) {
              // The absent-data reason is logged only when the key says it has no data; either way
              // the result is null.
              if (!key.hasData) {
                Throwable()
                DebugFlags.logReason(layoutId, "absent data")
              }
              null
            }
            else {
              val wrapper = card as? CardWrapper
              AdErrorReporter.report()
              val recent = wrapper?.isRecent
              // The content is the wrapper's isRecent; the task runs in the view model's scope on
              // the data source's dispatcher.
              if (wrapper != null && recent != null) {
                CoroutineLauncher2.launchScoped(
                  viewModel.scope,
                  viewModel.dataSource.dispatcher(),
                  null,
                  SessionTask(
                    wrapper,
                    viewModel,
                    null,
                    6
                  )
                  ,
                  2
                )
                recent
              }
              else{
                null
              }

            }
            // A null result from any branch leaves flagLive unchanged.
            if (content == null) {
              return
            }
            viewModel.flagLive.value = LayoutUpdate(layoutId, content, entry.targetButton, entry.priority)
          }
        }
      }
    }
  }
}
