/*
 * Wraps many small unrelated functions in one Function1, picked by the selector byte given at
 * construction. The secondary constructor ignores its second argument. Each branch casts the
 * argument to the type it expects and returns values of different types, so callers must know
 * which type their selector yields. A mismatched argument fails with a ClassCastException. Any
 * selector above 28 returns 1.0f.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout

import com.yandex.suggest.b

import java.lang.ref.WeakReference
import java.util.Locale

import kotlin.Unit
import kotlin.text.MatchResult

import ru.yandex.searchplugin.navigation.suggest.input.SuggestOverlayFabRowLayout
import ru.yandex.video.m3.data.StartFromCacheInfo

class SwitchFunction1(
    private val selector: Byte
) : Function1<Any, Any> {

    constructor(selector: Byte, source: Any?) : this(selector)

    override fun invoke(p1: Any): Any = when (selector) {
        0.toByte() -> -(p1 as Int)
        1.toByte() -> norm.normalize(p1 as String)
        2.toByte() -> {
            // The cast only checks the argument's type; the result is always false.
            p1 as Boolean
            false
        }
        // The last statement is an assignment, so this branch yields Unit.
        3.toByte() -> run {
            val captchaInfo = p1 as BoxedValues
            captchaInfo.enabled = false
            captchaInfo.value = null
        }
        4.toByte() -> StartFromCacheInfo.a(p1 as VideoCacheEntry)
        5.toByte() -> {
            val editor = p1 as SharedPreferences.Editor
            editor.applyAll(
                "portal_account_uid_cache",
                "portal_account_passport_tld_cache",
                "portal_account_portal_url_cache",
                "portal_account_passport_env_cache"
            )
            editor.applyAll(
                "portal_account_display_name_cache",
                "portal_account_login_cache",
                "portal_account_first_name_cache",
                "portal_account_last_name_cache"
            )
            editor.applyAll(
                "portal_account_email_cache",
                "portal_account_avatar_id_cache",
                "portal_account_has_plus_cache",
                "portal_account_is_child_cache"
            )
            // These two keys are removed one at a time, after the grouped calls above.
            editor.remove("portal_account_is_staff_cache")
            editor.remove("cached_am_token")
            Unit
        }
        6.toByte() -> (p1 as IdentifiedEntry).getId()
        7.toByte() -> (p1 as IdentifiedGroup).getId()
        8.toByte() -> {
            val bookmarkUi = p1 as TwoOffsetAttributes
            Strings.concat(bookmarkUi.title, "/", bookmarkUi.detail)
        }
        9.toByte() -> {
            (p1 as ActionSignal).put(ScreenFlags.shown, true)
            Unit
        }
        10.toByte() -> {
            p1 as Boolean
            Unit
        }
        11.toByte() -> {
            ActionSignalHandler.handle(p1 as ActionSignal)
            Unit
        }
        12.toByte() -> (p1 as CardItem2).title()
        // A negative byte is printed as its unsigned value. For example, -1 gives "ff" and 10
        // gives "0a".
        13.toByte() -> String.format("%02x", p1 as Byte)
        14.toByte() -> (p1 as CharSequence).toString()
        15.toByte() -> {
            // Hides the value of session-like cookies
            val path = p1 as String
            // The name is the text before the first '='. Without any '=', the whole string is the
            // name.
            val name = path.substringBefore("=", path)
            val normalized = name.trim().lowercase(Locale.ROOT)
            // Matching ignores case and surrounding spaces, but the name is kept as written. For
            // example, " Sessid =x" becomes " Sessid =<REDACTED>". "SESSIONID=abc" becomes
            // "SESSIONID=<REDACTED>". A value without '=' whose name matches also gets the suffix.
            if (normalized.startsWith("sess") || b.contains(normalized)) name + "=<REDACTED>" else path
        }
        // True once the referent has been cleared.
        16.toByte() -> (p1 as WeakReference<*>).get() == null
        17.toByte() -> (p1 as View).getTag(R.id.suggest_parent) == SuggestOverlayFabRowLayout.viewTag
        18.toByte() -> {
            val v = p1 as View
            // The bounds come from the view's layout position, in its parent's coordinates.
            Rect(v.left, v.top, v.right, v.bottom)
        }
        19.toByte() -> {
            p1 as Int
            Unit
        }
        20.toByte() -> true
        21.toByte() -> (p1 as View).getId() == R.id.suggest_fab_row
        22.toByte() -> (p1 as View).getId() == R.id.suggest_fab_row
        23.toByte() -> (p1 as LinearLayout).getId() == R.id.icon_layout
        24.toByte() -> {
            val code = p1 as ConfigSource3
            val triple = code.deserializeJsonItem(ActionDispatcher20(24.toByte())).unwrap() as ItemTriple
            StringTriple(triple.first, triple.second, triple.third)
        }
        25.toByte() -> {
            val result = p1 as MatchResult
            result.value
        }
        26.toByte() -> {
            (p1 as ActionSignal).put(ActionFlags.handled, true)
            Unit
        }
        27.toByte() -> {
            (p1 as ActionSignal).put(ActionFlags.handled, true)
            Unit
        }
        28.toByte() -> Unit
        else -> 1.0f
    }
}
