/*
 * Forwards each int to target.setValue. It compares as a function reference, so two holders are
 * equal when their function delegates match. target is lateinit, so accept, equals and hashCode
 * all throw before it is assigned.
 */
package unnamed

class ValueSetterDelegate : IntValueListener, FunctionDelegateHolder {

    lateinit var target: ValueHolder9

    override fun accept(value: Int) {
        target.setValue(value)
    }

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required; an object implementing only one is never equal.
        if (other !is IntValueListener || other !is FunctionDelegateHolder) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): FunctionDelegateInfo =
        FunctionReferenceBase(
            1,
            target,
            ValueHolder9::class.java,
            "setValue",
            "setValue(Ljava/lang/Object;)V",
            0,
        )
}
