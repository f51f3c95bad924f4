/*
 * Packs three unrelated four-argument suspend lambdas into one class, chosen by arity: 0 decides a
 * transition between two tracks, 1 publishes the window of visible items for a presenter, and any
 * other value builds a tree of search results. invoke casts its first three arguments into
 * enabled, first and second of a new instance bound to the continuation in p4, then runs
 * invokeSuspend once with Unit. invokeSuspend has no resume steps, so each branch returns its
 * value directly. receiver is cast to whatever type the chosen branch needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import java.util.Locale

class MultiStepSuspendLambda(
    val receiver: Any?,
    completion: Continuation<Any?>?,
    val arity: Byte,
) : SuspendLambda(4, completion), ComposeFunction4 {
    /**
     * enabled, first and second hold the three lambda arguments; which argument each holds depends
     * on arity, as assigned in invoke.
     */
    var enabled: Boolean = false
    var first: Any? = null
    var second: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        when (arity.toInt()) {
            0 -> {
                val player = this.receiver as CrossfadingPlayer
                val crossfadeEnabled = this.enabled
                val next = this.first as PlayableTrack
                val current = this.second as PlayableTrack?
                ResultUtils.throwOnFailure(result)
                // Without a current track there is nothing to transition from, so the result is
                // null.
                if (current != null) {
                    Logger.log(
                        3,
                        "CrossfadingExoPlayerImpl",
                        null,
                        "combine crossfadeEnabled=$crossfadeEnabled nextPlayable=$next current=$current",
                    )
                    // Only kinds with ordinal 0 or 1 can transition, and only to a track with a
                    // different id; ordinals 2 and 3 yield null.
                    when (next.kind.ordinal) {
                        0, 1 -> if (next.id != current.id) {
                            // Crossfade needs the flag, the next track's permission and player
                            // support; when it is false, the alwaysTransition setting still yields
                            // a transition without crossfade.
                            val crossfade = crossfadeEnabled && next.crossfadeAllowed && player.crossfadeSupported
                            if (crossfade || player.settings.alwaysTransition.value as Boolean) {
                                return CrossfadeTransition(next, current, crossfade)
                            }
                        }

                        2, 3 -> {}
                        else -> Assertions.noWhenBranchMatched()
                    }
                }
                return null
            }

            1 -> {
                val snapshot = this.first as ItemsSnapshot
                val expanded = this.enabled
                val anchor = this.second as Item?
                ResultUtils.throwOnFailure(result)
                val presenter = this.receiver as ItemWindowPresenter
                // When the window flag is off, the state is left untouched and Unit is returned.
                if ((presenter.settings.windowFlag as FeatureFlag).state.value as Boolean) {
                    val state = presenter.state
                    val span = if (expanded) WindowSpan.EXPANDED else WindowSpan.COLLAPSED
                    val items = snapshot.items
                    // The window is centered on the selected item, or on the anchor item when nothing is selected.
                    val selectedIndex = items.indexOfFirst { it == presenter.selected }
                    val index = if (selectedIndex == -1) items.indexOfFirst { it == anchor } else selectedIndex
                    // Worked example: index 5 with span before 2 and after 3 gives the range 3
                    // until 9; when no item matches, the range starts at 0 with the span's default
                    // count.
                    val range = if (index == -1) {
                        IndexRange(0, span.defaultCount.toInt())
                    } else {
                        IndexRange((index - span.before).coerceAtLeast(0), index + span.after + 1)
                    }
                    // Clamping end to the list size and start to end keeps subList in bounds; e.g.
                    // with 4 items the range 3 until 9 becomes 3 until 4, and a start past the end
                    // gives an empty window.
                    val end = range.end.coerceAtMost(items.size)
                    val visible = items.subList(range.start.coerceAtMost(end), end)
                    // Per-item maps are trimmed to the visible items, while attributes and
                    // metadata pass through whole.
                    val labels = snapshot.labels.filterKeys { visible.contains(it) }
                    val images = snapshot.images.filterKeys { visible.contains(it) }
                    val captions = snapshot.captions.filterKeys { visible.contains(it) }
                    val attributes = snapshot.attributes
                    // A section with no recorded count gets 0.
                    val sectionCount =
                        snapshot.countsBySection[(presenter.currentSection.value as Section).key] ?: 0
                    val positionById = snapshot.positions.associateBy({ it.itemId }, { it.position })
                    // Visible items without a position, or with a negative one, are left out of
                    // positions.
                    val positions = visible.mapNotNull { item ->
                        val position = positionById[item.id]
                        if (position != null && position >= 0) Pair(item, position) else null
                    }.toMap()
                    // details, marked, toggled and timestamp refer to the selected item rather
                    // than the window; marked defaults to false.
                    val details = snapshot.details.firstOrNull { it.itemId == presenter.selected?.id }
                    val marked = snapshot.markers[presenter.selected] ?: false
                    val toggled = snapshot.toggles[presenter.selected]
                    // Duplicates are removed before headers and footers are sorted.
                    val headers = snapshot.headers.distinct().sortedWith(SnapshotComparator(16))
                    val annotations = snapshot.annotations
                    val footers = snapshot.footers.distinct().sortedWith(SnapshotComparator(17))
                    val metadata = snapshot.metadata
                    val selected = presenter.selected
                    val timestamp = snapshot.timestamps[selected]
                    state.updateState(
                        null,
                        VisibleItemsState(
                            visible,
                            labels,
                            images,
                            captions,
                            attributes,
                            sectionCount,
                            positions,
                            details,
                            marked,
                            toggled,
                            annotations,
                            metadata,
                            headers,
                            footers,
                            selected,
                            expanded,
                            timestamp,
                        ),
                    )
                    return Unit
                }
                return Unit
            }

            else -> {
                ResultUtils.throwOnFailure(result)
                val query = this.first as String
                val source = this.second as SearchSource
                val includeHidden = this.enabled
                val builder = this.receiver as SearchTreeBuilder
                val indexedEntries = ArrayList<IndexedEntry>()
                // Each entry's texts are resolved from resource ids and normalized: trimmed,
                // lowercased with the root locale, and every separator match replaced by a space.
                for (entry in source.entries) {
                    val texts = ArrayList<SearchText>()
                    for (ref in entry.texts) {
                        val id = ref.id
                        val string = builder.context.getString(ref.resId)
                        val text = SearchText()
                        text.id = id
                        text.normalized =
                            TextNormalizer.separators.replace(string.trim().lowercase(Locale.ROOT), " ")
                        Logger6.onCreated()
                        texts.add(text)
                    }
                    val indexed = IndexedEntry()
                    indexed.entry = entry
                    indexed.texts = texts
                    val ids = texts.map { SearchTextId.of(it.id) }
                    // Two texts of one entry resolving to the same id abort the whole search with
                    // an illegal-argument error.
                    if (ids.toSet().size != indexed.texts.size) {
                        ErrorNotifier.illegalArgument(
                            "Resolved search text ids must be unique inside '${indexed.entry.id}'"
                        )
                        return null
                    }
                    Logger6.onCreated()
                    indexedEntries.add(indexed)
                }
                // byId and byParent index every entry, hidden ones included, so tree building can
                // still reach hidden ancestors and children; only candidates is filtered.
                val byId = indexedEntries.associateBy { it.entry.id }
                // Entries without a parent are left out of byParent.
                val byParent = indexedEntries
                    .filter { it.entry.parent != null }
                    .groupBy { it.entry.parent?.id ?: "" }
                val candidates = indexedEntries.filter {
                    includeHidden || !HiddenSearchEntries.ids.contains(it.entry.id)
                }
                // The query is normalized the same way as the texts; a query that is empty after
                // trimming gives no results.
                val normalizedQuery =
                    TextNormalizer.separators.replace(query.trim().lowercase(Locale.ROOT), " ")
                val results: List<SearchResult> = if (normalizedQuery.length == 0) {
                    emptyList()
                } else {
                    val matches = ArrayList<SearchMatch>()
                    for (indexed in candidates) {
                        // Keep the strongest match type over all texts of the entry.
                        var best: MatchType? = null
                        // A lower rank replaces the current best, and the scan stops early once
                        // EXACT is found.
                        for (text in indexed.texts) {
                            val normalized = text.normalized
                            val type = if (normalized == normalizedQuery) {
                                MatchType.EXACT
                            } else if (normalized.startsWith(normalizedQuery)) {
                                MatchType.PREFIX
                            } else if (normalized.contains(normalizedQuery)) {
                                MatchType.CONTAINS
                            } else {
                                null
                            }
                            if (type == null) {
                                continue
                            }
                            if (best == null || type.rank < best.rank) {
                                best = type
                            }
                            if (best == MatchType.EXACT) {
                                break
                            }
                        }
                        // Ranges are recorded for every text of a matched entry, with an empty
                        // list for texts where the query does not occur.
                        if (best != null) {
                            val ranges = LinkedHashMap<SearchTextId, List<*>>()
                            for (text in indexed.texts) {
                                val id = SearchTextId.of(text.id)
                                val normalized = text.normalized
                                val occurrences: List<*> = if (normalizedQuery.length == 0) {
                                    emptyList<Any?>()
                                } else {
                                    val spans = ArrayList<Any?>()
                                    // Occurrences do not overlap, because each search resumes at
                                    // the end of the previous one; e.g. query "aa" in "aaaa" gives
                                    // spans 0 to 2 and 2 to 4.
                                    var start = normalized.indexOf(normalizedQuery)
                                    while (start >= 0) {
                                        spans.add(TextSpans.span(start, normalizedQuery.length + start))
                                        start = normalized.indexOf(normalizedQuery, normalizedQuery.length + start)
                                    }
                                    spans
                                }
                                ranges[id] = occurrences
                            }
                            val match = SearchMatch()
                            match.entry = indexed
                            match.type = best
                            match.ranges = ranges
                            Logger6.onCreated()
                            matches.add(match)
                        }
                    }
                    // Matches are ordered by MatchComparator and then reduced to their entry and
                    // ranges.
                    matches.sortedWith(MatchComparator(13)).map { SearchResult(it.entry, it.ranges) }
                }
                val extras = source.extras
                val nodes = ArrayList<Any?>()
                val visited = LinkedHashSet<Any?>()
                val resultsById = results.associateBy { it.entry.entry.id }
                // visited is passed to appendNode and checked here, so a result already placed in
                // a tree is not built again.
                for (found in results) {
                    if (!visited.contains(found.entry.entry.id)) {
                        // Walk up to the topmost known ancestor and build the tree from there.
                        var root = found.entry
                        // The climb stops at an entry whose parent is null or not in byId; e.g. a
                        // result whose parent is absent from the source becomes its own root.
                        while (true) {
                            val parent = root.entry.parent
                            if (parent != null) {
                                val ancestor = byId[parent.id]
                                if (ancestor != null) {
                                    root = ancestor
                                    continue
                                }
                            }
                            builder.appendNode(nodes, root, extras, byId, byParent, resultsById, visited, true)
                            break
                        }
                    }
                }
                return ListConversions.toResultList(nodes)
            }
        }
    }

    /**
     * Argument order is (Boolean, next track, current track) for arity 0, (snapshot, Boolean,
     * anchor) for 1, and (query, source, Boolean) otherwise; p4 is the completion in all three.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        return when (arity.toInt()) {
            0 -> {
                val crossfadeEnabled = p1 as Boolean
                val next = p2 as PlayableTrack
                val current = p3 as PlayableTrack?
                val completion = p4 as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(receiver as CrossfadingPlayer, completion, 0)
                lambda.enabled = crossfadeEnabled
                lambda.first = next
                lambda.second = current
                lambda.invokeSuspend(Unit)
            }

            1 -> {
                val snapshot = p1 as ItemsSnapshot
                val expanded = p2 as Boolean
                val anchor = p3 as Item?
                val completion = p4 as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(receiver as ItemWindowPresenter, completion, 1)
                lambda.first = snapshot
                lambda.enabled = expanded
                lambda.second = anchor
                lambda.invokeSuspend(Unit)
            }

            else -> {
                val query = p1 as String
                val source = p2 as SearchSource
                val includeHidden = p3 as Boolean
                val completion = p4 as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(receiver as SearchTreeBuilder, completion, 2)
                lambda.first = query
                lambda.second = source
                lambda.enabled = includeHidden
                lambda.invokeSuspend(Unit)
            }
        }
    }
}
