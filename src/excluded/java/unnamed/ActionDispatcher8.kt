/*
 * Each instance is a one-argument function whose behaviour is chosen by `kind`, combining the
 * stored `target` and `index` with the argument passed to `invoke`. Every branch casts `target`
 * and `arg` to the types that branch expects, so a mismatched pairing fails with a
 * ClassCastException. Most branches do their work for its side effects and return Unit. Branch 8
 * returns the effect it builds, and branches 11 and 12 return whatever their final call returns.
 * `target` and `index` are set by the secondary constructors after the primary one stores `kind`.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.yandex.div.core.view2.Div2View
import java.util.concurrent.TimeUnit

/**
 * Kinds 0 through 18 each have their own branch, and any other value, including a negative byte,
 * runs the final branch.
 */
class ActionDispatcher8(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField
    var index: Int = 0

    @JvmField
    var target: Any? = null

    /**
     * The two secondary constructors differ only in parameter order, and both assign the same
     * fields after delegating with `kind`.
     */
    constructor(target: Any?, index: Int, kind: Byte) : this(kind) {
        this.target = target
        this.index = index
    }

    constructor(index: Int, target: Any?, kind: Byte) : this(kind) {
        this.index = index
        this.target = target
    }

    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val iIntent = target as Intent
            val iniState = arg as BrowserOptions
            iniState.isExternal = true
            LinkContext.apply(iniState, index)
            val stringExtra = iIntent.getStringExtra("BrowserFragment.REFERER_ARG")
            iniState.referer = stringExtra
            // The referer mode is forced to 0 only for a non-empty referer, and a missing or empty
            // extra leaves the mode as it was.
            if (stringExtra != null && stringExtra.length != 0) {
                iniState.refererMode = 0
            }
            Unit
        }

        1 -> {
            val iSimpleProcessor = target as ControlSession
            val args = arg as Boolean
            val booleanValue: Boolean = args
            val state = iSimpleProcessor.controlState
            // The control state is updated before either callback runs.
            state.updateState(null, args)
            if (booleanValue) {
                AppLog.log(3, iSimpleProcessor.logTag(), null, "Control granted")
                iSimpleProcessor.onGranted()
            } else {
                AppLog.log(3, iSimpleProcessor.logTag(), null, "Control lost")
                iSimpleProcessor.onLost()
                // The listener is told only about a loss, not a grant.
                iSimpleProcessor.listener.onControlLost(index, iSimpleProcessor.owner)
            }
            Unit
        }

        2 -> {
            val p1 = target as BottomPanelScreen
            val dimen = index
            val size: Int
            // For example, a panel height of 300 with index 40 gives a bottomMargin of -260 and a
            // root bottom padding of 300, while false gives a margin of 40 and no padding.
            if (arg as Boolean) {
                size = (p1.panel.heightState.value as Number).toInt()
            } else {
                size = 0
            }
            val view = p1.panel.contentView()
            val layoutParams: ViewGroup.LayoutParams? = view?.layoutParams
            // A missing content view or non-margin layout params skips the margin change but still
            // pads the root.
            val params = layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.bottomMargin = -size + dimen
            }
            (p1.binding.root as CoordinatorLayout).setPadding(0, 0, 0, size)
            (p1.headerBinding.appBar as AppBarLayout).measuredHeight
            val paddingBottom = (p1.binding.root as CoordinatorLayout).paddingBottom
            val totalPadding = (p1.binding.root as CoordinatorLayout).paddingTop + paddingBottom
            InsetsTracker.update()
            Unit
        }

        3 -> {
            val items = target as List<*>?
            (arg as ItemSink).insertItems(index, items)
            Unit
        }

        4 -> {
            val callback = target as IndexCallback
            (arg as Boolean)
            callback.invoke(index)
            Unit
        }

        5 -> {
            val callback = target as Function2<Any?, Any?, Any?>
            val view = arg as Div2View?
            callback.invoke(index, view)
            Unit
        }

        6 -> {
            val riskUtil = target as TabController
            val ection = arg as ComponentRegistry
            // Index 12 tries three named actions in order and dispatches the first one found, and
            // it dispatches nothing if the provider or all three actions are absent.
            if (index == 12) {
                val provider = ection.find(ClassRefs.get(ActionProvider::class.java)) as ActionProvider?
                if (provider != null) {
                    var action = provider.action("onHomeButtonAction")
                    if (action == null) {
                        action = provider.action("scrollToInitialPositionAnimated")
                        if (action == null) {
                            action = provider.action("scrollToBenderAnimated")
                        }
                    }
                    if (action != null) {
                        (riskUtil.host as ActionHost).dispatcher().dispatch(action)
                    }
                }
            } else {
                // Only index 1 reselects with false; every other index passes true.
                val requestObject = if (index == 1) false else true
                (riskUtil.reselectHandler as ReselectHandler).onReselect(requestObject)
            }
            Unit
        }

        7 -> {
            val componentBinder = target as IconLoader
            val iconTarget = arg as IconTarget
            var icon: Int? = null
            // Only indexes 2 and 3 map to an icon resource; any other index leaves the target's
            // icon untouched.
            if (index != 2) {
                if (index == 3) {
                    icon = 2131232697
                }
            } else {
                icon = 2131232034
            }
            if (icon != null) {
                iconTarget.setIcon(componentBinder.load(icon.toInt()))
            }
            Unit
        }

        8 -> {
            val callback = target as Function1<*, *>?
            val effect = IndexedEffect()
            effect.callback = callback
            effect.index = index
            // The effect is returned instead of Unit, after State.commit runs.
            State.commit()
            effect
        }

        9 -> {
            val errorHandler = target as ActionStore
            // The index is boxed, so a collection receives it as an object value; on a List this
            // removes the matching element rather than the one at that position.
            errorHandler.pendingJobs.remove(Integer.valueOf(index))
            Unit
        }

        10 -> {
            val task = target as ScheduledTask?
            (arg as Scheduler).schedule(TimeUnit.SECONDS.toMillis(index.toLong()), task)
            Unit
        }

        11 -> {
            val point = target as PointF?
            (arg as TouchTarget).dispatchPoint(index, point, IntArray(0))
        }

        12 -> {
            val elements = target as Collection<Any?>
            (arg as MutableList<Any?>).addAll(index, elements)
        }

        13 -> {
            val view = target as View
            val view2 = arg as View
            val rect = Rect()
            view2.getWindowVisibleDisplayFrame(rect)
            // For example, a visible frame top of 24 with index 8 gives a top padding of 32.
            view.setPadding(0, rect.top + index, 0, 0)
            Unit
        }

        14 -> {
            (target as BitmapReceiver).onBitmap(index, arg as Bitmap?)
            Unit
        }

        15 -> {
            val runnablePausable = target as ru.yandex.video.m3.preload_manager.i
            val params = arg as PreloadParams
            params.index = index
            params.sourceOption = runnablePausable.b.k
            params.sourceVariant = runnablePausable.b.j
            params.startTime = -9223372036854775807L
            Unit
        }

        16 -> {
            val component1 = target as VisibilityGroupAdapter
            val component2 = arg as ItemVisibility
            val visibility = component1.itemVisibility
            // Only GONE counts as hidden, so every other visibility value makes the item visible.
            val div2View = component2 != ItemVisibility.GONE
            val booleanValue = visibility[index] as Boolean
            // An unchanged flag does nothing; otherwise the adapter is notified before the flag
            // flips and cached positions are invalidated.
            if (div2View != booleanValue) {
                component1.beforeVisibilityChange()
                visibility[index] = div2View
                component1.positionsValid = false
                // The old flag decides the direction: true means the item was visible and is now
                // being hidden.
                if (booleanValue) {
                    component1.onItemHidden(component1.visiblePosition(index))
                } else {
                    component1.onItemsShown(component1.visiblePosition(index), 1)
                }
            }
            Unit
        }

        17 -> {
            val tracker = target as ItemBoundsTracker
            val node = arg as PlacedNode
            val parent = node.parentNode()
            var position = 0L
            if (parent != null) {
                position = parent.positionOf(node, 0L)
            }
            // The packed position holds float bits, with x in the high 32 bits and y in the low
            // 32; the size packs width high and height low.
            val top = (position and 0xffffffffL).toInt()
            val left = (position shr 32).toInt()
            val bounds = Bounds(
                Float.fromBits(left), Float.fromBits(top),
                Float.fromBits(left) + (node.size() shr 32).toInt(),
                Float.fromBits(top) + (0xffffffffL and node.size()).toInt()
            )
            val allBounds = tracker.bounds
            // Out-of-range indexes are ignored, and `changed` is raised only when the stored
            // bounds actually differ.
            if (index >= 0 && index < allBounds.size && allBounds[index] != bounds) {
                allBounds[index] = bounds
                tracker.changed = true
            }
            Unit
        }

        18 -> {
            val callback = target as PositionCallback
            (arg as Boolean)
            callback.invoke(index)
            Unit
        }

        else -> {
            val adapter = target as VisibilityListAdapter
            val state = arg as VisibilityState
            val visibility = adapter.itemVisibility
            var visible = true
            // Unlike branch 16, only VISIBLE counts as visible here, and no pre-change hook is
            // called.
            if (state != VisibilityState.VISIBLE) {
                visible = false
            }
            val booleanValue = visibility[index] as Boolean
            if (visible != booleanValue) {
                visibility[index] = visible
                adapter.positionsValid = false
                if (booleanValue) {
                    adapter.onItemHidden(adapter.visiblePosition(index))
                } else {
                    adapter.onItemShown(adapter.visiblePosition(index))
                }
            }
            Unit
        }
    }
}
