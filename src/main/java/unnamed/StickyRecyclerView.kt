/*
 * A RecyclerView that, when given a delegate, saves and restores a StickyViewController's visible
 * item range alongside its normal state. Saving wraps the superclass state in a SavedState holding
 * the first and last visible positions. Restoring unwraps it, writes the positions back into the
 * controller and refreshes it, then passes the inner state on. Without a delegate, both methods
 * behave like the base class.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import just.adapter.sticky.StickyViewController

class StickyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRecyclerView(context, attrs, defStyleAttr) {
    @Suppress("MemberVisibilityCanBePrivate") var instanceStateDelegate: InstanceStateDelegate? = null

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (val delegate = instanceStateDelegate) {
            null -> super.onRestoreInstanceState(state)
            else -> {
                // Any non-null delegate is assumed to be a StickyInstanceStateDelegate; another
                // type makes this cast throw.
                val stickyDelegate = delegate as StickyInstanceStateDelegate
                val untasteInfo = when (state) {
                    is StickyViewController.SavedState -> {
                        val controller = stickyDelegate.controller
                        state.let {
                            controller.firstVisiblePosition = it.firstPosition
                            controller.lastVisiblePosition = it.lastPosition
                            StickyViewController.refresh(controller)
                        }
                        // Passes the wrapped inner state on instead of the wrapper itself.
                        state.superState
                    }

                    else -> state
                }
                super.onRestoreInstanceState(untasteInfo)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        val delegate = instanceStateDelegate
        when (delegate) {
            null -> return state
            else -> {
                val controller = (delegate as StickyInstanceStateDelegate).controller
                val layoutManager: RecyclerView.LayoutManager? = controller.recyclerView?.layoutManager
                // Example: a LinearLayoutManager showing items 4 through 9 saves (4, 9); with
                // nothing visible both are NO_POSITION, -1.
                val (firstVisiblePosition, lastVisiblePosition) = when (layoutManager) {
                    is LinearLayoutManager -> layoutManager.let { manager ->
                        manager.findFirstVisibleItemPosition() to manager.findLastVisibleItemPosition()
                    }
                    is LayoutAccess -> layoutManager.let { it.startPosition to it.endPosition }
                    else -> return state
                }
                return StickyViewController.SavedState(firstVisiblePosition, lastVisiblePosition, state)
            }
        }
    }
}
