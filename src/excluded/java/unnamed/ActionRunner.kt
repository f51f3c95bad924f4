/*
 * Runs one of nine callbacks, selected by the `kind` byte, against objects held in five untyped
 * slots. The callbacks bind Div view state, rebuild gallery items, apply loaded images, set text
 * shadows, set text, report SQL statement failures, set font variation settings, report a changed
 * parameter, and keep an ordered subscription list. Each branch casts the slots to the types it
 * expects, so callers must fill the slots to match the chosen kind before `invoke`. A mismatch
 * surfaces as a `ClassCastException`. Only kind 5 has a constructor that fills the slots; other
 * kinds are built with the byte alone and get their slots assigned afterwards.
 */
package unnamed

import android.database.SQLException
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yandex.android.common.logger.Log
import com.yandex.div.core.view2.Div2View
import org.json.JSONObject

class ActionRunner(private val kind: Byte) : Function1<Any?, Any?> {
    /**
     * The five slots have no fixed meaning: each branch of `invoke` gives them its own role, for
     * example `subject` is a view binder for kind 0 but a SQL statement holder for kind 5.
     */
    var subject: Any? = null
    var owner: Any? = null
    var scope: Any? = null
    var extra: Any? = null
    var resolver: Any? = null

    /**
     * Builds a kind-5 runner. `executionScope` is accepted but not stored in any slot.
     */
    constructor(
        sqliteStatement: ObjectHolder,
        action: IntHolder,
        parameters: Array<SqlStatement>,
        onThrow: ErrorMode,
        executionScope: ExecutionScope,
        parameterValues: ArrayList<*>,
    ) : this(5.toByte()) {
        subject = sqliteStatement
        owner = action
        scope = parameters
        extra = onThrow
        resolver = parameterValues
    }

