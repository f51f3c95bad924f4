/*
 * Bundles many unrelated single-argument callbacks into one class: each instance carries a kind
 * byte fixed at construction and one captured payload, and invoke casts both its argument and the
 * payload to the types that kind expects. The kinds cover collecting layout alignment lines,
 * setting up a text input session, posting events, clamping and converting colours, applying
 * graphics-layer properties, completing jobs and futures, cleaning up connections and removing a
 * value at a JSON-like path. The branches share no state beyond the payload, so the caller must
 * pair each kind with a payload of the matching type or invoke fails with a ClassCastException.
 * Any kind outside 0..28 returns the payload cast as FallbackResult.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import android.os.CancellationSignal
import android.view.inputmethod.InputConnection
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import ru.yandex.mt.language.select.api.LangSelectSource
import ru.yandex.mt.language.select.ui.LangSelectBaseDialog

/** Single-argument function whose behaviour is selected by [kind]; [payload] is the captured value. */
class DispatchingFunction13(
    val kind: Byte,
    val payload: Any?,
) : LambdaBase(1), Function1<Any?, Any?> {
    /**
     * Dispatches on kind as an Int; branches run only for their side effects return Unit, while
     * others return the value they build or compute, such as kind 13, which returns a Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind.toInt()) {
            0 -> {
                val child = p1 as AlignmentChild
                val accumulator = payload as Accumulator
                // A child whose placeOrder is Int.MAX_VALUE is skipped entirely and contributes no
                // lines.
                if (child.placeOrder() != Int.MAX_VALUE) {
                    // Runs layoutChildren before lineMap is read whenever the alignment state is
                    // marked dirty.
                    if (child.alignmentState().dirty) {
                        child.layoutChildren()
                    }
                    // Each line the child reports is added at its recorded position, relative to
                    // the child's inner coordinator.
                    for (entry in child.alignmentState().lineMap.entries) {
                        accumulator.addLine(
                            entry.key as StatisticsKey,
                            (entry.value as Number).toInt(),
                            child.innerCoordinator()
                        )
                    }
                    // Walk up from the child's coordinator to the owner's, collecting lines on the way.
                    var coordinator: LayoutCoordinator = child.innerCoordinator().parent
                    // The owner's inner coordinator must be reachable through parent links; it is
                    // the stopping point and is itself not visited.
                    while (coordinator != accumulator.owner.innerCoordinator()) {
                        for (key in accumulator.linesOf(coordinator).keys) {
                            val line = key as StatisticsKey
                            // Positions are recomputed for each intermediate coordinator through
                            // positionFor, so a line found at several levels is added once per
                            // level.
                            accumulator.addLine(line, accumulator.positionFor(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.parent
                    }
                }
                Unit
            }
            // Appends the element captured in the holder to the chain passed in and returns what
            // append returns.
            1 -> (p1 as ModifierChain).append((payload as ChainHolder).element)
            2 -> {
                val session = p1 as InputSession
                val view = payload as EditorView
                val textInputService: TextInputHandler = view.getTextInputService()
                // Builds a handle that ties the view, its text input service and the given session
                // together, with an empty pending-request reference.
                val handle = InputSessionHandle()
                handle.view = view
                handle.textInputService = textInputService
                handle.session = session
                handle.pendingRequest = AtomicReference(null)
                // Called after every field is assigned and before the object is returned; kinds 5
                // and 18 keep the same order.
                SafePublication.fence()
                handle
            }
            3 -> {
                // Passes only the request text to the checker and returns the checker's result.
                val request = p1 as TextRequest
                (payload as TextChecker).check(request.text)
            }
            // Returns the formatter's description of the request, built with the captured
            // Resources.
            4 -> RequestFormatter.describe(p1 as TextRequest, payload as Resources)
            5 -> {
                val event = p1 as UiEvent
                val queue = (payload as EventSource).queue
                // Wraps the event, then posts the wrapper to the source's queue.
                val wrapper = EventWrapper()
                wrapper.event = event
                SafePublication.fence()
                queue.post(wrapper)
                Unit
            }
            6 -> {
                // Only a non-null throwable resumes the pending continuation, as a failure; null
                // leaves it untouched.
                val error = p1 as Throwable?
                if (error != null) {
                    (payload as PendingCall).continuation.resumeWith(Result.failure(error))
                }
                Unit
            }
            7 -> {
                // Truncates the number to a byte, so 300 becomes 44, then appends its formatted
                // form to the captured builder.
                val byteValue = (p1 as Number).toByte()
                (payload as StringBuilder).append(ByteFormat.format(byteValue))
                Unit
            }
            8 -> {
                val color = p1 as LabColor
                // Each component is clamped before the colour is built: lightness and alpha to
                // 0..1, components A and B to -0.5..0.5, so a lightness of 1.2 becomes 1.0 and a
                // component of -0.7 becomes -0.5.
                val lightness = color.lightness.coerceIn(0.0f, 1.0f)
                val componentA = color.componentA.coerceIn(-0.5f, 0.5f)
                val componentB = color.componentB.coerceIn(-0.5f, 0.5f)
                val alpha = color.alpha.coerceIn(0.0f, 1.0f)
                // Creates the colour in the registry's lab space from the clamped values, converts
                // it to the captured target space and returns the boxed result.
                ColorMath.box(
                    ColorMath.convert(
                        ColorFactory.create(lightness, componentA, componentB, alpha, ColorSpaceRegistry.lab),
                        payload as TargetColorSpace
                    )
                )
            }
            9 -> {
                // Cancels the signal only when a throwable is passed; null does nothing.
                if (p1 as Throwable? != null) {
                    (payload as CancellationSignal).cancel()
                }
                Unit
            }
            // Ignores the argument and returns the result of the captured function.
            10 -> (payload as Function0<*>).invoke()
            11 -> {
                val scope = p1 as LayerScope
                val transform = payload as LayerTransform
                // NaN marks a property as unset, and unset properties are left unchanged on the
                // scope; if either pivot is set, the missing one defaults to 0.5, so pivotX 0.2
                // with pivotY NaN packs (0.2, 0.5).
                if (!transform.pivotX.isNaN() || !transform.pivotY.isNaN()) {
                    val origin = ResourceUtils.pack(
                        if (transform.pivotX.isNaN()) 0.5f else transform.pivotX,
                        if (!transform.pivotY.isNaN()) transform.pivotY else 0.5f
                    )
                    (scope as CounterDispatcher).setTransformOrigin(origin)
                }
                if (!transform.rotationX.isNaN()) {
                    (scope as CounterDispatcher).setRotationX(transform.rotationX)
                }
                if (!transform.rotationY.isNaN()) {
                    (scope as CounterDispatcher).setRotationY(transform.rotationY)
                }
                if (!transform.rotationZ.isNaN()) {
                    (scope as CounterDispatcher).setRotationZ(transform.rotationZ)
                }
                if (!transform.translationX.isNaN()) {
                    (scope as CounterDispatcher).setTranslationX(transform.translationX)
                }
                if (!transform.translationY.isNaN()) {
                    (scope as CounterDispatcher).setTranslationY(transform.translationY)
                }
                if (!transform.cameraDistance.isNaN()) {
                    (scope as CounterDispatcher).setCameraDistance(transform.cameraDistance)
                }
                // Scale follows the same pattern with a default of 1.0, so scaleX NaN with scaleY
                // 2 sets scaleX 1 and scaleY 2.
                if (!transform.scaleX.isNaN() || !transform.scaleY.isNaN()) {
                    val scaleX = if (transform.scaleX.isNaN()) 1.0f else transform.scaleX
                    val dispatcher = scope as CounterDispatcher
                    dispatcher.setScaleX(scaleX)
                    dispatcher.setScaleY(if (!transform.scaleY.isNaN()) transform.scaleY else 1.0f)
                }
                // Alpha is set only when it is not NaN.
                if (!transform.alpha.isNaN()) {
                    (scope as CounterDispatcher).setAlpha(transform.alpha)
                }
                Unit
            }
            // Hands the item to the sink and returns Unit.
            12 -> {
                (payload as ItemSink).accept(p1 as DataItem)
                Unit
            }
            // Returns true when the argument is not equal to the current observable value.
            13 -> p1 != ((payload as ParagraphState).current as ObservableValue).value
            14 -> {
                val scope = p1 as LayerScope
                // Reads the animated value on each call and applies it as the scope's alpha.
                val value = ((payload as AnimatedValue).value as Number).toFloat()
                (scope as CounterDispatcher).setAlpha(value)
                Unit
            }
            15 -> {
                // verify runs before the argument is forwarded to the target.
                ThreadChecks.verify()
                (payload as Forwarder).target.accept(p1)
                Unit
            }
            // Only records that an error happened; the argument is ignored.
            16 -> {
                (payload as IoTracker).hadError = true
                Unit
            }
            17 -> {
                val matcher = p1 as MatcherReversed
                // Nodes whose query flag is false have their subtree skipped; for the others, any
                // registration is unregistered through the payload accessor, q and p are cleared,
                // and traversal continues.
                if (!matcher.node.query) {
                    TraversalResult.SkipSubtreeAndContinueTraversal
                } else {
                    val registration = matcher.q
                    if (registration != null) {
                        registration.unregister(this.payload as IndexAccessor)
                    }
                    matcher.q = null
                    matcher.p = null
                    TraversalResult.ContinueTraversal
                }
            }
            18 -> {
                val source = p1 as SourceData
                val owner = payload as BindingOwner
                // Builds a binding that links the owner to the source, constructed with a zero
                // byte.
                val binding = KeyedBinding(0.toByte())
                binding.owner = owner
                binding.source = source
                SafePublication.fence()
                binding
            }
            19 -> {
                // The first target node reached marks the action state inactive and cancels the
                // rest of the traversal.
                if ((p1 as TraversedNode).isTarget) {
                    (this.payload as ActionState).active = false
                    TraversalResult.CancelTraversal
                } else {
                    TraversalResult.ContinueTraversal
                }
            }
            20 -> {
                val owner = p1 as StoreOwner
                // Looks up the owner's value store, with the default factory as fallback, creates
                // the entry's value using the factory registered under its key (null when there is
                // none), attaches the value to the owner and puts it into the store under the same
                // key.
                val store = owner.registry.lookup(StoreKeys.valueStore, DefaultFactories.valueStore) as ValueStore
                val factories = owner.factories.map
                val entry = payload as StoreEntry
                @Suppress("UNCHECKED_CAST")
                val value = entry.create(factories[entry.getKey()] as Function1<Any?, Any?>?)
                entry.attach(value, owner)
                store.put(entry.getKey(), value)
                Unit
            }
            // Closes the captured handle whatever the argument is.
            21 -> {
                (this.payload as ResourceHandle).close()
                Unit
            }
            22 -> {
                val error = p1 as Throwable?
                val job = payload as RequestJob
                // A failed engine job cancels the request with a cancellation that wraps the
                // error; normal completion completes the request.
                if (error != null) {
                    EngineLog.logger.trace("Cancelling request because engine Job failed with error: $error")
                    job.cancel(EngineErrors.cancellation("Engine failed", error))
                } else {
                    EngineLog.logger.trace("Cancelling request because engine Job completed")
                    job.complete()
                }
                Unit
            }
            23 -> {
                val error = p1 as Throwable?
                val job = (payload as JobOwner).job
                // Null means normal completion; otherwise the job completes with a FailedState
                // that carries the error and false.
                if (error == null) {
                    job.complete()
                } else {
                    job.completeWithState(FailedState(error, false))
                }
                Unit
            }
            // Finishes the referenced job with null and ignores the argument.
            24 -> {
                (this.payload as JobRef).finish(null)
                Unit
            }
            25 -> {
                val entry = p1 as ConnectionEntry
                val connection: InputConnection? = entry.connection
                // Closes the entry's connection and clears the field, so a later call does not
                // close it a second time.
                if (connection != null) {
                    connection.closeConnection()
                    entry.connection = null
                }
                val registry = payload as ConnectionRegistry
                val entries = registry.entries
                val content = entries.content
                val size = entries.size
                var index = 0
                // Linear search by equality, where -1 means not found; with entries [a, b] and
                // entry b, the index ends at 1.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    val candidate: Any? = content[index] as ConnectionRef?
                    if (candidate == entry) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    entries.removeAt(index)
                }
                // onEmpty runs whenever the list is empty after this call, including when the
                // entry was not found and the list was already empty.
                if (entries.size == 0) {
                    registry.onEmpty.invoke()
                }
                Unit
            }
            26 -> {
                val container = p1 as JasonValue?
                var result: Any? = null
                // Only the last path segment is used: a key segment removes that key from an
                // object, and an index segment removes that position from an array.
                val segment = (this.payload as JasonPath).segments.last() as PathSegment
                if (segment is KeySegment) {
                    if (container is JasonObject) {
                        result = JasonObjects.without(container, segment.key)
                    } else if (container != null) {
                        TypeErrors.unexpectedContainer(
                            container,
                            "Expected JasonObject as value container but actual container is "
                        )
                    }
                } else if (segment is IndexSegment) {
                    if (container is JasonArray) {
                        result = container
                        val items = container.items
                        val index = segment.index
                        // An index at or past the end returns the original array unchanged;
                        // otherwise the items are copied before removal, so items [x, y, z] with
                        // index 1 give a new array [x, z].
                        if (index < items.size) {
                            val list = ArrayList(items)
                            list.removeAt(index)
                            result = JasonArray(list)
                        }
                    } else if (container != null) {
                        TypeErrors.unexpectedContainer(
                            container,
                            "Expected JasonArray as value container but actual container is "
                        )
                    }
                } else {
                    Failures.unreachable()
                }
                // A null container yields null for either segment type.
                result
            }
            27 -> {
                val error = p1 as Throwable?
                val future = (payload as FutureBridge).future
                // Normal completion requires the future to be done already; a
                // CancellationException cancels the future with interruption allowed, and any
                // other error is set as the exception, using its cause when it has one.
                if (error == null) {
                    if (!future.isDone()) {
                        Failures.requirementFailed("Failed requirement.")
                        return null
                    }
                } else if (error is CancellationException) {
                    future.cancel(true)
                } else {
                    future.setException(error.cause ?: error)
                }
                Unit
            }
            28 -> {
                val langSelectBaseDialog: LangSelectBaseDialog = this.payload as LangSelectBaseDialog
                // Reads the selection source and the from/to selection from the dialog arguments
                // and throws IllegalArgumentException when either is missing; on API 33 and later
                // the selection is read through Api33Impl.
                val selectionSource: Any = BundleHelpers.readArgument(
                    langSelectBaseDialog.requireArguments(),
                    LangSelectSource::class.java,
                    "selection_source"
                ) ?: throw IllegalArgumentException("Required value was null.")
                val source: LangSelectSource = selectionSource as LangSelectSource
                val bundle = langSelectBaseDialog.requireArguments()
                val fromTo: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                    Api33Impl.getFromToSelection(bundle)
                } else {
                    bundle.getSerializable("from_to_selection") as? FromToSelection
                }
                if (fromTo == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                val selection: FromToSelection = fromTo as FromToSelection
                langSelectBaseDialog.getViewFactory()
                (null as Any?)!!.javaClass
                langSelectBaseDialog.getViewFactory()
                (null as SelectionTracker?)!!.reset()
                langSelectBaseDialog.getViewFactory()
                (null as Any?)!!.javaClass
                langSelectBaseDialog.getViewFactory()
                (null as Any?)!!.javaClass
                throw NullPointerException()
            }
            else -> this.payload as FallbackResult
        }
    }
}
