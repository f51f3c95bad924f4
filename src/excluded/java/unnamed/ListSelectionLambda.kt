/*
 * One lambda type whose kind byte picks between two behaviors, with the constructor fields cast to
 * different types for each kind. Kind 0 handles a selected ListItem: it sets the ActionState flag,
 * works out the slice of items not yet delivered, and passes it to a SelectionHandler. Any other
 * kind builds a Placement for a measured item and keeps a running cell offset per item key in a
 * shared map.
 */
package unnamed

import android.os.Bundle

class ListSelectionLambda(
    val state: Any,
    val items: Any,
    val transform: Any,
    val selector: Any,
    val bundleOrFlow: Any,
    val kind: Byte
) : LambdaBase(1), Function1<Any, Any> {

    override fun invoke(o: Any): Any {
        return when (kind) {
            0.toByte() -> {
                val item = o as ListItem
                val counter = transform as IndexCounter
                (state as ActionState).flag = true
                val items = items as ArrayList<ListItem>
                val indexOf = items.indexOf(item)
                // This delivers the items from counter.count through the selected item inclusive,
                // then advances the counter past it. With count 2 and the item at index 4, it
                // delivers 2..4 and count becomes 5. An item not in the list, or one before count,
                // delivers nothing and leaves count alone.
                val list: List<ListItem> = if (indexOf != -1 && indexOf >= counter.count) {
                    items.subList(counter.count, indexOf + 1).also {
                        counter.count = indexOf + 1
                    }
                } else {
                    emptyList()
                }
                (selector as SelectionHandler).handle(item.position, bundleOrFlow as Bundle, item, list)
                Unit
            }
            else -> {
                val input = o as MeasureInput
                val map = state as MutableMap<Any, Float>
                val value = (bundleOrFlow as ValueProvider6).value as List<*>
                val measure = input as TextFieldMeasure
                // Only items found in the provider's current list get a computed Placement; any
                // other item gets the default size and offset.
                val placement = if (value.contains(measure.positionSource)) {
                    val key = (measure.positionSource as ListItem).key
                    // A key not yet in the map is stored with offset 0 and starts from there.
                    var cellOffset = map[key] ?: run {
                        map[(measure.positionSource as ListItem).key] = 0.0f
                        0.0f
                    }
                    // When the two keys differ, the offset moves by one, down if reversed is true
                    // and up otherwise. It is stored under the layoutDirection key, so a chain of
                    // calls builds on it: source offset 2, not reversed, gives 3.
                    if ((measure.layoutDirection as ListItem).key != (measure.positionSource as ListItem).key) {
                        if ((items as StateHolder).reversed.value as Boolean) {
                            cellOffset -= 1.0f
                        } else {
                            cellOffset += 1.0f
                        }
                    }
                    map[(measure.layoutDirection as ListItem).key] = cellOffset
                    Placement(
                        (transform as Function1<Any, Any>).invoke(measure) as ItemSize,
                        (selector as Function1<Any, Any>).invoke(measure) as ItemOffset,
                        cellOffset
                    )
                } else {
                    Placements.create(ItemSize.DEFAULT, ItemOffset.DEFAULT)
                }
                placement
            }
        }
    }
}
