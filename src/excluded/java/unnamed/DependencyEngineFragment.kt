/*
 * A fragment that finds its document engine in DependencyRegistry under the string stored as the
 * dependencies_label argument, and removes that entry when it is destroyed while being dismissed.
 */
package unnamed

class DependencyEngineFragment : BaseDependencyFragment() {

    override fun createDocumentEngine(): Dependency2? {
        val label = arguments?.getString("dependencies_label")
        val ref = label?.let {
            (DependencyRegistry.registry.providers as LinkedHashMap<*, *>)[it] as DependencyProvider?
        }
        // Null if the argument is absent, no provider is registered under the label, or the
        // provider yields null.
        return ref?.get() as Dependency2?
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a dismissing destroy unregisters; otherwise the entry stays registered.
        if (ComposeHelpers2.isFragmentDismissing(this)) {
            val label = arguments?.getString("dependencies_label")
            label?.let {
                DependencyRegistry.registry.unregister(it)
            }
        }
    }
}
