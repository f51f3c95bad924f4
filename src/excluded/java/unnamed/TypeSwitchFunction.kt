/*
 * Implements a one-argument function whose behaviour is fixed by opType at construction. Each
 * invoke casts obj to whatever the selected case expects and returns that case's result. Any
 * unmatched value, negative ones included, falls to the default case. Besides opType the object
 * keeps no state; shared state lives in the root view tag and in ListenerRegistry.
 */
package unnamed

import android.os.Process

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.datastorage.JavaDataStorage

import java.util.concurrent.ConcurrentHashMap

class TypeSwitchFunction(@JvmField val opType: Byte) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (opType.toInt()) {
            // Unknown strings and null both give null: "state_change" gives STATE_CHANGE, but
            // "STATE_CHANGE" gives null. Cases 2 and 6 match the same way.
            0 -> when (obj as String?) {
                "data_change" -> ChangeKind.DATA_CHANGE
                "state_change" -> ChangeKind.STATE_CHANGE
                "visibility_change" -> ChangeKind.VISIBILITY_CHANGE
                else -> null
            }
            1 -> (obj as TriggerType).value
            2 -> when (obj as String?) {
                "on_condition" -> TriggerType.ON_CONDITION
                "on_variable" -> TriggerType.ON_VARIABLE
                else -> null
            }
            // Case 3 is true only for a TriggerType, and case 7 for anything but a SkippedElement,
            // null included; cases 4 and 10 are constants.
            3 -> obj is TriggerType
            4 -> true
            5 -> (obj as ViewVisibility).value
            6 -> when (obj as String?) {
                "visible" -> ViewVisibility.VISIBLE
                "invisible" -> ViewVisibility.INVISIBLE
                "gone" -> ViewVisibility.GONE
                else -> null
            }
            7 -> obj !is SkippedElement
            8 -> {
                (obj as SheetState).perform()
                Unit
            }
            9 -> Unit
            10 -> false
            11 -> {
                // One holder is shared by every list under the same root view, cached in its tag.
                val rootView = (obj as RecyclerView).rootView
                // If a tag of another type is already stored under this key, the cast below fails.
                var tag = rootView.getTag(2131431384)
                if (tag == null) {
                    tag = SharedPoolHolder()
                    rootView.setTag(2131431384, tag)
                }
                (tag as SharedPoolHolder).pool
            }
            12 -> {
                val map = obj as Map<*, *>?
                var result = false
                // True only when the toggle is on and the parsed config is missing or disabled;
                // with the toggle off the result is false, and a null map is parsed as
                // NoParams.instance.
                if (FeatureToggles.instance.isEnabled()) {
                    val config = ConfigParser.parse(ConfigSource(map ?: NoParams.instance))
                    if (config == null || !config.enabled) {
                        result = true
                    }
                }
                result
            }
            13 -> ConcurrentHashMap<Any?, Any?>()
            // Pair("a", 1) gives "a=1" and a null second gives "a=null", while a first that is not
            // a String fails the cast.
            14 -> {
                val pair = obj as Pair<*, *>
                (pair.first as String) + "=" + pair.second
            }
            15 -> {
                // Listeners are called in list order with the same obj while the lock is held; the
                // size is read once before the loop.
                synchronized(ListenerRegistry.lock) {
                    val listeners = ListenerRegistry.listeners
                    val size = listeners.size
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        (listeners[index] as (Any?) -> Any?).invoke(obj)
                    }
                }
                Unit
            }
            16 -> Unit
            17 -> Unit
            18 -> (obj as Status) == IdleStatus.instance
            19 -> Unit
            20 -> {
                val entry = obj as AppEntry
                var result = false
                if (entry is TypedAppEntry) {
                    val type = entry.type
                    val ordinal = type.ordinal
                    // Ordinals 1 and 11 pass unless RestrictedMode is on, and ordinal 15 passes
                    // only if LegacySupport is available. Any other type passes when it is
                    // DEFAULT, or TURBOAPP with TurboAppSupport available, since && binds tighter
                    // than ||.
                    if (ordinal != 1 && ordinal != 11) {
                        if (ordinal == 15) {
                            result = LegacySupport.isAvailable()
                        } else if (type == AppType.DEFAULT || type == AppType.TURBOAPP && TurboAppSupport.isAvailable()) {
                            result = true
                        }
                    } else if (!RestrictedMode.isEnabled()) {
                        result = true
                    }
                }
                result
            }
            21 -> Unit
            22 -> {
                val settings = obj as RequestSettings
                val builder = ConfigBuilder()
                ConfigDefaults.applyTo(builder)
                settings.config = builder.build()
                Unit
            }
            23 -> {
                JavaDataStorage.d
                ClassReferences.of(JavaDataStorage::class.java).qualifiedName()
                Process.myPid()
                BridgeResponse.create()
            }
            24 -> {
                val builder = obj as DescriptorBuilder
                val descriptor = Descriptors.deferred(JsonDescriptorFactory(4.toByte()))
                val annotations = EmptyAnnotations.instance
                builder.addElement("JsonPrimitive", descriptor, annotations)
                builder.addElement("JsonNull", Descriptors.deferred(JsonDescriptorFactory(5.toByte())), annotations)
                builder.addElement("JsonLiteral", Descriptors.deferred(JsonDescriptorFactory(6.toByte())), annotations)
                builder.addElement("JsonObject", Descriptors.deferred(JsonDescriptorFactory(7.toByte())), annotations)
                builder.addElement("JsonArray", Descriptors.deferred(JsonDescriptorFactory(8.toByte())), annotations)
                Unit
            }
            25 -> {
                val entry = obj as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonValue?
                val sb = StringBuilder()
                JsonUtils.printQuoted(sb, key)
                // The key goes through JsonUtils.printQuoted, followed by ':' and the value's
                // string form; a null value appends "null".
                sb.append(':').append(value).toString()
            }
            26 -> obj
            27 -> Unit
            28 -> {
                val list = obj as List<*>
                // Example: [3, 7.9] gives Range(3, 7) because toInt truncates; a list with fewer
                // than two items throws.
                Range((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            else -> {
                // Any opType not matched above, such as 29, returns new settings with empty
                // collections, limit 6 and enabled set.
                val settings = ParserSettings()
                settings.entries = ArrayList()
                settings.mappings = HashMap()
                settings.keys = LinkedHashSet()
                settings.limit = 6
                settings.enabled = true
                Tracking.onInstanceCreated()
                settings
            }
        }
    }
}