    /**
     * `p1` is the callback argument. Kinds 0, 1, 3 and 4 ignore it, and every branch returns
     * `Unit`.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val binder = subject as ViewStateBinder
                val view = owner as View
                val divView = scope as Div2View
                val state = extra as StateItem
                val valueResolver = resolver as ValueResolver
                binder.applyState(view, divView, state, valueResolver, false)
                return Unit
            }

            1 -> {
                val gallery = subject as GalleryDiv
                val binding = owner as ItemsBinding
                val container = extra as ViewGroup
                val divView = scope as Div2View
                val galleryBinder = resolver as GalleryBinder
                // New items are derived from the gallery and the binding's items and expressions.
                // The container's current items are the previous state, and an empty list stands
                // in when it has none yet. Children are rebound from old to new before `bindItems`
                // runs.
                val items = ItemsFactory.create(gallery, binding.items, binding.expressions)
                val currentItems = (container as ItemsContainer).items ?: emptyList()
                ChildViewsBinder.bindChildren(container, divView, galleryBinder.divBinder, currentItems, items)
                galleryBinder.bindItems(container, binding, binding, items, currentItems, divView)
                return Unit
            }

            2 -> {
                val imageView = subject as DivImageView
                val imageBinder = owner as ImageBinder
                val div = extra as ImageDiv
                val valueResolver = resolver as ValueResolver
                val divView = scope as Div2View
                val result = p1 as ImageResult
                // A result that arrives after the view already shows an image is dropped entirely.
                if (!imageView.isImageLoaded()) {
                    if (result is BitmapImageResult) {
                        imageBinder.applyBitmap(imageView, result.bitmap, div, valueResolver, divView)
                    } else if (result is DrawableImageResult) {
                        // A drawable is applied directly only when there is neither a preview nor
                        // any filter. Otherwise it is converted to a bitmap, so it goes through
                        // the same `applyBitmap` path as bitmap results.
                        if (div.preview == null) {
                            val filters = div.filters as Collection<*>?
                            if (filters == null || filters.isEmpty()) {
                                imageView.clearImage()
                                ImageBinder.applyDrawable(imageView, divView, result.drawable())
                            } else {
                                imageBinder.applyBitmap(imageView, BitmapUtils.fromDrawable(result.drawable(), 0, 0, 7), div, valueResolver, divView)
                            }
                        } else {
                            imageBinder.applyBitmap(imageView, BitmapUtils.fromDrawable(result.drawable(), 0, 0, 7), div, valueResolver, divView)
                        }
                    } else if (result !is EmptyImageResult) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }

            3 -> {
                val textView = subject as DivTextView
                val shadowSpec = owner as TextShadowSpec?
                val valueResolver = resolver as ValueResolver
                val metrics = scope as DisplayMetrics
                val div = extra as TextDiv
                // With no shadow spec, `applyShadow` receives null. The shadow depends on the
                // evaluated font size, so it is rebuilt from the current resolver each time.
                val shadow = if (shadowSpec != null) {
                    TextBinder.createShadow(shadowSpec, valueResolver, metrics, (div.fontSize.evaluate(valueResolver) as Number).toInt())
                } else {
                    null
                }
                TextBinder.applyShadow(textView, shadow)
                return Unit
            }

            4 -> {
                val div = subject as TextDiv
                val valueResolver = resolver as ValueResolver
                val textBinder = owner as TextBinder
                val textView: TextView = extra as DivTextView
                val divView = scope as Div2View
                // The plain evaluated string and the spanned text are both produced. The view's
                // text is set from the spanned builder first, then `applyText` receives the plain
                // string.
                val text = div.text.evaluate(valueResolver) as String
                val spannedBuilder = textBinder.spannedBuilder
                textView.text = spannedBuilder.buildText(textView, div, div.text, null, null, null, valueResolver, divView, null, false)
                textBinder.applyText(textView, text)
                return Unit
            }

            5 -> {
                val sqliteStatement = subject as ObjectHolder
                val action = owner as IntHolder
                val parameters = scope as Array<SqlStatement>
                val onThrow = extra as ErrorMode
                val parameterValues = resolver as ArrayList<Any?>
                val cause = p1 as Exception
                // For example, the third of five statements gives "Exception at statement '<sql>'
                // (3 out 5)", with the counter read from the shared `IntHolder` at failure time.
                val message = "Exception at statement '${sqliteStatement.value}' (${action.value} out ${parameters.size})"
                // Mode ordinal 0 rethrows as `SQLException` with the original cause. Ordinal 1
                // records the failure in `parameterValues` and lets execution continue. Any other
                // ordinal throws.
                when (onThrow.ordinal) {
                    0 -> throw SQLException(message, cause)
                    1 -> {
                        parameterValues.add(StatementFailure(message, cause, null, 4))
                        return Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            6 -> {
                val textView = subject as TextView
                val weightExpression = owner as DivExpression?
                val weightValueExpression = scope as DivExpression?
                val variationsExpression = extra as DivExpression?
                val valueResolver = resolver as ValueResolver
                val weight = if (weightExpression != null) {
                    weightExpression.evaluate(valueResolver) as FontWeight?
                } else {
                    null
                }
                val weightValue: Int? = if (weightValueExpression != null) {
                    // For example, 3_000_000_000 shr 31 is 1, which gives `Int.MAX_VALUE`, and
                    // -3_000_000_000 shr 31 is -2, which gives `Int.MIN_VALUE`. Any value that
                    // fits in an Int shifts to 0 or -1 and is kept as is.
                    val longValue = (weightValueExpression.evaluate(valueResolver) as Number).toLong()
                    // Saturates values outside the Int range
                    val high = longValue shr 31
                    if (high != 0L && high != -1L) {
                        if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                    } else {
                        longValue.toInt()
                    }
                } else {
                    null
                }
                val variations = if (variationsExpression != null) {
                    variationsExpression.evaluate(valueResolver) as JSONObject?
                } else {
                    null
                }
                // A weight counts as given if either the enum or the numeric weight evaluated to
                // non-null. `resolve` combines the two into the single value used for "wght".
                val hasWeight = !(weight == null && weightValue == null)
                val resolvedWeight = FontWeights.resolve(weight, weightValue)
                var settings: String? = null
                // With non-empty variations, "wght" is added only if absent, so an explicit axis
                // value wins. Only numeric entries are emitted, so {"wdth": 100, "x": "a"} with no
                // weight yields "'wdth' 100". With no variations, a weight alone yields "'wght'
                // <resolved>". With neither, settings stay null.
                if (variations != null && variations.length() != 0) {
                    if (hasWeight && !variations.has("wght")) {
                        variations.put("wght", resolvedWeight)
                    }
                    settings = buildList {
                        val keys = variations.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = variations.get(key)
                            if (value is Number) {
                                add("'$key' $value")
                            }
                        }
                    }.joinToString(", ")
                } else if (hasWeight) {
                    settings = "'wght' $resolvedWeight"
                }
                textView.setFontVariationSettings(settings)
                return Unit
            }

            7 -> {
                val lastValue = subject as ObjectHolder
                val formatter = owner as ParamFormatter
                val key = scope as String?
                val target = extra as ReportTarget
                val options = resolver as ReportOptions
                // Consecutive equal values are skipped, so the reporter only sees changes. The
                // holder keeps the last value across calls.
                if (lastValue.value == p1) {
                    return Unit
                }
                lastValue.value = p1
                val reporter = formatter.reporter as ParamReporter
                val formatted = formatter.format(p1)
                reporter.report(key, formatted, target, options)
                return Unit
            }

            else -> {
                // Any kind outside 0–7 lands here: it keeps a map of live subscriptions and
                // publishes their values, sorted, to `state`.
                val key = subject as SubscriptionKey
                val entries = owner as HashMap<SubscriptionKey, OrderedEntry>
                val counter = scope as LongHolder
                val comparator = extra as Comparator<OrderedEntry>
                val state = resolver as Flow2<List<Any?>>
                val event = p1 as ChangeEvent
                if (event is AddedEvent) {
                    val value = event.value
                    // The shared counter hands out increasing order numbers, so re-adding an
                    // existing key replaces its entry with a newer order.
                    val order = counter.value++
                    val entry = OrderedEntry()
                    entry.value = value
                    entry.order = order
                    Logger8.trace()
                    entries[key] = entry
                } else {
                    if (event != RemovedEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Removing a key that is not present changes nothing, so the method returns
                    // without republishing.
                    if (entries.remove(key) == null) {
                        return Unit
                    }
                }
                // The list is rebuilt from all entries on every change and only pushed when it
                // differs from the current state, so observers see no duplicate emissions.
                val list = entries.values.sortedWith(comparator).map { it.value }
                if (list != state.value) {
                    state.updateState(null, list)
                    if (Log.a()) {
                        list.toString()
                    }
                }
                return Unit
            }
        }
    }
}
