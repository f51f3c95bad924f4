/*
 * Exposes view's requireTranslateCameraView as an ItemsHolder, both as a direct get() call and as
 * a function reference used for equality. Every kind value maps to the same reference.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class TranslateCameraViewFunctionAdapter(val kind: Byte) :
    ItemsHolder<TranslateCameraViewAdapter>, FunctionAdapter {
    lateinit var view: EventDispatcher2

    /**
     * Reading this before view is set throws UninitializedPropertyAccessException, and so do
     * equals and hashCode.
     */
    public override val functionDelegate: Function<*>
        get() = when (kind) {
            0.toByte() -> view::requireTranslateCameraView
            1.toByte() -> view::requireTranslateCameraView
            else -> view::requireTranslateCameraView
        }

    public override fun get(): TranslateCameraViewAdapter = when (kind) {
        0.toByte() -> view.requireTranslateCameraView()
        1.toByte() -> view.requireTranslateCameraView()
        else -> view.requireTranslateCameraView()
    }

    /**
     * Adapters are equal when their bound references match, which compares both receiver and
     * function.
     */
    public override operator fun equals(other: Any?): Boolean = if (other is
            ItemsHolder<*> && other is FunctionAdapter
    ) {
        functionDelegate == other.functionDelegate
    } else {
        false
    }

    public override fun hashCode(): Int = functionDelegate.hashCode()
}
