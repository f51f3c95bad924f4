/*
 * Gathers several unrelated interface implementations in one open class: fixed resource ids, empty
 * callbacks, a read-only ParcelFileDescriptor codec, a one-argument "trimend" expression function,
 * step clamping and a tab-stack reducer. drawSegments walks a phrase's lines and calls
 * addSideOutline once per plain or selected span, adding that span to one of two Paths. It then
 * calls updateEndpoints to move the drag handles onto the selection's first and last words. reduce
 * builds a new TabStackState list for every result, though OneShotAction changes mode on item
 * objects shared with the old state. The companion holds stateless helpers for logging, token
 * parsing, outline drawing and HTTP body decoding.
 */
package unnamed

import android.graphics.Path
import android.graphics.PointF
import android.os.ParcelFileDescriptor
import android.util.Base64
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

open class PhonotekaSynchronizer() : FileCodec, ProgressReporter, SyncListener, SettingsListener, DialogCallbacks, ViewListener, RetryPolicy, CancelListener, AnimationListener, EventListener, SuggestionProvider, ResourceProvider {

    /**
     * variant is accepted but not stored, so this builds the same object as the no-argument
     * constructor.
     */
    constructor(variant: Int) : this()

    /**
     * Each resource getter in this class returns a fixed integer id that depends on no state.
     */
    override fun getTitleResId(): Int {
        return 2132092143
    }
    override fun getSummaryResId(): Int {
        return 2132092220
    }
    override fun getIconResId(): Int {
        return 2132096499
    }
    /**
     * The lifecycle and event callbacks in this class have empty bodies, so calling them has no
     * effect.
     */
    override fun onStart() {}
    override fun onStop() {}
    /**
     * 10000 ms, a ten-second timeout.
     */
    open fun getTimeoutMillis(): Int { return 10000 }

