/*
 * Gives one class fixed answers for many callback and provider interfaces, and adds a few helpers.
 * The constructor byte kind is read only by get(). The text methods work as a pair: collectLines
 * joins each block's words with <wbr> and groups blocks by lineIndex into one string joined with
 * <br>, and applyWordParts and applyLineParts split such strings back onto the same blocks. The
 * companion diffs two maps into a ChangeSet and splits a ChangeSet into chunks using
 * clampedSubList. It also looks up the SkuDetailsParams builder API by reflection, builds queries
 * and text ranges, and splits a size.
 */
package unnamed

import com.yandex.browser.partnerproxy.PartnerProxyError
import com.yandex.messenger.websdk.api.PushToken

import java.util.Collections
import java.util.LinkedHashMap

import ru.yandex.music.data.audio.CompositeTrackId

/**
 * The kind byte picks behaviour in get() alone; every other override returns the same result
 * whatever kind holds.
 */
class BillingLibraryFinder(@JvmField val kind: Byte) : PushTokenSource, TitledResource, ResultMapper, StreamSeeker, RegionFlag, CompletionCallback, PartnerProxyError, ExpressionFunction, ColoredResource, TextSegmenter {

    override fun getPushToken(): PushToken? {
        return null
    }

    override fun getTitleRes(): Int {
        return 2132085046
    }

    /**
     * The seek map is unseekable, startSeek ignores its position and read returns -1 without
     * touching its input.
     */
    override fun createSeekMap(): SeekPoints {
        return UnseekablePoints(-9223372036854775807L)
    }

    /**
     * True only for kind 8, and then only when the region settings country equals "KZ" ignoring
     * case; every other kind gives false.
     */
    override fun get(): Boolean {
        return when (kind.toInt()) {
            8 -> "KZ".equals(RegionSettings.instance.country, ignoreCase = true)
            else -> false
        }
    }

    override fun getText(): Int {
        return 2132085048
    }

    override fun getColorRes(): Int {
        return 2131103173
    }

    override fun startSeek(position: Long) {}

    override fun read(input: InputSource): Long {
        return -1L
    }

    /**
     * The first argument is ignored. A success yields the response body only when it is an
     * ApiPayload, otherwise null. A failure is logged at error level when logging is enabled and
     * also yields null.
     */
    override fun mapResult(o: Any?, e: LoadResult): Any? {
        return when (e) {
            is LoadSuccess -> {
                val body = (e.value as ApiResponse).body
                if (body is ApiPayload) body else null
            }
            is LoadFailure -> {
                if (Logger.config.isEnabled()) {
                    Logger.log(LogLevel.ERROR, null, "Error: " + e.error)
                }
                null
            }
        }
    }

    /**
     * Implements a one-argument clone: a list or map argument is deep-copied through JsonCopies.
     * Any other argument type, or any argument count other than one, throws.
     */
    override fun evaluate(context: EvaluationContext, call: FunctionCall): Any? {
        if (call.argCount != 1) {
            val builder = StringBuilder("Function \"clone\" requires 1 argument but ")
            throw ErrorMessages.argumentCountError(call.argCount, " arguments passed", builder)
        }
        val argument = call.args[0]
        if (argument is List<*>) {
            return JsonCopies.deepCopy(argument)
        }
        if (argument !is Map<*, *>) {
            throw EvaluationErrors.error("Function \"clone\" is not defined for " + TypeNames.nameOf(argument))
        }
        return JsonCopies.deepCopy(argument)
    }

    override fun onComplete(e: Throwable?) {}

