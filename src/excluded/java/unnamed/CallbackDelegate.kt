package unnamed

internal class CallbackDelegate : DivViewNode() {
    public var callback: ((Any?) -> Any?)? = null

    override fun createNode(): FunctionHolderBase =
        CallbackEventHandler().apply {
            this.handler = callback
        }

    /**
     * Reuses the existing node and only swaps its handler; the node must have come from
     * createNode.
     */
    override fun updateNode(node: FunctionHolderBase): Unit =
        (node as CallbackEventHandler).run {
            this.handler = callback
        }

    /**
     * Equal only when both hold the very same callback instance; two separately created lambdas
     * with identical bodies are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherNode = other as? CallbackDelegate ?: return false
        return callback === otherNode.callback
    }

    override fun hashCode(): Int {
        return callback!!.hashCode()
    }
}