    // Splits every line outline of the phrase into the plain path and the selected path.
    open fun drawSegments(phrase: Phrase, selection: PhraseSelection?, path: Path, selectedPath: Path, dragState: DragState) {
        // An empty phrase draws nothing and leaves the drag state untouched, because this early
        // return also skips updateEndpoints.
        val lines = phrase.lines
        if (lines.isEmpty()) return
        val words = phrase.words
        val firstword = words.firstOrNull()
        val lastword = words.lastOrNull()
        // Without a selection both indexes are -1, so getOrNull gives null for the begin and end
        // words and every line goes to the plain path.
        val beginIndex = selection?.startIndex ?: -1
        val endIndex = selection?.endIndex ?: -1
        val selectedbeginword = words.getOrNull(beginIndex)
        val selectedenditer = words.getOrNull(endIndex)
        // This starts true only when a selection exists whose startIndex is -1, so lines before
        // the one holding the end word are drawn into selectedPath.
        var inselection = if (selection == null) false else selection.startIndex == -1
        for (line in lines) {
            // A line's outline starts at the phrase's first word only on the line that holds it,
            // and ends at the last word only on that word's line; other lines use their own
            // bounds.
            val beginline: PhraseElement = if (firstword != null && firstword.line === line) firstword else line
            val endline: PhraseElement = if (lastword != null && lastword.line === line) lastword else line
            // Worked case: lines L0 = w0..w2 and L1 = w3..w5, selection 1..4. On L0, w0 precedes
            // w1 on the same line, so the span from w0 to w1's left edge goes to path, w1 to the
            // line end goes to selectedPath, and inselection becomes true. On L1, w4 ends the
            // selection: L1's start to w4 goes to selectedPath, and w4 to w5 goes to path.
            if (selectedbeginword != null && selectedbeginword.line == line) {
                val beginiter = words.getOrNull(beginIndex - 1)
                if (beginiter != null && beginiter.line == line) {
                    // This is the leading plain part from the line start to the selected word's
                    // left edge; it is skipped when the begin word opens its line.
                    addSideOutline(path, beginline.endpoints().topLeft, beginline.endpoints().bottomLeft, selectedbeginword.endpoints().topLeft, selectedbeginword.endpoints().bottomLeft, beginline.outerPoint(), selectedbeginword.outerPoint(), line)
                }
                if (selectedenditer != null && selectedenditer.line == line) {
                    // When the begin and end words share this line, only the span between them is
                    // selected, and inselection keeps its value.
                    addSideOutline(selectedPath, selectedbeginword.endpoints().topLeft, selectedbeginword.endpoints().bottomLeft, selectedenditer.endpoints().topRight, selectedenditer.endpoints().bottomRight, selectedbeginword.outerPoint(), selectedenditer.innerPoint(), line)
                    val enditer = words.getOrNull(endIndex + 1)
                    if (enditer != null && enditer.line == line) {
                        addSideOutline(path, selectedenditer.endpoints().topRight, selectedenditer.endpoints().bottomRight, endline.endpoints().topRight, endline.endpoints().bottomRight, selectedenditer.innerPoint(), endline.innerPoint(), line)
                    }
                } else {
                    // The selection runs past this line, so later lines that lack the end word are
                    // drawn into selectedPath.
                    addSideOutline(selectedPath, selectedbeginword.endpoints().topLeft, selectedbeginword.endpoints().bottomLeft, endline.endpoints().topRight, endline.endpoints().bottomRight, selectedbeginword.outerPoint(), endline.innerPoint(), line)
                    inselection = true
                }
            } else {
                if (selectedenditer != null && selectedenditer.line == line) {
                    // The selection started on an earlier line and ends here; the trailing plain
                    // part follows only if another word comes after the end word on the same line.
                    addSideOutline(selectedPath, beginline.endpoints().topLeft, beginline.endpoints().bottomLeft, selectedenditer.endpoints().topRight, selectedenditer.endpoints().bottomRight, beginline.outerPoint(), selectedenditer.innerPoint(), line)
                    val enditer = words.getOrNull(endIndex + 1)
                    if (enditer != null && enditer.line == line) {
                        addSideOutline(path, selectedenditer.endpoints().topRight, selectedenditer.endpoints().bottomRight, endline.endpoints().topRight, endline.endpoints().bottomRight, selectedenditer.innerPoint(), endline.innerPoint(), line)
                    }
                    inselection = false
                    // continue skips the whole-line outline below, which would otherwise draw this
                    // line a second time.
                    continue
                }
                // A line with neither selection edge is drawn whole into whichever path the
                // running inselection flag picks.
                addSideOutline(if (!inselection) path else selectedPath, beginline.endpoints().topLeft, beginline.endpoints().bottomLeft, endline.endpoints().topRight, endline.endpoints().bottomRight, beginline.outerPoint(), endline.innerPoint(), line)
            }
        }
        // This runs once after all lines; the begin or end word is still null when it was not
        // found.
        updateEndpoints(phrase, dragState, selectedbeginword, selectedenditer)
    }
    override fun onPrepare() {}
    override fun onBegin(index : Int) {}
    override fun onEnd(index : Int) {}
    override fun onClear() {}
    override fun onClose() {}
    /**
     * Pairs with open and close: open yields read-only ParcelFileDescriptor objects, and each must
     * be handed back to close, which casts it and throws ClassCastException for any other type.
     */
    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }
    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as ParcelFileDescriptor).close()
    }
    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        // Throws FileNotFoundException when the file cannot be opened.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun getImageResId(): Int {
        return 2131238176
    }
    override fun getDescriptionResId(): Int {
        return 2132096496
    }
    override fun getIconDrawableResId(): Int {
        return 2131238164
    }
    override fun getBackgroundResId(): Int {
        return 2131238179
    }
    override fun getColorResId(): Int {
        return 2131105068
    }
    override fun getBadgeResId(): Int {
        return 2131238173
    }
    override fun getActionTextResId(): Int {
        return 2132092218
    }
    override fun getSecondaryActionTextResId(): Int {
        return 2132092219
    }
    /**
     * Implements "trimend", which takes exactly one String and returns it without trailing
     * whitespace, so "ab  " gives "ab". Any other argument count, or a non-String value, throws
     * the error built by ExpressionErrors.
     */
    override fun evaluate(context: ExpressionContext, arguments: FunctionArguments): Any {
        if (arguments.count != 1) {
            val builder = StringBuilder("Function \"trimend\" requires 1 argument but ")
            throw ExpressionErrors.argumentCountError(arguments.count, " arguments passed", builder)
        }
        val value = arguments.values[0]
        if (value !is String) {
            throw ExpressionErrors.unsupportedArgument(value, "Function \"trimend\" is not defined for ")
        }
        return value.trimEnd()
    }
    override fun reduce(stackState : StackState, action : StackAction) : StackState? {
        // Both casts throw ClassCastException if the reducer receives any other state or action
        // type.
        val state = stackState as TabStackState
        val tabAction = action as TabAction
        val items = state.items
        if (tabAction is SelectTabAction) {
            val item = tabAction.item
            // Branches follow the declaration order of the item's mode.
            when (item.mode.ordinal) {
                0 -> return TabStackState(items + item)
                1 -> if (items.isEmpty() || items.last() != item) {
                    return TabStackState(items + item)
                }
                2 -> if (!items.contains(item)) {
                    return TabStackState(items + item)
                }
                // The append or move to the top happens only when the stack is empty or its top
                // item fails the ClassRef match; otherwise the state is returned unchanged.
                3, 4 -> if (items.isEmpty() || !ClassRef.of(TabStackState::class.java).matches(items.last())) {
                    if (items.contains(item)) {
                        val filtered = items.filter { it != item }
                        return TabStackState(filtered + item)
                    }
                    return TabStackState(items + item)
                }
                else -> {
                    // An ordinal outside 0..4 is reported and gives null instead of a state.
                    ErrorReporter3.reportUnexpectedState()
                    return null
                }
            }
            // This is reached when a mode's condition rejects the push, and it returns the same
            // state object.
            return state
        }
        if (tabAction == NavigationAction.NAVIGATE_UP) {
            // Pops the top item, then every ONE_SHOT item this exposes, so [A, B(one-shot), C]
            // becomes [A]. An empty result is replaced by a default-constructed TabStackState.
            val res = items.dropLast(1).dropLastWhile { it.mode == TabMode.ONE_SHOT }
            val nextState = TabStackState(res)
            return if (res.isNotEmpty()) nextState else TabStackState()
        }
        if (tabAction == NavigationAction.RESET) {
            return TabStackState()
        }
        if (tabAction is OneShotAction) {
            // When the top item matches, this behaves like NAVIGATE_UP; otherwise the matching
            // items are only marked ONE_SHOT, so a later pop skips them.
            if (items.isNotEmpty() && (tabAction.matcher as ActionClassRef).matches(items.last())) {
                val res = items.dropLast(1).dropLastWhile { it.mode == TabMode.ONE_SHOT }
                val nextState = TabStackState(res)
                return if (res.isNotEmpty()) nextState else TabStackState()
            }
            val arraylist = items.map { next ->
                if ((tabAction.matcher as ActionClassRef).matches(next)) {
                    // This sets mode on the existing item objects, which the previous state's list
                    // also holds, so the change shows through the old state too.
                    next.mode = TabMode.ONE_SHOT
                }
                next
            }
            return TabStackState(arraylist)
        }
        if (tabAction is RemoveScreenAction) {
            // Removes every matching item wherever it sits, then trims ONE_SHOT items left at the
            // end; the top is not otherwise popped.
            val remaining = items.filter { !(tabAction.screenClass as ActionClassRef).matches(it) }
            val res = remaining.dropLastWhile { it.mode == TabMode.ONE_SHOT }
            val nextState = TabStackState(res)
            return if (res.isNotEmpty()) nextState else TabStackState()
        }
        // Any other action type is reported and gives null.
        ErrorReporter3.reportUnexpectedState()
        return null
    }
    /**
     * Two nulls count as the same entry, and one null against a non-null does not. Otherwise kind,
     * flags, position and key must be equal, and the payloads deep-equal through ValueUtils.
     */
    override fun isSameEntry(previousState : Any?, nextState : Any?) : Boolean {
        val previous = previousState as EntryState2?
        val next = nextState as EntryState2?
        if (!((previous == null) || (next == null))) {
            return (previous.kind == next.kind) && ((previous.flags == next.flags) && ((previous.position == next.position) && ((previous.key == next.key) && ValueUtils.deepEquals(previous.payload, next.payload))))
        }else {
            return (previous == null) == (next == null)
        }
    }
    /**
     * Steps 1 to 6 advance by one, 0 stays 0, and any other value goes to 7: 3 gives 4, 6 gives 7,
     * and both 7 and -1 give 7.
     */
    override fun nextStep(currentStep : Int) : Int {
        when (currentStep) {
            0 -> return currentStep
            1 -> return currentStep + 1
            2 -> return currentStep + 1
            3 -> return currentStep + 1
            4 -> return currentStep + 1
            5 -> return currentStep + 1
            6 -> return currentStep + 1
            else -> return 7
        }
    }
    override fun onDismiss() {}
    override fun onReset() {}
    override fun onRetry(retryCount : Int) {}
    override fun onSkip(skipCount : Int) {}
    override fun onSubmit(query : String) {}
    override fun onConfirm() {}
    override fun onPause() {}
    override fun onFinish() {}
    /**
     * Mirror of nextStep: steps 1 to 6 go back by one, 0 stays 0, and any other value, such as 7
     * or -2, gives 6.
     */
    override fun previousStep(currentStep : Int) : Int {
        when (currentStep) {
            0 -> return currentStep
            1 -> return currentStep - 1
            2 -> return currentStep - 1
            3 -> return currentStep - 1
            4 -> return currentStep - 1
            5 -> return currentStep - 1
            6 -> return currentStep - 1
            else -> return 6
        }
    }
    companion object {
        /**
         * Evaluates the message lambda at once and logs it under this class's tag at level 5, with
         * the error attached when one is given.
         */
        fun logSyncError(error : IOException?, message : Function0<String?>) {
            if (error == null) {
                Logs.log(5, "PhonotekaSynchronizer", null, message())
            }else {
                Logs.log(5, "PhonotekaSynchronizer", error, message())
            }
        }
        fun readText(content : Labelled) : String? {
            // The NONE sentinel returns null without binding anything.
            if (content == Sentinels.NONE) {
                return null
            }else {
                val valuebox = ValueBox(0)
                val tabstripactiondispatcher = TabStripActionDispatcher()
                // The box is reachable only through the dispatcher's delegate, so the returned
                // text is whatever binding stores through it before bind returns.
                tabstripactiondispatcher.delegate = valuebox
                Logger8.initialize()
                ContentBinder.bind(content, tabstripactiondispatcher)
                return valuebox.value as String?
            }
        }
        // Parses a prefix expression such as "(name arg (child ...))" into a token tree.
        fun parseTokens(keyword : String) : Token {
            val sbuilder = StringBuilder(keyword.length)
            val tokens = ArrayDeque<Token>(keyword.length)
            val openings = ArrayDeque<Int>(keyword.length)
            // args always points at the array of the most recently opened token and argIndex
            // counts into it, so a fifth argument overflows the four slots and throws
            // ArrayIndexOutOfBoundsException.
            var args = arrayOfNulls<String>(4)
            var index = 0
            var argIndex = 0
            // Trace for "(sum x (neg y))": "(" records index 0 and creates sum; "x" fills its
            // first slot; the next "(" records index 1 and creates neg; "y" fills neg's first
            // slot. The first ")" calls fillTokenFields on neg with no children, the second calls
            // it on sum with [neg], and sum is returned.
            while (index < keyword.length) {
                val curChar = keyword[index]
                if (curChar == '(') {
                    // Records where this token sits in tokens, so the matching ')' knows which
                    // later entries are its children.
                    openings.addLast(tokens.size)
                    while (true) {
                        // A name ends only at a space or the end of the input, so a ')' right
                        // after a name becomes part of it; each name must be followed by a space.
                        index++
                        if (index > keyword.lastIndex || keyword[index] == ' ') break
                        sbuilder.append(keyword[index])
                    }
                    val name = sbuilder.toString()
                    val token = try {
                        // An unregistered name throws UnsupportedTokenException, which is wrapped
                        // in TokenParseException with the parser's current state, like any other
                        // factory failure.
                        TokenRegistry.factories[name]?.invoke()
                            ?: throw UnsupportedTokenException("Tried to create an unsupported token: ".plus(name))
                    } catch (runtimeexception: RuntimeException) {
                        throw TokenParseException(runtimeexception, PlaybackCore(tokens, sbuilder, keyword, index, 9.toByte()))
                    }
                    // Each new token gets a fresh four-slot array, and argument counting restarts
                    // at zero.
                    args = arrayOfNulls(4)
                    token.arguments = args
                    tokens.addLast(token)
                    argIndex = 0
                    // continue leaves index on the space or end that stopped the name, so the
                    // space branch clears the buffer next.
                    continue
                }
                if (curChar == ')') {
                    // A ')' with no open '(' throws NoSuchElementException from removeLast,
                    // outside the wrapping try.
                    val start = openings.removeLast()
                    val collapse = try {
                        val token = tokens.get(start)
                        SharedUtils.fillTokenFields(token, tokens.subList(start + 1, tokens.size))
                    } catch (runtimeexception: RuntimeException) {
                        throw TokenParseException(runtimeexception, PlaybackCore(tokens, sbuilder, keyword, index, 9.toByte()))
                    }
                    // When fillTokenFields returns true the children are dropped, leaving the
                    // parent as the last entry; otherwise they stay in tokens.
                    if (collapse) {
                        while (tokens.size != start + 1) {
                            tokens.removeLast()
                        }
                    }
                } else if (curChar != ' ') {
                    // An argument runs to the next space, ')' or the end of the input; continue
                    // skips the shared index++ because index already points past it.
                    while (index <= keyword.lastIndex && keyword[index] != ')' && keyword[index] != ' ') {
                        sbuilder.append(keyword[index])
                        index++
                    }
                    args[argIndex] = sbuilder.toString()
                    argIndex++
                    continue
                } else {
                    // Spaces reset the buffer, so each name or argument starts empty.
                    sbuilder.setLength(0)
                }
                index++
            }
            // The root is the first token created; an input with no '(' leaves tokens empty, so
            // first() throws NoSuchElementException.
            return tokens.first()
        }
        fun addSideOutline(path : Path, topLeft : PointF, bottomLeft : PointF, topRight : PointF, bottomRight : PointF, fromPoint : PointF, toPoint : PointF, line : PhraseLine) {
            // moveTo starts a new contour, so repeated calls add separate shapes to the same Path.
            path.moveTo(topLeft.x, topLeft.y)
            // Keeps only the left points for which both crossProduct values are strictly positive,
            // so points where either value is 0 are left out.
            val leftPoints = line.leftPoints.value.filter { line.crossProduct(fromPoint, it) > 0.0F && line.crossProduct(it, toPoint) > 0.0F }
            for (point in leftPoints) {
                path.lineTo(point.x, point.y)
            }
            // The contour runs topLeft, filtered left points, topRight, bottomRight, filtered
            // right points, bottomLeft, then back to topLeft by lineTo rather than Path.close().
            path.lineTo(topRight.x, topRight.y)
            path.lineTo(bottomRight.x, bottomRight.y)
            val rightPoints = line.rightPoints.value.filter { line.crossProduct(fromPoint, it) > 0.0F && line.crossProduct(it, toPoint) > 0.0F }
            for (point in rightPoints) {
                path.lineTo(point.x, point.y)
            }
            path.lineTo(bottomLeft.x, bottomLeft.y)
            path.lineTo(topLeft.x, topLeft.y)
        }
        fun updateEndpoints(phrase : Phrase, dragState : DragState, beginWord : PhraseWord?, endWord : PhraseWord?) {
            val width = phrase.width
            // Both casts expect PointF, and the points are changed in place, so holders of these
            // objects see the new positions.
            val target = dragState.target as PointF
            val source = dragState.source as PointF
            // A null word leaves its handle and width unchanged; otherwise the source handle moves
            // to the begin word's bottom-left, the target to the end word's bottom-right, and each
            // takes the phrase width.
            if (beginWord != null) {
                source.x = beginWord.endpoints().bottomLeft.x
                source.y = beginWord.endpoints().bottomLeft.y
                dragState.sourceWidth = width
            }
            if (endWord != null) {
                target.x = endWord.endpoints().bottomRight.x
                target.y = endWord.endpoints().bottomRight.y
                dragState.targetWidth = width
            }
        }
        fun logWidgetPromo(method : String, promoter : Promoter, success : Boolean, errorCode : Int) {
            // Sends one "widget promo api" event through the "main" logger with four fields:
            // method, promoter name, success and error_code.
            val paircontainer = MapUtils.fromPairs(Pair("method", method), Pair("promoter", promoter.name), Pair("success", success),
                    Pair("error_code", errorCode))
            EventLoggers.get("main").logEvent("widget promo api", paircontainer)
        }
        fun decodeBody(holder : ViewModelHolder2) : String? {
            val httpbody = holder.body as BodyWrapper
            // Missing body bytes give null before any header is read.
            val bytes = httpbody.bytes as ByteArray?
            if ((bytes != null)){
                // Header rule: when the header is absent, or is "true" in any letter case, Base64
                // decoding is tried first, with raw UTF-8 as the fallback if it throws. Any other
                // value, such as "false" or "yes", skips decoding. With no header, raw bytes that
                // happen to be valid Base64 are decoded too.
                val string = HeaderParser.getString(holder.headers, AdHeader.AD_BASE64_ENCODING)
                if ((string != null)){
                    val boolean = string.toBoolean()
                    if (boolean) {
                        try {
                            // Flag 0 is Base64.DEFAULT; malformed input throws
                            // IllegalArgumentException, which the catch turns into the raw-text
                            // fallback.
                            return String(Base64.decode(bytes, 0), Charsets.UTF_8)
                        }catch (_ : Exception) {
                            return String(bytes, Charsets.UTF_8)
                        }
                    }else return String(bytes, Charsets.UTF_8)
                }else {
                    try {
                        return String(Base64.decode(bytes, 0), Charsets.UTF_8)
                    }catch (_ : Exception) {
                        return String(bytes, Charsets.UTF_8)
                    }
                }
            }else {
                return null
            }
        }
        fun toJsonString(res: JsonRecord): String {
            // Encodes through the shared JsonFormats.json instance with the JsonRecord serializer,
            // then renders the element as text.
            return JsonFormats.json.encodeToJsonElement(JsonRecord.serializer(), res).toString()
        }
    }
}
