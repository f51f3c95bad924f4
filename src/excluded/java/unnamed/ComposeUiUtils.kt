/*
 * Collects unrelated static helpers in one object: code-point and quote scanning over typed text,
 * conversion between plain Kotlin values and JsonValue trees, EditorInfo setup, colour contrast,
 * vector and quaternion arithmetic, card brand lookup from number prefixes, and loading a media
 * representation's segment index. The remaining functions are composables written directly against
 * ComposerHandle. Each one opens a restart group, merges the caller's changed bits with its own
 * comparisons into a dirty mask, then either skips or emits nodes. On exit it stores a restart
 * object holding its arguments so the scope can run it again. withSemantics, setupScreen and
 * setupSteps rely on other helpers here (roleFor, inferRole, lockPortrait, getStepStatus), so the
 * mappings in those helpers must stay consistent with their callers.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import J.N
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.google.gson.JsonObject
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.util.Locale
import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt
import kotlinx.coroutines.Job
import org.chromium.base.ThreadUtils

object ComposeUiUtils {

    @JvmField
    var reflectedClass: Class<*>? = null

    @JvmField
    var reflectedMethod: Method? = null

    /**
     * Each pair holds two biases in the range -1 to 1. The field names read the first value as
     * horizontal (-1 start, 1 end) and the second as vertical (-1 top, 1 bottom).
     */
    @JvmField
    val alignTopStart = Vec2Fixed(-1f, -1f)

    @JvmField
    val alignTopEnd = Vec2Fixed(1f, -1f)

    @JvmField
    val alignCenterStart = Vec2Fixed(-1f, 0f)

    @JvmField
    val alignCenterEnd = Vec2Fixed(1f, 0f)

    @JvmField
    val alignBottomStart = Vec2Fixed(-1f, 1f)

    @JvmField
    val alignBottomEnd = Vec2Fixed(1f, 1f)

    @JvmField
    val alignTop = BiasFixed(-1f)

    @JvmField
    val alignBottom = BiasFixed(1f)

    /**
     * Each slot pairs a fixed int key with a ComposeLambdaDispatch chosen by its byte tag. The
     * enter and exit slots differ only in key and tag.
     */
    @JvmField
    val composableSlotEnter = AdContentSlot(-1691079030, ComposeLambdaDispatch(5.toByte()), false)

    @JvmField
    val composableSlotExit = AdContentSlot(499720513, ComposeLambdaDispatch(6.toByte()), false)

    @JvmField
    val placeholderHolder = Placeholder0(0.toByte())

    @JvmField
    val placeholderFactory = Placeholder1(24.toByte())

    /**
     * Shared zero-length array that toCodePointArray returns for empty input instead of allocating
     * a new one.
     */
    @JvmField
    val emptyIntArray = IntArray(0)

    @JvmStatic
    fun logWarning(message: String) {
        N.VO(5, message)
    }

    /**
     * Compares the raw and canonical forms of the path from the first occurrence of the package
     * name onwards, so the two may differ in the directories before it. For example, path
     * /a/pkg/files/x with canonical form /b/pkg/files/x yields pkg/files/x on both sides and
     * returns true. A null context, an IOException while resolving the canonical path, or a
     * package name missing from either form all give false.
     */
    @JvmStatic
    fun isPathInPackage(monitoredFile: File, context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val path = monitoredFile.path
        var canonicalPath: String

        try {
            canonicalPath = monitoredFile.canonicalPath
        } catch (ex: IOException) {
            return false
        }

        val i = path.indexOf(context.packageName)
        val j = canonicalPath.indexOf(context.packageName)
        if (i == -1 || j == -1) {
            return false
        }
        return path.substring(i) == canonicalPath.substring(j)
    }

    /**
     * Runs block against a fresh JsonWriter2, copies each collected value into a Gson JsonObject
     * according to its runtime type, and reports the serialized object under eventName. Only
     * string, boolean and number values are handled. Any other value type goes to
     * ErrorReporter3.noWhenBranchMatched and the method returns without reporting, so a single
     * unhandled entry drops the whole event.
     */
    @JvmStatic
    fun logJsonEvent(
        reporter: AnalyticsReporter,
        eventName: String,
        block: (JsonWriter2) -> Unit
    ) {
        val stringFormat = JsonWriter2(Int.MAX_VALUE)
        block(stringFormat)

        val json = JsonObject()

        for ((key, value) in stringFormat.values.entries) {
            when (value) {
                is StringValue -> json.o(key as String, value.value)
                is BooleanValueX -> json.m(value.value, key as String)
                is NumberValueX -> json.n(key as String, value.value)
                else -> {
                    ErrorReporter3.noWhenBranchMatched()
                    return
                }
            }
        }

        val jsonString = json.toString()
        reporter.report(eventName, jsonString)
    }

    /**
     * Scans backwards from the end and counts occurrences of quoteChar. prevChar holds the code
     * point to the right of the one being examined, and starts at 0. The scan ends early at a
     * quote followed by a non-quote that filter accepts as terminator or delimiter, or at
     * whitespace followed by a quote. Otherwise the result is whether the count is even, so text
     * with no quotes gives true and empty text gives false.
     */
    @JvmStatic
    fun isInsideQuotes(sequence: CharSequence, filter: CodePointFilter, quoteChar: Int): Boolean {
        var index = sequence.length
        if (index == 0) {
            return false
        }

        // A trailing quoteChar is kept so the loop counts it. Any other last code point is stepped
        // over and never inspected, and the first step then sees prevChar 0 rather than that code
        // point.
        val c = Character.codePointBefore(sequence, index)
        if (quoteChar != c) {
            index -= Character.charCount(c)
        }

        var quoteCount = 0
        var prevChar = 0
        while (index > 0) {
            val nextChar = Character.codePointBefore(sequence, index)
            if (nextChar == quoteChar) {
                if (quoteChar != prevChar && (filter.isTerminator(prevChar) || filter.isDelimiter(prevChar))) {
                    // An odd count of exactly 1 also returns true here, so one quote seen so far
                    // is treated the same as a balanced pair.
                    return quoteCount % 2 == 0 || quoteCount == 1
                }
                quoteCount++
            }
            // Example with Q as quoteChar and text a Qbc. The c is skipped and b becomes prevChar.
            // Q is counted once if filter accepts neither test for b. The space before Q then
            // returns 1 % 2 == 0, which is false.
            if (Character.isWhitespace(nextChar) && quoteChar == prevChar) {
                return quoteCount % 2 == 0
            }
            index -= Character.charCount(nextChar)
            prevChar = nextChar
        }
        return quoteCount % 2 == 0
    }

    // Walks backwards over URL/e-mail characters; true once an '@' is reached.
    @JvmStatic
    fun isEmailAddress(sequence: CharSequence): Boolean {
        // Besides the early '@' exit, the run of allowed characters must end at the start of the
        // text or at whitespace, and must contain a letter somewhere left of a dot.
        var index = sequence.length
        if (index == 0) {
            return false
        }

        // Because the scan runs right to left, domainFound becomes true only for a letter met
        // after a dot in scan order, that is, a letter to the left of some dot in the text.
        var domainFound = false
        var dotFound = false
        var nextChar: Int
        while (index > 0) {
            nextChar = Character.codePointBefore(sequence, index)
            if (nextChar == 64) {
                return true
            }
            // A code point outside the ASCII letters, the ASCII digits and the six listed
            // punctuation values ends the run. The '@' check has already run by this point, so '@'
            // never breaks the loop.
            if (nextChar < 97 || nextChar > 122) {
                if (nextChar < 65 || nextChar > 90) {
                    if (nextChar < 48 || nextChar > 57) {
                        if (nextChar != 45 &&
                            nextChar != 46 &&
                            nextChar != 95 &&
                            nextChar != 63 &&
                            nextChar != 47 &&
                            nextChar != 58
                        ) {
                            break
                        }
                    }
                }
            }
            if (46 == nextChar) {
                dotFound = true
            }
            if (nextChar in 97..122 || nextChar in 65..90) {
                if (dotFound) {
                    domainFound = true
                }
            }
            index = Character.offsetByCodePoints(sequence, index, -1)
        }

        // This line is reached only when no '@' was found. For the text see example.com the scan
        // reads m, o, c, the dot, then letters, stops at the space, and returns true. For 1.5 no
        // letter appears, so it returns false.
        return (index == 0 || Character.isWhitespace(Character.codePointBefore(sequence, index))) &&
                domainFound
    }

    /**
     * True when the string ends in one of the three listed separator code points directly after a
     * digit; for example, 3. gives true and a. gives false. Strings shorter than two chars give
     * false. The second codePointBefore reads the char before the last char, which works because
     * each of the three separators is a single char.
     */
    @JvmStatic
    fun endsWithDigitSeparator(s: String): Boolean {
        val length = s.length
        if (length < 2) {
            return false
        }
        val lastChar = Character.codePointBefore(s, length)
        val secondLastChar = Character.codePointBefore(s, length - 1)
        return Character.isDigit(secondLastChar) && (lastChar == 44 || lastChar == 46 || lastChar == 58)
    }

    /**
     * Decides from the last code point alone. Empty text gives false, a digit gives true, and a
     * space character gives false. Anything else gives true exactly when isInsideQuotes, called
     * with the same filter and quote code point 34, returns false.
     */
    @JvmStatic
    fun isQuoteNeeded(s: String, filter: CodePointFilter): Boolean {
        val sLength = s.length
        if (sLength == 0) {
            return false
        }
        val c = Character.codePointBefore(s, sLength)
        if (Character.isDigit(c)) {
            return true
        }
        return if (!Character.isSpaceChar(c)) {
            !isInsideQuotes(s, filter, 34)
        } else false
    }

    /**
     * Walks j left past apostrophes; i - j is how many end the string. For example, it'' gives 2,
     * '' gives 2 because j falls to -1, and an empty string gives -1 - (-1) = 0.
     */
    @JvmStatic
    fun countTrailingQuotes(s: String): Int {
        val i = s.length - 1
        var j = i
        while (j >= 0) {
            if (s[j] != '\'') break
            j--
        }
        return i - j
    }

    /**
     * Builds a JsonValue tree recursively: null becomes a null value, Int and Long both become a
     * Long-backed IntegerJsonValue, Double, String and Boolean get their own wrappers, List
     * elements keep their order, and Map entries keep their keys. Other number types such as Float
     * or Short match no branch and reach the unknown-type error. Map keys must be Strings or the
     * cast fails.
     */
    @JvmStatic
    fun toJsonElement(o: Any?): JsonValue? {
        if (o == null) {
            return NullJsonValue(JsonValueType.nullItem)
        }
        if (o is Int) {
            // Widened to Long so Int and Long inputs produce the same IntegerJsonValue form.
            val l = (o as Number).toInt().toLong()
            return IntegerJsonValue(l, true)
        }
        if (o is Long) {
            val longValue = (o as Number).toLong()
            return IntegerJsonValue(longValue, true)
        }
        if (o is Double) {
            val doubleValue = (o as Number).toDouble()
            return DoubleJsonValue(doubleValue)
        }
        if (o is String) {
            return StringJsonValue(o)
        }
        if (o is Boolean) {
            return BooleanJsonValue(o)
        }
        if (o is List<*>) {
            val array = ArrayJsonValue()
            for (item in o) {
                array.add(toJsonElement(item))
            }
            return array
        }
        if (o is Map<*, *>) {
            val obj = ObjectJsonValue()
            for (entry in o.entries) {
                val key = entry.key as String
                val value = toJsonElement(entry.value)
                obj.members.put(key, value)
            }
            return obj
        }
        // The following return null is reached only if Errors.illegalArgument returns instead of
        // throwing.
        Errors.illegalArgument(StringUtil.concat("Unknown type of JSON value: ", o))
        return null
    }

    /**
     * Dispatches on the ordinal of value.type, so the numbers 0 to 6 must follow the declaration
     * order of JsonValueType. Each branch casts to the matching JsonValue subclass and throws
     * ClassCastException if the type and class disagree. Objects become LinkedHashMap instances
     * filled in the order the members iterate, arrays become ArrayList instances, and both are
     * converted element by element. Ordinal 4 yields null.
     */
    @JvmStatic
    fun toPlainValue(value: JsonValue): Serializable? {
        when (value.type.ordinal) {
            0 -> return (value as IntegerJsonValue).value
            1 -> return (value as DoubleJsonValue).value
            2 -> return (value as StringJsonValue).value
            3 -> return (value as BooleanJsonValue).value
            4 -> return null
            5 -> {
                val members = (value as ObjectJsonValue).members
                val map = LinkedHashMap<Any?, Any?>(MapSizes.capacity(members.size))
                for (entry in members.entries) {
                    map.put(entry.key, toPlainValue(entry.value as JsonValue))
                }
                return map
            }
            6 -> {
                val items = (value as ArrayJsonValue).items
                val list = ArrayList<Any?>()
                val size = items.size
                var i = 0
                while (i < size) {
                    val item = items[i]
                    i++
                    list.add(toPlainValue(item as JsonValue))
                }
                return list
            }
            else -> {
                ErrorReporter3.noWhenBranchMatched()
                return null
            }
        }
    }

    /**
     * Fills outAttrs.inputType and outAttrs.imeOptions from an editor type, a flags bitmask, a
     * mode value passed as imeOptions and an action id, then copies the selection and private
     * options. The type is built in the local inputType and mirrored into outAttrs after each
     * change; later steps read the local value.
     */
    @JvmStatic
    fun configureEditorInfo(
        editorType: Int, flags: Int, imeOptions: Int,
        actionId: Int, selectionStart: Int, selectionEnd: Int,
        privateImeOptions: String, outAttrs: EditorInfo
    ) {
        // Worked example: editorType 1, flags 0, imeOptions 0 and actionId 0 give 161 or 0x8000 =
        // 32929. Because bit 0x20000 and flags bit 0x400 are both clear, the action value ORed
        // into imeOptions is 2.
        var inputType = 161
        outAttrs.inputType = 161
        // Flags bit 2 adds 0x80000 to the base value. Any later branch that assigns a fixed
        // constant drops it again.
        if ((flags and 2) != 0) {
            inputType = 0xa1 or 0x80000
            outAttrs.inputType = inputType
        }
        // When imeOptions is zero, editorType picks the type, and editor types with no branch keep
        // the base value. A nonzero imeOptions picks the type itself, and any value outside 3 to 7
        // takes the multi-line path at the end.
        if (imeOptions == 0) {
            if (editorType == 1) {
                if ((flags and 8) == 0) {
                    inputType = inputType or 0x8000
                    outAttrs.inputType = inputType
                }
            } else if (editorType == 14 || editorType == 15) {
                // Both outcomes include 0x20000. Flags bit 8 being clear adds 0x8000 as well,
                // giving base or 0x28000.
                val multiLine = inputType or 0x20000
                outAttrs.inputType = multiLine
                if ((flags and 8) == 0) {
                    inputType = inputType or 0x28000
                    outAttrs.inputType = inputType
                } else {
                    inputType = multiLine
                }
            } else if (editorType == 2) {
                inputType = 225
                outAttrs.inputType = inputType
            } else if (editorType == 7) {
                inputType = 17
                outAttrs.inputType = inputType
            } else if (editorType == 4) {
                inputType = 209
                outAttrs.inputType = inputType
            } else if (editorType == 6) {
                inputType = 3
                outAttrs.inputType = inputType
            } else if (editorType == 5) {
                inputType = 8194
                outAttrs.inputType = inputType
            }
        } else if (imeOptions == 3) {
            inputType = 3
            outAttrs.inputType = inputType
        } else if (imeOptions == 4) {
            inputType = 17
            outAttrs.inputType = inputType
        } else if (imeOptions == 5) {
            inputType = 209
            outAttrs.inputType = inputType
        } else if (imeOptions == 6) {
            // The value starts as 2 and becomes 18 when editorType is 2 or flags bit 0x1000 is
            // set.
            outAttrs.inputType = 2
            if (editorType != 2 && (flags and 0x1000) == 0) {
                inputType = 2
            } else {
                inputType = 18
                outAttrs.inputType = 18
            }
        } else if (imeOptions == 7) {
            inputType = 8194
            outAttrs.inputType = inputType
        } else {
            val multiLine = inputType or 0x20000
            outAttrs.inputType = multiLine
            if ((flags and 8) == 0) {
                inputType = inputType or 0x28000
                outAttrs.inputType = inputType
            } else {
                inputType = multiLine
            }
        }

        var imeOptionsValue = outAttrs.imeOptions
        // Only the 0x20000 bit of the final local type is tested. It is set on the multi-line
        // paths, which pick action 1 when actionId is 0.
        val isTextHint = (inputType and 0x20000) != 0
        // The action is ORed onto whatever imeOptions the caller already put in outAttrs, so
        // existing bits are never cleared. actionId 0 derives the action from editorType, the
        // multi-line bit and flags bit 0x400. Ids 1 to 7 map through the fixed table, and any
        // other id adds nothing.
        imeOptionsValue = imeOptionsValue or
                when {
                    actionId == 0 -> {
                        if (imeOptions == 0 && editorType == 3) {
                            3
                        } else if (isTextHint) {
                            1
                        } else if ((flags and 0x400) == 0) {
                            2
                        } else {
                            5
                        }
                    }
                    actionId == 1 -> 1
                    actionId == 2 -> 6
                    actionId == 3 -> 2
                    actionId == 4 -> 5
                    actionId == 5 -> 7
                    actionId == 6 -> 3
                    actionId == 7 -> 4
                    else -> 0
                }
        outAttrs.imeOptions = imeOptionsValue

        // Only the first set bit among flags 0x80, 0x100 and 0x200 contributes; the others are
        // ignored.
        if ((flags and 0x80) != 0) {
            inputType = inputType or 0x1000
            outAttrs.inputType = inputType
        } else if ((flags and 0x100) != 0) {
            inputType = inputType or 0x2000
            outAttrs.inputType = inputType
        } else if ((flags and 0x200) != 0) {
            inputType = inputType or 0x4000
            outAttrs.inputType = inputType
        }

        // This step assigns a whole constant to outAttrs.inputType instead of ORing, so for editor
        // types 1 and 2 every bit added above is replaced. The local inputType is left as it was
        // and is not read again. The step is skipped when the local type already has bit 0x10.
        if ((flags and 0x1000) != 0 && (inputType and 0x10) == 0) {
            if (editorType == 1) {
                outAttrs.inputType = 145
            } else if (editorType == 2) {
                outAttrs.inputType = 225
            }
        }

        outAttrs.initialSelStart = selectionStart
        outAttrs.initialSelEnd = selectionEnd
        UiSupport.applyPrivateOptions(outAttrs, privateImeOptions)
    }

    /**
     * Returns at once when ThreadUtils.g() gives true. Otherwise it passes the message to
     * Logger2.fail and does not throw by itself.
     */
    @JvmStatic
    fun assertOnUiThread() {
        if (ThreadUtils.g()) {
            return
        }
        Logger2.fail("Should be on UI thread.")
    }

    /**
     * Counts Unicode code points rather than chars, so a surrogate pair counts as one. Null and
     * empty text both give 0.
     */
    @JvmStatic
    fun codePointLength(text: String?): Int {
        return if (TextUtils.isEmpty(text)) {
            0
        } else text!!.codePointCount(0, text.length)
    }

    /**
     * Sizes the array from codePointCount first, then fills it by moving j one whole code point at
     * a time, so a surrogate pair becomes a single int. Empty input returns the shared
     * emptyIntArray.
     */
    @JvmStatic
    fun toCodePointArray(text: String): IntArray {
        val length = text.length
        if (length <= 0) {
            return emptyIntArray
        }
        val iss = IntArray(Character.codePointCount(text, 0, length))
        var i = 0
        var j = 0
        while (j < length) {
            iss[i] = Character.codePointAt(text, j)
            i++
            j = Character.offsetByCodePoints(text, j, 1)
        }
        return iss
    }

    /**
     * A code point with charCount 1 becomes a single char directly. A supplementary code point is
     * split into its surrogate pair by Character.toChars.
     */
    @JvmStatic
    fun codePointToString(i: Int): String {
        if (Character.charCount(i) == 1) {
            return i.toChar().toString()
        }
        val cArr = Character.toChars(i)
        return String(cArr)
    }

    /**
     * Returns the significand of a finite double as an integer. It takes the low 52 bits of the
     * raw encoding (the mask equals 2^52 - 1) and adds the implicit leading bit 2^52 for normal
     * values. Subnormals and zero, for which Math.getExponent returns -1023, have no implicit bit,
     * so the fraction is shifted left once instead. Example: 1.0 has a zero fraction and exponent
     * 0, giving 4503599627370496.
     */
    @JvmStatic
    fun getSignificandBits(value: Double): Long {
        Checks.checkArgument("not a normal value", isNormalValue(value))
        val exp = Math.getExponent(value)
        val d = java.lang.Double.doubleToRawLongBits(value) and 4503599627370495L
        return if (exp == -1023) d shl 1 else d or 0x10000000000000L
    }

    /**
     * Removes spaces, then checks the digits against every range of every listed brand, UNKNOWN
     * included. A range matches when the number's prefix, cut to the length of the range start, is
     * not below the start, and its prefix cut to the end's length is not above the end; a missing
     * end stands for the start. Exactly one match returns that brand. No match, or several matches
     * (even two ranges of one brand), returns UNKNOWN.
     */
    @JvmStatic
    fun detectCardBrand(s: String): CardBrand {
        val digits = StringExt.split(s, " ").joinToString("")
        if (digits.length == 0) {
            return CardBrand.UNKNOWN
        }
        // Input for which StringsKt.B0(10, ...) gives null is classed UNKNOWN before any range is
        // tried.
        if (StringsKt.B0(10, digits) == null) {
            return CardBrand.UNKNOWN
        }
        val matches = ArrayList<Any?>()
        val brands = ListFactory.arrayListOf(
            arrayOf(
                CardBrand.AmericanExpress, CardBrand.DinersClub, CardBrand.DiscoverCard, CardBrand.JCB,
                CardBrand.HUMO, CardBrand.Maestro, CardBrand.MasterCard, CardBrand.MIR, CardBrand.UnionPay,
                CardBrand.Uzcard, CardBrand.VISA, CardBrand.VISA_ELECTRON, CardBrand.UNKNOWN
            )
        )
        val rangeSets = ArrayList<Any?>()
        val size = brands.size
        var i = 0
        while (i < size) {
            val brand = brands[i] as CardBrand
            i++
            rangeSets.add(CardRanges.forBrand(brand, false))
        }
        val size1 = rangeSets.size
        var i1 = 0
        while (i1 < size1) {
            val rangeSet = rangeSets[i1] as CardRangeSet
            i1++
            val ranges = rangeSet.ranges
            val size2 = ranges.size
            var i2 = 0
            while (i2 < size2) {
                val range = ranges[i2] as CardRange
                i2++
                val start = range.start
                var end = range.end
                if (end == null) {
                    end = start
                }
                var length = digits.length
                val startLength = start.length
                if (length >= startLength) {
                    length = startLength
                }
                var length2 = digits.length
                val endLength = end.length
                if (length2 >= endLength) {
                    length2 = endLength
                }
                // Prefix lengths are capped at the digit count, so a short input such as 41 is
                // compared only against the first two digits of each bound. For example, 4111
                // against start 4 with no end compares 4 with 4 on both sides and matches.
                if (StringsKt.B0(10, StringExt.substring(0, length, digits))!! <
                    StringsKt.B0(10, StringExt.substring(0, length, start))!! ||
                    StringsKt.B0(10, StringExt.substring(0, length2, digits))!! >
                    StringsKt.B0(10, StringExt.substring(0, length2, end))!!
                ) {
                    continue
                }
                matches.add(rangeSet.brand)
            }
        }
        if (matches.size > 1) {
            return CardBrand.UNKNOWN
        }
        if (matches.size == 1) {
            return matches[0] as CardBrand
        }
        return CardBrand.UNKNOWN
    }

    /**
     * Uppercases with the wrapped locale, except that the language code el switches to
     * Locale.ROOT. Null input returns null.
     */
    @JvmStatic
    fun toUpperCaseLocale(str: String?, localeWrapper: LocaleWrapper): String? {
        if (str == null) {
            return null
        }
        val language = localeWrapper.locale().language
        val wrapper = if ("el" == language) LocaleWrapper(Locale.ROOT) else localeWrapper
        val ret = str.uppercase(wrapper.locale())
        return ret
    }

    /**
     * Returns WithFixedRecommendations at the first fixed item whose target gets a non-null result
     * from UrlFactory.parse. An empty list, or null results for every item, gives
     * WithoutFixedRecommendations. Every item must be a FixedRecommendation or the cast fails.
     */
    @JvmStatic
    fun hasFixedRecommendations(fixedItemsProvider: RecommendationsHolder): RecommendationsState {
        val fixedItems = fixedItemsProvider.source.items() as Iterable<*>
        for (item in fixedItems) {
            if (UrlFactory.parse((item as FixedRecommendation).target) != null) {
                return RecommendationsState.WithFixedRecommendations
            }
        }
        return RecommendationsState.WithoutFixedRecommendations
    }

    /**
     * Math.getExponent returns 1024 only for NaN and infinities. This check is therefore false for
     * those and true for every finite value, zero and subnormals included.
     */
    @JvmStatic
    fun isNormalValue(d: Double): Boolean {
        return Math.getExponent(d) <= 1023
    }

    /**
     * Compares step numbers. The current step is ACTIVE, or ACTIVE_FINISHED when it is
     * STEP_SETUP_DONE; lower-numbered steps are FINISHED and higher-numbered ones are ONGOING.
     * setupSteps calls this for each of its three rows against the current step.
     */
    @JvmStatic
    fun getStepStatus(stepState: StepState, currentStep: StepState): StepStatus {
        if (stepState.stepNumber() == currentStep.stepNumber() && stepState == StepState.STEP_SETUP_DONE) {
            return StepStatus.ACTIVE_FINISHED
        }
        if (stepState.stepNumber() < currentStep.stepNumber()) {
            return StepStatus.FINISHED
        }
        return if (stepState.stepNumber() == currentStep.stepNumber()) {
            StepStatus.ACTIVE
        } else StepStatus.ONGOING
    }

    // Visits the node tree depth-first, keeping the walker's depth counters in step with the nesting.
    @JvmStatic
    fun walkNodeTree(node: NodeType, scope: NodeScope, walker: TreeWalker) {
        val counters = walker.counters as ArrayList<*>
        // children is null only for the leaf node types listed below. Containers with no items get
        // EmptyItems.INSTANCE instead, so they still open and close a counter level.
        val children: List<*>?
        if (node is ContainerNode) {
            children = node.config.items ?: EmptyItems.INSTANCE
        } else if (node is CustomNode) {
            children = node.config.items ?: EmptyItems.INSTANCE
        } else if (node is GalleryNode) {
            children = node.config.items ?: EmptyItems.INSTANCE
        } else if (node is GridNode) {
            children = node.config.items ?: EmptyItems.INSTANCE
        } else if (node is StatefulNode) {
            children = node.config.items ?: EmptyItems.INSTANCE
        } else if (node is SwitcherNode) {
            // Switcher states without content are dropped. Tabs contribute exactly one child per
            // item.
            val list = ArrayList<Any?>()
            for (state in node.config.states as Iterable<*>) {
                val content = (state as SwitcherState).content
                if (content != null) {
                    list.add(content)
                }
            }
            children = list
        } else if (node is TabsNode) {
            val items = node.config.items as Iterable<*>
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
            for (item in items) {
                list.add((item as TabItem).content)
            }
            children = list
        } else if (node is ImageNode || node is TextNode || node is InputNode || node is SeparatorNode ||
            node is SliderNode || node is IndicatorNode || node is VideoNode || node is SelectNode ||
            node is SwitchNode || node is GifNode
        ) {
            children = null
        } else {
            // A node type not listed here is reported, and the walk stops at that node without
            // touching the counters.
            ErrorReporter3.noWhenBranchMatched()
            return
        }
        var i = 0
        // Before descending, every counter in walker.counters, plus walker.current if present,
        // gains one open level and one depth.
        if (children != null) {
            val size = counters.size
            var i1 = 0
            while (i1 < size) {
                val counter = counters[i1] as DepthCounter
                i1++
                counter.openLevels++
                counter.depth++
            }
            val current = walker.current as DepthCounter?
            if (current != null) {
                current.openLevels++
                current.depth++
            }
        }
        // Identity comparison, so only the same scope instance counts as reached, not an equal
        // one.
        if (node.scope() === scope) {
            walker.markScopeReached()
        }
        if (node is StatefulNode) {
            val stateId = scope.stateId
            // A scope without a stateId collects the config of every stateful node. Otherwise only
            // configs with a matching stateId are collected.
            if (stateId == null || node.config.stateId == stateId) {
                walker.collect(node.config)
            }
        }
        if (children != null) {
            for (child in children) {
                walkNodeTree(child as NodeType, scope, walker)
            }
            // After the children return, a counter that still has open levels gives one back and
            // loses one depth, undoing the step taken before descending. A counter whose
            // openLevels is already zero gains one depth instead. Example: depth 2 with 0 open
            // levels becomes 3 with 1 before the children, and goes back to 2 with 0 afterwards if
            // the children leave it unchanged.
            val size = counters.size
            while (i < size) {
                val counter = counters[i] as DepthCounter
                i++
                var openLevels = counter.openLevels
                if (openLevels > 0) {
                    openLevels--
                    counter.openLevels = openLevels
                    counter.depth--
                    continue
                }
                counter.depth++
            }
            val current = walker.current as DepthCounter?
            if (current != null) {
                var openLevels = current.openLevels
                if (openLevels > 0) {
                    openLevels--
                    current.openLevels = openLevels
                    current.depth--
                    return
                }
                current.depth++
            }
        }
    }

    /**
     * Builds the negative-feedback reasons for the widget's current mode: nine for AnswerMode, six
     * for ProductSearchMode, and none for PlainMode or NoMode.INSTANCE. Each ReasonItem pairs a
     * fixed English key with text from strings and starts unselected. Any kind other than NEGATIVE
     * returns the empty list immediately. An unrecognised mode is reported and gives null. The
     * cast of strings.other runs before the kind check, so it happens on every call.
     */
    @JvmStatic
    fun getFeedbackReasons(
        widgetUtils: SearchWidgetUtils,
        strings: FeedbackStrings,
        kind: FeedbackKind
    ): List<*>? {
        val other = strings.other as String
        if (kind != FeedbackKind.NEGATIVE) {
            return EmptyItems.INSTANCE
        }
        val mode = widgetUtils.currentMode()
        return if (mode is AnswerMode) {
            ListFactory.listOf(
                arrayOf(
                    ReasonItem("Wrong object", strings.wrongObject as String, false),
                    ReasonItem("Rude answer", strings.rudeAnswer as String, false),
                    ReasonItem("Unanswered question", strings.unansweredQuestion as String, false),
                    ReasonItem("Mistakes", strings.mistakes as String, false),
                    ReasonItem("Short answer", strings.shortAnswer as String, false),
                    ReasonItem("Irrelevant info", strings.irrelevantInfo as String, false),
                    ReasonItem("Layout mistakes", strings.layoutMistakes as String, false),
                    ReasonItem("Untrustful sources", strings.untrustfulSources as String, false),
                    ReasonItem("Other", other, false)
                )
            )
        } else if (mode is ProductSearchMode) {
            ListFactory.listOf(
                arrayOf(
                    ReasonItem("Misunderstood query", strings.misunderstoodQuery as String, false),
                    ReasonItem("Different category", strings.differentCategory as String, false),
                    ReasonItem("No same", strings.noSame as String, false),
                    ReasonItem("Out of stock", strings.outOfStock as String, false),
                    ReasonItem("Different price", strings.differentPrice as String, false),
                    ReasonItem("Other", other, false)
                )
            )
        } else if (mode is PlainMode || mode == NoMode.INSTANCE) {
            EmptyItems.INSTANCE
        } else {
            ErrorReporter3.noWhenBranchMatched()
            null
        }
    }

    /**
     * Returns a new array holding a × b, computed from the first three elements of each input; any
     * further elements are ignored. Example: a = (1, 0, 0) and b = (0, 1, 0) give (0, 0, 1).
     */
    @JvmStatic
    fun crossProduct(a: FloatArray, b: FloatArray): FloatArray {
        val result = FloatArray(3)
        result[0] = a[1] * b[2] - a[2] * b[1]
        result[1] = a[2] * b[0] - a[0] * b[2]
        result[2] = a[0] * b[1] - a[1] * b[0]
        return result
    }

    /**
     * Rotates the three-component vector in vec4q by the quaternion in vec3d, laid out as (x, y,
     * z, w), and writes the result to vec4e[0..2]; vec4e[3] is left untouched. It computes v +
     * 2w(u × v) + 2u × (u × v), where u is the quaternion's vector part. Example: vec3d = (0, 0,
     * 0.7071, 0.7071) and vec4q = (1, 0, 0) give (1, 0, 0) + (0, 1, 0) + (-1, 0, 0) = (0, 1, 0).
     */
    @JvmStatic
    fun rotateVectorByQuaternion(vec3d: FloatArray, vec4q: FloatArray, vec4e: FloatArray) {
        val u = floatArrayOf(vec3d[0], vec3d[1], vec3d[2])
        val sa = crossProduct(u, vec4q)
        val f02 = crossProduct(u, sa)
        vec4e[0] = vec4q[0]
        vec4e[1] = vec4q[1]
        vec4e[2] = vec4q[2]
        // Scaling by 2w here, and by 2 below, turns the two cross products into the rotation
        // terms. The arrays sa and f02 are reused in place.
        val f3 = vec3d[3] * 2.0f
        sa[0] = sa[0] * f3
        sa[1] = sa[1] * f3
        sa[2] = sa[2] * f3
        vec4e[0] = vec4e[0] + sa[0]
        vec4e[1] = vec4e[1] + sa[1]
        vec4e[2] = vec4e[2] + sa[2]
        f02[0] = 2.0f * f02[0]
        f02[1] = 2.0f * f02[1]
        f02[2] = 2.0f * f02[2]
        vec4e[0] = vec4e[0] + f02[0]
        vec4e[1] = vec4e[1] + f02[1]
        vec4e[2] = vec4e[2] + f02[2]
    }

    /**
     * Writes the Hamilton product vec4e ⊗ vec4c into vec4q, all in (x, y, z, w) order. Every input
     * is read into locals first, so vec4q may be the same array as either input. Example: (1, 0,
     * 0, 0) ⊗ (0, 1, 0, 0) gives (0, 0, 1, 0).
     */
    @JvmStatic
    fun multiplyQuaternions(vec4e: FloatArray, vec4c: FloatArray, vec4q: FloatArray) {
        val sa = vec4e[0]
        val f0 = vec4e[1]
        val f1 = vec4e[2]
        val f2 = vec4e[3]
        val f32 = vec4c[0]
        val f4 = vec4c[1]
        val f5 = vec4c[2]
        val f6 = vec4c[3]
        vec4q[0] = f0 * f5 + (f2 * f32 + sa * f6) - f1 * f4
        vec4q[1] = f1 * f32 + (f2 * f4 + f0 * f6) - sa * f5
        vec4q[2] = sa * f4 + (f2 * f5 + f1 * f6) - f0 * f32
        vec4q[3] = f2 * f6 - sa * f32 - f0 * f4 - f1 * f5
    }

    // Builds the quaternion (x, y, z, w) for a rotation by the given angle around the axis.
    @JvmStatic
    fun quaternionFromAxisAngle(angle: Float, axis: FloatArray): FloatArray {
        // The angle is in radians, as Math.sin and Math.cos expect. The result has unit length
        // only when the axis does. Example: angle π with axis (0, 0, 1) gives (0, 0, 1, about 0).
        // The initial array values are all overwritten below.
        val result = floatArrayOf(0.0f, 0.0f, 0.0f, 1.0f)
        val halfAngle = (angle * 0.5f).toDouble()
        val sin = Math.sin(halfAngle).toFloat()
        val x = axis[0] * sin
        val y = axis[1] * sin
        val z = axis[2] * sin
        val cos = Math.cos(halfAngle).toFloat()
        result[0] = x
        result[1] = y
        result[2] = z
        result[3] = cos
        return result
    }

    /**
     * Raises each 8-bit channel fraction to the power 2.4 and weights it. The weights sum to about
     * 1, so white gives about 1.0 and black gives 0.0. The same power applies to every channel
     * value, including dark ones, and alpha is ignored.
     */
    @JvmStatic
    fun relativeLuminance(i: Int): Double {
        val red = Color.red(i)
        val green = Color.green(i)
        val blue = Color.blue(i)
        return 0.2126729 * Math.pow(red / 255.0, 2.4) +
                0.7151522 * Math.pow(green / 255.0, 2.4) +
                0.0721750 * Math.pow(blue / 255.0, 2.4)
    }

    /**
     * Returns a signed contrast score: positive when the foreground is lighter, negative when it
     * is darker. Luminances at or below 0.022 are first raised by (0.022 - Y)^1.414, and each
     * polarity uses its own exponents. Example, white on black: the background becomes about
     * 0.0045 and the foreground is about 1.0, so (1 - 0.0045^0.57) × 1.14 ≈ 1.087, minus 0.027
     * gives about 1.060, returned as about 106.
     */
    @JvmStatic
    fun computeContrast(background: Int, foreground: Int): Double {
        var yBg = relativeLuminance(background)
        var yFg = relativeLuminance(foreground)
        if (!(yBg > 0.022)) {
            yBg += Math.pow(0.022 - yBg, 1.414)
        }
        if (!(yFg > 0.022)) {
            yFg += Math.pow(0.022 - yFg, 1.414)
        }
        // Luminances this close give 0 directly, before any exponent is applied.
        if (Math.abs(yFg - yBg) < 0.0005) {
            return 0.0
        }
        var contrast = 0.0
        var saps: Double
        if (yFg > yBg) {
            saps = (Math.pow(yFg, 0.56) - Math.pow(yBg, 0.57)) * 1.14
            // Raw scores between -0.1 and 0.1 leave contrast at 0, so weak pairs report exactly 0
            // rather than a small number.
            if (!(saps < 0.1)) {
                contrast = saps - 0.027
            }
        } else {
            saps = (Math.pow(yFg, 0.65) - Math.pow(yBg, 0.62)) * 1.14
            if (!(saps > -0.1)) {
                contrast = saps + 0.027
            }
        }
        return contrast * 100.0
    }

    /**
     * Derives the form state from the draft. With empty text, canSubmit needs at least one
     * selected reason. With text, StringsKt.a0 must be false for both text and email, a non-empty
     * email must pass emailRegex.e, and text needs at least 10 chars. The text error flags non-a0
     * text of 1 to 9 chars, and the email error flags a non-empty email that fails emailRegex.e.
     * All draft reasons are stored, not only the selected ones.
     */
    @JvmStatic
    fun buildValidatedField(input: FeedbackInput): ValidatedField {
        val kind = input.kind
        val draft = input.draft
        val emailRegex = draft.emailRegex
        val email = draft.email
        val text = draft.text
        val emailValue = draft.email
        val reasons = draft.reasons
        val length = text.length
        val canSubmit: Boolean
        if (length <= 0) {
            canSubmit = reasons.any { (it as ReasonItem).selected }
        } else {
            canSubmit = !(StringsKt.a0(text) || StringsKt.a0(email) ||
                    email.length != 0 && !emailRegex.e(email) ||
                    !StringsKt.a0(text) && text.length < 10)
        }
        val textError: TextError
        if (!StringsKt.a0(text) && text.length < 10) {
            textError = TextError.SHORT_TEXT
        } else {
            textError = TextError.NONE
        }
        val emailError: EmailError
        if (email.length == 0 || emailRegex.e(email)) {
            emailError = EmailError.NONE
        } else {
            emailError = EmailError.NOT_VALID
        }
        val selectedReasons = draft.reasons
        val state = FeedbackFormState()
        state.text = text
        state.email = emailValue
        state.canSubmit = canSubmit
        state.emailError = emailError
        state.textError = textError
        state.reasons = selectedReasons
        state.hasEmailError = emailError != EmailError.NONE
        state.hasTextError = textError != TextError.NONE
        Logger6.created()
        val field = ValidatedField()
        field.kind = kind
        field.state = state
        Logger6.created()
        return field
    }

    /**
     * Builds the request for one byte range of a representation. The URI resolves range.reference
     * against baseUrl, and the range's start and length are passed on together with flags and
     * headers. The cache key is the representation's own key, or, when it has none, the reference
     * resolved against the first base URL. That lookup reads baseUrls[0] before the uri null check
     * runs.
     */
    @JvmStatic
    fun createDataSpec(
        representation: ClientMap,
        baseUrl: String,
        range: UriRange,
        flags: Int,
        headers: Map<*, *>
    ): MediaDataSpec {
        val uri: Uri = UriResolver.resolve(baseUrl, range.reference)
        val start = range.start
        val length = range.length
        val cacheKey = representation.cacheKey()
        val key = if (cacheKey == null) {
            UriResolver.resolve((representation.baseUrls[0] as BaseUrl).url, range.reference).toString()
        } else cacheKey
        Ensure.notNull(uri, "The uri must be set.")
        return MediaDataSpec(uri, 0L, 1, null, headers, start, length, key, flags)
    }

    // Loads the initialization and index ranges of the representation and returns the parsed segment index.
    @JvmStatic
    @Throws(IOException::class)
    fun createMediaSource(dataSource: MediaDataSource, trackType: Int, representation: ClientMap): SegmentIndex? {
        val baseUrls = representation.baseUrls
        // Without an initialization range there is nothing to load, so null is returned before any
        // extractor is created.
        val initRange = representation.initializationRange ?: return null
        val format = representation.format
        val mimeType = format.m
        val parserFactory = Defaults.PARSER_FACTORY
        val extractor: ExtractorWrapper
        // WebM video or audio MIME types get MatroskaReader; every other type, or a null one, gets
        // FragmentedReader. Both feed into a single ChunkReader.
        if (mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm"))) {
            extractor = MatroskaReader(parserFactory, 2)
        } else {
            extractor = FragmentedReader(parserFactory, 32)
        }
        val chunkReader = ChunkReader(extractor, trackType, format)
        run {
            val indexRange: UriRange
            val mergedRange: UriRange?
            try {
                // A representation without an index range leaves the block early and skips both
                // loads. The extractor is still released, and whatever index the ChunkReader holds
                // is returned.
                indexRange = representation.indexRange() ?: return@run
                // When attemptMerge returns a range, one request covers both parts. Otherwise the
                // initialization range is loaded first and the index range second.
                mergedRange = initRange.attemptMerge(indexRange, (baseUrls[0] as BaseUrl).url)
            } catch (e: Throwable) {
                (chunkReader.extractor as ExtractorWrapper).release()
                // Every failure in either block releases the extractor before the exception is
                // rethrown.
                throw e
            }
            val headers = HeaderMap.EMPTY
            try {
                val requestRange: UriRange
                if (mergedRange == null) {
                    val initSpec = createDataSpec(representation, (baseUrls[0] as BaseUrl).url, initRange, 0, headers)
                    InitializationLoader(dataSource, initSpec, representation.format, 0, null, chunkReader).load()
                    requestRange = indexRange
                } else {
                    requestRange = mergedRange
                }
                val indexSpec = createDataSpec(representation, (baseUrls[0] as BaseUrl).url, requestRange, 0, headers)
                InitializationLoader(dataSource, indexSpec, representation.format, 0, null, chunkReader).load()
            } catch (e: Throwable) {
                (chunkReader.extractor as ExtractorWrapper).release()
                throw e
            }
        }
        // The extractor is also released on the success path, and getChunkIndex is read only after
        // that.
        extractor.release()
        return chunkReader.getChunkIndex()
    }

    @JvmStatic
    fun getDefaultSpec(): SharedSpec {
        return SharedSpec.DEFAULT
    }

    @JvmStatic
    fun lerpFloat(s: Float, start: Float, t: Float): Float {
        return JsonLexer3.lerp(start, s, t, s)
    }

    /**
     * Starts block in scope with the name wrapped in LaunchName and StartMode.DEFAULT, and returns
     * the Job so the caller can cancel or join it.
     */
    @JvmStatic
    fun launchInScope(
        scope: CoroutineScope,
        name: String,
        block: suspend (CoroutineScope) -> Unit
    ): Job {
        val start = StartMode.DEFAULT
        return Coroutines.launch(scope, LaunchName(name), start, block)
    }

    /**
     * Maps six ElementRole ordinals to SemanticRole values and returns null for every other
     * ordinal. The mapping depends on ElementRole's declaration order, and withSemantics treats
     * ordinals 9 and 10 as the roles that carry a checked state.
     */
    @JvmStatic
    fun roleFor(role: ElementRole): SemanticRole? {
        return when (role.ordinal) {
            1 -> SemanticRole.of(0)
            2 -> SemanticRole.of(5)
            6 -> SemanticRole.of(4)
            8 -> SemanticRole.of(6)
            9 -> SemanticRole.of(1)
            10 -> SemanticRole.of(3)
            else -> null
        }
    }

    /**
     * Tests the component type in a fixed order and returns the first match. Image and animated
     * image components both give IMAGE; anything else gives NONE.
     */
    @JvmStatic
    fun inferRole(component: UiComponent): ElementRole {
        if (component is EditTextComponent) {
            return ElementRole.EDIT_TEXT
        }
        if (component is TextComponent) {
            return ElementRole.TEXT
        }
        if (component is TabBarComponent) {
            return ElementRole.TAB_BAR
        }
        if (component is SelectComponent) {
            return ElementRole.SELECT
        }
        if (component !is ImageComponent && component !is AnimatedImageComponent) {
            return ElementRole.NONE
        }
        return ElementRole.IMAGE
    }

    /**
     * Returns the item list for index paired with the ids of the loaded items. The tail is
     * combined with the source items through CollectionsKt.o0 and CollectionsKt.S only when index
     * has reached the last source index and the tail is not empty. While loading, the id set is
     * null. A load state that is neither LoadedState nor LoadingState.INSTANCE is reported and
     * makes the whole result null.
     */
    @JvmStatic
    fun withTail(holder: RecommendationsHolder, index: Int): Pair<*, *>? {
        val source = holder.source
        val tail = holder.tail
        val appendTail: Int
        if (index >= ListFactory.lastIndex(source.items()) && !tail.isEmpty()) {
            appendTail = 1
        } else {
            appendTail = 0
        }
        val source1 = holder.source
        val list: List<*>
        if (appendTail != 0) {
            val collection = source1.items() as Collection<*>
            list = CollectionsKt.o0(CollectionsKt.S(tail), collection)
        } else {
            list = source1.items()
        }
        val state = holder.loadState.value as LoadState
        val ids: ItemIdSet?
        if (state is LoadedState) {
            val loaded: List<*>
            if (appendTail != 0) {
                val items = state.items as Collection<*>
                // When the tail is in use, the loaded items pass through CollectionsKt.o0 together
                // with the last index of the combined list before the id set is built.
                loaded = CollectionsKt.o0(ListFactory.lastIndex(list), items)
            } else {
                loaded = state.items
            }
            val builder = ItemIdSet.newBuilder()
            builder.addAll(loaded as Iterable<*>)
            ids = builder.build() as ItemIdSet
        } else {
            if (state != LoadingState.INSTANCE) {
                ErrorReporter3.noWhenBranchMatched()
                return null
            }
            ids = null
        }
        return Pair(list, ids)
    }

    /**
     * kind is typed ModelKind?, so the type check fails only for null, which is reported and gives
     * null. Any non-null kind builds a ModelAdapter.
     */
    @JvmStatic
    fun createAdapter(kind: ModelKind?, source: ModelSource, config: ModelConfig): ModelAdapter? {
        if (kind is ModelKind) {
            return ModelAdapter(source, config, 0.toByte())
        }
        ErrorReporter3.noWhenBranchMatched()
        return null
    }

    @JvmStatic
    fun actionHolder(action: Function0<*>): ActionHolder {
        val holder = ActionHolder()
        holder.action = action
        Logger6.created()
        return holder
    }

    // Registers the pager configuration for the key; looped pagers start near the middle of the index range.
    @JvmStatic
    fun registerPager(
        registry: PagerRegistry,
        key: PagerKey,
        count: Int,
        content: PagerContent,
        style: PagerStyle,
        variant: Int,
        looped: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // startRestartGroup opens a group under a fixed key. Every path must reach endRestartGroup
        // below so the composer's groups stay balanced.
        val handle = composer as ComposerHandle
        handle.startRestartGroup(412395992)
        var dirty: Int
        // Each parameter owns a three-bit slot in changed: registry under mask 6, key under 0x30,
        // and so on up to looped under 0x180000. A slot the caller already set is trusted. An
        // empty slot is filled with 4 when the composer sees a changed value and with 2 when it
        // does not.
        if ((changed and 6) == 0) {
            dirty = (if (handle.changed(registry)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (handle.changedInstance(key)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (handle.changed(count)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (handle.changed(content)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (handle.changed(style)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (handle.changed(variant)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (handle.changed(looped)) 1048576 else 524288)
        }
        // The second argument is false only when bit 0 is clear and every slot reads 2, that is,
        // when the masked value equals 0x92492 = 599186.
        if (handle.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
            // The remembered config is rebuilt when key differs by equality or when any of the
            // other value slots reads 4. Otherwise the stored PagerConfig is reused.
            val invalid = handle.changed(key) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
                    ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072) or
                    ((dirty and 0x380000) == 1048576)
            var stored = handle.rememberedValue()
            if (invalid || stored === ComposerSentinel.EMPTY) {
                val config = PagerConfig()
                stored = config
                config.count = count
                config.content = content
                config.style = style
                config.variant = variant
                config.looped = looped
                val startWindow: IndexWindow?
                if (looped && count > 0) {
                    // Looped pagers start at a multiple of count near the middle of the Int range.
                    // Example: count 5 gives (2147483647 - 5) / 2 = 1073741821, and subtracting
                    // 1073741821 mod 5 = 1 gives a start of 1073741820. A count of 0 never reaches
                    // this division.
                    val middle = (Int.MAX_VALUE - count) / 2
                    startWindow = IndexWindow(count, middle - middle.mod(count))
                } else {
                    startWindow = null
                }
                config.startWindow = startWindow
                Logger6.created()
                handle.updateRememberedValue(stored)
            }
            // The config is put into the registry on every run that executes, whether it was
            // rebuilt or reused.
            val config = stored as PagerConfig
            (registry.configs as ConfigMap).put(key, config)
        } else {
            handle.skipToGroupEnd()
        }
        // A non-null scope means this call can restart. PagerRestart copies every argument,
        // including the original changed value, so the function can be called again with the same
        // inputs.
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = PagerRestart()
            restart.registry = registry
            restart.key = key
            restart.count = count
            restart.content = content
            restart.style = style
            restart.variant = variant
            restart.looped = looped
            restart.changed = changed
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    /**
     * Emits a full-width box holding one option row for state, showing label and icon. It uses the
     * same changed-slot and restart protocol as the other composables in this object.
     */
    @JvmStatic
    fun selectableRow(
        state: SelectionState,
        selected: Boolean,
        label: String,
        icon: OptionIcon,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val handle = composer as ComposerHandle
        handle.startRestartGroup(894399746)
        var dirty: Int
        if ((changed and 6) == 0) {
            // The state slot is compared by equality or by instance, depending on caller bit 8.
            dirty = (if (if ((changed and 8) == 0) handle.changed(state) else handle.changedInstance(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (handle.changed(selected)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (handle.changed(label)) 256 else 128)
        }
        // The modifier slot is forced to 6, whose low bit satisfies the skip test below, so
        // modifier alone never forces execution.
        val dirty1 = (if ((changed and 0xc00) == 0) dirty or (if (handle.changed(icon)) 2048 else 1024) else dirty) or 0x6000
        val resultModifier: Modifier
        // Skipping needs bit 0 clear and the low bit set in every slot (0x2492 = 9362); a slot
        // reading 4 has that bit clear.
        if (handle.shouldExecute(dirty1 and 1, (dirty1 and 0x2493) != 9362)) {
            val fill = SizeModifiers.FILL
            val policy = BoxPolicies.create(Alignments.boxAlignment, false)
            val keyHash = handle.compoundKeyHash.hashCode()
            val locals = handle.currentLocals()
            val materialized = ModifierMaterializer.materialize(handle, fill)
            val factory = NodeOps.CONSTRUCTOR
            // startNode, then createNode on first insertion or useNode when reusing, then the
            // setters, builds the box node. endGroup(true) further down closes it.
            handle.startNode()
            if (handle.inserting) {
                handle.createNode(factory)
            } else {
                handle.useNode()
            }
            NodeUpdater.set(handle, policy, NodeOps.SET_POLICY)
            NodeUpdater.set(handle, locals, NodeOps.SET_LOCALS)
            NodeUpdater.set(handle, keyHash, NodeOps.SET_KEY_HASH)
            NodeUpdater.apply(handle, NodeOps.APPLY_KEY_HASH)
            NodeUpdater.set(handle, materialized, NodeOps.SET_MODIFIER)
            // The click callback is remembered with no keys, so one EmptyCallbacks instance is
            // kept for the life of this call site.
            var callback = handle.rememberedValue()
            if (callback === ComposerSentinel.EMPTY) {
                callback = EmptyCallbacks(27.toByte())
                handle.updateRememberedValue(callback)
            }
            val onClick = callback as Function0<*>
            val labelContent = OptionLabelContent(1.toByte())
            labelContent.icon = icon
            labelContent.label = label
            Logger6.created()
            // The slots of state and selected are passed through in place, and fixed bits are ORed
            // in for the remaining arguments.
            UiKit.optionRow(
                state, selected, false, onClick,
                ComposableLambdas.remember(873554231, labelContent, handle), handle,
                (dirty1 and 0xe) or 0x6d80 or (dirty1 and 0x70), 0
            )
            handle.endGroup(true)
            RowDecorations.trailing(false, handle, 6)
            // A run that executes records BaseModifier.INSTANCE for the restart, while a skipped
            // run keeps the caller's modifier.
            resultModifier = BaseModifier.INSTANCE
        } else {
            handle.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = RowRestart(2.toByte())
            restart.state = state
            restart.selected = selected
            restart.label = label
            restart.icon = icon
            restart.modifier = resultModifier
            restart.changed = changed
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    /**
     * Shows annotated text built by ThemeAccess.formatText from textRes and text, with links
     * styled by linkStyler. Bits in defaults mark omitted arguments: 4 for modifier, 0x10 for
     * color and 0x20 for linkStyler.
     */
    @JvmStatic
    fun resourceText(
        textRes: Int,
        text: String,
        modifier: Modifier,
        style: TextStyling,
        color: Long,
        linkStyler: StyleMapper,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val handle = composer as ComposerHandle
        handle.startRestartGroup(-338433724)
        // textRes and text are always compared here, and any caller bits for their slots are
        // ignored.
        val dirty0 = changed or (if (handle.changed(textRes)) 4 else 2) or (if (handle.changed(text)) 32 else 16)
        val modifierDefault = defaults and 4
        val dirty1: Int
        var modifier1: Modifier
        if (modifierDefault != 0) {
            dirty1 = dirty0 or 0x180
            modifier1 = modifier
        } else {
            modifier1 = modifier
            dirty1 = dirty0 or (if (handle.changed(modifier)) 256 else 128)
        }
        // The style slot is fixed at 2 (unchanged), so style alone never forces execution.
        val dirty2 = dirty1 or 0x400
        val colorBits: Int
        if ((defaults and 0x10) == 0 && handle.changed(color)) {
            colorBits = 16384
        } else {
            colorBits = 8192
        }
        val dirty3 = dirty2 or colorBits
        val stylerBits: Int
        var styler: StyleMapper
        if ((defaults and 0x20) == 0) {
            styler = linkStyler
            if (handle.changedInstance(linkStyler)) {
                stylerBits = 131072
            } else {
                stylerBits = 65536
            }
        } else {
            styler = linkStyler
            stylerBits = 65536
        }
        val dirty4 = dirty3 or stylerBits
        var color1 = color
        val style1: TextStyling
        if (handle.shouldExecute(dirty4 and 1, (dirty4 and 0x12493) != 74898)) {
            handle.startDefaults()
            var dirty5: Int
            // When the caller sets bit 0 and the defaults are still valid, the passed values are
            // kept. Otherwise style is always read from the type-scale body, whatever style was
            // passed, and modifier, color and linkStyler are replaced only when their defaults bit
            // is set.
            if ((changed and 1) != 0 && !handle.isDefaultsInvalid()) {
                handle.skipToGroupEnd()
                // Clears the style slot, plus the color and styler slots when those were
                // defaulted, before the bits are passed on below.
                var skipped = dirty4 and 0x1c00.inv()
                if ((defaults and 0x10) != 0) {
                    skipped = dirty4 and 0xfc00.inv()
                }
                dirty5 = if ((defaults and 0x20) != 0) skipped and 0x70000.inv() else skipped
                style1 = style
            } else {
                if (modifierDefault != 0) {
                    modifier1 = BaseModifier.INSTANCE
                }
                style1 = (handle.consume(TypeScaleLocal.LOCAL) as TypeScale).body
                dirty5 = dirty4 and 0x1c00.inv()
                if ((defaults and 0x10) != 0) {
                    color1 = ThemeAccess.colors(handle).content
                    dirty5 = dirty4 and 0xfc00.inv()
                }
                if ((defaults and 0x20) != 0) {
                    styler = ComposeLambdaDispatch(11.toByte())
                    dirty5 = dirty5 and 0x70000.inv()
                }
            }
            handle.endDefaults()
            // The shifts move the style and styler slots into the positions the callees read, and
            // 0x7e passes the textRes and text slots through unchanged.
            StyledTexts.annotated(
                ThemeAccess.formatText(
                    textRes, text,
                    styler.invoke(style1, handle, (dirty5 shr 12) and 0x70) as LinkStyles,
                    handle, dirty5 and 0x7e
                ),
                modifier1, color1, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, style1, handle,
                ((dirty5 shr 3) and 0x70) or ((dirty5 shr 6) and 0x380), 0, 131064
            )
        } else {
            handle.skipToGroupEnd()
            style1 = style
        }
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = ResourceTextRestart(0.toByte())
            restart.textRes = textRes
            restart.text = text
            restart.modifier = modifier1
            restart.style = style1
            restart.color = color1
            restart.styler = styler
            restart.defaults = defaults.toByte()
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    /**
     * Shows plain text using the same restart protocol. Only text is compared; modifier, style and
     * color get the fixed slot bits 0x4b0.
     */
    @JvmStatic
    fun plainText(text: String, modifier: Modifier, style: TextStyling, color: Long, composer: Composer, changed: Int) {
        val handle = composer as ComposerHandle
        handle.startRestartGroup(-865992946)
        val dirty = changed or (if (handle.changed(text)) 4 else 2) or 0x4b0
        val modifier1: Modifier
        val style1: TextStyling
        var color1 = color
        if (handle.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            handle.startDefaults()
            val dirty1: Int
            // Unless the caller sets bit 0 with valid defaults, modifier, style and color are all
            // replaced by defaults here, whatever was passed.
            if ((changed and 1) != 0 && !handle.isDefaultsInvalid()) {
                handle.skipToGroupEnd()
                modifier1 = modifier
                style1 = style
                dirty1 = dirty and 0x1f80.inv()
            } else {
                style1 = (handle.consume(TypeScaleLocal.LOCAL) as TypeScale).body
                color1 = ThemeAccess.colors(handle).content
                modifier1 = BaseModifier.INSTANCE
                dirty1 = dirty and 0x1f80.inv()
            }
            handle.endDefaults()
            StyledTexts.plain(
                text, modifier1, color1, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style1, handle,
                dirty1 and 0x7e, 0, 65528
            )
        } else {
            handle.skipToGroupEnd()
            modifier1 = modifier
            style1 = style
        }
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = PlainTextRestart(0.toByte())
            restart.text = text
            restart.modifier = modifier1
            restart.style = style1
            restart.color = color1
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    /**
     * Emits a full-width checkbox row for item, with a 16 sp label, where the whole row toggles
     * through onToggle.
     */
    @JvmStatic
    fun toggleRow(item: ToggleItem, onToggle: Function1<*, *>, composer: Composer, changed: Int) {
        val handle = composer as ComposerHandle
        handle.startRestartGroup(-733265091)
        // Skips only while the composer is skipping and the masked bits equal 18: bit 0 clear and
        // both the item and onToggle slots unchanged.
        if (((changed or (if (handle.changed(item)) 4 else 2) or (if (handle.changedInstance(onToggle)) 32 else 16)) and 0x13) == 18 &&
            handle.isSkipping()
        ) {
            handle.skipToGroupEnd()
        } else {
            // toggleable is applied to the whole full-width row using item.checked and onToggle,
            // and 12 units of padding wrap the content.
            val rowModifier = ComposeExt.padding(
                Toggles.toggleable(
                    BaseModifier.INSTANCE.fillMaxWidth(1.0f), item.checked, false,
                    SemanticRole.of(1), onToggle, 10
                ),
                12.0f
            )
            val policy = RowPolicies.create(Arrangements.ROW_DEFAULT, Alignments.rowAlignment, handle, 0)
            val keyHash = handle.compoundKeyHash.hashCode()
            val locals = handle.currentLocals()
            val materialized = ModifierMaterializer.materialize(handle, rowModifier)
            val factory = NodeOps.CONSTRUCTOR
            handle.startNode()
            if (handle.inserting) {
                handle.createNode(factory)
            } else {
                handle.useNode()
            }
            NodeUpdater.set(handle, policy, NodeOps.SET_POLICY)
            NodeUpdater.set(handle, locals, NodeOps.SET_LOCALS)
            NodeUpdater.set(handle, keyHash, NodeOps.SET_KEY_HASH)
            NodeUpdater.apply(handle, NodeOps.APPLY_KEY_HASH)
            NodeUpdater.set(handle, materialized, NodeOps.SET_MODIFIER)
            Checkboxes.checkbox(item.checked, null, CheckboxStyle.DEFAULT, false, null, handle, 432, 56)
            val textAlignment = Alignments.textAlignment
            val aligned = AlignedModifier(textAlignment)
            Texts.text(
                item.label, aligned, (handle.consume(PaletteLocal.LOCAL) as Palette).textColor, Units.sp(16),
                null, null, 0L, null, 0L, 0, false, 0, 0, null, null, handle, 24576, 0, 262120
            )
            handle.endGroup(true)
        }
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = ItemRestart(22.toByte())
            restart.target = item
            restart.callback = onToggle
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    /**
     * Lays out a scaffold with a top bar that uses onBack and a body built from state and content.
     */
    @JvmStatic
    fun screenScaffold(state: LayoutState, content: Function2<*, *, *>, onBack: Function0<*>, composer: Composer, changed: Int) {
        val handle = composer as ComposerHandle
        handle.startRestartGroup(312152891)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (handle.changed(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (handle.changedInstance(content)) 32 else 16)
        }
        // Skips when bit 0 is clear and the state, content and onBack slots all read unchanged
        // (0x92 = 146).
        if (((if ((changed and 0x180) == 0) dirty or (if (handle.changedInstance(onBack)) 256 else 128) else dirty) and 0x93) == 146 &&
            handle.isSkipping()
        ) {
            handle.skipToGroupEnd()
        } else {
            // The same scroll behaviour goes both to NestedScroll.attach for the screen modifier
            // and into the top bar content.
            val scrollBehavior = ScrollBehaviors.create(null, handle, 15)
            val screenModifier = UiKit.withInsets(
                NestedScroll.attach(SizeModifiers.FILL, scrollBehavior.connection, null),
                UiKit.contentInsets
            )
            val background = ColorValues.SCREEN_BACKGROUND
            val topBar = TopBarContent(7.toByte())
            topBar.scrollBehavior = scrollBehavior
            topBar.onBack = onBack
            Logger6.created()
            val topBarSlot = ComposableLambdas.remember(1655264767, topBar, handle)
            val body = BodyContent(25.toByte())
            body.state = state
            body.content = content
            Logger6.created()
            Scaffolds.scaffold(
                screenModifier, topBarSlot, null, null, null, 0, background, 0L, null,
                ComposableLambdas.remember(-1984828598, body, handle), handle, 806879280, 444
            )
        }
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = ScreenRestart(24.toByte())
            restart.state = state
            restart.content = content
            restart.extra = onBack
            restart.changed = changed
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    /**
     * Collects the layout state from viewModel and passes it, with a callback bound to the view
     * model, to screenScaffold.
     */
    @JvmStatic
    fun layoutScreen(viewModel: LayoutViewModel, onBack: Function0<*>, composer: Composer, changed: Int) {
        val handle = composer as ComposerHandle
        handle.startRestartGroup(-651533326)
        val dirty = changed or (if (handle.changedInstance(viewModel)) 4 else 2) or (if (handle.changedInstance(onBack)) 32 else 16)
        if ((dirty and 0x13) == 18 && handle.isSkipping()) {
            handle.skipToGroupEnd()
        } else {
            // collectState runs on every execution, so the current layout state is read each time
            // this function runs.
            val state = ComposeExt.collectState(viewModel.layoutState, handle, 0).value as LayoutState
            handle.startReplaceGroup(40720010)
            // The function reference to onLayoutStatusChanged is rebuilt only for a new viewModel
            // instance, so the callback keeps its identity across runs.
            val invalid = handle.changedInstance(viewModel)
            var callback = handle.rememberedValue()
            if (invalid || callback === ComposerSentinel.EMPTY) {
                val reference = LayoutFunctionReference(
                    2, viewModel, LayoutViewModel::class.java, "onLayoutStatusChanged",
                    "onLayoutStatusChanged(IZ)V", 0, 28.toByte()
                )
                handle.updateRememberedValue(reference)
                callback = reference
            }
            val handler = callback as FunctionReferenceBase
            handle.endGroup(false)
            // Shifting left by 3 moves onBack's slot (0x70 here) into the third-parameter slot
            // (0x380) of screenScaffold; all other slots are passed as unknown.
            screenScaffold(state, handler as Function2<*, *, *>, onBack, handle, (dirty shl 3) and 0x380)
        }
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = ItemRestart(23.toByte())
            restart.target = viewModel
            restart.callback = onBack
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    /**
     * Shows a lazy column over state, padded from the insets, whose items come from a remembered
     * ListContent builder.
     */
    @JvmStatic
    fun layoutList(state: LayoutState, padding: InsetsPadding, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val handle = composer as ComposerHandle
        handle.startRestartGroup(-1175667311)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (handle.changed(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (handle.changed(padding)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (handle.changedInstance(content)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && handle.isSkipping()) {
            handle.skipToGroupEnd()
        } else {
            // Top padding is the top inset plus 16, start and end add 16 to the direction-aware
            // insets, and bottom padding is 0.
            val topPadding = padding.top() + 16.0f
            val directionLocal = Locals.LAYOUT_DIRECTION
            val contentPadding = ComposeExt.paddingValues(
                ComposeExt.startPadding(padding, handle.consume(directionLocal) as LayoutDir) + 16.0f,
                topPadding,
                ComposeExt.endPadding(padding, handle.consume(directionLocal) as LayoutDir) + 16.0f,
                0.0f,
                8
            )
            handle.startReplaceGroup(-1372776091)
            // The list builder is rebuilt when the state slot or the content slot reads 4
            // (changed).
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1)
            var callback = handle.rememberedValue()
            if (invalid != 0 || callback === ComposerSentinel.EMPTY) {
                val listContent = ListContent(7.toByte())
                callback = listContent
                listContent.state = state
                listContent.content = content
                Logger6.created()
                handle.updateRememberedValue(callback)
            }
            val listBuilder = callback as Function1<*, *>
            handle.endGroup(false)
            LazyLists.column(null, null, contentPadding, null, null, null, false, null, listBuilder, handle, 0, 507)
        }
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = ScreenRestart(25.toByte())
            restart.state = state
            restart.extra = padding
            restart.content = content
            restart.changed = changed
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    // Forces portrait orientation while the configuration is not already portrait.
    @JvmStatic
    fun lockPortrait(activity: Activity?, composer: Composer, changed: Int) {
        val handle = composer as ComposerHandle
        handle.startRestartGroup(802257497)
        if (((changed or (if (handle.changedInstance(activity)) 4 else 2)) and 3) == 2 && handle.isSkipping()) {
            handle.skipToGroupEnd()
        } else {
            // If the configuration is already portrait, the restart group is closed and the method
            // returns without any request. Each exit path ends the group exactly once.
            if ((handle.consume(LocalConfiguration) as Configuration).orientation == 1) {
                val scope = handle.endRestartGroup()
                if (scope != null) {
                    val restart = OrientationRestart(1.toByte())
                    restart.activity = activity
                    Logger6.created()
                    scope.updateBlock = restart
                    return
                }
                return
            }
            // With no activity there is nothing to rotate, but the group is still ended before
            // returning.
            if (activity == null) {
                val scope = handle.endRestartGroup()
                if (scope != null) {
                    val restart = OrientationRestart(2.toByte())
                    restart.activity = activity
                    Logger6.created()
                    scope.updateBlock = restart
                    return
                }
                return
            }
            activity.requestedOrientation = 1
        }
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = OrientationRestart(3.toByte())
            restart.activity = activity
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    /**
     * Maps the view model's setup status to a step, builds the step actions, and hands everything
     * to setupSteps. It locks portrait first when screenPolicy does not allow rotation.
     */
    @JvmStatic
    fun setupScreen(viewModel: SetupViewModel, screenPolicy: ScreenPolicy, onDone: Function0<*>, composer: Composer, changed: Int) {
        val handle = composer as ComposerHandle
        handle.startRestartGroup(-1901680337)
        // Skips only when the viewModel, screenPolicy and onDone slots all read unchanged and bit
        // 0 is clear.
        if (((changed or (if (handle.changedInstance(viewModel)) 4 else 2) or (if (handle.changedInstance(screenPolicy)) 32 else 16) or
                    (if (handle.changedInstance(onDone)) 256 else 128)) and 0x93) == 146 && handle.isSkipping()
        ) {
            handle.skipToGroupEnd()
        } else {
            val context = handle.consume(LocalContext) as Context
            val activity = ContextUtils.findActivity(context)
            val rotationAllowed = screenPolicy.allowsRotation(context)
            handle.startReplaceGroup(-291288408)
            // The conditional lockPortrait call sits inside its own replace group, so it does not
            // shift the groups that follow.
            if (!rotationAllowed) {
                lockPortrait(activity, handle, 0)
            }
            handle.endGroup(false)
            val statusState = ComposeExt.collectState(viewModel.status, handle, 0)
            handle.startReplaceGroup(-291282506)
            val invalid = handle.changed(viewModel)
            var finish = handle.rememberedValue()
            val empty = ComposerSentinel.EMPTY
            // The finish and settings actions are rebuilt only when viewModel changes. Each one
            // captures context, activity and, for finish, onDone as they were when it was built.
            if (invalid || finish === empty) {
                val action = FinishSetupAction(17.toByte())
                finish = action
                action.viewModel = viewModel
                action.context = context
                action.activity = activity
                action.onDone = onDone
                Logger6.created()
                handle.updateRememberedValue(finish)
            }
            val onFinish = finish as Function0<*>
            handle.endGroup(false)
            handle.startReplaceGroup(-291264651)
            val invalid1 = handle.changed(viewModel)
            var openSettings = handle.rememberedValue()
            if (invalid1 || openSettings === empty) {
                val action = OpenImeSettingsAction(0.toByte())
                openSettings = action
                action.viewModel = viewModel
                action.context = context
                action.activity = activity
                Logger6.created()
                handle.updateRememberedValue(openSettings)
            }
            val onOpenSettings = openSettings as Function0<*>
            handle.endGroup(false)
            val analyticsState = ComposeExt.collectState(viewModel.analyticsEnabled, handle, 0)
            // Status ordinal 0 maps to STEP_ENABLE_IN_SYSTEM_SETTINGS, 1 to STEP_SELECT_IME, and 2
            // and 3 both to STEP_SETUP_DONE. Any other ordinal is reported and the function
            // returns.
            val ordinal = (statusState.value as SetupStatus).ordinal
            val step: StepState
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ErrorReporter3.noWhenBranchMatched()
                            return
                        }
                        step = StepState.STEP_SETUP_DONE
                    } else {
                        step = StepState.STEP_SETUP_DONE
                    }
                } else {
                    step = StepState.STEP_SELECT_IME
                }
            } else {
                step = StepState.STEP_ENABLE_IN_SYSTEM_SETTINGS
            }
            handle.startReplaceGroup(-291245802)
            val invalid2 = handle.changedInstance(viewModel)
            var chooseIme = handle.rememberedValue()
            if (invalid2 || chooseIme === empty) {
                val reference = ImeFunctionReference(
                    0, viewModel, SetupViewModel::class.java, "onChooseImeClicked", "onChooseImeClicked()V", 0,
                    16.toByte()
                )
                handle.updateRememberedValue(reference)
                chooseIme = reference
            }
            val chooseImeReference = chooseIme as FunctionReferenceBase
            handle.endGroup(false)
            val onChooseIme = chooseImeReference as Function0<*>
            // The hint flag is read directly from settings rather than collected, so its current
            // value is taken each time this function runs.
            val showHint = viewModel.settings.entry(SettingKeys.SETUP_HINT).read() as Boolean
            val analyticsEnabled = analyticsState.value as Boolean
            handle.startReplaceGroup(-291237097)
            val invalid3 = handle.changedInstance(viewModel)
            var analyticsToggle = handle.rememberedValue()
            if (invalid3 || analyticsToggle === empty) {
                val reference = AnalyticsFunctionReference(
                    1, viewModel, SetupViewModel::class.java, "enableSendAnalytics", "enableSendAnalytics(Z)V", 0,
                    19.toByte()
                )
                handle.updateRememberedValue(reference)
                analyticsToggle = reference
            }
            val analyticsReference = analyticsToggle as FunctionReferenceBase
            handle.endGroup(false)
            setupSteps(
                step, onFinish, onOpenSettings, onChooseIme, showHint, analyticsEnabled,
                analyticsReference as Function1<*, *>, handle, 0
            )
        }
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = SetupRestart(13.toByte())
            restart.viewModel = viewModel
            restart.screenPolicy = screenPolicy
            restart.onDone = onDone
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    /**
     * Draws the setup column: three step rows in a scrolling area, then a fading hint, a fading
     * analytics toggle, and one action button for the current step.
     */
    @JvmStatic
    fun setupSteps(
        step: StepState,
        onFinish: Function0<*>,
        onOpenSettings: Function0<*>,
        onChooseIme: Function0<*>,
        showHint: Boolean,
        analyticsEnabled: Boolean,
        onAnalyticsChanged: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val handle = composer as ComposerHandle
        handle.startRestartGroup(1355920192)
        // Every slot is compared, including a constant true for the sixth slot. Skipping needs all
        // eight slots unchanged (0x492492 = 4793490) and bit 0 clear.
        val dirty = changed or (if (handle.changed(step)) 4 else 2) or (if (handle.changedInstance(onFinish)) 32 else 16) or
                (if (handle.changedInstance(onOpenSettings)) 256 else 128) or
                (if (handle.changedInstance(onChooseIme)) 2048 else 1024) or
                (if (handle.changed(showHint)) 16384 else 8192) or (if (handle.changed(true)) 131072 else 65536) or
                (if (handle.changed(analyticsEnabled)) 1048576 else 524288) or
                (if (handle.changedInstance(onAnalyticsChanged)) 8388608 else 4194304)
        if ((dirty and 0x492493) == 4793490 && handle.isSkipping()) {
            handle.skipToGroupEnd()
        } else {
            val duration: Int
            // The duration is 20 when WhenMappings.stepState maps the step to 1, and 400
            // otherwise. The same value is passed to the step rows, the fades and the button.
            when (WhenMappings.stepState[step.ordinal]) {
                1 -> duration = 20
                else -> duration = 400
            }
            val contentPadding = ComposeExt.paddingDefaults(BaseModifier.INSTANCE, 20.0f, 0.0f, 20.0f, 20.0f, 2)
            val spacing = Arrangements.spaced(20.0f)
            val backgroundModifier = Backgrounds.background(
                UiKit.withInsets(SizeModifiers.FILL, UiKit.screenInsets),
                ResourceColors.color(handle, 2131101920),
                Shapes.RECTANGLE
            )
            val alignment = Alignments.columnAlignment
            val screenPolicy = ColumnPolicies.create(spacing, alignment, handle, 6)
            val keyHash = handle.compoundKeyHash.hashCode()
            val locals = handle.currentLocals()
            val materialized = ModifierMaterializer.materialize(handle, backgroundModifier)
            val factory = NodeOps.CONSTRUCTOR
            handle.startNode()
            if (handle.inserting) {
                handle.createNode(factory)
            } else {
                handle.useNode()
            }
            val setPolicy = NodeOps.SET_POLICY
            NodeUpdater.set(handle, screenPolicy, setPolicy)
            val setLocals = NodeOps.SET_LOCALS
            NodeUpdater.set(handle, locals, setLocals)
            val setKeyHash = NodeOps.SET_KEY_HASH
            NodeUpdater.set(handle, keyHash, setKeyHash)
            val applyKeyHash = NodeOps.APPLY_KEY_HASH
            NodeUpdater.apply(handle, applyKeyHash)
            val setModifier = NodeOps.SET_MODIFIER
            NodeUpdater.set(handle, materialized, setModifier)
            // The constant weight 1.0 always passes this check and is never capped, so the
            // scrolling step column always gets weight 1.
            if (!(1.0f > 0.0)) {
                Weights.invalid("invalid weight; must be greater than zero")
                throw NullPointerException()
            }
            val stepsModifier = ScrollModifiers.verticalScroll(
                WeightModifier(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f).fillMaxWidth(1.0f),
                ScrollModifiers.rememberState(handle), null, 14
            ).then(contentPadding)
            val columnArrangement = Arrangements.COLUMN_DEFAULT
            val stepsPolicy = ColumnPolicies.create(columnArrangement, alignment, handle, 0)
            val keyHash1 = handle.compoundKeyHash.hashCode()
            val locals1 = handle.currentLocals()
            val materialized1 = ModifierMaterializer.materialize(handle, stepsModifier)
            handle.startNode()
            if (handle.inserting) {
                handle.createNode(factory)
            } else {
                handle.useNode()
            }
            NodeUpdater.set(handle, stepsPolicy, setPolicy)
            NodeUpdater.set(handle, locals1, setLocals)
            JsonLexer3.applyKeyHash(keyHash1, handle, setKeyHash, handle, applyKeyHash)
            NodeUpdater.set(handle, materialized1, setModifier)
            // Each row's status comes from getStepStatus against the current step, so the three
            // rows always show one consistent position.
            val enableStep = StepState.STEP_ENABLE_IN_SYSTEM_SETTINGS
            StepRows.stepRow(
                enableStep.stepNumber(), getStepStatus(enableStep, step), StringResources.get(handle, 2132089416),
                StringResources.get(handle, 2132089415), duration, handle, 0
            )
            val selectStep = StepState.STEP_SELECT_IME
            StepRows.stepRow(
                selectStep.stepNumber(), getStepStatus(selectStep, step), StringResources.get(handle, 2132089418),
                StringResources.get(handle, 2132089417), duration, handle, 0
            )
            val doneStep = StepState.STEP_SETUP_DONE
            StepRows.stepRow(
                doneStep.stepNumber(), getStepStatus(doneStep, step), StringResources.get(handle, 2132096600),
                StringResources.get(handle, 2132089413), duration, handle, 0
            )
            handle.endGroup(true)
            val buttonsPolicy = ColumnPolicies.create(columnArrangement, alignment, handle, 0)
            val keyHash2 = handle.compoundKeyHash.hashCode()
            val locals2 = handle.currentLocals()
            val materialized2 = ModifierMaterializer.materialize(handle, contentPadding)
            handle.startNode()
            if (handle.inserting) {
                handle.createNode(factory)
            } else {
                handle.useNode()
            }
            NodeUpdater.set(handle, buttonsPolicy, setPolicy)
            NodeUpdater.set(handle, locals2, setLocals)
            JsonLexer3.applyKeyHash(keyHash2, handle, setKeyHash, handle, applyKeyHash)
            NodeUpdater.set(handle, materialized2, setModifier)
            // The hint shows only on the first step, and only when showHint is set. The analytics
            // toggle below shows only on the done step.
            val hintVisible = showHint && step == enableStep
            UiSupport.animatedVisibility(
                hintVisible, null, fadeIn(Animations.tween(duration)),
                fadeOut(Animations.tween(duration)), null, SetupHintSlots.HINT, handle, 1572870, 18
            )
            val isDone = step == doneStep
            val enter = fadeIn(Animations.tween(duration))
            val exit = fadeOut(Animations.tween(duration))
            val analyticsContent = AnalyticsToggleContent(3.toByte())
            analyticsContent.enabled = analyticsEnabled
            analyticsContent.onChanged = onAnalyticsChanged
            Logger6.created()
            UiSupport.animatedVisibility(
                isDone, null, enter, exit, null, ComposableLambdas.remember(833049742, analyticsContent, handle),
                handle, 1572870, 18
            )
            // The button action follows the step ordinal: 0 opens settings, 1 chooses the input
            // method, and 2 finishes. Any other ordinal is reported and the function returns.
            val ordinal = step.ordinal
            val action: Function0<*>
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter3.noWhenBranchMatched()
                        return
                    }
                    action = onFinish
                } else {
                    action = onChooseIme
                }
            } else {
                action = onOpenSettings
            }
            // (dirty shl 3) and 0x70 moves the step's slot into the button's second-parameter
            // slot.
            StepButtons.actionButton(null, step, action, duration, handle, (dirty shl 3) and 0x70)
            // The two endGroup calls close the button column and then the outer column, the two
            // nodes still open at this point.
            handle.endGroup(true)
            handle.endGroup(true)
        }
        val scope = handle.endRestartGroup()
        if (scope != null) {
            val restart = StepsRestart(1.toByte())
            restart.step = step
            restart.onFinish = onFinish
            restart.onOpenSettings = onOpenSettings
            restart.onChooseIme = onChooseIme
            restart.showHint = showHint
            restart.analyticsEnabled = analyticsEnabled
            restart.onAnalyticsChanged = onAnalyticsChanged
            Logger6.created()
            scope.updateBlock = restart
        }
    }

    // Applies the component's accessibility semantics (label, state, role, merging) to the modifier.
    @JvmStatic
    fun withSemantics(modifier: Modifier, component: UiComponent, handle: ComposerHandle): Modifier {
        // Every branch below opens and closes its own replace group with a fixed key, and every
        // return first closes this outer group. This keeps the group shape stable whichever
        // bindings are present.
        handle.startReplaceGroup(152886629)
        val semantics = component.semantics()
        if (semantics == null) {
            handle.endGroup(false)
            return modifier
        }
        val checkedBinding = semantics.checked
        val stateBinding = semantics.stateText
        val extraBinding = semantics.extraLabel
        val labelBinding = semantics.label
        val role = semantics.role
        val mergeMode = BindingResolver.resolve(semantics.mergeMode, MergeMode::class, handle, 0) as MergeMode
        val exclude = MergeMode.EXCLUDE
        val empty = ComposerSentinel.EMPTY
        // EXCLUDE clears all semantics through a remembered constant block, without resolving any
        // binding.
        if (mergeMode == exclude) {
            handle.startReplaceGroup(1980423694)
            var block = handle.rememberedValue()
            if (block === empty) {
                block = SemanticsLambdas(27.toByte())
                handle.updateRememberedValue(block)
            }
            val excluded = SemanticsModifiers.clearAndSet(modifier, block as Function1<*, *>)
            handle.endGroup(false)
            handle.endGroup(false)
            return excluded
        }
        handle.startReplaceGroup(1980468861)
        handle.endGroup(false)
        val auto = ElementRole.AUTO
        val effectiveRole: ElementRole
        if (role != auto) {
            effectiveRole = role
        } else {
            effectiveRole = inferRole(component)
        }
        // An explicit role maps directly through roleFor. With AUTO, a SwitchComponent gets
        // SemanticRole.of(2), and any other component gets the role inferred from its type.
        val semanticRole: SemanticRole?
        if (role != auto) {
            semanticRole = roleFor(effectiveRole)
        } else if (component is SwitchComponent) {
            semanticRole = SemanticRole.of(2)
        } else {
            semanticRole = roleFor(inferRole(component))
        }
        val merge: Int
        if (mergeMode == MergeMode.MERGE) {
            merge = 1
        } else {
            merge = 0
        }
        // With no label, extra label or state text, the modifier is returned unchanged unless
        // there is a checked binding on role ordinal 9 or 10, a semantic role, the HEADER role, or
        // MERGE mode.
        if (labelBinding == null && extraBinding == null && stateBinding == null) {
            val hasCheckedState = checkedBinding != null &&
                    (effectiveRole.ordinal == 9 || effectiveRole.ordinal == 10)
            if (!hasCheckedState && semanticRole == null && effectiveRole != ElementRole.HEADER && merge == 0) {
                handle.endGroup(false)
                return modifier
            }
        }
        var description: String?
        if (labelBinding == null) {
            handle.startReplaceGroup(-174517760)
            handle.endGroup(false)
            description = null
        } else {
            handle.startReplaceGroup(-1945292255)
            description = BindingResolver.resolve(labelBinding, String::class, handle, 0) as String?
            handle.endGroup(false)
        }
        val extraText: String?
        if (extraBinding == null) {
            handle.startReplaceGroup(-174481056)
            handle.endGroup(false)
            extraText = null
        } else {
            handle.startReplaceGroup(-1945291071)
            extraText = BindingResolver.resolve(extraBinding, String::class, handle, 0) as String?
            handle.endGroup(false)
        }
        // The label and extra label are joined with a newline when both exist and differ, and
        // either one alone is used as is. Example: Play and Track 3 give Play\nTrack 3, while two
        // equal strings give just one.
        if (description == null) {
            description = extraText
        } else if (extraText != null && description != extraText) {
            description = StringUtil.concat(description, "\n", extraText)
        }
        val stateText: String?
        if (stateBinding == null) {
            handle.startReplaceGroup(1980945485)
            handle.endGroup(false)
            stateText = null
        } else {
            handle.startReplaceGroup(895185460)
            stateText = BindingResolver.resolve(stateBinding, String::class, handle, 0) as String?
            handle.endGroup(false)
        }
        // checked is resolved only for effective-role ordinals 9 and 10. Other roles get null even
        // when a checked binding exists.
        val ordinal = effectiveRole.ordinal
        val checked: Boolean?
        if (ordinal != 9 && ordinal != 10) {
            handle.startReplaceGroup(1981048312)
            handle.endGroup(false)
            checked = null
        } else {
            handle.startReplaceGroup(1981027822)
            if (checkedBinding == null) {
                handle.startReplaceGroup(1981027821)
                handle.endGroup(false)
                checked = null
            } else {
                handle.startReplaceGroup(895188116)
                checked = BindingResolver.resolve(checkedBinding, Boolean::class, handle, 0) as Boolean
                handle.endGroup(false)
            }
            handle.endGroup(false)
        }
        // The remembered builder is rebuilt when the description, state text, checked value,
        // semantic role or role ordinal changes, and is reused otherwise.
        val invalid = handle.changed(description) or handle.changed(stateText) or handle.changed(checked) or
                handle.changed(semanticRole) or handle.changed(effectiveRole.ordinal)
        var block = handle.rememberedValue()
        if (invalid || block === empty) {
            val builder = SemanticsBuilder(0.toByte())
            block = builder
            builder.description = description
            builder.stateText = stateText
            builder.checked = checked
            builder.role = semanticRole
            builder.elementRole = effectiveRole
            Logger6.created()
            handle.updateRememberedValue(block)
        }
        val configure = block as Function1<*, *>
        // Without MERGE, the semantics call receives false. With MERGE, switches, containers and
        // selects go through semantics with true, and every other component goes through
        // clearAndSet.
        val result = if (merge == 0) {
            SemanticsModifiers.semantics(modifier, false, configure)
        } else if (component !is SwitchComponent && component !is ContainerComponent && component !is SelectComponent) {
            SemanticsModifiers.clearAndSet(modifier, configure)
        } else {
            SemanticsModifiers.semantics(modifier, true, configure)
        }
        handle.endGroup(false)
        return result
    }
}
