/*
 * Wraps one operation per opcode behind a single-argument function. invoke casts its argument to
 * the type that opcode expects and applies the captured text to it: setting it as a label, tag or
 * value, comparing an id with it, running it as SQL, searching views for it, naming it in a
 * type-check message, or binding it under a key in a BindableStatement. A mismatched argument type
 * fails the cast with ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import ru.yandex.video.m3.ott.data.dto.OttDto

class ActionInvoker2(
    val opcode: Byte,
    var text: String? = null,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (opcode.toInt()) {
        0 -> ActionSignals.setLabel(p1 as ActionSignal, text)
        1 -> {
            Logs.log(7, "DataStoreProviderImpl", p1 as Event5, "Pref file $text corrupted")
            PreferenceSets.of()
        }
        2 -> ActionSignals.setTag(p1 as ActionSignal, text)
        3 -> (p1 as VideoPlayer2).setValue(text)
        // Yields a Boolean that is true when the item's requestId equals text, including when both
        // are null.
        4 -> (p1 as DialogItem).requestId == text
        5 -> {
            // The text is the whole SQL statement. The finally block closes it even when step
            // throws, and the branch returns Unit rather than step's result.
            val statement = (p1 as DbConnection).prepare(text)
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        6 -> {
            val resourceInsets = (p1 as FormEvent).store
            // A null entry list from the snapshot counts as no match and gives false.
            resourceInsets.snapshot().entries()?.any { it.id == text } ?: false
        }
        7 -> {
            val (key, _) = p1 as Map.Entry<MapKey, *>
            key.value == text
        }
        8 -> {
            val view = p1 as View
            when {
                // Collects the views whose state path's parent equals text. A matching view is
                // returned alone, so a matching ViewGroup's children are not searched, while other
                // groups recurse through a new invoker with opcode 8.
                view is StatefulView && view.currentStatePath?.parentPath() == text -> listOf(view)
                view is ViewGroup -> ChildViewSequence(view)
                    .flatMap(ActionInvoker2(8, text) as (View) -> Iterable<View>)
                    .toList()
                else -> emptyList()
            }
        }
        9 -> {
            val variable = p1 as Variable
            // Returns null when the variable passes, either as a StringVariable or as a
            // TypedVariable of type STRING, and an error message otherwise; opcodes 10 and 11 do
            // the same for boolean and integer.
            if (variable !is StringVariable &&
                !(variable is TypedVariable && variable.type == VariableType.STRING)
            ) {
                "variable [$text] is not a string variable"
            } else {
                null
            }
        }
        10 -> {
            val variable = p1 as Variable
            if (variable !is BooleanVariable &&
                !(variable is TypedVariable && variable.type == VariableType.BOOLEAN)
            ) {
                "variable [$text] is not a boolean variable"
            } else {
                null
            }
        }
        11 -> {
            val variable = p1 as Variable
            if (variable !is IntegerVariable &&
                !(variable is TypedVariable && variable.type == VariableType.INTEGER)
            ) {
                "variable [$text] is not an integer variable"
            } else {
                null
            }
        }
        12 -> {
            val statement = (p1 as DbConnection).prepare("DELETE FROM downloadedAlbums WHERE albumId = ?")
            try {
                // Binds text to the statement's single placeholder, so only that album's rows are
                // deleted.
                statement.bindText(1, text)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        13 -> ActionSignals.setLabel(p1 as ActionSignal, text)
        // The string template turns a null text into the string "null", unlike opcode 26, which
        // passes text unchanged.
        14 -> (p1 as BindableStatement).put("$text", "url")
        15 -> (p1 as BindableStatement).put("$text", "url")
        16 -> {
            val signal = p1 as ActionSignal
            ActionSignals.setLabel(signal, text)
            ActionSignals.setKind(signal, 5)
        }
        17 -> {
            (p1 as StringHolder).value = text
        }
        18 -> {
            (p1 as OttDto).value = text
        }
        19 -> (p1 as BindableStatement).put(text, "type")
        20 -> (p1 as BindableStatement).put(text, "selected_text")
        21 -> (p1 as BindableStatement).put(text, "additionalInfo")
        22 -> (p1 as BindableStatement).put(text, "type")
        23 -> (p1 as BindableStatement).put(text, "additionalInfo")
        24 -> (p1 as BindableStatement).put(text, "view")
        25 -> (p1 as BindableStatement).put(text, "view")
        26 -> (p1 as BindableStatement).put(text, "url")
        27 -> (p1 as BindableStatement).put(text, "id")
        28 -> (p1 as BindableStatement).put(text, "status")
        else -> (p1 as BindableStatement).put(text, "menuItem")
    }
}
