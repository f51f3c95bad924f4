/*
 * The value is cast to the type that kind expects, so any other argument type throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.Div2View

/**
 * kind=0: applies a newly selected page to the owner's state on the main thread and
 * schedules a delayed follow-up on the view.
 * kind=else: stores the given text in the owner's input state.
 */
class DivClickHandler(
    val owner: DivOwner,
    val kind: Byte,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val startType = value as SelectedPage
                ThreadCheck.main.verify()
                val executor = MainThreadExecutor.instance
                // Applies the page inline when already on the executor's thread; otherwise posts
                // the same comparison so the state is read when it runs.
                if (executor.isCurrentThread()) {
                    val dv = owner.configModule as ViewState
                    // Skips onUpdate when the page is unchanged, so reselecting the current page
                    // triggers no update.
                    if (dv.selectedPage != startType) {
                        val updated = dv.copy(selectedPage = startType)
                        owner.onUpdate(updated)
                    }
                } else {
                    val update = Runnable {
                        val dv = owner.configModule as ViewState
                        if (dv.selectedPage != startType) {
                            owner.onUpdate(dv.copy(selectedPage = startType))
                        }
                    }
                    Logger8.a()
                    executor.post(update)
                }
                val view: View = owner.view as Div2View
                val delayed = Runnable { owner.reportSelectedPage(startType) }
                Logger8.a()
                // The report is scheduled 5000 ms later on the view whether or not the state
                // changed.
                view.postDelayed(
                    delayed,
                    5000L
                )
            }
            else -> {
                val title = value as String
                val state = owner.inputState as InputState
                state.text = title
            }
        }
    }
}
