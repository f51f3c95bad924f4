/*
 * Packs many one-argument operations into one Function1, chosen by the kind byte fixed at
 * construction. Each branch casts p1 to the type it expects, so an argument of the wrong type for
 * the chosen kind throws. Branches cover command text, builder setup, deletion of SIM tables, a
 * grouped query over them, simple predicates and integer arithmetic. Database branches prepare one
 * statement and close it in a finally block, whether stepping succeeds or throws. Any kind above
 * 28 falls back to negation.
 */
package unnamed

import android.media.AudioRecordingConfiguration

import com.yandex.fintechsdk.adapters.flex.sdk.impl.divkit.shimmer.ShimmerDivHandler

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt

class SimStorageFunction(@JvmField val kind: Byte) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Passes the command's original value, the prefix and the closing parenthesis to
                // BlurHashKey.wrap, and returns its result.
                return BlurHashKey.wrap((p1 as PositionCommand).original, "Position(original=", ")")
            }
            1 -> {
                return "Repeat(mode=" + (p1 as RepeatCommand).mode + ")"
            }
            2 -> {
                return CommonUtils5.concatWithBool(
                    "Shuffle(enabled=",
                    ")",
                    (p1 as ShuffleCommand).enabled
                )
            }
            3 -> {
                return ShimmerDivHandler.configureBuilder(p1 as CommandBuilder)
            }
            4 -> {
                // One step() runs the statement and removes every row of sim_records. close() in
                // finally releases the statement even if step throws.
                val m = (p1 as DbConnection).prepare("DELETE FROM sim_records")
                try {
                    m.step()
                } finally {
                    m.close()
                }
                return Unit
            }
            5 -> {
                // Each book row joins to all of its matching records. A book with none still
                // yields one row whose record columns are null.
                val m = (p1 as DbConnection).prepare(
                    "\n        SELECT * FROM sim_books AS b\n        LEFT JOIN sim_records AS r\n            ON r.subscription_id = b.subscription_id AND r.ef_type = b.ef_type\n        "
                )
                val result: LinkedHashMap<PartitionKey, MutableList<SimRecord>>
                try {
                    // columnIndices[0] holds the positions of the three book columns, and
                    // columnIndices[1] holds the five record columns, in the order listed. The
                    // reads below index them in that same order.
                    val columnIndices = ContentTypeResolver.buildColumnMappings(
                        m.getColumnNames(),
                        arrayOf(
                            arrayOf(
                                "subscription_id",
                                "ef_type",
                                "slot_index"
                            ), arrayOf(
                                "subscription_id",
                                "ef_type",
                                "record_number",
                                "name",
                                "number"
                            )
                        )
                    )
                    // LinkedHashMap keeps books in the order the query first returns them, and
                    // each list gets its records in row order.
                    result = LinkedHashMap<PartitionKey, MutableList<SimRecord>>()
                    while (m.step()) {
                        // Integer columns are read as Long and narrowed with toInt(), so values
                        // outside the Int range wrap around.
                        val subscriptionId = m.getLong(columnIndices[0][0]).toInt()
                        val efType = m.getLong(columnIndices[0][1]).toInt()
                        val slotIndex = m.getLong(columnIndices[0][2]).toInt()
                        val key = PartitionKey(subscriptionId, efType, slotIndex)
                        val records: MutableList<SimRecord>
                        // The list is created before the null check, so a book with no records
                        // still appears in the result with an empty list.
                        if (result.containsKey(key)) {
                            records = MapUtils.getValue(result, key) as MutableList<SimRecord>
                        } else {
                            records = ArrayList<SimRecord>()
                            result[key] = records
                        }
                        // A book without records yields only null record columns from the LEFT JOIN.
                        if (m.isNull(columnIndices[1][0]) && m.isNull(columnIndices[1][1]) && m.isNull(columnIndices[1][2]) &&
                            m.isNull(columnIndices[1][3]) && m.isNull(columnIndices[1][4])
                        ) {
                            continue
                        }
                        // The record's own subscription id and ef type are stored in SimRecord,
                        // separate from the book key.
                        val recordSubscriptionId = m.getLong(columnIndices[1][0]).toInt()
                        val recordEfType = m.getLong(columnIndices[1][1]).toInt()
                        val recordNumber = m.getLong(columnIndices[1][2]).toInt()
                        val name = m.getText(columnIndices[1][3])
                        val number = m.getText(columnIndices[1][4])
                        records.add(SimRecord(name, number, recordSubscriptionId, recordEfType, recordNumber))
                    }
                } finally {
                    m.close()
                }
                return result
            }
            6 -> {
                // Removes every row of sim_books with the same step-then-close pattern as the
                // sim_records deletion.
                val m = (p1 as DbConnection).prepare("DELETE FROM sim_books")
                try {
                    m.step()
                } finally {
                    m.close()
                }
                return Unit
            }
            7 -> {
                val builder = p1 as CommandBuilder
                builder.enabled = true
                builder.paused = false
                return Unit
            }
            8 -> {
                // Returns true for any non-null argument.
                return (p1 as Candidate?) != null
            }
            9 -> {
                return (p1 as Resolvable).resolve()
            }
            10 -> {
                // The cast fails only for a non-null argument of another type. Null is returned in
                // every case.
                p1 as KSFunctionImpl?
                return null
            }
            11 -> {
                p1 as KSFunctionImpl?
                return null
            }
            12 -> {
                val ecf = p1 as DialogItem
                return ecf.isPersistent()
            }
            13 -> {
                // Exact, case-sensitive match of the card number against "ad".
                return (p1 as DialogItem).card.cardNumber == "ad"
            }
            14 -> {
                // The map is ignored, and the result is always false.
                p1 as Map<*, *>?
                return false
            }
            15 -> {
                return CollectionsKt.H(p1 as List<*>)
            }
            16 -> {
                return !StringsKt.a0(p1 as String)
            }
            17 -> {
                p1 as Throwable?
                return Unit
            }
            18 -> {
                val filterState = p1 as SearchFilterState
                // Fills the filter state with fixed resource ids. Each created object gets its
                // fields set, then Hooks.onInit() runs, then it is attached. The three feature
                // items are added to results in the order first, second, third.
                filterState.minValue = 2131104206
                val sortOrder = RetryWrapper(0)
                sortOrder.firstTextRes = 2132094011
                sortOrder.secondTextRes = 2132093918
                Hooks.onInit()
                filterState.sortOrder = sortOrder
                val region = ObjectAdapter2()
                region.iconRes = 2131237476
                Hooks.onInit()
                filterState.region = region
                val selected = filterState.selected
                val closeAction = ActionKind.CLOSE
                val action = ActionResult3()
                action.textRes = 2132094013
                action.attrRes = 2130971199
                action.idRes = 2131433049
                Hooks.onInit()
                selected.add(action)
                filterState.maxValue = 2131170269
                filterState.step = 2131170262
                val firstItem = FeatureItem()
                firstItem.titleRes = 2132094017
                firstItem.descriptionRes = 2132094016
                firstItem.iconRes = 2131237491
                Hooks.onInit()
                val results = filterState.results
                results.add(firstItem)
                val secondItem = FeatureItem()
                secondItem.titleRes = 2132094019
                secondItem.descriptionRes = 2132094018
                secondItem.iconRes = 2131237511
                Hooks.onInit()
                results.add(secondItem)
                val thirdItem = FeatureItem()
                thirdItem.titleRes = 2132094015
                thirdItem.descriptionRes = 2132094014
                thirdItem.iconRes = 2131237473
                Hooks.onInit()
                results.add(thirdItem)
                return Unit
            }
            19 -> {
                // Throws if p1 is null or not a Boolean. Otherwise the value is discarded.
                p1 as Boolean
                return Unit
            }
            20 -> {
                p1 as RequestContext?
                return RequestParser.parse(RequestKinds.fallback)
            }
            21 -> {
                val builder = p1 as SchemaBuilder
                val companion = IntervalPoint.Companion
                // The serializer() results are discarded. Both elements use the descriptor of
                // IntervalPointSerializer.INSTANCE.
                companion.serializer()
                val serializer = IntervalPointSerializer.INSTANCE
                // intervalStart is added through the elementDefault helper, and intervalEnd
                // through element with the DefaultPathSegments.EMPTY argument.
                SchemaBuilder.elementDefault(builder, "intervalStart", serializer.getDescriptor())
                companion.serializer()
                builder.element("intervalEnd", serializer.getDescriptor(), DefaultPathSegments.EMPTY)
                return Unit
            }
            22 -> {
                p1 as PushContainer?
                return Unit
            }
            23 -> {
                StringFormat.reject(p1)
                throw NullPointerException()
            }
            24 -> {
                // Returns the session id as decimal text, for example 17 gives "17".
                return (p1 as AudioRecordingConfiguration).clientAudioSessionId.toString()
            }
            25 -> {
                // A null string or non-numeric text gives null. For example "42" gives 42, while
                // "4x" and "" give null.
                return (p1 as String?)?.toIntOrNull()
            }
            26 -> {
                // Int.MIN_VALUE overflows and comes back unchanged.
                return -(p1 as Int)
            }
            27 -> {
                // Integer division truncates toward zero, so 7 gives 1 and -7 gives -1.
                return (p1 as Int) / 4
            }
            28 -> {
                // Truncates toward zero, so 7 gives 3 and -7 gives -3.
                return (p1 as Int) / 2
            }
            else -> {
                // Any kind above 28 ends here and negates like kind 26, including the
                // Int.MIN_VALUE overflow.
                return -(p1 as Int)
            }
        }
    }
}