    /**
     * Each block's text is split on <wbr>, and the cleaned parts are written to its words in
     * order. For example, "ab<wbr>cd" with two words sets them to the cleaned "ab" and "cd". The
     * first block with null text, null words or a count mismatch returns false, and blocks before
     * it keep their new texts. An empty list returns true.
     */
    override fun applyWordParts(list: List<TextBlock>): Boolean {
        for (block in list) {
            val text = block.text
            if (text != null) {
                val words = block.words
                if (words != null) {
                    val parts = text.split("<wbr>")
                    if (parts.size == words.size) {
                        for ((word, part) in words.zip(parts)) {
                            word.text = TextCleaner.clean(part)
                        }
                        continue
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * Blocks are grouped by lineIndex in first-seen order, and the i-th string, split on <br>,
     * fills the i-th group's texts. An empty block list, a group count unlike the string count, or
     * a line count unlike a group's size returns false, and groups written before that keep their
     * texts.
     */
    override fun applyLineParts(list: ArrayList<String>, list1: List<TextBlock>): Boolean {
        if (!list1.isEmpty()) {
            val groups = list1.groupBy { it.lineIndex }.values
            if (groups.size == list.size) {
                for ((text, blocks) in list.zip(groups)) {
                    val lines = text.split("<br>")
                    if (blocks.size != lines.size) {
                        return false
                    }
                    for ((block, line) in blocks.zip(lines)) {
                        block.text = line
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Each block with words first gets joinedText rebuilt from them with <wbr>; blocks without
     * words keep their old joinedText. Each lineIndex group then becomes one string, its blocks
     * mapped by BlockTextTransform and joined with <br>.
     */
    override fun collectLines(list: List<TextBlock>): List<String> {
        val lines = ArrayList<String>()
        for (block in list) {
            val words = block.words ?: continue
            block.joinedText = WordJoiner.join("<wbr>", words, true)
        }
        val grouped = list.groupBy { it.lineIndex }
        for (group in grouped.values) {
            lines.add(group.joinToString("<br>", transform = BlockTextTransform(23.toByte(), this)))
        }
        return lines
    }

    companion object {
        @JvmField
        var shared: BillingLibraryFinder? = null

        // Splits entries into added, changed and removed by key
        @JvmStatic
        fun diff(map: LinkedHashMap<Any?, Any?>, map1: LinkedHashMap<Any?, Any?>): ChangeSet {
            // changed keeps map1's value wherever a key in both maps holds an unequal value. For
            // example, map {b=2} and map1 {b=3} put 3 into changed. The ChangeSet carries only
            // values, so keys are dropped.
            val commonKeys = map.keys.intersect(map1.keys)
            val added = MapFilters.withoutKeys(map1, commonKeys)
            val removed = MapFilters.withoutKeys(map, commonKeys)
            val changed = LinkedHashMap<Any?, Any?>()
            for (entry in map1.entries) {
                val key = entry.key
                val value = entry.value
                if (commonKeys.contains(key) && value != map[key]) {
                    changed[entry.key] = entry.value
                }
            }
            // When all three buckets are empty, the shared ChangeSet.EMPTY is returned and no new
            // instance is built.
            if (added.isEmpty() && changed.isEmpty() && removed.isEmpty()) {
                return ChangeSet.EMPTY
            }
            return ChangeSet(added.values.toList(), changed.values.toList(), removed.values.toList())
        }

        @JvmStatic
        fun findSkuDetailsParams(): SkuDetailsParamsReflection? {
            val paramsClass = ReflectionLookup.findClass("com.android.billingclient.api.SkuDetailsParams")
            val builderClass = ReflectionLookup.findClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
            var result: SkuDetailsParamsReflection? = null
            if (paramsClass != null && builderClass != null) {
                val newBuilderMethod = ReflectionLookup.findMethod(paramsClass, "newBuilder")
                val setTypeMethod = ReflectionLookup.findMethod(builderClass, "setType", String::class.java)
                val setSkusListMethod = ReflectionLookup.findMethod(builderClass, "setSkusList", List::class.java)
                val buildMethod = ReflectionLookup.findMethod(builderClass, "build")
                if (newBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && buildMethod != null) {
                    val params = SkuDetailsParamsReflection(0)
                    params.paramsClazz = paramsClass
                    params.builderClazz = builderClass
                    params.newBuilderMethod = newBuilderMethod
                    params.setTypeMethod = setTypeMethod
                    params.setSkusListMethod = setSkusListMethod
                    params.buildMethod = buildMethod
                    // The holder is stored as SkuDetailsParamsReflection.instance and then read
                    // back. Each step is skipped while that class is in
                    // CrashShield.crashingObjects, and a throw goes to
                    // CrashShield.handleThrowable, so result can stay null.
                    ObjectInit.publish()
                    if (!CrashShield.crashingObjects.contains(SkuDetailsParamsReflection::class.java)) {
                        try {
                            SkuDetailsParamsReflection.instance = params
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(SkuDetailsParamsReflection::class.java, e)
                        }
                    }
                    if (!CrashShield.crashingObjects.contains(SkuDetailsParamsReflection::class.java)) {
                        try {
                            result = SkuDetailsParamsReflection.instance
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(SkuDetailsParamsReflection::class.java, e)
                        }
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun trackQuery(id: CompositeTrackId): PlayableQuery {
            // The entity id string is "track:" followed by the track id's value, wrapped as a
            // single-entity list.
            return PlayableQueries.forEntity(EntityLists.singleton(EntityIds.parse("track:" + id.value)))
        }

        @JvmStatic
        fun matchRange(text: String, secondaryText: String, candidate: String, query: String): TextRange {
            // When the query is not at the start (including not found, -1) and the candidate
            // equals it or the secondary text starts with it, the range spans 0..query length. Otherwise
            // it is empty at index. For example, "xab" with query "ab" and candidate "ab" gives
            // (0, 2).
            val index = text.indexOf(query, ignoreCase = true)
            if (index != 0) {
                if (candidate.equals(query, ignoreCase = true)) {
                    return TextRange(0, query.length)
                }
                if (secondaryText.startsWith(query, ignoreCase = true)) {
                    return TextRange(0, query.length)
                }
            }
            // When the query sits at index 0, the candidate and secondary text are not checked.
            // For example, "abc" with query "ab" gives (0, 0) even if the candidate equals "ab".
            return TextRange(index, index)
        }

        @JvmStatic
        fun splitSize(width: Int, height: Int): LayoutSplit {
            // Integer division: width 103 and height 50 give leading 20, remaining 83 and vertical
            // 12. leading plus remaining always equals width.
            val leading = width / 5
            val vertical = height / 4
            val split = LayoutSplit()
            split.leading = leading
            split.remaining = width - leading
            split.vertical = vertical
            ObjectInit.publish()
            return split
        }

        // Sub-list clamped to the list bounds, empty when the range misses it
        @JvmStatic
        fun clampedSubList(list: List<Any?>, start: Int, length: Int): List<Any?> {
            // For example, start -2 and length 5 over a 4-element list give end 3 and elements
            // 0..2. Start 4, or an end of 0 or less, gives an empty list.
            val end = length + start
            if (start < list.size && end > 0) {
                val from = if (start < 0) 0 else start
                val size = list.size
                return list.subList(from, if (end > size) size else end)
            }
            return emptyList()
        }

        // Splits the changes into chunks; the first chunk is shortened by the offset
        @JvmStatic
        fun chunk(changes: ChangeSet, chunkSize: Int, offset: Int): List<ChangeSet> {
            val changed = changes.changed
            val added = changes.added
            // Both preconditions throw IllegalArgumentException: chunkSize must be positive and
            // offset must lie in 0 until chunkSize.
            require(chunkSize > 0) { "size must be greater than 0" }
            require(offset >= 0 && offset < chunkSize) { "offset must be in range 0..<size" }
            val total = changes.totalSize()
            val end = total + offset
            // When the changes plus the offset fit in one chunk, the original set is returned in a
            // singleton list.
            if (end <= chunkSize) {
                return Collections.singletonList(changes)
            }
            val addedSize = added.size
            // added, changed and removed are treated as one sequence. Each window is shifted into
            // a list by the sizes before it and then clamped. For example, 3 added, 2 changed,
            // chunkSize 3 and offset 1 give [added 0..1] then [added 2, changed 0..1].
            val changedEnd = changed.size + addedSize
            val count = ChunkMath.count(end, 1, chunkSize, 1)
            return buildList(count) {
                var step: Int
                var start = 0
                while (start < total) {
                    // isEmpty refers to the list being built, so only the first chunk is shortened
                    // by the offset.
                    if (isEmpty()) {
                        step = chunkSize - offset
                    } else {
                        step = chunkSize
                    }
                    add(ChangeSet(clampedSubList(added, start, step), clampedSubList(changed, start - addedSize, step), clampedSubList(changes.removed, start - changedEnd, step)))
                    start += step
                }
            }
        }
    }
}
