/*
 * A named, categorised group of items with a mode. It can be compared item by item, hashed with a
 * cached value and turned into JSON by the registry's serializer.
 */
package unnamed

import org.json.JSONObject

class ItemGroup3(
    val items: List<ItemGroup1>,
    val name: String,
    val category: String,
    val mode: GroupMode,
) : JsonConvertible,
    HashCached {
    var cachedHash: Int? = null

    /**
     * Equivalent only when the sizes match, each item pair at the same index has the same id and
     * type, and name, category and mode are equal. A null argument is never equivalent.
     */
    fun isEquivalentTo(other: ItemGroup3?): Boolean {
        if (other != null) {
            val i = other.items
            val j = items

            if (j.size == i.size) {
                j.forEachIndexed { index, item ->
                    val a = i[index] as ItemGroup1? ?: return false

                    if (item.id != a.id || item.type != a.type) {
                        return false
                    }
                }

                if (name == other.name && category == other.category && mode == other.mode) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Item hashes are summed, so reordering the items gives the same hash. The result is cached on
     * the first call and reused from then on.
     */
    override fun computeHash(): Int {
        cachedHash?.let { return it }

        var hash = ItemGroup3::class.hashCode()

        var itemsHash = 0
        for (item in items) {
            itemsHash += item.computeHash()
        }

        hash += itemsHash +
                name.hashCode() +
                category.hashCode() +
                mode.hashCode()

        cachedHash =
            hash
        return hash
    }

    override fun toJson(): JSONObject {
        with(AppGraph.registry) {
            return (itemGroupSerializer.value as ItemGroupSerializer).write(AppGraph.environment, this@ItemGroup3)
        }
    }
}
