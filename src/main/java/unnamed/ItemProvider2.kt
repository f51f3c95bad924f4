package unnamed

/**
 * A list of values that may change: fetchItems gives the current items, and resolve subscribes
 * function to their changes, returning what closes the subscription.
 */
interface ItemProvider2 {
    fun resolve(context: RequestContext2, function: Function1<Any?, Any?>): ResultType2

    fun fetchItems(context: RequestContext2): List<Any?>
}
