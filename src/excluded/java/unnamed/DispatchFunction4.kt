/*
 * Runs one of many small callbacks through a single `Function1`, with the `kind` byte choosing the
 * branch. Each branch casts the captured `first` and `second` values, and often the `invoke`
 * argument, to the types that branch expects, then acts on them. Because of this, a `kind` paired
 * with the wrong values fails with `ClassCastException` only when `invoke` runs, not at
 * construction. Depending on the branch, the result is `Unit`, a disposal object, a new session, a
 * `Boolean`, or a nullable value.
 */
package unnamed

import android.content.Context
import android.content.ServiceConnection
import android.view.MotionEvent
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.darkside.slab.SlotView

import java.io.File

class DispatchFunction4 : BaseLambda, Function1<Any?, Any?> {
    /**
     * Selects the branch in `invoke`. Values 0 to 26 have their own branches, and every other
     * value, including 27, runs the `else` branch.
     */
    val kind: Byte
    val first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Byte) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Sets `kind` to 27, which has no branch of its own, so `invoke` runs the service-binding
     * `else` branch. `function1` must also be a `BaseLambda`, or the cast throws here.
     */
    constructor(binder: ServiceBinder, function1: Function1<*, *>) : super(1) {
        this.kind = 27
        this.first = binder
        this.second = function1 as BaseLambda
    }

    /**
     * Sets `kind` to 23, so `invoke` starts a press task when it receives a DOWN touch phase.
     */
    constructor(view: ImageView, handler: PressHandler) : super(1) {
        this.kind = 23
        this.first = view
        this.second = handler
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? = when (kind) {
        0.toByte() -> {
            // Reads the connection from the holder when `invoke` runs, so whatever was stored
            // there after construction is what gets unbound.
            ServiceBinding.unbind(first as Context, (second as ObjectHolder).value as ServiceConnection)
            Unit
        }
        1.toByte() -> {
            val request = first as TextInputRequest
            val adapter = second as TextInputAdapter
            val callback = AdapterAction(0.toByte(), adapter)
            // Builds a fresh session with its own lock object and an empty `RefVector` that has
            // room for 16 refs.
            val session = InputSession()
            session.request = request
            session.callback = callback
            session.lock = Any()
            val refs = arrayOfNulls<ConnectionRef>(16)
            session.connections = RefVector(refs, 0)
            Logger6.track()
            session
        }
        2.toByte() -> {
            val session = first as InputSession
            // Holding the session lock makes setting `disposed` and closing the connections one
            // step. Refs whose wrapper is gone are skipped, and clearing each `delegate` after
            // `closeConnection` keeps a later pass from closing it again.
            synchronized(session.lock) {
                session.disposed = true
                val connections = session.connections
                val items = connections.items
                val size = connections.size
                for (index in 0 until size) {
                    val wrapper = (items[index] as ConnectionRef).get() as WrappedInputConnection?
                    if (wrapper != null) {
                        val delegate = wrapper.delegate
                        if (delegate != null) {
                            delegate.closeConnection()
                            wrapper.delegate = null
                        }
                    }
                }
                session.connections.clear()
            }
            // Resets the adapter state after the lock is released, leaving `now` null and
            // `entries` empty.
            val state = (second as TextInputAdapter).state
            state.now.set(null)
            state.entries.clear()
            Unit
        }
        3.toByte() -> {
            (first as FrameClock).choreographer.removeFrameCallback(second as PendingFrameCallback)
            Unit
        }
        4.toByte() -> {
            (obj as PlacementContext).placeAt(first as PlacedItem, 0, 0, (second as LayerSource).holder.read())
            Unit
        }
        5.toByte() -> {
            val index = (obj as Number).toInt()
            (first as IndexedItemCallback).invoke(index, (second as List<*>)[index])
        }
        6.toByte() -> {
            val candidate = obj as CandidateItem
            val filter = first as CandidateFilter
            // Returns the captured result only when the filter accepts the candidate, and null
            // otherwise.
            if (filter.invoke(candidate) as Boolean) second as FilterResult else null
        }
        7.toByte() -> {
            val event = obj as DispatchedEvent
            val function12 = first as Function1<DispatchedEvent, Any?>
            val forwarder = second as EventForwarder
            // Hands the same event to `first` and then to the forwarder, in that order.
            function12.invoke(event)
            forwarder.invoke(event)
            Unit
        }
        8.toByte() -> {
            val collector = first as TextCollector
            val sb = (second as StringBuilder).toString()
            // Trims the whole builder text and adds one newline before flushing, so "  ab " is
            // appended as "ab" plus a newline.
            collector.buffer.append(sb.trim().toString()).append('\n')
            collector.flush()
            Unit
        }
        9.toByte() -> {
            // A null `obj` never equals the file's name, so nothing is sent in that case.
            if ((obj as String?) == (first as File).name) {
                TransactionExecutor.send(second as MonitoredTarget, Unit)
            }
            Unit
        }
        10.toByte() -> {
            val controller = first as LauncherHookController
            controller.launcher = second as PermissionLauncher
            // Stores the launcher on the controller, then returns a disposal that targets that
            // controller.
            val disposal = ScopedDisposal(20.toByte())
            disposal.target = controller
            Logger6.track()
            disposal
        }
        11.toByte() -> {
            val granted = obj as Boolean
            val launcherHookController = first as LauncherHookController
            val context = launcherHookController.context
            val permission = launcherHookController.permission
            val status: Any
            // A result of 0 is `PERMISSION_GRANTED`, so the status comes from a fresh permission
            // check rather than from the `granted` argument. The status is set before the callback
            // receives `granted`.
            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                status = PermissionGranted
            } else {
                val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(launcherHookController.activity, permission)
                val denied = PermissionDenied()
                status = denied
                denied.shouldShowRationale = shouldShow
                Logger6.track()
            }
            (launcherHookController.status as MutableStatus).setValue(status)
            (second as Function1<Boolean, Any?>).invoke(granted)
            Unit
        }
        12.toByte() -> {
            val spec = obj as PopUpSpec
            val controller = second as ScreenController
            val options = spec.options
            // Zeroes the enter and exit animations for this pop-up in every case.
            options.enterAnim = 0
            options.exitAnim = 0
            val node = first as ScreenNode
            if (node is ScreenGraph) {
                // Pops up to the graph's start unless the current node's parent lies in this node's hierarchy.
                var inHierarchy = false
                for (ancestor in SequenceSupport.generate(node, NodeSteps.PARENT)) {
                    if (ancestor == controller.currentNode()?.parent) {
                        inHierarchy = true
                        break
                    }
                }
                if (!inHierarchy) {
                    val graph = controller.graph()
                    // Follows the start-node chain from the graph's start node and pops to the
                    // last node in it, keeping that node and saving state.
                    val chain = SequenceSupport.generate(graph.findNode(graph.startNodeId, true), NodeSteps.START)
                    spec.popUpToId = (SequenceTerminal.last(chain) as ScreenNode).id
                    spec.inclusive = false
                    spec.saveState = true
                }
            }
            Unit
        }
        13.toByte() -> {
            (first as ScreenController).setLifecycleOwner(second as LifecycleOwner)
            // Sets the lifecycle owner at once and returns a disposal that holds only a kind byte.
            EmptyDisposal(2.toByte())
        }
        14.toByte() -> {
            val state = first as ValueState
            val handle = second as ScopeHandle
            val disposal = PairDisposal(20.toByte())
            disposal.state = state
            disposal.handle = handle
            Logger6.track()
            disposal
        }
        15.toByte() -> {
            val item = obj as BackStackItem
            val navigator = first as ScreenNavigator
            val node = item.node
            var result: Any? = null
            if (node != null) {
                // The result stays null when the item has no node or `navigate` returns null. If
                // `navigate` returns the same node, the original item is reused; otherwise a new
                // item is built with the merged arguments.
                val target = navigator.navigate(node, item.arguments(), second as NavigateOptions)
                if (target != null) {
                    result = if (target == node) {
                        item
                    } else {
                        navigator.state().createItem(target, target.mergeArguments(item.arguments()))
                    }
                }
            }
            result
        }
        16.toByte() -> {
            val lifecycle = first as Lifecycle
            val lifecycleEventObserver = second as LifecycleWatcher
            lifecycle.a(lifecycleEventObserver)
            val disposal = LifecycleDisposal(1.toByte())
            disposal.lifecycle = lifecycle
            disposal.watcher = lifecycleEventObserver
            Logger6.track()
            disposal
        }
        17.toByte() -> {
            val event = obj as MotionEvent
            val interceptor = second as TouchInterceptor
            // `actionMasked` 0 is `ACTION_DOWN`. Only the down event's `onTouch` result sets the
            // dispatch mode, while later events still reach `onTouch` but their result is ignored.
            if (event.actionMasked == 0) {
                (first as TouchDispatchState).mode =
                    if ((interceptor.onTouch as Function1<MotionEvent, Any?>).invoke(event) as Boolean) DispatchMode.Dispatching
                    else DispatchMode.NotDispatching
            } else {
                (interceptor.onTouch as Function1<MotionEvent, Any?>).invoke(event)
            }
            Unit
        }
        18.toByte() -> {
            val view = obj as SlotView
            val controller = first as SlotController
            val spec = second as SlotSpec
            controller.accept(view.bind(spec))
            // Clears `pending` only after the bound view has been accepted.
            controller.pending = null
            Unit
        }
        19.toByte() -> {
            val str = obj as String
            (first as TextSink).submit(TextParsing.parse(str))
            ((second as ObjectHolder).value as Dismissible).dismiss()
            Unit
        }
        20.toByte() -> {
            val index = (obj as Number).toInt()
            (first as IndexedItemHandler).invoke(index, (second as List<*>)[index])
        }
        21.toByte() -> {
            val index = (obj as Number).toInt()
            (first as IndexedItemHandler).invoke(index, (second as List<*>)[index])
        }
        22.toByte() -> {
            val collector: ValueCollector = obj as CollectorNode
            // Adds the captured value first, then the source's value at call time.
            collector.add(first as CollectedValue)
            collector.add((second as ValueSource).current())
            Unit
        }
        23.toByte() -> {
            // Returns true only for DOWN, after launching a press task in the scope of the image
            // view's owner; every other phase returns false and launches nothing.
            if ((obj as TouchPhase) == TouchPhase.DOWN) {
                val scope = ViewScopes.scopeOf(ViewScopes.ownerOf(first as ImageView))
                TaskLauncher.launch(scope, null, null, PressTask(second as PressHandler, null, 1.toByte()), 3)
                true
            } else {
                false
            }
        }
        24.toByte() -> {
            val num = (obj as Number).toInt()
            (first as PagerHost).pager.moveTo(num)
            Unit
        }
        25.toByte() -> {
            val index = (obj as Number).toInt()
            val flow = (first as PageScreenModel).uiState as ValueFlow
            val state: ValueState = second as MutableValueState
            // Keeps `primary` and `secondary` from the current state and replaces only the index,
            // so `(2, p, s)` with `obj` 5 becomes `(5, p, s)`.
            val primary = (state.value as PageUiState).primary
            val secondary = (state.value as PageUiState).secondary
            val uiState = PageUiState(index, primary, secondary)
            flow.update(null, uiState)
            Unit
        }
        26.toByte() -> {
            (obj as PlacementContext).placeAt(first as PlacedItem, 0, 0, (second as LayerNode).layerBlock)
            Unit
        }
        else -> {
            val request = obj as BindRequest
            val binder = first as ServiceBinder
            val function = second as BaseLambda
            // Any exception thrown by the lambda, the `ServiceConnection` cast or the bind is
            // caught, and it reaches `request.fail` below.
            runCatching {
                val connection = (function as Function1<BindRequest, Any?>).invoke(request) as ServiceConnection
                val listener = UnbindAction(binder, connection, 2.toByte())
                // Binding happens before the unbind listener is stored or run.
                ServiceBinder.bind(binder.host, BindFailureCallback(request, 3.toByte()), connection)
                // If the request is already cancelled, the unbind runs at once. Otherwise it is
                // stored to run on cancel, and runs here if a cancel lands while it is stored.
                if (!request.cancelled.get()) {
                    request.onCancel.set(listener)
                    // `compareAndSet` takes the listener out only if it is still the stored one,
                    // so this path does not run it after something else has already taken it out.
                    if (request.cancelled.get() && request.onCancel.compareAndSet(listener, null)) {
                        listener.invoke()
                    }
                } else {
                    listener.invoke()
                }
            }.exceptionOrNull()?.let { request.fail(it) }
            Unit
        }
    }
}
