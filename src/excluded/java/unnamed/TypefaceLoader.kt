/*
 * Gathers unrelated helpers in the static companion of an abstract font-loading class whose
 * subclasses supply the abstract typeface factories. The largest part is a template tokenizer:
 * tokenizeExpression hands a cursor to tokenize, which calls readStringLiteral, isExpressionStart,
 * isQuoteAt, isNumberPart and the token-list predicates, and recurses for quoted literals inside
 * an expression. Mixed text and expressions come out framed by StartMarker and EndMarker, with
 * each expression wrapped in GroupStart and GroupEnd. The snapshot helpers swap read observers on
 * the current thread's snapshot and must be paired with their restore calls. The settings
 * accessors share the static settings map and handler, and every write batches a delayed flush
 * through pendingFlush.
 */
package unnamed

import J.N
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.UserManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.yandex.browser.YandexBrowserMainActivity
import java.io.Closeable
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.components.sync.SyncService

/**
 * Subclasses decide support and availability and build typefaces from font resources or font
 * files. The open members give defaults built on the platform Font, FontFamily and Typeface
 * builders.
 */
abstract class TypefaceLoader {

    constructor() {
        // The map is created but not kept.
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * This constructor ignores its argument and, unlike the no-argument constructor, allocates
     * nothing.
     */
    constructor(unused: Int)

    abstract fun isSupported(): Boolean

    abstract fun isAvailable(): Boolean

    abstract fun resetState()

    abstract fun createFromResource(context: Context, callback: FontResourceEntry, resources: Resources, id: Int): Typeface?

    abstract fun createFromFiles(context: Context, entries: Array<FontFileInfo>, resId: Int): Typeface?

    open fun createWithFallback(
        style: Int,
        context: Context,
        fallbackEntries: List<FontFileInfo>
    ): Typeface? {
        // The base implementation always throws, so only a subclass that overrides this can serve
        // the call.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Builds a family of one font from the resource and wraps it as a custom-fallback typeface
     * whose style is the font's own style.
     */
    open fun createCustomFallbackTypeface(
        context: Context,
        resources: Resources,
        resourceId: Int,
        fileName: String
    ): Typeface? {
        // Any exception from reading or building the font, such as a resource that is not a font,
        // yields null instead of propagating.
        return try {
            val font = Font.Builder(resources, resourceId).build()
            val fontFamily = FontFamily.Builder(font).build()
            Typeface.CustomFallbackBuilder(fontFamily).setStyle(font.style).build()
        } catch (e: Exception) {
            null
        }
    }

    abstract fun setStrict(strict: Boolean)

    abstract fun setVerbose(verbose: Boolean)

    abstract fun clearCache()

    /**
     * The style value is passed as the weight argument of the three-argument Typeface.create, with
     * italic fixed to false; for example 700 asks for a bold weight of the base family.
     */
    open fun deriveStyle(base: Typeface, style: Int): Typeface {
        return Typeface.create(base, style, false)
    }

    companion object {
        /**
         * Set once by getInstance. It is volatile so the unlocked first read in getInstance sees a
         * fully built instance published by another thread.
         */
        @Volatile
        @JvmField
        var cachedManager: ResponseParser? = null

        /**
         * Reused by getInstance when already set; otherwise getInstance builds it under the x6x
         * class lock.
         */
        @Volatile
        @JvmField
        var cachedStore: x6x? = null

        @JvmField
        var enabled: Boolean = true

        @JvmField
        var application: Application? = null

        /**
         * scheduleFlush posts onto this handler with a non-null assertion, so it must be assigned
         * before any setting is written.
         */
        @JvmField
        var handler: Handler? = null

        @JvmField
        var label: String? = null

        /**
         * Holds URL-encoded values written by putSetting and putLongSetting. Every accessor
         * dereferences it with a non-null assertion, so it must be loaded before the first read or
         * write.
         */
        @JvmField
        var settings: HashMap<String, String?>? = null

        /**
         * While this is non-null a flush is already posted, and scheduleFlush posts nothing more.
         */
        @JvmField
        var pendingFlush: FlushTask? = null

        @Volatile
        @JvmField
        var stateHolder: StateHolder? = null

        /**
         * Matches when the data URI's scheme is exactly "vibrate-device" or its text form contains
         * that word anywhere. For example, a URI with a different scheme but that word in its
         * query still matches. A null intent or an intent without data gives false.
         */
        @JvmStatic
        fun isVibrateDeviceIntent(intent: Intent?): Boolean {
            if (intent != null) {
                val data = intent.data
                if (data != null) {
                    val string = BlendModeMapper.textOf(data)
                    if (data.scheme == "vibrate-device" ||
                        (string != null && string.contains("vibrate-device"))) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Returns the exception describing an invalid token at the cursor position.
         */
        @JvmStatic
        fun tokenError(cursor: ExpressionCursor): TemplateException2 {
            // The message quotes the character under the cursor and the cursor index, so "a & b"
            // fails at the lone '&' with its position.
            return TemplateException2("Invalid token '" + cursor.current() + "' at position " + cursor.position, null)
        }

        /**
         * Determines if the next token is a start expression token.  Such a token is an '@' followed by a
         * left brace and not preceded by a backslash.
         *
         * @param cursor the cursor containing the template text
         * @return true if the next token starts an expression
         */
        @JvmStatic
        fun isExpressionStart(
            current: Char,
            cursor: ExpressionCursor
        ): Boolean {
            // With the cursor on '@', "x@{y}" gives true, while "x\@{y}" gives false because of
            // the backslash before it, and "x@y" gives false because no brace follows.
            return current == '@' && ExpressionCursor.peekPrevious(cursor) != '\\' && ExpressionCursor.peekNext(cursor) == '{'
        }

        /**
         * Determines if the current character is a single quote that is not escaped by an odd number
         * of preceding backslashes.
         */
        @JvmStatic
        fun isQuoteAt(current: Char, cursor: ExpressionCursor): Boolean {
            // Only a quote character can qualify, and it then counts the run of backslashes
            // directly before the cursor.
            if (current == '\'') {
                val position = cursor.position
                val chars = cursor.chars
                // When the cursor is at or past the end of the text, the backslash count is
                // skipped and a quote is accepted.
                if (position < chars.size) {
                    // Ensure the number of preceeding backslashes is even
                    var odd = 0
                    var i = position - 1
                    while (i > 0 && chars[i] == '\\') {
                        i--
                        odd++
                    }
                    // Example: in "ab\'" the quote at index 3 has one backslash before it, so odd
                    // is 1 and the quote is treated as escaped. In "a\\'" the two backslashes give
                    // 2, so the quote counts.
                    if (odd % 2 == 1) return false
                }
                return true
            }
            return false
        }

        /**
         * Determines if the current character can be part of a number.
         *
         * @param current the current character
         * @param prev    the previous character
         * @param next    the next character
         * @return true if the current character is part of the number
         */
        @JvmStatic
        fun isNumberPart(current: Char, prev: Char, next: Char): Boolean {
            // Decides from one character of context on each side. A '.' counts only before a
            // digit, so ".5" qualifies and "5." does not. A sign counts only as an exponent sign,
            // as in the '-' of "1e-5". An 'e' or 'E' counts only between a digit and a digit or a
            // sign, so the 'e' in "2e" at the end of the text is rejected.
            val value: Boolean
            if (Character.isDigit(current)) {
                value = true
            } else if (current == '.') {
                value = Character.isDigit(next)
            } else if (current == '-') {
                value = (prev == 'e' || prev == 'E') && Character.isDigit(next)
            } else if (current == '+') {
                value = (prev == 'e' || prev == 'E') && Character.isDigit(next)
            } else if (current == 'e' || current == 'E') {
                value = Character.isDigit(prev) && (Character.isDigit(next) || next == '+' || next == '-')
            } else {
                value = false
            }
            return value
        }

        /**
         * Returns true if the last token is a [NumberMarker] or a closing parenthesis,
         * but not a [PlusMarker].
         *
         * @param toks the tokens
         * @return true if the tokens end with an operand
         */
        @JvmStatic
        fun isNumberList(toks: ArrayList<Any?>): Boolean {
            // The PlusMarker test comes first, so a last token that is a PlusMarker never counts
            // as an operand, whatever other marker it carries. An empty list gives false.
            return !toks.isEmpty() &&
                    toks.last() !is PlusMarker &&
                    (toks.last() is NumberMarker || toks.last() is RightParenOp)
        }

        /**
         * Returns true if the expression tokens could begin a unary expression element.
         * Never true if [isNumberList] is true.
         *
         * @param toks the tokens
         * @return true if the tokens start an expression if there was no unary operator
         */
        @JvmStatic
        fun isPlainExpressionList(toks: ArrayList<Any?>): Boolean {
            // This is true for an empty list or after a token that is neither an operand nor a
            // PlusMarker, such as '('. The tokenizer uses it where a unary operator may stand.
            return !isNumberList(toks) && toks.lastOrNull() !is PlusMarker
        }

        /**
         * Reads plain text up to the end of the input, an expression start or, inside a string
         * literal, the closing quote.
         */
        @JvmStatic
        fun readStringLiteral(cursor: ExpressionCursor, fullParse: Boolean): String? {
            val start = cursor.position

            // Discover the end of the text
            while (!(cursor.current() == '\u0000' || isExpressionStart(cursor.current(), cursor) ||
                        fullParse && isQuoteAt(cursor.current(), cursor))) {
                cursor.advance(1)
            }
            val end = cursor.position
            // The raw slice is unescaped before use. An empty result becomes null, so callers can
            // tell that there was no text from text that was present.
            val data = TextEscapes.unquote(String(cursor.chars, start, end - start))
            return if (!data.isEmpty()) data else null
        }

        /**
         * Parses the next expression..
         *
         * @param cursor the cursor into the template text
         * @param toks   the stack to push parsed tokens into
         * @throws TemplateParseException if the expression could not be built
         */
        @JvmStatic
        @Throws(TemplateException2::class)
        fun tokenize(
            cursor: ExpressionCursor, toks: ArrayList<Any?>,
            fullParse: Boolean
        ) {
            // Literal mode is entered with the cursor on the opening quote, which is skipped here.
            // The closing quote is consumed at the end of the method or in the early-return branch
            // for quotes.
            if (fullParse) cursor.advance(1)

            // Split out the string literals within the expression
            val chars = cursor.chars
            // Collects a mixed text-and-expression fragment. It is added to toks, followed by
            // EndMarker, only when it is non-empty at the end.
            val fragmentToks = ArrayList<Any?>()
            val fragmentLit = readStringLiteral(cursor, fullParse)
            // When the input ends right after leading text, literal mode fails as unterminated. At
            // the top level the whole template is one StringToken; for example "hello" gives
            // [StringToken("hello")], and empty input adds nothing.
            if (cursor.current() == '\u0000') {
                if (fullParse) throw TemplateParseException(
                    "''' expected at end of string literal at " + cursor.position
                )
                if (fragmentLit != null) {
                    toks.add(StringToken(fragmentLit))
                    return
                }
            } else if (isQuoteAt(cursor.current(), cursor)) {
                // This is reached only in literal mode, because top-level scanning never stops at
                // a quote. The literal, or an empty string for '', becomes one StringToken and the
                // closing quote is consumed.
                toks.add(StringToken(fragmentLit ?: ""))
                cursor.advance(1)
                return
            } else {
                // Leading text before the first "@{" opens the fragment, so "x@{a}" starts with
                // StartMarker and StringToken("x").
                if (fragmentLit != null && isExpressionStart(cursor.current(), cursor)) {
                    fragmentToks.add(StartMarker)
                    fragmentToks.add(StringToken(fragmentLit))
                }
                // Each pass handles one "@{...}" block and then the text after it. The loop ends
                // once the text stops at something other than another expression start.
                while (isExpressionStart(cursor.current(), cursor)) {
                    val exprToks = ArrayList<Any?>()
                    if (isExpressionStart(cursor.current(), cursor)) {
                        // Skips the two characters "@{", so the token loop begins on the first
                        // character inside the braces.
                        cursor.advance(2)
                        // Produces tokens until the closing brace or the end of the input.
                        // Whitespace is skipped, and a quote recurses into tokenize in literal
                        // mode so that the string's tokens land in exprToks.
                        loop@ while (cursor.current()
                                != '\u0000' && cursor.current() != '}'
                        ) {
                            val start: Int
                            val end: Int
                            when (cursor.current()) {
                                '(' -> {
                                    exprToks.add(LeftParenOp)
                                    cursor.advance(1)
                                }

                                ')' -> {
                                    exprToks.add(RightParenOp)
                                    cursor.advance(1)
                                }

                                '\'' -> tokenize(cursor, exprToks, true)

                                ',' -> {
                                    exprToks.add(CommaOp)
                                    cursor.advance(1)
                                }

                                '?' -> {
                                    exprToks.add(ConditionOp)
                                    cursor.advance(1)
                                }

                                ':' -> {
                                    exprToks.add(ColonOp)
                                    cursor.advance(1)
                                }

                                '&' -> if (ExpressionCursor.peekNext(cursor) == '&') {
                                    exprToks.add(AndOp)
                                    cursor.advance(2)
                                } else {
                                    throw tokenError(cursor)
                                }

                                '|' -> if (ExpressionCursor.peekNext(cursor) == '|') {
                                    exprToks.add(OrOp)
                                    cursor.advance(2)
                                } else {
                                    throw tokenError(cursor)
                                }

                                '=' -> if (ExpressionCursor.peekNext(cursor) == '=') {
                                    exprToks.add(EqualOp)
                                    cursor.advance(2)
                                } else {
                                    throw tokenError(cursor)
                                }

                                '!' -> if (ExpressionCursor.peekNext(cursor)
                                    == '=') {
                                    exprToks.add(NotEqualOp)
                                    cursor.advance(2)
                                } else if (ExpressionCursor.peekNext(cursor)
                                    == ':'
                                ) {
                                    exprToks.add(ElvisOp)
                                    cursor.advance(2)
                                } else {
                                    if (!isPlainExpressionList(exprToks)) {
                                        throw tokenError(cursor)
                                    }
                                    exprToks.add(NotOp)
                                    cursor.advance(1)
                                }

                                '<' -> if (ExpressionCursor.peekNext(cursor) == '=') {
                                    exprToks.add(LessEqualOp)
                                    cursor.advance(2)
                                } else {
                                    exprToks.add(LessOp)
                                    cursor.advance(1)
                                }

                                '>' -> if (ExpressionCursor.peekNext(cursor) == '=') {
                                    exprToks.add(GreaterEqualOp)
                                    cursor.advance(2)
                                } else {
                                    exprToks.add(GreaterOp)
                                    cursor.advance(1)
                                }

                                '+' -> {
                                    // Possibilities are unary or binary
                                    exprToks.add(
                                        if (isPlainExpressionList(exprToks)) {
                                            // The same '+' becomes unary where an operand may
                                            // start, for example at the very beginning, and binary
                                            // after an operand, for example "(1)+2" after the
                                            // RightParenOp. After a PlusMarker neither predicate
                                            // holds and the character is rejected.
                                            UnaryPlusOp
                                        } else if (isNumberList(exprToks)) {
                                            BinaryPlusOp
                                        } else {
                                            throw tokenError(cursor)
                                        }
                                    )
                                    cursor.advance(1)
                                }

                                '-' -> {
                                    // Possibilities are unary or binary
                                    exprToks.add(
                                        if (isPlainExpressionList(exprToks)) {
                                            // At the start of "-3" this yields UnaryMinusOp, which
                                            // the number branch below then folds into the
                                            // literal's sign.
                                            UnaryMinusOp
                                        } else if (isNumberList(exprToks)) {
                                            BinaryMinusOp
                                        } else {
                                            throw tokenError(cursor)
                                        }
                                    )
                                    cursor.advance(1)
                                }

                                '*' -> {
                                    exprToks.add(MultiplyOp)
                                    cursor.advance(1)
                                }

                                '/' -> {
                                    exprToks.add(SlashOp)
                                    cursor.advance(1)
                                }

                                '%' -> {
                                    exprToks.add(PercentOp)
                                    cursor.advance(1)
                                }

                                ' ', '\t', '\r', '\n' -> {
                                    cursor.advance(1)
                                }

                                else -> {
                                    // The current character is judged with its neighbours, so a
                                    // '.' or an 'e' starts a number only if the following
                                    // character allows it.
                                    if (isNumberPart(
                                            cursor.current(), ExpressionCursor.peekPrevious(cursor),
                                            ExpressionCursor.peekNext(cursor)
                                        )
                                    ) {
                                        // Integer, or floating point when it starts with a dot or more number characters follow
                                        start = cursor.position
                                        // A UnaryMinusOp just before the number is removed and
                                        // becomes the literal's sign, so "-12" gives a single
                                        // ValueToken(-12L) instead of two tokens.
                                        val neg = exprToks.lastOrNull() is UnaryMinusOp
                                        if (neg) exprToks.removeLast()
                                        // The first character is always consumed, and the run of
                                        // digits after it is then read.
                                        cursor.advance(1)
                                        while (Character.isDigit(cursor.current())) {
                                            cursor.advance(1)
                                        }
                                        // Reading as a double is chosen when the text began with
                                        // '.' or when a number character still follows the digits.
                                        // For example "3.25" stops at '.', which precedes '2', so
                                        // ".25" is read on and the value is 3.25. "1e5" continues
                                        // at 'e' and gives 100000.0, while "42" stays a Long 42.
                                        val isFloatingPoint = chars.getOrElse(start) { '\u0000' } == '.'
                                        if (isFloatingPoint || isNumberPart(
                                                cursor.current(), ExpressionCursor.peekPrevious(cursor),
                                                ExpressionCursor.peekNext(cursor)
                                            )
                                        ) {
                                            val value: String
                                            while (isNumberPart(
                                                    cursor.current(), ExpressionCursor.peekPrevious(cursor),
                                                    ExpressionCursor.peekNext(cursor)
                                                )
                                            ) {
                                                cursor.advance(1)
                                            }
                                            end = cursor.position
                                            value = if (neg) "-" + String(
                                                chars, start, end - start
                                            ) else String(chars, start, end - start)
                                            val dblValue: Double
                                            try {
                                                dblValue = value.toDouble()
                                            } catch (e: Exception) {
                                                // If parsing fails, tokenize returns after the
                                                // report without adding this expression's tokens or
                                                // any pending fragment to toks.
                                                Preconditions2.reportError(
                                                    "Value " + value + " can't be converted to Number type.", null
                                                )
                                                return
                                            }
                                            exprToks.add(ValueToken(dblValue))
                                        } else {
                                            val value: String
                                            end = cursor.position
                                            value = if (neg) "-" + String(
                                                chars, start, end - start
                                            ) else String(chars, start, end - start)
                                            var lngValue: Long
                                            try {
                                                // Integers must fit in a Long; text such as
                                                // "99999999999999999999" fails toLong and is
                                                // reported the same way as a bad double.
                                                lngValue = value.toLong()
                                            } catch (e: Exception) {
                                                Preconditions2.reportError(
                                                    "Value " + value + " can't be converted to Integer type.", null
                                                )
                                                return
                                            }
                                            exprToks.add(ValueToken(lngValue))
                                        }
                                    } else if (cursor.current() in 'a'..'z' ||
                                        cursor.current() in 'A'..'Z' ||
                                        cursor.current() == '_'
                                    ) {
                                        // Variable reference or method reference
                                        start = cursor.position
                                        // Holds the index just past the most recent dot, or null
                                        // when the name has no dot. It marks where the trailing
                                        // member name of a dotted call such as "a.size(" begins.
                                        var funcStart: Int? = null
                                        // Consumes a dotted path such as "a.b.c" one segment per
                                        // pass. The segment runs over letters, digits and '_', and
                                        // a following dot is consumed with it.
                                        do {
                                            val tokStart = cursor.position

                                            // Advance until the end of the name
                                            while (cursor.current() in 'a'..'z' ||
                                                cursor.current() in 'A'..'Z' ||
                                                cursor.current() == '_' ||
                                                cursor.current() in '0'..'9'
                                            ) {
                                                cursor.advance(1)
                                            }
                                            if (cursor.current() == '.') {
                                                val afterDot = cursor.position + 1
                                                funcStart = afterDot
                                                cursor.advance(1)
                                                // Must have some elements before the .
                                                if (afterDot - tokStart <= 1) {
                                                    Preconditions2.reportError(
                                                        "Unexpected token: .", null
                                                    )
                                                    return
                                                }
                                            }
                                        } while (cursor.current() in 'a'..'z' ||
                                            cursor.current() in 'A'..'Z' ||
                                            cursor.current() == '_' || cursor.current() in '0'..'9' ||
                                            cursor.current() == '.'
                                        )
                                        // Whitespace between the name and '(' is skipped, so "max
                                        // (x)" is still read as a call.
                                        var nameEnd = cursor.position
                                        while (cursor.current() == ' ' ||
                                            cursor.current() == '\t' ||
                                            cursor.current() == '\r' ||
                                            cursor.current() == '\n'
                                        ) {
                                            cursor.advance(1)
                                        }
                                        var func: FunctionToken? = null
                                        // For "max(" with no dot, only FunctionToken("max") is
                                        // emitted. For "list.size(", funcName is "size" and
                                        // nameEnd moves back onto the dot, so the name becomes
                                        // "list" and the output is VariableToken("list"), DotOp,
                                        // FunctionToken("size").
                                        if (cursor.current()
                                            == '('
                                        ) {
                                            val funcName = String(
                                                chars,
                                                funcStart ?: start, nameEnd - (funcStart ?: start)
                                            )
                                            func = FunctionToken(funcName)
                                            if (funcStart == null) {
                                                // Direct function call
                                                exprToks.add(func)
                                                continue@loop
                                            } else {
                                                nameEnd = funcStart - 1
                                            }
                                        }
                                        val name = String(chars, start, nameEnd - start)
                                        var value: BooleanToken? = null
                                        // The exact names "true" and "false" become boolean
                                        // tokens; any other name, including a dotted one such as
                                        // "a.b", becomes one VariableToken.
                                        if ("true" == name) {
                                            value = BooleanToken(true)
                                        } else if ("false" == name) {
                                            value = BooleanToken(false)
                                        }
                                        if (value == null) {
                                            // Must have some elements before the .
                                            if (chars.getOrElse(
                                                    nameEnd - 1
                                                ) { '\u0000' } == '.'
                                            ) {
                                                Preconditions2.reportError(
                                                    "Unexpected token: .", null
                                                )
                                                return
                                            }
                                            exprToks.add(VariableToken(name))
                                        } else {
                                            exprToks.add(value)
                                        }
                                        if (func != null) {
                                            exprToks.add(DotOp)
                                            exprToks.add(func)
                                        }
                                    } else if (cursor.current() == '.') {
                                        cursor.advance(1)
                                        exprToks.add(DotOp)
                                    } else {
                                        throw tokenError(cursor)
                                    }
                                }
                            }
                        }
                        // The expression must end on '}'. Reaching the end of the input first, as
                        // in "@{a+1", fails with the position where the brace was expected.
                        if (cursor.current() == '}') {
                            cursor.advance(1)
                        } else {
                            throw TemplateParseException(
                                "'}' expected at end of expression at " + cursor.position
                            )
                        }
                    }
                    // The text that follows this expression, up to the next "@{", the end of the
                    // input or, in literal mode, the closing quote.
                    val lit = readStringLiteral(cursor, fullParse)
                    // A template that is exactly one expression at the top level, such as "@{a}",
                    // returns its bare tokens. With any text around it, a literal around it or a
                    // second expression after it, the tokens are framed. For example "x@{a}y"
                    // gives StartMarker, StringToken("x"), GroupStart, VariableToken("a"),
                    // GroupEnd, StringToken("y"), EndMarker.
                    if (fullParse || !fragmentToks.isEmpty() || lit != null ||
                        isExpressionStart(cursor.current(), cursor)
                    ) {
                        // StartMarker is added only once, so for "@{a}@{b}" the groups of both
                        // expressions share one fragment.
                        if (fragmentToks.isEmpty()) fragmentToks.add(StartMarker)
                        fragmentToks.add(GroupStart)
                        fragmentToks.addAll(exprToks)
                        fragmentToks.add(GroupEnd)
                        if (lit != null) fragmentToks.add(StringToken(lit))
                    } else {
                        // No previous, expression, or string content
                        toks.addAll(exprToks)
                        return
                    }
                }
            }
            // In literal mode the scan must stop on the closing quote; anything else means the
            // literal was never closed.
            if (fullParse && !isQuoteAt(cursor.current(), cursor)) {
                throw TemplateParseException(
                    "''' expected at end of string literal at " + cursor.position
                )
            }
            if (!fragmentToks.isEmpty()) {
                toks.addAll(fragmentToks)
                toks.add(EndMarker)
            }
            if (fullParse) cursor.advance(1)
        }

        /**
         * Tokenizes the next expression in the stream.
         *
         * @param expression the expression
         * @return the ordered list of tokens, or null if the expression could not be tokenized
         */
        @JvmStatic
        fun tokenizeExpression(expression: String): ArrayList<Any?>? {
            // Top-level mode is used, so quotes outside "@{...}" are plain text. Only
            // TemplateParseException is caught and turned into a report and a null result; other
            // exception types are not caught here.
            val chars = expression.toCharArray()
            val cursor = ExpressionCursor()
            cursor.chars = chars
            val toks = ArrayList<Any?>()
            return try {
                tokenize(cursor, toks, false)
                toks
            } catch (e: TemplateParseException) {
                Preconditions2.reportError(
                    "Error tokenizing '" + String(chars) + "'.", e
                )
                null
            }
        }

        @JvmStatic
        fun getCurrentSnapshot(): beb0? {
            // Reads the snapshot recorded for the calling thread and casts it to beb0, so it may
            // be null when none is active.
            return ListenerRegistry6.threadSnapshot.current() as beb0?
        }

        /**
         * Hand the result of this method back to restoreSnapshot together with the original
         * snapshot once the work is done.
         */
        @JvmStatic
        fun takeWritableSnapshot(
            snapshot: beb0
        ): beb0 {
            // A transparent or nested snapshot created on this same thread is reused in place,
            // with its read observer cleared for the duration.
            if (snapshot is TransparentSnapshot) {
                if (snapshot.threadId ==
                    Thread.currentThread().id
                ) {
                    snapshot.readObserver = null
                    return snapshot
                }
            }
            if (snapshot is NestedSnapshot) {
                if (snapshot.threadId == Thread.currentThread().id) {
                    snapshot.readObserver = null
                    return snapshot
                }
            }
            // Any other snapshot, or one owned by another thread, is wrapped in a new snapshot
            // with no read observer.
            val newSnapshot = ListenerRegistry6.wrapSnapshot(snapshot, null, false)
            newSnapshot.j()
            return newSnapshot
        }

        @JvmStatic
        fun restoreSnapshot(
            nestedSnapshot: beb0?,
            prevSnapshot: beb0,
            listener: ((Any) -> Unit)?
        ) {
            // Identity means the snapshot was reused in place, so only its read observer is put
            // back to the given listener. Reuse of a snapshot that is neither transparent nor
            // nested is reported as a failure.
            if (nestedSnapshot === prevSnapshot) {
                if (nestedSnapshot is TransparentSnapshot) {
                    nestedSnapshot.readObserver = listener
                } else if (nestedSnapshot is NestedSnapshot) {
                    nestedSnapshot.readObserver = listener
                } else {
                    ConverterByte.failWith(
                        nestedSnapshot, "Non-transparent snapshot was reused: "
                    )
                }
            } else {
                // A separate snapshot was created, so the static beb0.q call and a call on
                // prevSnapshot run instead of restoring an observer.
                beb0.q(nestedSnapshot)
                prevSnapshot.c()
            }
        }

        @JvmStatic
        fun runInNewSnapshot(
            transform: ReadObserver,
            block: () -> Any?
        ): Any? {
            // The snapshot that is current on this thread decides between the in-place fast path
            // and creating a new snapshot.
            val currentSnapshot = ListenerRegistry6.threadSnapshot.current() as beb0?
            if (currentSnapshot is TransparentSnapshot) {
                if (currentSnapshot.threadId ==
                    Thread.currentThread().id
                ) {
                    // Fast path: the transform is merged into the existing read observer while
                    // block runs. The finally block restores both observers even if block throws,
                    // so a nested call leaves its caller's observers unchanged.
                    val previousObserver = currentSnapshot.readObserver
                    val previousWriteObserver = currentSnapshot.writeObserver
                    try {
                        currentSnapshot.readObserver = ListenerRegistry6.mergeObserver(
                            transform, previousObserver, true
                        )
                        currentSnapshot.writeObserver = previousWriteObserver
                        return block.invoke()
                    } finally {
                        currentSnapshot.readObserver = previousObserver
                        currentSnapshot.writeObserver = previousWriteObserver
                    }
                }
            }
            // With no current snapshot, or one of type mqw, a new TransparentSnapshot wraps it;
            // any other snapshot derives the new one from itself with the transform.
            val newSnapshot = if (currentSnapshot == null || currentSnapshot is mqw) {
                TransparentSnapshot(currentSnapshot as mqw?, transform, null, true, false)
            } else {
                currentSnapshot.u(transform)
            }
            // The nested finally blocks undo the setup in reverse order, first handing the
            // previous value to beb0.q and then calling the new snapshot's method, and both run
            // even when block throws.
            try {
                val previous = newSnapshot.j()
                try {
                    return block.invoke()
                } finally {
                    beb0.q(
                        previous
                    )
                }
            } finally {
                newSnapshot.c()
            }
        }

        @JvmStatic
        fun getInstance(context: Context): ResponseParser {
            // Double-checked locking: the unlocked read serves later calls cheaply, and the second
            // read under the lock stops two threads from building two instances.
            val existing = cachedManager
            if (existing != null) {
                return existing
            }
            synchronized(ResponseParser::class.java) {
                val existing = cachedManager
                if (existing != null) {
                    return existing
                }
                // Only the application context reaches the store, so a caller's Activity context
                // is not retained by this static cache.
                val appContext = context.applicationContext
                // The store has its own lock, taken inside the ResponseParser lock. A store that
                // is already set is reused rather than rebuilt.
                val imageCache = cachedStore ?: synchronized(
                    x6x::class.java
                ) {
                    cachedStore ?: x6x(
                        ContextProvider(appContext)
                    ).also { new -> cachedStore = new }
                }
                return ResponseParser(imageCache, ResultCallbackFactory(25.toByte())).apply {
                    cachedManager = this
                }
            }
        }

        @JvmStatic
        fun createMordaLaunchIntent(
            context: Context,
            targetIntent: Intent
        ): Intent {
            // Builds an explicit intent to the main activity class in this app. The caller's
            // intent travels whole as the EXTRA_TARGET_INTENT extra, and the source extra and the
            // action let the receiver recognise the launch.
            val launchIntent = Intent(
                context,
                YandexBrowserMainActivity::class.java
            ).apply {
                putExtra(
                    "ybma_intent_source",
                    "SearchAppHost_LaunchIntent"
                )
                action = "ru.yandex.searchplugin.ACTION_MORDA"
                putExtra(
                    "EXTRA_TARGET_INTENT",
                    targetIntent
                )
                putExtra(
                    "EXTRA_MORDA_DATA_BUNDLE",
                    null as Bundle?
                )
            }
            return launchIntent
        }

        @JvmStatic
        fun lifecycleScopeOf(owner: LifecycleOwner): OwnerScope {
            return LifecycleScopes.scopeOf(owner.lifecycle)
        }

        @JvmStatic
        fun getSimMcc(context: Context): String? {
            // A missing telephony service, a SIM that is not ready, or an operator code shorter
            // than five characters all give null.
            val telephonyManager = context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as? TelephonyManager
            val simMcc: String?
            if (telephonyManager == null) {
                return null
            } else if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                val simOperator = telephonyManager.simOperator
                simMcc = if (simOperator != null && simOperator.length >= 5) {
                    // The operator code is MCC followed by MNC, and the MCC is its first three
                    // digits; for example "31026" gives "310".
                    simOperator.substring(0, 3)
                } else {
                    null
                }
            } else {
                simMcc = null
            }
            return simMcc
        }

        @JvmStatic
        fun getSubscriptionMccs(context: Context): List<String> {
            // Without a subscription service the result is an empty list and not null.
            val subscriptionManager = context.getSystemService(
                Context.TELEPHONY_SUBSCRIPTION_SERVICE
            ) as? SubscriptionManager
            if (subscriptionManager == null) {
                return emptyList()
            }
            val hasPhoneStatePermission = SearchBarHelper.hasPermission(
                context, Manifest.permission.READ_PHONE_STATE
            )
            // With READ_PHONE_STATE, the active subscription list is read directly. On Android 10
            // and later the MCC string may be null and is dropped; earlier versions report an int
            // MCC where 0 means none. A null subscription list gives an empty result.
            if (hasPhoneStatePermission) {
                return subscriptionManager.activeSubscriptionInfoList?.mapNotNull {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        it.mccString
                    } else {
                        val mcc = it.mcc
                        if (mcc != 0) mcc.toString() else null
                    }
                }
                    ?: emptyList()
            } else {
                // Without that permission, the MCC is taken from each ready SIM's operator code
                // through per-subscription telephony managers.
                val telephonyManager = context.getSystemService(
                    Context.TELEPHONY_SERVICE
                ) as? TelephonyManager
                if (telephonyManager == null) {
                    return emptyList()
                }
                return getActiveSimManagers(
                    telephonyManager, subscriptionManager
                )
                    .mapNotNull {
                        val simOperator = it.simOperator
                        val mcc: String? =
                            if (it.simState == TelephonyManager.SIM_STATE_READY && simOperator != null && simOperator.length >= 5) {
                                simOperator.substring(0, 3)
                            } else {
                                null
                            }
                        mcc
                    }
            }
        }

        @JvmStatic
        fun getActiveSimManagers(
            telephonyManager: TelephonyManager,
            subscriptionManager: SubscriptionManager
        ): ArrayList<TelephonyManager> {
            // On Android 10 and later the slot count comes from activeModemCount (Android 11 and
            // later) or phoneCount, and each slot's active subscription supplies its id. Empty
            // slots give null and are dropped.
            val subscriptionIds: List<Int> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val simCount: Int
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    simCount = telephonyManager.activeModemCount
                } else {
                    simCount = telephonyManager.phoneCount
                }
                (0 until simCount).asSequence()
                    .map {
                        subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(it)
                    }
                    .mapNotNull { it?.subscriptionId }
                    .toList()
            } else {
                // Before Android 10, the hidden getSubId(int) method is looked up by reflection
                // and called per slot, expecting an IntArray of ids. Any failure, including a
                // missing method or a non-array result, ends with an empty list.
                try {
                    val cachedMethod = SubscriptionManager::class.java.getDeclaredMethod(
                        "getSubId", Int::class.javaPrimitiveType
                    ).apply { this.isAccessible = true }
                    (0 until telephonyManager.phoneCount).asSequence()
                        .map {
                            cachedMethod.invoke(
                                subscriptionManager, it
                            )
                        }
                        .flatMap { value -> (value as? IntArray)?.asSequence() ?: emptySequence() }
                        .toList()
                } catch (_: Throwable) {
                    emptyList()
                }
            }
            // Duplicate ids are removed, INVALID_SUBSCRIPTION_ID and Int.MAX_VALUE are filtered
            // out, and only managers whose SIM is ready are kept.
            return subscriptionIds.distinct().asSequence()
                .filter {
                    it != SubscriptionManager.INVALID_SUBSCRIPTION_ID && it != Int.MAX_VALUE
                }
                .map { telephonyManager.createForSubscriptionId(it) }
                .filter {
                    it.simState == TelephonyManager.SIM_STATE_READY
                }.toCollection(ArrayList<TelephonyManager>())
        }

        @JvmStatic
        fun getMccList(context: Context): List<String> {
            // Any throwable from the subscription lookup, for example a security exception, is
            // swallowed so that the single-SIM fallback still runs.
            try {
                val subscriptionMccs = getSubscriptionMccs(context)
                if (subscriptionMccs.isNotEmpty()) {
                    return subscriptionMccs
                }
            } catch (_: Throwable) {
            }
            val simMcc = getSimMcc(context)
            // An empty list results when neither source yields an MCC.
            return if (!simMcc.isNullOrEmpty()) listOf(
                simMcc
            ) else emptyList()
        }

        @JvmStatic
        fun getDecodedSetting(name: String, default: String?): String? {
            // A missing key and a key stored with a null value both give the default. Stored text
            // is URL-decoded, so "a+b" written by putSetting comes back as "a b".
            val string = settings!![name]
            if (string != null) {
                return try {
                    URLDecoder.decode(string, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    // UTF-8 should always be supported
                    null
                }
            }
            return default
        }

        @JvmStatic
        fun getLongSetting(name: String, default: Long): Long {
            val string = settings!![name]
            // Values are decimal text written by putLongSetting. A stored value that is not a
            // number makes toLong throw, and the exception is not caught here.
            return string?.toLong() ?: default
        }

        @JvmStatic
        fun putLongSetting(name: String, value: Long) {
            // The value is stored without URL encoding; decimal digits and a minus sign need none.
            settings!![name] = java.lang.Long.toString(value)
            scheduleFlush()
        }

        @JvmStatic
        fun putSetting(name: String, value: String?) {
            var encoded = value
            if (encoded != null) {
                try {
                    // URL-encodes the value, so a space becomes "+" and reserved characters become
                    // percent escapes. getDecodedSetting reverses this.
                    encoded = URLEncoder.encode(encoded, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    // UTF-8 should always be supported
                    encoded = null
                }
            }
            // A null value is stored as null, so later reads return the caller's default.
            settings!![name] = encoded
            scheduleFlush()
        }

        @JvmStatic
        fun scheduleFlush() {
            // Coalesces writes: the first write posts one flush a second later, and writes before
            // it runs only change the map.
            if (pendingFlush != null) {
                return
            }
            pendingFlush = FlushTask(4.toByte())
            handler!!.postDelayed(
                pendingFlush!!, 1000
            )
        }

        @JvmStatic
        fun lastInsertRowId(
            db: DbConnection
        ): Long {
            // When the last statement changed no rows, the method returns -1 without running the
            // last_insert_rowid query.
            if (countChanges(db) == 0) {
                return -1L
            }
            // SQLite's last_insert_rowid() is per connection, so this must run on the same
            // connection as the INSERT, before any other insert on it.
            val statement = db.prepare("SELECT last_insert_rowid()")
            val rowId: Long
            try {
                statement.step()
                rowId = statement.getLong(0)
            } catch (e: Throwable) {
                // Rethrows the original error after closeFinally has closed the statement with it.
                // The success path closes the statement with null.
                try {
                    throw e
                } finally {
                    AppUtils3.closeFinally(statement, e)
                }
            }
            AppUtils3.closeFinally(statement, null)
            return rowId
        }

        @JvmStatic
        fun countChanges(db: DbConnection): Int {
            // SQLite's changes() counts rows changed by the most recent INSERT, UPDATE or DELETE
            // on this connection; the Long result is narrowed to Int.
            val statement = db.prepare("SELECT changes()")
            val changes: Long
            try {
                statement.step()
                changes = statement.getLong(0)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    AppUtils3.closeFinally(statement, e)
                }
            }
            AppUtils3.closeFinally(statement, null)
            return changes.toInt()
        }

        @JvmStatic
        fun getSystemBarInsets(context: Context): ScreenInsets {
            // On API 30 and later the window metrics supply system-bar and cutout insets
            // regardless of visibility. Pixel values are converted using the display density.
            if (Build.VERSION.SDK_INT >= 30) {
                val metrics = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
                val winInsets = metrics.windowInsets
                val insets = winInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                val cutoutInsets = winInsets.getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout())
                val scale = context.resources.displayMetrics.density
                return ScreenInsets(
                    DpConverter.toDp(insets.left, scale),
                    DpConverter.toDp(insets.top, scale),
                    DpConverter.toDp(insets.right, scale),
                    DpConverter.toDp(insets.bottom, scale),
                    DpConverter.toDp(cutoutInsets.top, scale),
                    DpConverter.toDp(cutoutInsets.bottom, scale))
            } else {
                // From API 23 to 29 the insets come from the tracked current activity's decor
                // view, and they are available only once it is attached. Top and cutout values are
                // read only on API 28 and later, so on 23 to 27 they stay 0.
                if (Build.VERSION.SDK_INT >= 23) {
                    val activity: Activity? = ActivityTracker.currentActivity()
                    if (activity != null) {
                        val rootInsets = activity.window.decorView.rootWindowInsets
                        if (rootInsets != null) {
                            val scale = context.resources.displayMetrics.density
                            var stableTop = 0
                            var dspTop = 0
                            var dspBottom = 0
                            if (Build.VERSION.SDK_INT >= 28) {
                                val displayCutout = rootInsets.displayCutout
                                stableTop = rootInsets.stableInsetTop
                                dspTop = displayCutout?.safeInsetTop ?: 0
                                dspBottom = displayCutout?.safeInsetBottom ?: 0
                            }
                            return ScreenInsets(
                                DpConverter.toDp(rootInsets.stableInsetLeft, scale),
                                DpConverter.toDp(stableTop, scale),
                                DpConverter.toDp(rootInsets.stableInsetRight, scale),
                                DpConverter.toDp(rootInsets.stableInsetBottom, scale),
                                DpConverter.toDp(dspTop, scale),
                                DpConverter.toDp(dspBottom, scale)
                            )
                        }
                    }
                }
                // Below API 23, or with no activity or no root insets, the shared EMPTY value is
                // returned.
                return ScreenInsets.EMPTY
            }
        }

        @JvmStatic
        fun getSyncService(profile: Profile?): SyncService? {
            // A null profile is reported as an argument failure; the null return is reached only
            // if the reporter returns normally.
            if (profile == null) {
                ErrorReporter3.failArgument(
                    "Attempting to access the SyncService with a null profile"
                )
                return null
            }

            return if (profile.b != 0L) {
                N.OO(
                    75, profile
                ) as SyncService?
            } else {
                Errors.failState("Native profile pointer not initialized.")
                null
            }
        }

        @JvmStatic
        fun componentFor(context: Context, aClass: Class<*>): ComponentName {
            // The component always names the given class within this app's own package.
            return ComponentName(context.packageName, aClass.name)
        }

        @JvmStatic
        fun recordEvent(eventName: String) {
            Launcher2.instance().events().record(eventName)
        }

        @JvmStatic
        fun createDefaultHolder(): ProviderHandle {
            return YbmaGuard(15.toByte()).value as ProviderHandle
        }

        @JvmStatic
        fun isUserUnlocked2(context: Context): Boolean {
            // Uses UserManager.isUserUnlocked, which is false before the user first unlocks the
            // device after boot.
            return context.getSystemService(UserManager::class.java).isUserUnlocked
        }

        @JvmStatic
        fun inflateView(group: ViewGroup, layoutId: Int): View {
            // The group supplies layout parameters to the inflated view, but the view is not
            // attached to it.
            return SettingsHelperLoader.inflate(
                group,
                layoutId, group, false /* attachToRoot */
            )
        }

        @JvmStatic
        fun requireTrue(value: Boolean) {
            if (!value) {
                ErrorReporter3.fail()
            }
        }

        @JvmStatic
        fun requireNonNegative(value: Int) {
            if (value < 0) {
                ErrorReporter3.fail()
            }
        }

        @JvmStatic
        fun failUnless(message: String, state: Boolean) {
            if (!state) {
                ErrorReporter3.failArgument(message)
            }
        }

        @JvmStatic
        fun reportIfFalse(message: String, state: Boolean) {
            if (!state) {
                Logger3.report(
                    message
                )
            }
        }

        @JvmStatic
        fun checkPositive(value: Long, valueName: String) {
            // Negative values are reported; for example -1 named "count" gives "count is out of
            // range of [0, 9223372036854775807] (too low)".
            if (value < 0) {
                ErrorReporter3.failArgument(
                    valueName + " is out of range of [" + 0 + ", " + Long.MAX_VALUE + "] (too low)"
                )
            } else if (value > Long.MAX_VALUE) {
                ErrorReporter3.failArgument(
                    valueName + " is out of range of [" + 0 + ", " + Long.MAX_VALUE + "] (too high)"
                )
            }
        }

        @JvmStatic
        fun checkRange(
            value: Int, valueName: String, lowerBound: Int, upperBound: Int
        ) {
            // Both bounds are inclusive; with bounds 0 and 10, the value 10 passes and 11 is
            // reported as too high.
            if (value < lowerBound) {
                RangeChecks.failOutOfRange(
                    valueName, " is out of range of [", lowerBound,
                    ", ", upperBound, "] (too low)"
                )
            } else if (value > upperBound) {
                RangeChecks.failOutOfRange(
                    valueName, " is out of range of [", lowerBound,
                    ", ", upperBound, "] (too high)"
                )
            }
        }

        @JvmStatic
        fun buildParams(parameters: LinkedHashMap<String, Any>): AppHelper2 {
            val builder = AppHelperBuilder()

            // LinkedHashMap keeps insertion order. MimePayload values are added as payloads, and
            // every other value is added as its toString text.
            parameters.forEach { (key: String, value: Any) ->
                if (value is MimePayload) {
                    builder.addPayload(
                        key, value
                    )
                } else {
                    builder.addValue(key, value.toString())
                }
            }
            return builder.build()
        }

        @JvmStatic
        fun toStringPairs(
            parameters: LinkedHashMap<String, Any>
        ): StringPairs {
            // Flattens the map into alternating keys and values in insertion order, so {a=1, b=2}
            // becomes [a, 1, b, 2].
            val pairs: MutableList<String> = ArrayList(32)
            parameters.forEach { (key: String, value: Any) ->
                val valueString = value.toString()
                pairs.add(key)
                pairs.add(valueString)
            }
            return StringPairs().apply { values = pairs }
        }

        @JvmStatic
        fun encodeBase64(url: ByteArray): String? {
            val result  = runCatching {
                // NO_WRAP leaves out line breaks, so the output is one line; 3 input bytes become
                // 4 characters, and 1 byte becomes 4 characters ending in "==". Any exception
                // gives null.
                Base64.encodeToString(url, Base64.NO_WRAP)
            }

            return result.getOrNull()
        }

        @JvmStatic
        fun requireViewById(
            id: Int, container: View
        ): View? {
            // A missing view is reported; the null return is reached only if the reporter returns
            // normally.
            return container.findViewById<View>(id) ?: run {
                ErrorReporter3.failMissing(
                    "View with id [" + id + "] doesn't exist"
                )
                null
            }
        }

        @JvmStatic
        fun checkNotNull(arg: Any?, errorMessage: String) {
            if (arg == null) {
                ErrorReporter3.failMissing(errorMessage)
            }
        }

        @JvmStatic
        fun withTrailingDot(value: String): String {
            // "com" gives "com." and an empty string stays empty, so joining a prefix never yields
            // a lone dot.
            if (value.isNotEmpty()) {
                return value + '.'
            } else {
                return ""
            }
        }

        @JvmStatic
        fun quote(value: String?): String? {
            return if (value == null) {
                null
            } else '"'.toString() + value.replace("\\", "\\\\")
                .replace("\"", "\\\"") + '"'.toString()
        }

        @JvmStatic
        fun unquote(value: String?): String? {
            // Removes every quote not preceded by a backslash, then turns \" into " and \\ into \,
            // so "a\"b" with outer quotes gives a"b.
            return value?.replace("(?<!\\\\)\"".toRegex(), "")?.replace("\\\"", "\"")?.replace("\\\\", "\\")
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable == null) {
                return
            }
            // Only IOException is swallowed; any other exception from close propagates. A null
            // argument is ignored.
            try {
                closeable.close()
            } catch (ioe: IOException) {
                // ignored
            }
        }

        /**
         * Returns whether two possibly-null objects are equal.
         */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // Two nulls are equal, and otherwise equality is decided by a's equals method.
            return a == null && b == null || a != null && a == b
        }

