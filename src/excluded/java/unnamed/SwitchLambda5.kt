/*
 * Runs one of many small actions, chosen by a one-byte code, against a single target object
 * supplied at construction. The actions release, unsubscribe or dismiss objects, copy bytes
 * through a buffer, build a bottom bar that hosts Compose content, and flush pending
 * composition-local invalidations. Others build a DAO or an HTTP context, or turn the target into
 * a navigation controller for a NavHostFragment. Several codes only cast the target or call
 * another SwitchLambda5 and cast its result, so instances can be chained. The secondary
 * constructor always produces code 18 with the handler as target.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

import com.google.android.material.snackbar.BaseTransientBottomBar.Behavior

import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.Unit
import kotlin.jvm.functions.Function0

import ru.yandex.mt.translate.dialog.mode.db.DialogDataBase_Impl

class SwitchLambda5(
    val field: Byte,
    val target: Any?,
) : Function0<Any?> {
    // The source argument is accepted but not stored.
    constructor(handler: ResultHandler, source: HandlerSource) : this(18.toByte(), handler)

    /**
     * Each branch casts `target` to the type that code expects, so an instance built with a
     * mismatched target throws ClassCastException when invoked.
     */
    override operator fun invoke(): Any? = when (field.toInt()) {
        28 -> {
            (target as Releasable).dispose()
            Unit
        }
        // Copies the byte array into a fresh buffer and returns what the buffer reads back. On
        // failure the buffer is closed before the original exception is rethrown.
        27 -> {
            val bs = target as ByteArray
            val buffer = DataBuffer()
            try {
                BufferWrites.writeBytes(buffer, bs)
                buffer.readContent()
            } catch (th: Throwable) {
                buffer.close()
                throw th
            }
        }
        26 -> {
            // Unsubscribes and then clears the reference, so a repeated call finds null and does
            // nothing.
            val holder = (target as SubscriptionOwner).holder as SubscriptionHolder
            (holder.subscription as Subscription?)?.let {
                it.unsubscribe()
                holder.subscription = null
            }
            Unit
        }
        25 -> {
            // Builds a bar with empty text on the presenter's host view. Its default background,
            // padding and margins are removed so the hosted ComposeView supplies the whole
            // appearance.
            val presenter = target as BarPresenter
            val view = presenter.hostView as android.view.View

            val bar = Bars.make(null, view, "", 3000)

            val snackbarLayout = bar.layout
            ViewPreparer.prepare(snackbarLayout)
            snackbarLayout.background = null
            snackbarLayout.setPadding(0, 0, 0, 0)

            (snackbarLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, 0, 0, 0)
                // The params are assigned back so the view picks up the changed margins.
                snackbarLayout.layoutParams = this
            }

            val composeView = ComposeView(view.context, null)
            composeView.setContent(
                ComposableContent(
                    -1785770109,
                    ContentLambda(12.toByte(), presenter),
                    true,
                ),
            )
            snackbarLayout.addView(composeView)

            val behavior = Behavior()
            behavior.e = 2
            bar.behavior = behavior

            try {
                // The bar is anchored to the navigation view only while that view resolves and is
                // VISIBLE. Otherwise the anchor is cleared so the bar is not placed against a
                // hidden view.
                val anchorView = bar.parentView.findViewById<View>(R.id.nav_view)
                if (anchorView != null) {
                    bar.setAnchor(anchorView)
                    val shownAnchor = bar.getAnchor()
                    if (shownAnchor == null || shownAnchor.visibility != android.view.View.VISIBLE) {
                        bar.setAnchor(null)
                    }
                } else {
                    throw IllegalArgumentException(
                        "Unable to find anchor view with id: ${R.id.nav_view}",
                    )
                }
            } catch (e: IllegalArgumentException) {
                // Without the anchor view the bar is shown unanchored.
            }
            bar
        }
        24 -> {
            // Flushes the pending invalidations in three steps: removed entries, then inserted
            // entries, then the updates. The removed and inserted lists pair entries by position
            // with their key lists, so each key list must be at least as long as its element list.
            // The flag is cleared first, and all four lists are emptied once they are walked.
            val invalidator = target as LocalsInvalidator

            val insertedKeys = invalidator.insertedKeys
            val insertedNodes = invalidator.insertedNodes
            val removedKeys = invalidator.removedKeys

            invalidator.invalidated = false

            // Both passes add into this one set, so a consumer reached from several entries is
            // updated once. For example, if two removed entries and one inserted entry all reach
            // node N, N.update() runs a single time.
            val hashSet = HashSet<CompatNode>()
            val removedElements = invalidator.removedElements
            val elements = removedElements.items
            val removedCount = removedElements.size
            var index = 0
            for (position in 0 until removedCount) {
                val element = elements[position] as LayoutElement
                val key = removedKeys.items[position] as LocalKey
                val head = element.chain.head as ModifierNodeBase
                // Only attached heads are searched, and detached entries are dropped when the
                // lists are cleared.
                if (head.attached) {
                    LocalsInvalidator.invalidateConsumers(head, key, hashSet)
                }
            }
            removedElements.clear()
            removedKeys.clear()

            val nodes = insertedNodes.items
            val insertedCount = insertedNodes.size
            while (index < insertedCount) {
                val node = nodes[index] as CompatNode
                val insertedKey = insertedKeys.items[index] as LocalKey
                if (node.attached) {
                    LocalsInvalidator.invalidateConsumers(node, insertedKey, hashSet)
                }
                index++
            }
            insertedNodes.clear()
            insertedKeys.clear()

            val it = hashSet.iterator()
            while (it.hasNext()) {
                it.next().update()
            }
            Unit
        }
        // Converts any Number to Float, so an Int value of 3 yields 3.0f.
        23 -> ((target as ValueSource).value as Number).toFloat()
        22 -> {
            // Returns true when the root itself is active. Otherwise it returns true only if some
            // child of kind MATCHING is active, so an inactive root with no children yields false.
            val node: TreeNode = target as RootNode
            var result = true
            if (!NodeChecks.isActive(node)) {
                val it2 = node.children.iterator()
                result = false
                while (it2.hasNext()) {
                    val next = it2.next() as ChildNode
                    if (next.kind == NodeKind.MATCHING && NodeChecks.isActive(next)) {
                        result = true
                        break
                    }
                }
            }
            result
        }
        21 -> {
            // Installs the store at most once and does nothing once it is released. `entered` is
            // set only after install returns, so an install that throws leaves it false. A second
            // entry reaches StateErrors.fail.
            val store = (target as StoreInstaller).holder.store as ValuesStore
            if (!store.released) {
                if (!store.entered) {
                    store.install()
                    store.entered = true
                } else {
                    StateErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
            }
            Unit
        }
        20 -> {
            val factory = target as ViewFactory
            // The factory receives itself when creating the view, then attaches that view, and the
            // created view is the result.
            factory.createView(factory).apply {
                factory.attachView(this)
            }
        }
        19 -> {
            val controller = target as PanelController
            // The pending task is cancelled only while the observed flag is false, and a null task
            // is skipped.
            if (!((controller.flagState as ObservableValue).value as Boolean)) {
                controller.pendingTask?.cancel()
            }
            Unit
        }
        18 -> {
            (target as ResultHandler).invoke(null)
            Unit
        }
        17 -> {
            val position = target as ListPosition
            // True only at the very start of the list. For example, index 0 with offset 5 yields
            // false.
            position.index() == 0 && position.offset() == 0
        }
        16 -> (target as OwnerLookup).invoke() as StoreOwner
        // Codes 15, 4 and 2 invoke a nested SwitchLambda5, whose code must produce a StoreOwner or
        // the cast throws.
        15 -> (target as SwitchLambda5).invoke() as StoreOwner
        14 -> target as StoredValue
        13 -> {
            // Joins a root job, a handler, the engine's dispatcher and a fixed name into one
            // context, in that order.
            val engine = target as HttpEngine
            (RootJob(null) + ContextHandler(DefaultHandler, 2.toByte())).plus(
                engine.dispatcher,
            ).plus(ContextName("ktor-okhttp-context"))
        }
        12 -> (target as ValueContainer).content
        11 -> {
            val controller = target as EntryController
            // Processes the entries in the state's current value in iteration order.
            for (entry in controller.entries.state.value as Iterable<ControllerEntry>) {
                controller.process(entry)
            }
            Unit
        }
        10 -> {
            // Same buffer round trip as code 27, but the writer fills the buffer instead of a byte
            // array.
            val writer = target as BufferWriter
            val buffer = DataBuffer()
            try {
                writer.invoke(buffer)
                buffer.readContent()
            } catch (th2: Throwable) {
                buffer.close()
                throw th2
            }
        }
        9 -> {
            (target as RefreshableNode).update()
            Unit
        }
        8 -> {
            (target as DismissibleSheet).dismiss()
            Unit
        }
        7 -> (target as OwnerSupplier).invoke() as StoreOwner
        6 -> (target as OwnerSupplier).invoke() as StoreOwner
        5 -> {
            // Wires a new DAO to the database together with its entity and query adapters before
            // handing it out.
            val dialogDataBase_Impl = target as DialogDataBase_Impl
            val dao = DialogDao()
            dao.database = dialogDataBase_Impl
            val entityAdapter = DialogEntityAdapter(dialogDataBase_Impl, 1.toByte())
            dao.entityAdapter = entityAdapter
            val queryAdapter = DialogQueryAdapter(dialogDataBase_Impl, 0.toByte())
            dao.queryAdapter = queryAdapter
            InitTracker.onCreated()
            dao
        }
        4 -> (target as SwitchLambda5).invoke() as StoreOwner
        3 -> target as HeldState
        2 -> (target as SwitchLambda5).invoke() as StoreOwner
        1 -> target as CachedState
        0 -> (target as OwnerFactory).invoke() as StoreOwner
        else -> {
            // Builds a navigation controller for the fragment. It registers a dialog navigator and
            // then a fragment navigator, both on the child fragment manager. It restores any saved
            // controller state and graph id, registers providers to save them again, and finally
            // sets the graph.
            val fragment = target as NavHostFragment
            val context: Context? = fragment.context
            // Without a context the branch calls Failures.illegalState with the message, and its
            // value is null if that call returns.
            if (context != null) {
                val controller = NavigationHostController(context)
                controller.setLifecycleOwner(fragment)
                controller.setViewModelStore(fragment.viewModelStore)
                val registry = controller.navigatorProvider

                val dialogContext = fragment.requireContext()
                val dialogFragmentManager: FragmentManager = fragment.childFragmentManager
                val dialogNavigator = DialogScreenNavigator()
                dialogNavigator.context = dialogContext
                dialogNavigator.fragmentManager = dialogFragmentManager
                dialogNavigator.restoredTags = LinkedHashSet()
                val dialogObserver = ObserverLambda(2.toByte())
                dialogObserver.owner = dialogNavigator
                InitTracker.onCreated()
                dialogNavigator.lifecycleObserver = dialogObserver
                dialogNavigator.entryStates = LinkedHashMap()
                InitTracker.onCreated()
                registry.addNavigator(dialogNavigator)

                val fragmentContext = fragment.requireContext()
                val fragmentManager: FragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // Without an id of its own the fragment falls back to the default container.
                val containerId = if (id == 0 || id == -1) 2131431866 else id
                val fragmentNavigator = FragmentScreenNavigator()
                fragmentNavigator.context = fragmentContext
                fragmentNavigator.fragmentManager = fragmentManager
                fragmentNavigator.containerId = containerId
                fragmentNavigator.savedIds = LinkedHashSet()
                fragmentNavigator.pendingOperations = ArrayList()
                val fragmentObserver = NavigatorObserverLambda(4.toByte())
                fragmentObserver.owner = fragmentNavigator
                InitTracker.onCreated()
                fragmentNavigator.lifecycleObserver = fragmentObserver
                fragmentNavigator.stateCallback = NavigatorCallback(18.toByte(), fragmentNavigator)
                InitTracker.onCreated()
                registry.addNavigator(fragmentNavigator)

                // Saved controller state is consumed before a provider is registered under the
                // same key. The registry hands each restored bundle out once.
                val navState: Bundle? = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    controller.restoreState(navState)
                }
                val savedStateRegistry: SavedStateRegistry = fragment.savedStateRegistry
                val navStateProvider = StateProviderLambda(2.toByte())
                navStateProvider.owner = controller
                InitTracker.onCreated()
                savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", navStateProvider)

                val graphState: Bundle? = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    // A restored graph id replaces the fragment's current one, so after recreation
                    // the saved graph wins over the arguments.
                    fragment.c = graphState.getInt("android-support-nav:fragment:graphId")
                }
                val graphRegistry: SavedStateRegistry = fragment.savedStateRegistry
                val graphIdProvider = StateProviderLambda(3.toByte())
                graphIdProvider.owner = fragment
                InitTracker.onCreated()
                graphRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", graphIdProvider)

                val graphId = fragment.c
                // A nonzero graph id is inflated directly. Otherwise the graph id and start
                // arguments come from the fragment arguments, and if that id is also 0 the
                // controller is returned without a graph.
                if (graphId != 0) {
                    controller.setGraph(controller.graphInflater().inflate(graphId), null)
                } else {
                    val arguments: Bundle? = fragment.arguments
                    var argumentGraphId = 0
                    if (arguments != null) {
                        argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    var startDestinationArgs: Bundle? = null
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (argumentGraphId != 0) {
                        controller.setGraph(controller.graphInflater().inflate(argumentGraphId), startDestinationArgs)
                    }
                }
                controller
            } else {
                Failures.illegalState("NavController cannot be created before the fragment is attached")
                null
            }
        }
    }
}
