/*
 * A single function object picks its behavior from kind. Values 0 through 28 have their own
 * branches, and any other value reads ValueBox.value. Many branches only cast the argument and
 * return Unit. The others pull a field, wrap the value, clamp it, quote it, capitalize it, split
 * it or compare it.
 */
package unnamed

import android.animation.Animator
import android.widget.TextView

import com.yandex.android.common.logger.Log
import com.yandex.browser.net.BackgroundUrlLoaderBridge
import com.yandex.suggest.model.BaseSuggest

import java.util.Objects
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.CoroutineContext

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar

class TaggedFunction(val kind: Byte) : (Any?) -> Any? {
    override fun invoke(in0: Any?): Any? {
        // An argument of the wrong type throws ClassCastException in the cast of the chosen
        // branch.
        return when (kind.toInt()) {
            0 -> { in0 as DebugEvent?
if (Log.isEnabled()) { Objects.toString(in0) }; Unit }
            1 -> { in0 as HardwareKeyEvent?; Unit }
            // Negative values are clamped to zero, so -1.5f becomes 0f.
            2 -> ((in0 as Float).coerceAtLeast(0f))
            3 -> BackgroundUrlLoaderBridge().apply { bridged = in0 as BackgroundUrlLoader? }
            4 -> (in0 as BaseSuggest).renderedType as Any
            5 -> { in0 as Animator?; BottomNavigationToolbar.DEFAULT_FLAG; Unit }
            6 -> { in0 as Int?; BottomNavigationToolbar.DEFAULT_FLAG; Unit }
            7 -> in0 as Payload?
            8 -> { in0 as Event3?; Unit }
            9 -> { in0 as Event3?; Unit }
            10 -> "\"" + (in0 as String) + "\""
            // This takes the top byte, which is alpha in ARGB. For example, 0x80FF0000 gives 128,
            // because ushr fills with zeros even for a negative Int.
            11 -> (in0 as ArgbColor).value ushr 24
            // This keeps the lowest byte, so 0x80FF0010 gives 16.
            12 -> (in0 as ArgbColor).value and 0xFF
            13 -> (in0 as ArgbColor).green
            14 -> (in0 as ArgbColor).red
            15 -> { in0 as TextView?
Unit }
            16 -> { in0 as Boolean; Unit }
            17 -> { (in0 as (Boolean) -> Unit)(true); Unit }
            18 -> { in0 as ReplySource?; Unit }
            19 -> { in0 as String?; ReentrantReadWriteLock() }
            20 -> { in0 as Animator?; Unit }
            // The string is split at the first '=' and both parts are trimmed: "a = b=c" gives
            // ("a", "b=c"), and " flag " gives ("flag", null).
            21 -> {
                val name = in0 as String
                val ind = name.indexOf('=')
                if (ind == -1) {
                    Pair<String, String?>(name.trim(), null)
                } else {
                    val key = name.substring(0, ind).trim()
                    val value = name.substring(ind + 1).trim()
                    Pair<String, String?>(key, value)
                }
            }
            // This returns null when the element is not a ScopedElement.
            22 -> (in0 as CoroutineContext.Element) as? ScopedElement
            23 -> {
                in0 as String
                if (in0.isNotEmpty()) {
                    // Only the first character changes case, so "abc" becomes "Abc"; an empty
                    // string is returned unchanged.
                    CharCase.upper(in0[0]) + in0.substring(1)
                } else {
                    in0
                }
            }
            // Branch 24 compares with ==, so null gives false. Branch 25 uses a safe call, so null
            // gives null instead.
            24 -> { in0 as Source3? == DefaultSource }
            25 -> { (in0 as Source3?)?.equals(ExternalSource) }
            26 -> { in0 as ItemWrapper; in0.item }
            27 -> { (in0 as ActionDescriptor).action }
            28 -> { (in0 as ActionDescriptor).label }
            else -> { in0 as ValueBox; in0.value }
        }
    }
}