        @JvmStatic
        fun setVerticalMargins(
            view: View, margin: Int, position: Int
        ) {
            val layoutParams = view.layoutParams
            // Only views whose layout params support margins are changed; any other view is left
            // as it is.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val marginLayoutParams = layoutParams
                // Bit value 8 sets the top margin and 1 sets the bottom margin, so 9 sets both.
                // Assigning layoutParams back makes the view lay out again.
                if (position and (1 shl 3) != 0) marginLayoutParams.topMargin = margin
                if (position and (1 shl 0) != 0) marginLayoutParams.bottomMargin = margin
                view.layoutParams = marginLayoutParams
            }
        }

        @JvmStatic
        fun setPaddingFlags(
            view: View, padding: Int, position: Int
        ) {
            // Bit values 2, 8, 4 and 1 select left, top, right and bottom, and unselected sides
            // keep their current padding. For example, 6 sets left and right only, and the top and
            // bottom bits match setVerticalMargins.
            view.setPadding(
                if (position and (1 shl 1) != 0) padding else view.paddingLeft,
                if (position and (1 shl 3) != 0) padding else view.paddingTop,
                if (position and (1 shl 2) != 0) padding else view.paddingRight,
                if (position and (1 shl 0) != 0) padding else view.paddingBottom
            )
        }
    }
}
