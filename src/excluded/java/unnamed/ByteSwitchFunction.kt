/*
 * Runs one of many unrelated two-argument callbacks, chosen by the kind byte fixed at
 * construction: comparators, equality checks, JSON parsing and skipping, Compose content calls,
 * view inset handling and packed colour byte updates. Each branch casts its arguments to the types
 * it needs, so a wrong argument type fails with ClassCastException. Kinds without a branch of
 * their own, meaning every negative byte and every value above 17, reach the last branch, which
 * replaces the lowest colour byte.
 */
package unnamed

import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import java.util.Date
import kotlin.collections.CollectionsKt
import org.json.JSONObject

class ByteSwitchFunction(val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // No non-null first argument fits this branch; both paths fail.
            if (p1 != null) throw ClassCastException()
            p2 as Boolean
            throw NullPointerException()
        }
        1 -> {
            val it = (p1 as MarkableState)
            it.marked = true
            Unit
        }
        2 -> {
            // The second argument is only cast to Int and then ignored; kind 5 does the same.
            p2 as Int
            UiConstants.Content(p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit
        }
        3 -> {
            val env = p1 as ParsingContext
            val json = p2 as JSONObject
            val logger = env.getLogger()
            // The logger comes from the same context and is passed to readObject along with it;
            // the result is cast, so anything other than PreviewData fails here.
            val preview = JsonFields.readObject(json, "preview", PreviewData.FACTORY, logger, env) as PreviewData
            val settings = ViewerSettings3()
            settings.preview3 = preview
            InitHooks.onObjectCreated()
            settings
        }
        // Negating compareTo gives descending order: priorities 5 and 2 compare to 1, which
        // becomes -1, so the higher priority sorts first.
        4 -> -(p1 as ServerWelcomeTab).getPriority().compareTo((p2 as ServerWelcomeTab).getPriority())
        5 -> {
            p2 as Int
            ScreenContent.Content(p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit
        }
        6 -> false
        7 -> {
            (p2 as JsonReader).skipValue()
            Unit
        }
        8 -> (p1 as ListState?) ?: EmptyListState.DEFAULT
        9 -> {
            val store: ValueStore = p1 as ValueStore
            val builder: DeviceListBuilder = p2 as DeviceListBuilder

            // Collecting the keys into a set means each key is read once, even if several entries
            // share it.
            val keyFilter = store.entries.mapTo(HashSet()) { (it as StoreEntry).key }
            (CollectionsKt.G0(keyFilter) as Iterable<String>).map { key ->
                val deviceValuesFields =
                    ValueStoreReader.readFields(store, key, "deviceValues", ByteTaggedMapper(22))
                var id: String? = null
                var name: String? = null
                var lastChange: Date? = null
                // Only non-null values replace what was found so far.
                for ((field, value) in deviceValuesFields) {
                    when (field) {
                        "device_id" -> {
                            val found = value.stringValue
                            if (found != null) id = found
                        }
                        "device_name" -> {
                            val found = value.stringValue
                            if (found != null) name = found
                        }
                        "last_change" -> {
                            val found = value.dateValue
                            if (found != null) lastChange = found
                        }
                    }
                }
                // A device needs both an id and a name, while lastChange may stay null; for
                // example, device_id "a" followed by a device_id with no string keeps "a".
                if (id != null && name != null) DeviceInfo(name, id, lastChange) else null
            }.forEach {
                if (it != null) {
                    builder.add(it)
                }
            }
            // finish is called once after all keys, even when no device was added.
            builder.finish()
            Unit
        }
        10 -> {
            val view = p1 as View
            val insets = p2 as InsetsState
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Each call adds the current bottom inset to whatever margin is already set, so
                // repeated calls on the same view keep increasing it; a view without margin layout
                // params is left unchanged.
                val gestureSystemBottom = insets.impl.getInsets(519)
                it.bottomMargin += gestureSystemBottom.bottom
                view.layoutParams = it
            }
            Unit
        }
        11 -> {
            val item = p1 as ItemSnapshot
            val update = p2 as ItemUpdate
            val content = update.content
            // Matches only when the source ids are equal and both values derived from the update
            // content equal the snapshot's values.
            item.source.id == update.source.id &&
                item.primaryValue == RemoteFeatureType.primaryValueOf(content) &&
                item.secondaryValue == RemoteFeatureType.secondaryValueOf(content)
        }
        12 -> {
            // Replaces bits 8..15 with the converted component.
            val color = p1 as PackedColor
            val component = p2 as Double
            val value = color.value
            val converted = StatusFactory.toByteComponent(component)
            // Example: value 0x11223344 with converted 0xAB gives 0x1122AB44. The converted value
            // is shifted without a mask, so the result is byte-exact only when it lies in 0..255.
            PackedColor(
                (color.value and 0xff) or
                    ((converted shl 8) or (((value ushr 24) shl 24) or (((value shr 16) and 0xff) shl 16)))
            )
        }
        // Equal arguments match; otherwise only INTEGER as the first argument with FLOAT as the
        // second matches, so the relation is not symmetric.
        13 -> when (p1) {
            p2 -> true
            ValueType.INTEGER -> when (p2) {
                ValueType.FLOAT -> true
                else -> false
            }
            else -> false
        }
        14 -> p1 == p2
        15 -> {
            // Replaces bits 16..23 with the converted component.
            val color = p1 as PackedColor
            val component = p2 as Double
            val top = color.value ushr 24
            val converted = StatusFactory.toByteComponent(component)
            val value = color.value
            // Example: 0x11223344 with converted 0xAB gives 0x11AB3344.
            PackedColor((value and 0xff) or ((converted shl 16) or (top shl 24) or (((value shr 8) and 0xff) shl 8)))
        }
        16 -> Unit
        17 -> {
            // Replaces bits 24..31 with the converted component.
            val color = p1 as PackedColor
            val converted = StatusFactory.toByteComponent(p2 as Double)
            val value = color.value
            // Example: 0x11223344 with converted 0xAB gives 0xAB223344.
            PackedColor(
                (value and 0xff) or
                    ((converted shl 24) or (((value shr 16) and 0xff) shl 16) or (((value shr 8) and 0xff) shl 8))
            )
        }
        else -> {
            // Replaces the lowest byte with the converted component.
            val color = p1 as PackedColor
            val component = p2 as Double
            val value = color.value
            // Example: 0x11223344 with converted 0xAB gives 0x112233AB.
            PackedColor(
                (((value shr 8) and 0xff) shl 8) or (((value ushr 24) shl 24) or (((value shr 16) and 0xff) shl 16)) or
                    StatusFactory.toByteComponent(component)
            )
        }
    }
}
