/*
 * Combines child observables: the composite counts as disabled-by-command-line or feature-enabled
 * when any child does, and attaches one ChildObserver owned by the composite to every child. With
 * Experiments.feature on, that observer is attached when the first observer registers and detached
 * when the last leaves; otherwise it is attached once at construction. awaitActive suspends until
 * isDisabledByCommandLine holds, and collectActiveObservables flattens such children's names
 * recursively.
 */
package unnamed

import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class CompositeObservable(
    name: String,
    vararg val children: BaseObservable
) : BaseObservable(name) {

    /**
     * Read once per instance, so later flag changes do not switch this object's subscription mode.
     */
    val featureEnabled: Boolean = Experiments.feature.isEnabled()
    var active: Boolean
    var visible: Boolean
    val childObserver: ChildObserver

    init {
        active = isDisabledByCommandLine()
        visible = isFeatureEnabled()
        val observer = ChildObserver()
        observer.owner = this
        Logger8.a()
        childObserver = observer
        if (!featureEnabled) {
            children.forEach { child ->
                child.registerObserver(childObserver)
            }
        }
    }

    final override fun addObserver(observer: Observer3) = registerObserver(observer)

    final override fun registerObserver(observer: Observer3) {
        // The cached active and visible flags are refreshed before resubscribing, because child
        // changes went unobserved while no observer was registered.
        if (featureEnabled && observers.isEmpty()) {
            active = isDisabledByCommandLine()
            visible = isFeatureEnabled()
            children.forEach { child ->
                child.registerObserver(childObserver)
            }
        }
        super.registerObserver(observer)
    }

    final override fun removeObserver(observer: Observer3) = unregisterObserver(observer)

    final override fun unregisterObserver(observer: Observer3) {
        super.unregisterObserver(observer)
        if (featureEnabled && observers.isEmpty()) {
            children.forEach { child ->
                child.unregisterObserver(childObserver)
            }
        }
    }

    final override fun isDisabledByCommandLine(): Boolean =
        children.any { it.isDisabledByCommandLine() }

    final override fun isFeatureEnabled(): Boolean =
        children.any { it.isFeatureEnabled() }

    /**
     * Returns at once if already active; otherwise an ActivationListener is registered and removed
     * again if the coroutine is cancelled.
     */
    suspend fun awaitActive() {
        if (!isDisabledByCommandLine()) return
        suspendCancellableCoroutine<Unit> { continuation ->
            val observer = ActivationListener(this, continuation)
            registerObserver(observer)
            continuation.invokeOnCancellation {
                unregisterObserver(observer)
            }
        }
    }

    companion object {
        @JvmStatic
        fun collectActiveObservables(composite: CompositeObservable): ArrayList<String> {
            val activeChildren = composite.children
                .filter { it.isDisabledByCommandLine() }
            val names = ArrayList<String>()
            for (child in activeChildren) {
                CollectionsUtil.addAll(
                    when (child) {
                        is CompositeObservable -> collectActiveObservables(child)
                        else -> Collections.singletonList(child.name)
                    },
                    names
                )
            }
            return names
        }
    }
}
