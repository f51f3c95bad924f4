/*
 * Collects unrelated helpers for a Compose-based interface, text-span handling, byte and short
 * array conversion and a few platform queries. The drawing helpers share one packing rule: a size
 * or position travels as a Long holding two 32-bit halves, the first value in the high half and
 * the second in the low half, and Long.MIN_VALUE from positionOf means no position. The
 * restartable composables follow one runtime pattern. Each builds a dirty bit set from
 * per-argument change checks, then runs or skips its body, and on exit registers a restart block
 * holding its arguments so the runtime can call it again. The text helpers join child pieces with
 * a "<wbr>" marker and later split on it, so joinRawTexts and applyWbrSplits must agree on that
 * marker.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.provider.MediaStore
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.net.MalformedURLException
import java.net.URL
import java.text.BreakIterator
import java.util.Arrays
import javax.net.ssl.SSLSocketFactory
import org.fbreader.text.FixedPosition

object UiHelpers2 {

    /**
     * Draws an outline that spans the horizontal range from left to right and the full height of
     * the canvas, faded by outlineAlpha. The outline is built at the origin with width right −
     * left, and the canvas is moved by left before drawing. Example: left 10 and right 50 on a
     * canvas 120 high give a 40 × 120 outline with its left edge at x 10.
     */
    @JvmStatic
    fun drawOutlineWithOffset(
        scope: CanvasScope,
        left: Int,
        right: Int,
        color: Long,
        outlineShape: OutlineShape,
        layoutDirection: LayoutDir,
        density: DensityScale,
        outlineAlpha: Float,
    ) {
        // sizes are packed as two float bit patterns: width in the high half, height in the low half
        val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
        // Only the bit pattern of the width is kept here. Shifting it left 32 places below puts it
        // in the high half of the packed size.
        val width = (right - left).toFloat().toRawBits().toLong()
        // The height pattern is masked to 32 bits so it cannot spill into the width bits when the
        // two halves are combined with or.
        val outline = outlineShape.createOutline_Pq9zytI(
            (height.toRawBits().toLong() and 0xffffffffL) or (width shl 32),
            layoutDirection,
            density
        )
        val xOffset = left.toFloat()
        (scope.drawContext().transform as CanvasTransform).translate(xOffset, 0.0f)
        // The translate in finally undoes the shift even if drawing throws, so later drawing in
        // the same scope is not left offset by left pixels.
        try {
            OutlineDrawing.drawOutline(scope, outline, color, outlineAlpha, 56)
        } finally {
            (scope.drawContext().transform as CanvasTransform).translate(-xOffset, -0.0f)
        }
    }

    /**
     * Returns a clip-to-bounds modifier whose draw-behind block paints the tab indicator. The
     * indicator colour, border colour and shape are resolved from style first. The border falls
     * back to ColorValue.unspecified when there is no border token, and the shape falls back to a
     * 50 percent rounded shape when the shape token resolves to null. The drawing block is an
     * IndicatorDrawer kept in the composer's remembered slot. It is rebuilt only when one of its
     * inputs changes, so unchanged frames reuse the same block.
     */
    @JvmStatic
    fun backgroundModifier(
        positions: IndicatorPositions,
        selection: TabSelection,
        style: TabStyle,
        mode: IndicatorMode,
        composer: Composer,
        changed: Int,
    ): Modifier {
        val indicatorColor = ThemeTokens.resolveColor(style.indicatorColor, 0, composer)
        val borderToken = style.borderColor
        val runtime = composer as RuntimeComposer
        val borderBox: ColorValue?
        if (borderToken == null) {
            // Both branches open and close a replaceable group, even the one that resolves
            // nothing. This keeps the slot layout consistent whether or not a border token is
            // present.
            runtime.startReplaceGroup(-1160468498)
            runtime.endGroup(false)
            borderBox = null
        } else {
            runtime.startReplaceGroup(-1422907789)
            val resolved = ThemeTokens.resolveColor(borderToken, 0, runtime)
            runtime.endGroup(false)
            borderBox = ColorValue.box(resolved)
        }
        val borderColor = borderBox?.packed ?: ColorValue.unspecified
        val shape = ShapeTokens.resolve(style.shapeKind, style.shapeSize, composer) ?: RoundedShapes.percent(50)
        val density = runtime.consume(UiLocals.density) as DensityScale
        val layoutDirection = runtime.consume(UiLocals.layoutDirection) as LayoutDir
        val modifier = ClipModifiers.clipToBounds(ModifierBase.empty)
        // The terms are combined with or, not ||, so every comparison runs and records its value.
        // For positions, selection and mode, the caller's bits in changed are tried first. With
        // slot bits 0 the runtime compares the value itself, since 0 xor 0x30 = 48, which is above
        // 32. With 0x10 (same), 16 xor 48 = 32, which is not above 32, so no comparison runs and
        // the value counts as unchanged. With 0x20 (different), the test (0x20 and 0x30) == 32
        // marks it as changed.
        val invalid = runtime.changedInt(layoutDirection.ordinal) or
            runtime.changedLong(borderColor) or
            ((((changed and 0x70) xor 0x30) > 32 && runtime.changedInstance(positions)) || (changed and 0x30) == 32) or
            runtime.changed(shape) or
            runtime.changed(density) or
            ((((0xe000 and changed) xor 0x6000) > 16384 && runtime.changedInt(mode.ordinal)) || (changed and 0x6000) == 16384) or
            runtime.changedLong(indicatorColor) or
            ((((changed and 0x380) xor 0x180) > 256 && runtime.changed(selection)) || (changed and 0x180) == 256)
        var block = runtime.rememberedValue()
        // The sentinel check covers the first composition, when nothing has been remembered in
        // this slot yet.
        if (invalid || block === ComposerSentinel.empty) {
            val drawer = IndicatorDrawer()
            block = drawer
            drawer.layoutDirection = layoutDirection
            drawer.borderColor = borderColor
            drawer.positions = positions
            drawer.shape = shape
            drawer.density = density
            drawer.mode = mode
            drawer.indicatorColor = indicatorColor
            drawer.selection = selection
            ClosureTracker.created()
            runtime.updateRememberedValue(block)
        }
        // The remembered drawer doubles as the one-argument draw function handed to drawBehind.
        return DrawModifiers.drawBehind(modifier, block as Function1<*, *>)
    }

    /**
     * Compares the arrays element by element from the last index down, without stopping at the
     * first difference, so every pair is read. Arrays of different length are unequal, and two
     * empty arrays are equal.
     */
    @JvmStatic
    fun shortArrayEquals(
        a1: ShortArray,
        a2: ShortArray,
    ): Boolean {
        if (a1.size != a2.size) return false
        var isEqual = true
        for (i in a1.indices.reversed()) {
            isEqual = isEqual and (a1[i] == a2[i])
        }
        return isEqual
    }

    /**
     * Compares the matrices row by row. The outer lengths must match, and each row pair must pass
     * shortArrayEquals, which also rejects rows of different length. Every row is compared even
     * after a mismatch.
     */
    @JvmStatic
    fun shortMatrixEquals(
        a1: Array<ShortArray>,
        a2: Array<ShortArray>,
    ): Boolean {
        if (a1.size != a2.size) return false
        var isEqual = true
        for (i in a1.indices.reversed()) {
            isEqual = isEqual and shortArrayEquals(a1[i], a2[i])
        }
        return isEqual
    }

    /**
     * Concatenates the children of each group, in list order, into a new list. Groups whose
     * children are null add nothing, and the groups themselves are not included.
     */
    @JvmStatic
    fun flattenChildren(parents: List<TextGroup>): ArrayList<TextPiece> {
        val spans = arrayListOf<TextPiece>()
        for (parent in parents) {
            parent.children?.let { spans.addAll(it) }
        }
        return spans
    }

    /**
     * Mutates each group that has children, setting its rawText to the children's raw texts joined
     * with "<wbr>", each passed through WbrCodec.encode. It returns those same group objects.
     * Groups with null children are left untouched and left out, and a null list yields an empty
     * result.
     */
    @JvmStatic
    fun insertWordBreaks(parents: List<TextGroup>?): ArrayList<TextGroup> {
        val list = ArrayList<TextGroup>()
        if (parents != null) {
            for (parent in parents) {
                val kids = parent.children ?: continue
                parent.rawText = joinRawTexts("<wbr>", kids, true)
                list.add(parent)
            }
        }
        return list
    }

    /**
     * Writes split text back into the children. A group's text is split on "<wbr>", and each part,
     * after WbrCodec.decode, becomes the text of the child at the same index. Example: text
     * "ab<wbr>cd" with two children sets them to decode("ab") and decode("cd"). With three
     * children the counts differ and the group is skipped. Only groups that were written are
     * returned.
     */
    @JvmStatic
    fun applyWbrSplits(allSpans: List<TextPiece>): ArrayList<TextPiece> {
        val result = ArrayList<TextPiece>()
        for (span in allSpans) {
            // Non-group pieces, and groups lacking text or children, are skipped rather than
            // treated as errors.
            if (span !is TextGroup) continue
            val text = span.text ?: continue
            val rawKids = span.children ?: continue
            val parts = text.split("<wbr>")
            if (parts.size != rawKids.size) continue
            for (j in parts.indices) {
                // Every child must be a TextSegment, or this cast throws.
                val segment = rawKids[j] as TextSegment
                segment.text = WbrCodec.decode(parts[j])
            }
            result.add(span)
        }
        return result
    }

    /**
     * Copies the span fields from source onto target. Only the box is rebuilt, as a fresh TextBox,
     * so the two pieces never share one. A null source box leaves target.box null, and text,
     * rawText, language and tag are assigned as they are.
     */
    @JvmStatic
    fun copyFields(source: TextPiece, target: TextPiece) {
        target.start = source.start
        target.end = source.end
        target.index = source.index
        target.kind = source.kind
        target.text = source.text
        target.rawText = source.rawText
        target.language = source.language
        target.box = source.box?.let { style ->
            TextBox().also {
                it.left = style.left
                it.top = style.top
                it.right = style.right
                it.bottom = style.bottom
                it.width = style.width
                it.height = style.height
            }
        }
        target.weight = source.weight
        target.tag = source.tag
    }

    /**
     * Returns the next character boundary after offset, letting the emoji processor answer first.
     * When emoji support is loaded and enabled and offset lies inside the text, the end of the
     * processor's match near offset is used. Otherwise, and whenever that lookup yields -1, a
     * character BreakIterator decides. BreakIterator.following returns BreakIterator.DONE (-1)
     * when no boundary follows.
     */
    @JvmStatic
    fun nextGraphemeBoundary(offset: Int, text: String): Int {
        val compat = currentEmojiCompat()
        var boundary: Int? = null
        if (compat != null) {
            // currentEmojiCompat already requires load state 1. This check restates that
            // precondition and throws if it no longer holds.
            Checks.checkState("Not initialized yet", compat.loadState() == 1)
            Checks.checkNotNull(text, "charSequence cannot be null")
            val metadataRepo = compat.holder
            var result = -1
            if (!metadataRepo.disabled) {
                val emojiProcessor = metadataRepo.processor
                // An offset outside 0 until text.length leaves result at -1 and hands the decision
                // to BreakIterator.
                if (offset >= 0 && offset < text.length) {
                    val chars: CharSequence = text
                    var marked = false
                    if (chars is Spanned) {
                        val spans = chars.getSpans(offset, offset + 1, EmojiMarkSpan::class.java)
                        if (spans.isNotEmpty()) {
                            result = chars.getSpanEnd(spans[0])
                            marked = true
                        }
                    }
                    if (!marked) {
                        // The scan window is clamped to 16 characters on each side of offset.
                        // Example: offset 20 in a 30-character text scans 4 until 30, and offset 3
                        // scans 0 until 19.
                        val start = maxOf(0, offset - 16)
                        val endOffset = minOf(text.length, offset + 16)
                        val emojiMatch = emojiProcessor.scan(
                            text, start, endOffset, Int.MAX_VALUE, true, 1, offset, null, null
                        ) as EmojiMatch?
                        result = emojiMatch?.end ?: -1
                    }
                }
            }
            // Only a real position is kept. A -1 means the emoji path had no answer, and the code
            // falls through to BreakIterator.
            if (result != -1) boundary = result
        }
        boundary?.let { return it }
        val iter = BreakIterator.getCharacterInstance()
        iter.setText(text)
        return iter.following(offset)
    }

    /**
     * Returns the boundary before offset. The emoji path is asked at offset − 1, clamped at 0. A
     * -1 answer, or no emoji support, falls back to BreakIterator.preceding, which returns
     * BreakIterator.DONE when no earlier boundary exists.
     */
    @JvmStatic
    fun previousGraphemeBoundary(offset: Int, text: String): Int {
        val compat = currentEmojiCompat()
        val result = compat?.let {
            val adjusted = maxOf(0, offset - 1)
            val compatResult = it.precedingBoundary(adjusted, text)
            if (compatResult.toInt() == -1) null else compatResult
        }
        result?.let { return it }
        val iter = BreakIterator.getCharacterInstance()
        iter.setText(text)
        return iter.preceding(offset)
    }

    /**
     * Builds a request entry with kind code 9, the given method and url, the headers (or the
     * shared empty map when headers is null), a false flag and the shared empty list. The body is
     * attached afterwards through the payload property.
     */
    @JvmStatic
    fun createRequestWithHeaders(method: String, url: String, headers: Map<*, *>?, body: EntryPayload): PayloadEntry {
        val finalHeaders = headers ?: EmptyMapHolder.instance
        val request = PayloadEntry(9, method, url, finalHeaders, false, EmptyListHolder.instance)
        request.payload = body
        ClosureTracker.created()
        return request
    }

    /**
     * The five entry factories below differ only in the leading code passed to PlainEntry and in
     * whether the boolean flag is fixed to false or taken from the caller. All of them share the
     * empty map and empty list instances.
     */
    @JvmStatic
    fun createLocalEntry(dex: String, odex: String): PlainEntry =
        PlainEntry(4, dex, odex, EmptyMapHolder.instance, false, EmptyListHolder.instance)

    @JvmStatic
    fun createLocalEntryWithFlag(dex: String, odex: String, local: Boolean): PlainEntry =
        PlainEntry(6, dex, odex, EmptyMapHolder.instance, local, EmptyListHolder.instance)

    @JvmStatic
    fun createRemoteEntry(dex: String, odex: String): PlainEntry =
        PlainEntry(2, dex, odex, EmptyMapHolder.instance, false, EmptyListHolder.instance)

    @JvmStatic
    fun createRemoteEntryWithFlag(dex: String, odex: String, remote: Boolean): PlainEntry =
        PlainEntry(7, dex, odex, EmptyMapHolder.instance, remote, EmptyListHolder.instance)

    @JvmStatic
    fun createSimpleEntry(dex: String, odex: String): PlainEntry =
        PlainEntry(1, dex, odex, EmptyMapHolder.instance, false, EmptyListHolder.instance)

    /**
     * Reads a position stored as semicolon-separated integers. Parts that do not parse as Int are
     * dropped before counting, and exactly three must remain. Example: "1;2;3" and "1;x;2;3" both
     * give FixedPosition(1, 2, 3), while "1;2" and "1;2;3;4" give null.
     */
    @JvmStatic
    fun parseFixedPosition(serialized: String?): FixedPosition? {
        if (serialized == null) return null
        val parts = serialized.split(";")
        val numbers = parts.map { it.toIntOrNull() }.filterNotNull()
        if (numbers.size != 3) return null
        return FixedPosition(numbers[0], numbers[1], numbers[2])
    }

    /**
     * Returns the emoji support instance only when it is configured and in load state 1. Both
     * grapheme helpers treat null as no emoji support and use BreakIterator instead.
     */
    @JvmStatic
    fun currentEmojiCompat(): EmojiSupport? {
        if (!EmojiSupport.isConfigured()) return null
        val instance = EmojiSupport.get()
        if (instance.loadState() != 1) return null
        return instance
    }

    /**
     * Builds the agent string as a fixed token, a slash and the version string resource. For
     * example, a version resource of 4.2 ends the result with "/4.2".
     */
    @JvmStatic
    fun buildUserAgent(context: Context): String {
        val version = context.getString(2132093670)
        return "ExampleCamera/$version"
    }

    /**
     * Returns the view's height plus its top and bottom margins, so a height of 100 with margins 8
     * and 12 gives 120. The cast requires MarginLayoutParams and throws for other layout params.
     */
    @JvmStatic
    fun getViewHeightWithMargins(view: View): Int {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        return view.height + params.topMargin + params.bottomMargin
    }

    /**
     * Returns true only when every piece has non-blank text. A null, empty or whitespace-only text
     * returns false at once, and an empty list returns true.
     */
    @JvmStatic
    fun allTextPresent(spans: List<TextPiece>): Boolean {
        for (span in spans) {
            val text = span.text
            if (text == null || text.isBlank()) return false
        }
        return true
    }

    /**
     * Matches only intents whose data URI has scheme "welcometab" and host "action". A null data
     * URI gives false.
     */
    @JvmStatic
    fun isWelcomeTabActionIntent(intent: Intent): Boolean {
        val data = intent.data
        if ("welcometab" == data?.scheme) {
            return "action" == intent.data?.host
        }
        return false
    }

    /**
     * Adds content to a lazy list scope. A header item is added first when header is non-null,
     * followed by one block of items.size entries. The key lambda and the item content both
     * receive the same items list, and ItemContent also keeps every key, type and count function
     * passed in.
     */
    @JvmStatic
    fun addPagedItems(
        scope: LazyListContent,
        header: Int?,
        items: List<*>,
        keyFn: Function1<*, *>,
        contentTypeFn: Function1<*, *>,
        customKeyFn: Function0<*>,
        itemCountFn: Function1<*, *>,
        headerKeyFn: Function1<*, *>,
        footerKeyFn: Function1<*, *>,
    ) {
        // The header value is captured into its content object before the item is added, so it
        // precedes every entry of the block.
        header?.let { padding ->
            val content = HeaderContent(18.toByte()).apply {
                value = padding
                ClosureTracker.created()
            }
            LazyListContent.item(scope, null, null, ComposableLambdaHolder(813143661, content, true), 3)
        }
        val startIndex = items.size
        val keys = ItemKeys(11.toByte()).apply {
            this.items = items
            ClosureTracker.created()
        }
        val configuration = ItemContent().apply {
            this.items = items
            this.keyFn = keyFn
            this.contentTypeFn = contentTypeFn
            this.customKeyFn = customKeyFn
            this.itemCountFn = itemCountFn
            this.headerKeyFn = headerKeyFn
            this.footerKeyFn = footerKeyFn
            ClosureTracker.created()
        }
        val lambda = ComposableLambdaHolder(802480018, configuration, true)
        (scope as LazyListBuilder).items(startIndex, null, keys, lambda)
    }

    /**
     * Returns the remembered CollapseState for this call site, or null when disabled. It also
     * schedules a side effect built from the state and itemCount, which runs after each successful
     * composition. The whole body sits in one replaceable group opened before the enabled check,
     * so toggling enabled changes only that group's contents. The state is created once, with
     * empty offset and size lists, a NaN lastPosition and dirty set, and later calls return the
     * same object.
     */
    @JvmStatic
    fun rememberCollapsibleState(enabled: Boolean, itemCount: Int, horizontal: Boolean, composer: Composer): CollapseState? {
        val runtime = composer as RuntimeComposer
        runtime.startReplaceGroup(-96000377)
        if (!enabled) {
            runtime.endGroup(false)
            return null
        }
        var stored = runtime.rememberedValue()
        val empty = ComposerSentinel.empty
        if (stored === empty) {
            val created = CollapseState()
            stored = created
            created.horizontal = horizontal
            created.offsets = ArrayList()
            created.sizes = ArrayList()
            created.lastPosition = Float.NaN
            created.dirty = true
            ClosureTracker.created()
            runtime.updateRememberedValue(stored)
        }
        val result = stored as CollapseState
        // The effect object is rebuilt when the state instance or itemCount differs from the last
        // composition, so the side effect is handed the current item count.
        val invalid = runtime.changedInstance(result) or runtime.changedInt(itemCount)
        var effect = runtime.rememberedValue()
        if (invalid || effect === empty) {
            val created = CollapseEffect(19.toByte())
            effect = created
            created.state = result
            created.itemCount = itemCount
            ClosureTracker.created()
            runtime.updateRememberedValue(effect)
        }
        Effects.sideEffect(effect as Function0<*>, runtime)
        runtime.endGroup(false)
        return result
    }

    /**
     * Resolves the start and end padding flags and values from the spec into a ResolvedPadding.
     * startToEnd picks which half of each PaddingPair applies: true takes startValue for the start
     * side and endValue for the end side, and false swaps them. Spacing comes from the pair when
     * the side's between flag is set and a pair exists, and otherwise from the spec's spacing
     * token. Leading and trailing amounts are 0 unless the matching flag is set.
     */
    @JvmStatic
    fun resolveContentPadding(padding: ListSpec, startToEnd: Boolean, composer: Composer): ResolvedPadding {
        val padStart = padding.startPadding
        val paddingStart = ListSpecResolver.paddingFlags(padStart, composer)
        val padEnd = padding.endPadding
        val paddingEnd = ListSpecResolver.paddingFlags(padEnd, composer)
        val startActive = paddingStart.isActive()
        val runtime = composer as RuntimeComposer
        val startDp: PaddingPair?
        if (startActive) {
            runtime.startReplaceGroup(474372416)
            if (padStart == null) {
                runtime.startReplaceGroup(474372415)
                runtime.endGroup(false)
                startDp = null
            } else {
                runtime.startReplaceGroup(-2062907646)
                startDp = PaddingResolver.resolve(padStart, runtime)
                runtime.endGroup(false)
            }
            runtime.endGroup(false)
        } else {
            runtime.startReplaceGroup(474401277)
            runtime.endGroup(false)
            startDp = null
        }
        var endDp: PaddingPair? = null
        // The end side mirrors the start side. Both of its active paths open two groups and close
        // both after the inner branch.
        if (paddingEnd.isActive()) {
            runtime.startReplaceGroup(474528160)
            if (padEnd == null) {
                runtime.startReplaceGroup(474528159)
            } else {
                runtime.startReplaceGroup(-2062902622)
                endDp = PaddingResolver.resolve(padEnd, runtime)
            }
            runtime.endGroup(false)
            runtime.endGroup(false)
        } else {
            runtime.startReplaceGroup(474557021)
            runtime.endGroup(false)
        }
        val leftPadding: Float
        // Example: with between set, a startDp of start 8 and end 4, and startToEnd false,
        // leftPadding is 4. Without between, the spec's startSpacing token is resolved as a Long
        // and converted to Float.
        if (paddingStart.between && startDp != null) {
            runtime.startReplaceGroup(-2062896114)
            runtime.endGroup(false)
            leftPadding = if (startToEnd) startDp.startValue() else startDp.endValue()
        } else {
            runtime.startReplaceGroup(-2062894110)
            leftPadding = (ThemeTokens.resolveValue(padding.startSpacing, Long::class, runtime, 0) as Number).toLong().toFloat()
            runtime.endGroup(false)
        }
        val rightPadding: Float
        if (paddingEnd.between && endDp != null) {
            runtime.startReplaceGroup(-2062888433)
            runtime.endGroup(false)
            rightPadding = if (startToEnd) endDp.endValue() else endDp.startValue()
        } else {
            runtime.startReplaceGroup(-2062886398)
            rightPadding = (ThemeTokens.resolveValue(padding.endSpacing, Long::class, runtime, 0) as Number).toLong().toFloat()
            runtime.endGroup(false)
        }
        // Example: a start flag with leading set and startToEnd true takes startDp.startValue().
        // An unset flag or a null pair gives 0.
        val topPaddingL = if (paddingStart.leading && startDp != null) {
            if (startToEnd) startDp.startValue() else startDp.endValue()
        } else 0.0f
        val bottomPaddingL = if (paddingStart.trailing && startDp != null) {
            if (startToEnd) startDp.startValue() else startDp.endValue()
        } else 0.0f
        val topPaddingR = if (paddingEnd.leading && endDp != null) {
            if (startToEnd) endDp.endValue() else endDp.startValue()
        } else 0.0f
        val bottomPaddingR = if (paddingEnd.trailing && endDp != null) {
            if (startToEnd) endDp.endValue() else endDp.startValue()
        } else 0.0f
        return ResolvedPadding().apply {
            startValues = startDp
            endValues = endDp
            startFlags = paddingStart
            endFlags = paddingEnd
            startSpacing = leftPadding
            endSpacing = rightPadding
            startLeading = topPaddingL
            startTrailing = bottomPaddingL
            endLeading = topPaddingR
            endTrailing = bottomPaddingR
            // collapsible is true when at least one side is active and has a resolved pair. The
            // layouts then create a collapse state if there are items.
            collapsible = (startDp != null && paddingStart.isActive()) || (endDp != null && paddingEnd.isActive())
            // Each of the four amounts is compared to 0 with DpValue.equal. Any one that is
            // non-zero marks the result padded, which makes both item layouts add padding to their
            // modifier.
            padded = !DpValue.equal(topPaddingL, 0.0f) || !DpValue.equal(bottomPaddingL, 0.0f) ||
                !DpValue.equal(topPaddingR, 0.0f) || !DpValue.equal(bottomPaddingR, 0.0f)
            ClosureTracker.created()
        }
    }

    /**
     * Converts the spec to a platform effect and applies it. A null spec passes null to
     * setRenderEffect.
     */
    @JvmStatic
    fun applyRenderEffect(view: RenderView, effect: RenderEffectSpec?) {
        val renderEffect = effect?.toPlatform()
        view.setRenderEffect(renderEffect)
    }

    /**
     * Composable that emits no UI and only launches a ScrollToPageEffect built from the motion
     * setting, state and indicator. The effect is keyed on indicator and totalPages, so its
     * coroutine restarts when either changes. The effect object itself is rebuilt when state or
     * indicator changes or when the motion setting flips.
     */
    @JvmStatic
    fun drawPageIndicator(state: PagerListState, indicator: Int, totalPages: Int, composer: Composer, changed: Int) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-1447676442)
        // Each argument adds one bit to dirty: 4, 32 or 256 when it changed, and 2, 16 or 128 when
        // it did not. With all three unchanged, dirty and 0x93 is 2 + 16 + 128 = 146, so
        // shouldExecute may skip. If only indicator changed, it is 2 + 128 = 130 and the body
        // runs. The caller's low bit (value 1) is passed on separately.
        val dirty = changed or (if (runtime.changed(state)) 4 else 2) or
            (if (runtime.changedInt(indicator)) 32 else 16) or
            (if (runtime.changedInt(totalPages)) 256 else 128)
        if (runtime.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val animate = MotionSettings.isEnabled(runtime)
            // (dirty and 0xe) == 4 and (dirty and 0x70) == 32 are the changed bits for state and
            // indicator.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or runtime.changedBoolean(animate)
            var effect = runtime.rememberedValue()
            if (invalid || effect === ComposerSentinel.empty) {
                effect = ScrollToPageEffect(animate, state, indicator, null)
                runtime.updateRememberedValue(effect)
            }
            Effects.launchedEffect(indicator, totalPages, effect as Function2<*, *, *>, runtime)
        } else {
            runtime.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this call. The
        // restart block stores the three arguments so a rerun gets the same values.
        val restart = runtime.endRestartGroup()
        if (restart != null) {
            val block = PageIndicatorRestart(3.toByte())
            block.state = state
            block.page = indicator
            block.pageCount = totalPages
            ClosureTracker.created()
            restart.updateScope = block
        }
    }

    /**
     * Lays out the spec's items in a flow row. Arrangements are resolved from the spec, padding is
     * resolved with startToEnd true, and optional padding and a collapse drawer are added to the
     * modifier before the items are emitted through ItemListContent. A collapse state exists only
     * when the padding is collapsible and there is at least one item. Its drawer also receives the
     * resolved padding and the right-to-left flag.
     */
    @JvmStatic
    fun ItemListLayout(modifier: Modifier, params: ListSpec, composer: Composer, changed: Int) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-1261307630)
        // Caller bits are trusted when present. If changed already has bits in 6 for modifier, no
        // comparison runs; otherwise the runtime compares and adds 4 or 2. The same holds for
        // params in the 0x30 bits, with 32 or 16.
        var dirty = if ((changed and 6) == 0) (if (runtime.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changedInstance(params)) 32 else 16)
        }
        // The body can be skipped only when dirty and 0x13 equals 18, meaning both arguments
        // report unchanged (2 + 16) and the force bit is clear. Example: a changed modifier gives
        // 4 + 16, which masks to 16, so the body runs.
        if (runtime.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val horizontalArrangement = ThemeTokens.resolveValue(
                params.horizontalArrangement, HorizontalArrangementSpec::class, runtime, 0
            ) as HorizontalArrangementSpec
            val verticalArrangement = ThemeTokens.resolveValue(
                params.verticalArrangement, VerticalArrangementSpec::class, runtime, 0
            ) as VerticalArrangementSpec
            val padding = resolveContentPadding(params, true, runtime)
            val resolvedItems = ListSpecResolver.items(params, runtime)
            val collapsibleState = rememberCollapsibleState(
                padding.collapsible && !resolvedItems.isEmpty(), resolvedItems.size, true, runtime
            )
            // dirty and 0xe forwards only the modifier's change bits to applyListSpec.
            var scrollableModifier = LayoutHelpers.applyListSpec(
                modifier, params.layout, horizontalArrangement, verticalArrangement, runtime, dirty and 0xe
            )
            if (padding.padded) {
                val startLeading = padding.startLeading
                val startTrailing = padding.startTrailing
                scrollableModifier = ComposeUtils.padding(
                    scrollableModifier, startLeading, padding.endLeading, startTrailing, padding.endTrailing
                )
            }
            val focusRequester = LayoutInfo.isRightToLeft(runtime)
            if (collapsibleState != null) {
                val drawer = CollapseDrawer(0.toByte()).apply {
                    this.padding = padding
                    state = collapsibleState
                    rightToLeft = focusRequester
                    ClosureTracker.created()
                }
                scrollableModifier = DrawModifiers.drawWithContent(scrollableModifier, drawer)
            }
            // Start spacing feeds the horizontal arrangement and end spacing the vertical one. The
            // reversed layout assigns them the other way round.
            val horizontalPadding = ArrangementFactory.horizontal(horizontalArrangement, padding.startSpacing)
            val verticalPadding = ArrangementFactory.vertical(verticalArrangement, padding.endSpacing)
            val overflow = RowOverflow.visible
            val contentContainer = ItemListContent(1.toByte()).apply {
                horizontal = horizontalArrangement
                vertical = verticalArrangement
                items = resolvedItems
                collapseState = collapsibleState
                ClosureTracker.created()
            }
            FlowLayouts.flowRow(
                scrollableModifier, horizontalPadding, verticalPadding, null, 0, 0, overflow,
                ContentLambdas.remember(1329720526, contentContainer, runtime), runtime, 12582912, 56
            )
        } else {
            runtime.skipToGroupEnd()
        }
        // The restart block also keeps the caller's original changed bits, not the locally
        // computed dirty value.
        val restart = runtime.endRestartGroup()
        if (restart != null) {
            val block = ItemListRestart(6.toByte())
            block.modifier = modifier
            block.spec = params
            block.changed = changed
            ClosureTracker.created()
            restart.updateScope = block
        }
    }

    /**
     * Column counterpart of ItemListLayout, with the same dirty-bit and restart handling. Padding
     * is resolved with startToEnd false, and the four padding amounts are passed with end values
     * before start values. Start spacing feeds the vertical arrangement and end spacing the
     * horizontal one, and the items are laid out by flowColumn.
     */
    @JvmStatic
    fun ItemListLayoutReversed(
        modifier: Modifier,
        spec: ListSpec,
        composer: Composer,
        changed: Int,
    ) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-990407872)
        var dirty = if ((changed and 6) == 0) (if (runtime.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changedInstance(spec)) 32 else 16)
        }
        if (runtime.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val horizontalArrangement = ThemeTokens.resolveValue(
                spec.horizontalArrangement, HorizontalArrangementSpec::class, runtime, 0
            ) as HorizontalArrangementSpec
            val verticalArrangement = ThemeTokens.resolveValue(
                spec.verticalArrangement, VerticalArrangementSpec::class, runtime, 0
            ) as VerticalArrangementSpec
            val padding = resolveContentPadding(spec, false, runtime)
            val resolvedItems = ListSpecResolver.items(spec, runtime)
            val collapsibleState = rememberCollapsibleState(
                padding.collapsible && !resolvedItems.isEmpty(), resolvedItems.size, false, runtime
            )
            var scrollableModifier = LayoutHelpers.applyListSpec(
                modifier, spec.layout, horizontalArrangement, verticalArrangement, runtime, dirty and 0xe
            )
            if (padding.padded) {
                val startLeading = padding.startLeading
                val startTrailing = padding.startTrailing
                scrollableModifier = ComposeUtils.padding(
                    scrollableModifier, padding.endLeading, startLeading, padding.endTrailing, startTrailing
                )
            }
            val focusRequester = LayoutInfo.isRightToLeft(runtime)
            if (collapsibleState != null) {
                val drawer = CollapseDrawer(1.toByte()).apply {
                    this.padding = padding
                    state = collapsibleState
                    rightToLeft = focusRequester
                    ClosureTracker.created()
                }
                scrollableModifier = DrawModifiers.drawWithContent(scrollableModifier, drawer)
            }
            val verticalPadding = ArrangementFactory.vertical(verticalArrangement, padding.startSpacing)
            val horizontalPadding = ArrangementFactory.horizontal(horizontalArrangement, padding.endSpacing)
            val overflow = ColumnOverflow.visible
            val contentContainer = ItemListContent(0.toByte()).apply {
                horizontal = horizontalArrangement
                vertical = verticalArrangement
                items = resolvedItems
                collapseState = collapsibleState
                ClosureTracker.created()
            }
            FlowLayouts.flowColumn(
                scrollableModifier, verticalPadding, horizontalPadding, null, 0, 0, overflow,
                ContentLambdas.remember(-1836654522, contentContainer, runtime), runtime, 12582912
            )
        } else {
            runtime.skipToGroupEnd()
        }
        val restart = runtime.endRestartGroup()
        if (restart != null) {
            val block = ItemListRestart(5.toByte())
            block.modifier = modifier
            block.spec = spec
            block.changed = changed
            ClosureTracker.created()
            restart.updateScope = block
        }
    }

    /**
     * Wraps content in a themed surface using one of two colour sets read from colour resources:
     * the primary set when isHighContrast is true, and the secondary set otherwise. Shape and
     * paddings are the standard button values. The content is wrapped in ThemedContent and passed
     * through ContentLambdas.remember before reaching the surface.
     */
    @JvmStatic
    fun ThemedContainer(isHighContrast: Boolean, content: ComposableLambdaHolder, composer: Composer, changed: Int) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(1351662082)
        // Only one argument is compared, so the body is skipped only when isHighContrast reports
        // unchanged (2) and the force bit is clear.
        val dirty = changed or (if (runtime.changedBoolean(isHighContrast)) 4 else 2)
        if (runtime.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val outlineStyle: ButtonColorsSpec
            if (isHighContrast) {
                runtime.startReplaceGroup(1867141777)
                val contentColor = ResourceTools.color(runtime, 2131103387)
                val pressedContentColor = ResourceTools.color(runtime, 2131103396)
                outlineStyle = ButtonColorsFactory.primary(
                    ResourceTools.color(runtime, 2131103181), 0L, contentColor, 0L,
                    ResourceTools.color(runtime, 2131103329), 0L, pressedContentColor, 0L, 3438
                )
            } else {
                runtime.startReplaceGroup(1867142450)
                val contentColor = ResourceTools.color(runtime, 2131103388)
                val pressedContentColor = ResourceTools.color(runtime, 2131103397)
                outlineStyle = ButtonColorsFactory.secondary(
                    ResourceTools.color(runtime, 2131103182), 0L, contentColor, 0L,
                    ResourceTools.color(runtime, 2131103330), 0L, pressedContentColor, 0L, 3438
                )
            }
            // Both branches open a group, and this single endGroup closes whichever one was
            // opened.
            runtime.endGroup(false)
            val shape = ButtonShapes.standard
            val paddings = ButtonPaddings.standard
            val body = ThemedContent(16.toByte()).apply {
                this.content = content
                ClosureTracker.created()
            }
            LayoutHelpers.themedSurface(
                outlineStyle, shape, paddings, ContentLambdas.remember(1789876438, body, runtime), runtime, 3072, 0
            )
        } else {
            runtime.skipToGroupEnd()
        }
        val restart = runtime.endRestartGroup()
        if (restart != null) {
            val block = ThemedContainerRestart(8.toByte())
            block.highContrast = isHighContrast
            block.content = content
            ClosureTracker.created()
            restart.updateScope = block
        }
    }

    /**
     * Emits a row layout node of tab items with an indicator drawn behind them. The indicator
     * positions come from an ItemBoundsMap, and each item's onPositioned callback is given that
     * map and its own index. The map is recreated when items changes, so bounds from a previous
     * list are not reused. Each item also gets a remembered click callback bound to its index.
     */
    @JvmStatic
    fun ListContent(
        items: List<*>,
        background: TabSelection,
        sprite: TabStyle,
        shape: IndicatorMode,
        ring: RingStyle?,
        ringOffset: Float,
        onTap: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-1120901164)
        val dirty = changed or (if (runtime.changedInstance(items)) 4 else 2) or
            (if (runtime.changed(background)) 32 else 16) or
            (if (runtime.changedInstance(sprite)) 256 else 128) or
            (if (runtime.changedInt(shape.ordinal)) 2048 else 1024) or
            (if (runtime.changedInstance(ring)) 16384 else 8192) or
            (if (runtime.changedFloat(ringOffset)) 131072 else 65536) or
            (if (runtime.changedInstance(onTap)) 8388608 else 4194304)
        // Skipping is allowed only when the masked dirty equals the all-unchanged pattern. Any
        // changed argument, or the caller's force bit, makes the body run.
        if (runtime.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            val startIndex = background.selectedIndex()
            val ringExtent: Int?
            if (ring == null) {
                runtime.startReplaceGroup(604532775)
                runtime.endGroup(false)
                ringExtent = null
            } else {
                runtime.startReplaceGroup(850785050)
                val indicatorHeight = SizeTokens.resolve(ring.width, runtime)
                // The ring extent in pixels is the density-rounded sum of the ring width and
                // ringOffset. With no ring, the extent below is 0.
                val px = (runtime.consume(UiLocals.density) as DensityScale).roundToPx(indicatorHeight + ringOffset)
                runtime.endGroup(false)
                ringExtent = px
            }
            val lastSeenIndex = ringExtent ?: 0
            val focusManager = LayoutInfo.isRightToLeft(runtime)
            val itemsChanged = runtime.changed(items)
            var stored = runtime.rememberedValue()
            val empty = ComposerSentinel.empty
            // A fresh map replaces the stored one whenever items differs from the last
            // composition.
            if (itemsChanged || stored === empty) {
                stored = androidx.compose.runtime.a.g()
                runtime.updateRememberedValue(stored)
            }
            val scrollState = stored as ItemBoundsMap
            val totalItems = items.size
            val contentModifier = MeasuredIndicatorPositions(15.toByte(), false).apply {
                bounds = scrollState
                ringPx = lastSeenIndex
                lastIndex = totalItems - 1
                ClosureTracker.created()
            }
            // Shifting dirty three places left moves selection's bits from 0x70 to 0x380 and
            // mode's bits from 0x1c00 to 0xe000, which are the slots backgroundModifier reads. The
            // constant 6 leaves its 0x70 positions slot at zero, so backgroundModifier always
            // compares positions itself.
            val shifted = dirty shl 3
            val containerModifier = backgroundModifier(
                contentModifier, background, sprite, shape, runtime,
                6 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
            )
            val measurePolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(ringOffset), Alignments.centerVertically, runtime, 48)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val locals = runtime.currentLocals()
            val visibleItemModifier = ModifierMaterializer.materialize(runtime, containerModifier)
            val factory = ComposeNodeOps.factory
            // Node emission follows a fixed order: reuse or create the node, then set measure
            // policy, locals, key hash and modifier. The endGroup(true) after the loop closes this
            // node.
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, measurePolicy, ComposeNodeOps.setMeasurePolicy)
            NodeUpdater.set(runtime, locals, ComposeNodeOps.setLocalMap)
            NodeUpdater.set(runtime, keyHash, ComposeNodeOps.setKeyHash)
            NodeUpdater.apply(runtime, ComposeNodeOps.reconcile)
            NodeUpdater.set(runtime, visibleItemModifier, ComposeNodeOps.setModifier)
            // The loop sits in its own replaceable group because the number of remembered slots
            // grows and shrinks with the list size.
            runtime.startReplaceGroup(-1422249198)
            for ((index, element) in items.withIndex()) {
                val cell = element as TabItem
                // An item's bounds tracker is rebuilt when the layout direction, the bounds map or
                // its index changes.
                val trackerChanged = runtime.changedBoolean(focusManager) or runtime.changed(scrollState) or runtime.changedInt(index)
                var tracker = runtime.rememberedValue()
                if (trackerChanged || tracker === empty) {
                    val created = ItemBoundsTracker()
                    tracker = created
                    created.rightToLeft = focusManager
                    created.bounds = scrollState
                    created.index = index
                    ClosureTracker.created()
                    runtime.updateRememberedValue(tracker)
                }
                val cellOffset = tracker as Function1<*, *>
                val cellModifier = PositionModifiers.onPositioned(ModifierBase.empty, cellOffset)
                val isCurrentItem = index == startIndex
                // (dirty and 0x1c00000) == 8388608 is onTap's changed bit. Either that or a new
                // index rebuilds the item's TabClick.
                val clickChanged = ((0x1c00000 and dirty) == 8388608) or runtime.changedInt(index)
                var callback = runtime.rememberedValue()
                if (clickChanged || callback === empty) {
                    val created = TabClick(5.toByte())
                    callback = created
                    created.onTap = onTap
                    created.index = index
                    ClosureTracker.created()
                    runtime.updateRememberedValue(callback)
                }
                CommonWidgets.tabItem(
                    cellModifier, index, cell, isCurrentItem, sprite, ring, ringOffset, callback as Function0<*>, runtime,
                    ((dirty shl 6) and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000), 0
                )
            }
            runtime.endGroup(false)
            runtime.endGroup(true)
        } else {
            runtime.skipToGroupEnd()
        }
        val restart = runtime.endRestartGroup()
        if (restart != null) {
            val block = ListContentRestart(1.toByte())
            block.items = items
            block.selection = background
            block.style = sprite
            block.mode = shape
            block.ring = ring
            block.ringOffset = ringOffset
            block.onTap = onTap
            ClosureTracker.created()
            restart.updateScope = block
        }
    }

    /**
     * Shows the sync preference section and, while the dialog-visible state is true, a
     * confirmation dialog. It collects the model's selection, online, local and dialog-visible
     * flows, then picks a layout. When online and local are both available and localAllowed
     * returns true, it shows a column with a section header and the combined content; otherwise it
     * shows only the online content. Confirm and dismiss are bound references to the model's
     * onDialogConfirmed and onDialogDismissed.
     */
    @JvmStatic
    fun ConfirmDialogHost(env: SyncPreferenceModel, args: Map<*, *>, composer: Composer, changed: Int) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-2056092027)
        var dirty = if ((changed and 6) == 0) (if (runtime.changedInstance(env)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changedInstance(args)) 32 else 16)
        }
        // The body is skipped only when both arguments are reported unchanged and the composer is
        // currently skipping.
        if ((dirty and 0x13) == 18 && runtime.isSkipping()) {
            runtime.skipToGroupEnd()
        } else {
            val state1: StateHolder = ComposeUtils.collectState(env.selection, runtime, 0)
            val state2: StateHolder = ComposeUtils.collectState(env.onlineEnabled, runtime, 0)
            val state3: StateHolder = ComposeUtils.collectState(env.localEnabled, runtime, 0)
            val state4: BoolState = ComposeUtils.collectState(env.dialog.visible as StateSource, runtime, 0)
            val flags = env.flags
            // && short-circuits, so localAllowed is invoked only after both availability flags are
            // true.
            val mergedState =
                if (flags.onlineAvailable && flags.localAvailable && (flags.localAllowed.invoke() as Boolean)) {
                    SourceMode.ONLINE_AND_LOCAL
                } else {
                    SourceMode.ONLINE_ONLY
                }
            val ordinal = mergedState.ordinal
            // Ordinal 0 takes the online-only branch and ordinal 1 the combined one. Any other
            // ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw GroupErrors.invalidBranch(1109104130, runtime, false)
                }
                runtime.startReplaceGroup(1109133605)
                val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, runtime, 0)
                val keyHash = runtime.compoundKeyHash.hashCode()
                val locals = runtime.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(runtime, ModifierBase.empty)
                val factory = ComposeNodeOps.factory
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(factory)
                } else {
                    runtime.useNode()
                }
                NodeUpdater.set(runtime, measurePolicy, ComposeNodeOps.setMeasurePolicy)
                NodeUpdater.set(runtime, locals, ComposeNodeOps.setLocalMap)
                NodeUpdater.set(runtime, keyHash, ComposeNodeOps.setKeyHash)
                NodeUpdater.apply(runtime, ComposeNodeOps.reconcile)
                NodeUpdater.set(runtime, columnModifier, ComposeNodeOps.setModifier)
                val sectionKey = SyncPreferenceModel.key
                CommonWidgets.sectionHeader(2132088902, args, 0.0f, runtime, (dirty and 0x70) or 0xd80, 0)
                val content = OnlineAndLocalContent(7.toByte()).apply {
                    this.args = args
                    model = env
                    selectionState = state1
                    onlineState = state2
                    localState = state3
                    ClosureTracker.created()
                }
                SettingsSection.show(
                    null, DividerPlacement.TOP_AND_BOTTOM, 0.0f,
                    ContentLambdas.remember(744408703, content, runtime), runtime, 3120, 5
                )
                // endGroup(true) closes the column node emitted above, and the following endGroup
                // closes the replaceable group.
                runtime.endGroup(true)
                runtime.endGroup(false)
            } else {
                runtime.startReplaceGroup(1109101971)
                val content = OnlineOnlyContent(9.toByte()).apply {
                    model = env
                    this.args = args
                    selectionState = state1
                    ClosureTracker.created()
                }
                SettingsSection.show(
                    null, DividerPlacement.TOP_AND_BOTTOM, 0.0f,
                    ContentLambdas.remember(1081844192, content, runtime), runtime, 3120, 5
                )
                runtime.endGroup(false)
            }

            // The dialog texts are read from string resources only while the dialog is visible.
            if (state4.getValue() as Boolean) {
                val imageId: Int = 2131234962
                val title = StringResources.get(runtime, 2132088805)
                val description = StringResources.get(runtime, 2132088808)
                val confirmButtonText = StringResources.get(runtime, 2132088806)
                val cancelButtonText = StringResources.get(runtime, 2132088807)
                runtime.startReplaceGroup(1109293635)
                // Each reference lives in its own replaceable group and is recreated only when env
                // is a different instance. Otherwise the dialog receives the same callback objects
                // on every recomposition.
                val envChanged = runtime.changedInstance(env)
                var confirm = runtime.rememberedValue()
                val empty = ComposerSentinel.empty
                if (envChanged || confirm === empty) {
                    val reference = ConfirmReference(
                        0, env, SyncPreferenceModel::class.java, "onDialogConfirmed",
                        "onDialogConfirmed\$preference_release()V", 0, 29.toByte()
                    )
                    runtime.updateRememberedValue(reference)
                    confirm = reference
                }
                val confirmReference = confirm as BoundReference
                runtime.endGroup(false)
                val onConfirm = confirmReference as Function0<*>
                runtime.startReplaceGroup(1109295299)
                val envChangedAgain = runtime.changedInstance(env)
                var dismiss = runtime.rememberedValue()
                if (envChangedAgain || dismiss === empty) {
                    val reference = DismissReference(
                        0, env, SyncPreferenceModel::class.java, "onDialogDismissed",
                        "onDialogDismissed\$preference_release()V", 0, 0.toByte()
                    )
                    runtime.updateRememberedValue(reference)
                    dismiss = reference
                }
                val dismissReference = dismiss as BoundReference
                runtime.endGroup(false)
                ConfirmationDialog.show(
                    null, imageId, title, null, description, confirmButtonText, cancelButtonText,
                    onConfirm, dismissReference as Function0<*>, runtime, 0, 9
                )
            }
        }
        val restart = runtime.endRestartGroup()
        if (restart != null) {
            val block = SyncPreferenceRestart(0.toByte())
            block.model = env
            block.args = args
            block.changed = changed
            ClosureTracker.created()
            restart.updateScope = block
        }
    }

    /**
     * Returns a picker request for images only, in the standard picker mode.
     */
    @JvmStatic
    fun createPhotoPickerConfig(): PickerRequest {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 33 || sdk >= 30 && PickerSupport.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit()
        }
        val mode = PickerMode.standard
        if (sdk >= 33 || sdk >= 30 && PickerSupport.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit()
        }
        val request = PickerRequest()
        request.mediaType = ImageOnlyMedia.instance
        if (sdk >= 33 || sdk >= 30 && PickerSupport.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit()
        }
        request.mediaType = ImageOnlyMedia.instance
        request.mode = mode
        return request
    }

    /**
     * Lazy-row variant of ListContent. A list state is remembered from the selected index n and
     * passed, with n and processedEvents' current value, to drawPageIndicator. The indicator is
     * drawn from that list state and the ring extent instead of from measured item bounds. Items
     * are emitted through a remembered ListItemsContent that also holds processedEvents.
     */
    @JvmStatic
    fun ContentList(
        items: List<*>,
        selection: TabSelection,
        style: TabStyle,
        mode: IndicatorMode,
        ring: RingStyle?,
        ringOffset: Float,
        onTap: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(1497151653)
        val dirty = changed or (if (runtime.changedInstance(items)) 4 else 2) or
            (if (runtime.changed(selection)) 32 else 16) or
            (if (runtime.changedInstance(style)) 256 else 128) or
            (if (runtime.changedInt(mode.ordinal)) 2048 else 1024) or
            (if (runtime.changedInstance(ring)) 16384 else 8192) or
            (if (runtime.changedFloat(ringOffset)) 131072 else 65536) or
            (if (runtime.changedInstance(onTap)) 8388608 else 4194304)
        if (runtime.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            val n = selection.selectedIndex()
            val listState = ListStates.remember(n, 0, runtime, 2)
            var stored = runtime.rememberedValue()
            val empty = ComposerSentinel.empty
            // Unlike the bounds map in ListContent, this state is not reset when items change;
            // only the first composition creates it.
            if (stored === empty) {
                stored = androidx.compose.runtime.a.b(0)
                runtime.updateRememberedValue(stored)
            }
            val processedEvents = stored as IntStateHolder
            drawPageIndicator(listState, n, processedEvents.intValue(), runtime, 0)
            val ringExtent: Int?
            if (ring == null) {
                runtime.startReplaceGroup(-1589875082)
                runtime.endGroup(false)
                ringExtent = null
            } else {
                runtime.startReplaceGroup(-51286293)
                val indicatorHeight = SizeTokens.resolve(ring.width, runtime)
                val px = (runtime.consume(UiLocals.density) as DensityScale).roundToPx(indicatorHeight + ringOffset)
                runtime.endGroup(false)
                ringExtent = px
            }
            val lastSeenIndex = ringExtent ?: 0
            val contentModifier = ListIndicatorPositions(16.toByte()).apply {
                this.listState = listState
                ringPx = lastSeenIndex
                ClosureTracker.created()
            }
            val shifted = dirty shl 3
            // The same three-place shift as in ListContent lines selection and mode up with
            // backgroundModifier's slots.
            val containerModifier = backgroundModifier(
                contentModifier, selection, style, mode, runtime,
                (shifted and 0xe000) or (6 or (shifted and 0x380) or (shifted and 0x1c00))
            )
            val spacing = Arrangements.spacedBy(ringOffset)
            val alignment = Alignments.centerVertically
            // The content block is rebuilt when ringOffset changes (bits 0x70000 equal 131072) or
            // onTap changes (0x1c00000 equals 8388608). It is also rebuilt when items, the
            // selected index, style or ring differ from the last composition.
            val invalid = ((dirty and 0x70000) == 131072) or
                (runtime.changedInstance(items) or runtime.changedInt(n) or runtime.changedInstance(style) or runtime.changedInstance(ring)) or
                ((0x1c00000 and dirty) == 8388608)
            var content = runtime.rememberedValue()
            if (invalid || content === empty) {
                val created = ListItemsContent()
                content = created
                created.items = items
                created.selectedIndex = n
                created.style = style
                created.ring = ring
                created.ringOffset = ringOffset
                created.onTap = onTap
                created.processedEvents = processedEvents
                ClosureTracker.created()
                runtime.updateRememberedValue(content)
            }
            LazyLayouts.lazyRow(
                containerModifier, listState, null, false, spacing, alignment, null, false, null,
                content as Function1<*, *>, runtime, 196608, 460
            )
        } else {
            runtime.skipToGroupEnd()
        }
        val restart = runtime.endRestartGroup()
        if (restart != null) {
            val block = ListContentRestart(0.toByte())
            block.items = items
            block.selection = selection
            block.style = style
            block.mode = mode
            block.ring = ring
            block.ringOffset = ringOffset
            block.onTap = onTap
            ClosureTracker.created()
            restart.updateScope = block
        }
    }

    /**
     * Sizes a box to fit every tab label plus fixed gaps, at the style's item height, and draws
     * ListStackContent inside it. Label widths are measured one by one with the style's label text
     * style, summed in pixels and converted to dp once.
     */
    @JvmStatic
    fun ListStack(
        items: List<*>,
        selection: TabSelection,
        style: TabStyle,
        mode: IndicatorMode,
        ring: RingStyle?,
        contentPadding: PaddingSpec,
        onTap: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-1696932135)
        val dirty = changed or (if (runtime.changedInstance(items)) 4 else 2) or
            (if (runtime.changed(selection)) 32 else 16) or
            (if (runtime.changedInstance(style)) 256 else 128) or
            (if (runtime.changedInt(mode.ordinal)) 2048 else 1024) or
            (if (runtime.changedInstance(ring)) 16384 else 8192) or
            (if (runtime.changed(contentPadding)) 131072 else 65536) or
            (if (runtime.changedInstance(onTap)) 1048576 else 524288)
        // This mask includes onTap's 0x80000 bit, matching the 1048576 and 524288 values used for
        // that argument here.
        if (runtime.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            val rowHeight = ThemeTokens.resolveDimension(style.itemSpacing, runtime, 0).toFloat()
            val rowHeightDp = ItemMetrics.height(style, runtime)
            val padding = runtime.consume(UiLocals.density) as DensityScale
            val visibilityLabelFontSize = LabelMeasurers.remember(runtime)
            val labelToRowSpacing = ItemMetrics.labelStyle(style, false, runtime)
            val labelPadding = style.labelPadding
            val backgroundCellWidth = ThemeTokens.resolveDimension(labelPadding.start, runtime, 0)
            // labelCellWidth is the sum of the label padding's start and end dimensions, added
            // once per item below.
            val labelCellWidth = (ThemeTokens.resolveDimension(labelPadding.end, runtime, 0) + backgroundCellWidth).toFloat()
            var ringBox: DpValue? = null
            val ringSize = ring?.width
            if (ringSize == null) {
                runtime.startReplaceGroup(1354433417)
                runtime.endGroup(false)
            } else {
                runtime.startReplaceGroup(-510497928)
                // The ring width is converted to dp and boxed so a missing ring can be told apart
                // from a zero width. No ring counts as 0.
                val width = DimensionTools.toDp(ringSize.amount, ringSize.unit, runtime)
                runtime.endGroup(false)
                ringBox = DpValue.box(width)
            }
            val ringWidth = ringBox?.value ?: 0.0f
            runtime.startReplaceGroup(-510496097)
            var totalTextWidth = 0
            for (element in items) {
                val item = element as TabItem
                val label = ThemeTokens.resolveValue(item.label, String::class, runtime, 0) as String
                // Each label is resolved to a string and measured, and only the width half of the
                // packed result is summed.
                val paragraph = LabelMeasurer.measure(visibilityLabelFontSize, label, labelToRowSpacing, 0L, 1020)
                // the measured size packs the width into its high 32 bits
                totalTextWidth = (paragraph.size shr 32).toInt() + totalTextWidth
            }
            runtime.endGroup(false)
            // Width in dp = text width + items × labelCellWidth + gaps × rowHeight + gaps ×
            // (ringWidth + rowHeight), with gaps = items − 1 clamped at 0. Example: 3 items,
            // labelCellWidth 24, rowHeight 8 and ringWidth 2 give 72 + 16 + 20 = 108 plus the
            // converted text width. An empty list gives only the converted text width.
            val gridWidth = items.size * labelCellWidth
            val spacingGaps = items.size - 1
            val withSpacing = (if (spacingGaps < 0) 0 else spacingGaps) * rowHeight + gridWidth
            val ringGaps = items.size - 1
            val withRings = (ringWidth + rowHeight) * (if (ringGaps >= 0) ringGaps else 0) + withSpacing
            val totalContainerWidth = padding.toDp(totalTextWidth) + withRings
            val modifier = HeightModifiers.height(ComposeUtils.paddingValues(ModifierBase.empty, contentPadding), rowHeightDp)
            // The box gets the computed width and the item height as a fixed size, then chains the
            // content padding and the height modifier built above.
            val containerModifier = SizeModifiers.sized(DpValue.box(totalContainerWidth), DpValue.box(rowHeightDp)).andThen(modifier)
            val content = ListStackContent().apply {
                this.items = items
                this.selection = selection
                this.style = style
                this.mode = mode
                this.ring = ring
                spacing = rowHeight
                this.onTap = onTap
                ClosureTracker.created()
            }
            LayoutPrimitives.box(containerModifier, null, ContentLambdas.remember(-1944447421, content, runtime), runtime, 3072, 6)
        } else {
            runtime.skipToGroupEnd()
        }
        val restart = runtime.endRestartGroup()
        if (restart != null) {
            val block = ListStackRestart(8.toByte())
            block.items = items
            block.selection = selection
            block.style = style
            block.mode = mode
            block.ring = ring
            block.contentPadding = contentPadding
            block.onTap = onTap
            ClosureTracker.created()
            restart.updateScope = block
        }
    }

    /**
     * Text button showing the given image, with ColorValue.unspecified for the first two colour
     * arguments. The dirty bits follow the 4/2, 32/16 and 256/128 pattern for modifier, onClick
     * and image. The body is skipped only when all three are unchanged and the composer is
     * skipping.
     */
    @JvmStatic
    fun ActionButton(
        modifier: Modifier,
        onClick: Function0<*>,
        composer: Composer,
        image: Int,
        changed: Int,
    ) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(2062372689)
        val dirty = changed or (if (runtime.changed(modifier)) 4 else 2) or
            (if (runtime.changedInstance(onClick)) 32 else 16) or
            (if (runtime.changedInt(image)) 256 else 128)
        if ((dirty and 0x93) == 146 && runtime.isSkipping()) {
            runtime.skipToGroupEnd()
        } else {
            val defaults = ButtonColorDefaults.defaults
            val transparent = ColorValue.unspecified
            val buttonColors = ButtonColorDefaults.colors(transparent, transparent, 0L, 0L, runtime, 12)
            val content = ActionButtonContent(0.toByte()).apply {
                this.image = image
                ClosureTracker.created()
            }
            // The flags move onClick's bits from 0x70 down to 0xe and modifier's bits from 0xe up
            // to 0x70, matching textButton's argument order.
            Buttons.textButton(
                onClick, modifier, false, null, buttonColors, null, null, null, null,
                ContentLambdas.remember(-1005019327, content, runtime), runtime,
                ((dirty shr 3) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x70), 492
            )
        }
        val restart = runtime.endRestartGroup()
        if (restart != null) {
            val block = ActionButtonRestart(8.toByte())
            block.modifier = modifier
            block.onClick = onClick
            block.image = image
            ClosureTracker.created()
            restart.updateScope = block
        }
    }

    /**
     * Returns the window's visible display frame shifted into the root view's coordinates by
     * subtracting the root view's position on screen. If the frame lookup throws
     * NullPointerException, the rect stays at 0, 0, 0, 0 and is still shifted. Example: a root
     * view at (0, 63) and a frame of (0, 63, 1080, 2000) give (0, 0, 1080, 1937).
     */
    @JvmStatic
    fun getVisibleFrameOnScreen(view: View): Rect {
        val rect = Rect()
        try {
            view.getWindowVisibleDisplayFrame(rect)
        } catch (ignored: NullPointerException) {
            // the frame stays empty
        }

        val locationOnScreen = IntArray(2)
        view.rootView.getLocationOnScreen(locationOnScreen)
        // Negating both coordinates turns the offset below into a subtraction of the root view's
        // position.
        locationOnScreen[0] = -locationOnScreen[0]
        locationOnScreen[1] = -locationOnScreen[1]

        rect.offset(locationOnScreen[0], locationOnScreen[1])
        return rect
    }

    /**
     * Turns a verification spec into a script descriptor. A missing resource, or an apiFramework
     * other than "omid", throws with VERIFICATION_NOT_SUPPORTED, and a URL that cannot be parsed
     * throws with ERROR_RESOURCE_LOAD. With no parameters the script carries only the URL. With
     * parameters a vendor key is also required, and a missing one logs a warning and returns null
     * instead of throwing.
     */
    @JvmStatic
    fun createOmidVerification(verification: VerificationSpec): VerificationScript? {
        val jsResource = verification.resource

        if (jsResource == null || jsResource.apiFramework != "omid") {
            throw VerificationException(verification, VerificationError.VERIFICATION_NOT_SUPPORTED)
        }

        val scriptURL: URL
        try {
            scriptURL = URL(jsResource.url)
        } catch (e: MalformedURLException) {
            throw VerificationException(verification, VerificationError.ERROR_RESOURCE_LOAD)
        }

        val vendorKey = verification.vendorKey
        val params = verification.parameters

        if (params == null || params.isEmpty()) {
            return VerificationScript(null, scriptURL, null)
        }

        if (TextUtils.isEmpty(vendorKey)) {
            Diagnostics.warn("VendorKey is null or empty")
            return null
        }

        if (TextUtils.isEmpty(params)) {
            Diagnostics.warn("VerificationParameters is null or empty")
            return null
        }

        return VerificationScript(vendorKey, scriptURL, params)
    }

    /**
     * Returns the factory's default cipher suites with TLS_RSA_WITH_AES_128_CBC_SHA moved to index
     * 0. The suite is inserted even when the defaults lack it, and remove drops only its first
     * occurrence. Example: [A, TLS_RSA_WITH_AES_128_CBC_SHA, B] becomes
     * [TLS_RSA_WITH_AES_128_CBC_SHA, A, B].
     */
    @JvmStatic
    fun getCipherSuitesTlsRsaFirst(sslSocketFactory: SSLSocketFactory): Array<String> {
        val level = TlsDefaults.level
        val defaultCipherSuites = sslSocketFactory.defaultCipherSuites
        // The list is built from a copy, so reordering it does not change the array returned by
        // the factory.
        val orderedList = ArrayList(Arrays.asList(*defaultCipherSuites.copyOf(defaultCipherSuites.size)))
        orderedList.remove("TLS_RSA_WITH_AES_128_CBC_SHA")
        orderedList.add(0, "TLS_RSA_WITH_AES_128_CBC_SHA")
        return orderedList.toTypedArray()
    }

    /**
     * Returns the disabled action when sharing is turned off in preferences. Otherwise it fills an
     * assistant share action. The prompt comes from the request or the stored "prompt" preference,
     * with an empty default, and the target comes from the request or "screenshot_share".
     * withPrompt is false only when the request's mode is exactly "attach_file", so a null request
     * or a null mode leaves it true.
     */
    @JvmStatic
    fun buildShareAction(params: ShareRequest?): ShareAction {
        val preferences = ShareSettings.prefs
        if (!preferences.isEnabled()) return ShareActions.disabled

        val promptText = params?.prompt ?: ResourceTools.preferenceString(preferences, "prompt", "")
        val targetThread = params?.target ?: "screenshot_share"
        val topic = params?.mode
        val needsClarification = topic != "attach_file"

        return AssistantShareAction(ActionId.ACTION_ID_STUDY_WITH_ALICE).apply {
            prompt = promptText
            target = targetThread
            withPrompt = needsClarification
            ClosureTracker.created()
        }
    }

    /**
     * Keeps the low 8 bits of each value, so 255 becomes -1 and 256 becomes 0. bytesToShorts
     * restores values from 0 to 255.
     */
    @JvmStatic
    fun shortsToBytes(array: ShortArray): ByteArray {
        val output = ByteArray(array.size)
        for (i in array.indices) {
            output[i] = array[i].toByte()
        }
        return output
    }

    /**
     * Reads each byte as unsigned, so -1 becomes 255 and 127 stays 127, and every result lies in
     * 0..255.
     */
    @JvmStatic
    fun bytesToShorts(array: ByteArray): ShortArray {
        val output = ShortArray(array.size)
        for (i in array.indices) {
            output[i] = (array[i].toInt() and 255).toShort()
        }
        return output
    }

    /**
     * Uses the first row's length for every row. A shorter later row throws an index error, and a
     * longer one is cut to that length. An empty outer array throws when row 0 is read. Values are
     * narrowed as in shortsToBytes.
     */
    @JvmStatic
    fun shortMatrixToBytes(matrix: Array<ShortArray>): Array<ByteArray> {
        val columns = matrix[0].size
        val output = Array(matrix.size) { ByteArray(columns) }

        for (i in matrix.indices) {
            for (j in matrix[0].indices) {
                output[i][j] = matrix[i][j].toByte()
            }
        }

        return output
    }

    /**
     * Same shape rules as shortMatrixToBytes, with the width taken from row 0; each byte is read
     * as unsigned into 0..255.
     */
    @JvmStatic
    fun bytesMatrixToShorts(matrix: Array<ByteArray>): Array<ShortArray> {
        val columns = matrix[0].size
        val output = Array(matrix.size) { ShortArray(columns) }

        for (i in matrix.indices) {
            for (j in matrix[0].indices) {
                output[i][j] = (matrix[i][j].toInt() and 255).toShort()
            }
        }

        return output
    }

    /**
     * The sizes of face 0 and its row 0 fix the output shape for every face, so ragged input
     * throws or is truncated as in the matrix version.
     */
    @JvmStatic
    fun shortCubeToBytes(cube: Array<Array<ShortArray>>): Array<Array<ByteArray>> {
        val rows = cube[0].size
        val columns = cube[0][0].size
        val output = Array(cube.size) { Array(rows) { ByteArray(columns) } }

        for (face in cube.indices) {
            for (row in cube[0].indices) {
                for (col in cube[0][0].indices) {
                    output[face][row][col] = cube[face][row][col].toByte()
                }
            }
        }

        return output
    }

    /**
     * Unsigned reverse of shortCubeToBytes, with the shape taken from cube[0] and cube[0][0].
     */
    @JvmStatic
    fun bytesCubeToShorts(cube: Array<Array<ByteArray>>): Array<Array<ShortArray>> {
        val rows = cube[0].size
        val columns = cube[0][0].size
        val output = Array(cube.size) { Array(rows) { ShortArray(columns) } }

        for (face in cube.indices) {
            for (row in cube[0].indices) {
                for (col in cube[0][0].indices) {
                    output[face][row][col] = (cube[face][row][col].toInt() and 255).toShort()
                }
            }
        }

        return output
    }

    /**
     * Joins each piece's rawText with separator, passing it through WbrCodec.encode when cleanWbr
     * is set. A separator is added only after something has been written. Leading pieces that add
     * no characters therefore get none, and a later split on separator can then return fewer parts
     * than there were pieces.
     */
    @JvmStatic
    fun joinRawTexts(separator: String, spans: List<TextPiece>, cleanWbr: Boolean): String {
        val result = StringBuilder()
        for (span in spans) {
            if (result.isNotEmpty()) {
                result.append(separator)
            }
            val text = if (cleanWbr) WbrCodec.encode(span.rawText) else span.rawText
            result.append(text)
        }
        return result.toString()
    }

    /**
     * Text counterpart of joinRawTexts: it reads text instead of rawText, and a piece with null
     * text adds no characters of its own.
     */
    @JvmStatic
    fun joinTexts(separator: String, spans: List<TextPiece>, cleanWbr: Boolean): String {
        val result = StringBuilder()
        for (span in spans) {
            if (result.isNotEmpty()) {
                result.append(separator)
            }
            var text = span.text ?: continue
            if (cleanWbr) {
                text = WbrCodec.encode(text)
            }
            result.append(text)
        }
        return result.toString()
    }

    /**
     * Copies a group with fresh segment and fragment objects at each level, so changing the copy's
     * spans leaves the source's spans as they were. Each segment's source and the group's
     * attributes are shared, not copied, and null children or fragments stay null. Every child
     * must be a TextSegment and every fragment a TextFragment, or the casts throw.
     */
    @JvmStatic
    fun deepCopy(source: TextGroup): TextGroup {
        val copy = TextGroup()
        copyFields(source, copy)
        copy.children = source.children?.map { spanSource ->
            val segmentSource = spanSource as TextSegment
            TextSegment().also { segmentCopy ->
                copyFields(segmentSource, segmentCopy)
                segmentCopy.source = segmentSource.source
                segmentCopy.fragments = segmentSource.fragments?.map { childSource ->
                    TextFragment().also { fragmentCopy ->
                        copyFields(childSource as TextFragment, fragmentCopy)
                    }
                }?.let { ArrayList(it) }
                segmentCopy.depth = segmentSource.depth
                segmentCopy.marked = segmentSource.marked
            }
        }?.let { ArrayList(it) }
        copy.attributes = source.attributes
        return copy
    }

    /**
     * Builds a holder from the input, which must be a RecorderSession. Duration, media path and
     * camera type are read once here, so the holder keeps the values the session had at this
     * moment.
     */
    @JvmStatic
    fun createRecordHolder(
        viewEvents: RecorderInput,
        vibrator: Vibration,
    ): RecordHolder {
        val events = viewEvents as RecorderSession
        val duration = events.duration
        val mediaPath = events.mediaPath
        val cameraType = events.cameraType
        return RecordHolder().apply {
            input = viewEvents
            vibration = vibrator
            this.duration = duration
            this.mediaPath = mediaPath
            this.cameraType = cameraType
            ClosureTracker.created()
        }
    }

    /**
     * Draws the tab indicator in one of three ways chosen by the mode's ordinal. positionOf
     * returns a packed left edge (high half) and right edge (low half), and Long.MIN_VALUE means
     * the tab has no position. Ordinal 0 draws one outline at edges interpolated between the start
     * tab and the target tab. Ordinal 1 cross-fades between the two, and ordinal 2 draws the
     * selected tab at full alpha. Progress comes from the running animation, or from the absolute
     * pager page offset when none runs.
     */
    @JvmStatic
    fun drawStateIndicator(
        scope: CanvasScope,
        state: IndicatorMode,
        color: Long,
        density: DensityScale,
        layoutDirection: LayoutDir,
        positions: IndicatorPositions,
        shape: OutlineShape,
        selection: TabSelection,
    ) {
        val pager = selection.pager
        val ordinal = state.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Diagnostics.unreachable()
                    return
                }
                val resolved = positions.positionOf(selection.selectedIndex())
                // A missing position draws nothing.
                if (resolved != Long.MIN_VALUE) {
                    drawOutlineWithOffset(
                        scope, (resolved shr 32).toInt(), resolved.toInt(), color, shape, layoutDirection, density, 1.0f
                    )
                    return
                }
            } else {
                val animation = selection.activeAnimation()
                val progress = if (animation != null) {
                    (animation.progress.currentValue() as Number).toFloat()
                } else {
                    Math.abs(pager.pageOffset())
                }
                val current = selection.activeAnimation()
                // The start tab is the animation's fromIndex while an animation runs, and
                // otherwise the pager's current page.
                val colorA = positions.positionOf(current?.fromIndex ?: pager.currentPage())
                // Example: progress 0.25 draws the start tab at alpha 0.75 and, because progress
                // is above 0, the target at 0.25. At progress 0 only the start tab is drawn.
                val inverse = 1.0f - progress
                if (colorA != Long.MIN_VALUE) {
                    drawOutlineWithOffset(
                        scope, (colorA shr 32).toInt(), colorA.toInt(), color, shape, layoutDirection, density, inverse
                    )
                }
                if (progress > 0.0f) {
                    val colorB = positions.positionOf(selection.targetIndex())
                    if (colorB != Long.MIN_VALUE) {
                        drawOutlineWithOffset(
                            scope, (colorB shr 32).toInt(), colorB.toInt(), color, shape, layoutDirection, density, progress
                        )
                        return
                    }
                }
            }
        } else {
            val animation = selection.activeAnimation()
            val colorA = positions.positionOf(animation?.fromIndex ?: pager.currentPage())
            if (colorA != Long.MIN_VALUE) {
                var colorB = positions.positionOf(selection.targetIndex())
                // Without a target position, the start edges are used for both ends, so the
                // outline stays on the start tab.
                if (colorB == Long.MIN_VALUE) {
                    colorB = colorA
                }
                val current = selection.activeAnimation()
                val intensity = if (current != null) {
                    (current.progress.currentValue() as Number).toFloat()
                } else {
                    Math.abs(pager.pageOffset())
                }
                drawOutlineWithOffset(
                    scope,
                    LayoutPrimitives.lerp(intensity, (colorA shr 32).toInt(), (colorB shr 32).toInt()),
                    LayoutPrimitives.lerp(intensity, colorA.toInt(), colorB.toInt()),
                    color, shape, layoutDirection, density, 1.0f
                )
                return
            }
        }
    }

    /**
     * Draws a marker at the right end of the canvas, inset from the right edge and centred
     * vertically. Orientation 1 draws a dot of diameter thickness; any other value draws a
     * thickness × thickness square. Example: on a 100 × 40 canvas with thickness 4 and inset 8,
     * the dot has radius 2 and centre (90, 20), and the square starts at (88, 18).
     */
    @JvmStatic
    fun drawDividerLine(
        scope: CanvasScope,
        orientation: Int,
        color: Long,
        thickness: Float,
        inset: Float,
    ) {
        if (orientation == 1) {
            val radius = thickness / 2.0f
            val centerX = Float.fromBits((scope.size() shr 32).toInt()) - radius - inset
            val centerY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / 2.0f
            // The centre is packed as Float bit patterns, with x in the high 32 bits and y in the
            // low 32 bits.
            CanvasScope.drawCircleDefaults(
                scope, color, radius,
                (centerX.toRawBits().toLong() shl 32) or (0xffffffffL and centerY.toRawBits().toLong()),
                0.0f, null, 120
            )
            return
        }

        val left = Float.fromBits((scope.size() shr 32).toInt()) - thickness - inset
        val top = (Float.fromBits((scope.size() and 0xffffffffL).toInt()) - thickness) / 2.0f
        // The top-left corner and the size are packed the same way, with the square's width and
        // height both set to thickness.
        CanvasScope.drawRectDefaults(
            scope, color,
            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
            (thickness.toRawBits().toLong() shl 32) or (0xffffffffL and thickness.toRawBits().toLong()),
            0.0f, null, 0, 120
        )
    }
}
