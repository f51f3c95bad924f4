/*
 * Serves a fixed item list: resolve returns NO_OP whatever its arguments, and fetchItems returns
 * the list given at construction.
 */
package unnamed

class FixedListProvider(val items: List<Any?>) : ItemProvider2 {

    override fun resolve(context: RequestContext2, function: Function1<Any?, Any?>): ResultType2 {
        return ResultType2.NO_OP
    }

    override fun fetchItems(context: RequestContext2): List<Any?> {
        return items
    }

    override fun equals(other: Any?): Boolean {
        if (other is FixedListProvider) {
            val otherItems = other.items
            if (items == otherItems) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Equality and hash depend only on items, so two providers with equal lists are equal and
        // hash alike.
        return items.hashCode() * 16
    }
}
