/*
 * Holds a welcome-tab item made of expression-valued properties, with nested items, content, size,
 * shape and filter parts. sameValueAs evaluates every property against each item's own resolver
 * and compares the results in a fixed order, returning false at the first difference.
 * propertiesHash adds up the expression hashes and the nested property hashes and caches the sum.
 * toJson hands the item to the WelcomeTabItemSerializer taken from AppGraph.
 */
package unnamed

import org.json.JSONObject

class WelcomeTabItem(
    val items: List<ActionData>?,
    val alignment: Expression<Alignment>?,
    val content: ContentItem3?,
    val scale: Expression<Double>,
    val sizeSpec: LongValueHolder?,
    val duration: Expression<Long>?,
    val title: Expression<String>?,
    val subtitle: Expression<String>?,
    val delay: Expression<Long>?,
    val id: Expression<*>,
    val payload: Expression<JSONObject>?,
    val sizeMode: Expression<SizeMode>?,
    val width: Expression<Long>?,
    val opacity: Expression<Double>?,
    val height: Expression<Long>?,
    val shape: ShapeHolder?,
    val count: Expression<Long>,
    val colorA: Expression<Orientation>?,
    val sizeInt: Expression<Int>?,
    val filter: FilterHolder?,
    val limit: Expression<Long>?,
    val colorB: Expression<Orientation>?
) : JsonConvertible, Serializable3 {

    /**
     * Memo for propertiesHash. Every property is a val and the field is never cleared, so the
     * first sum computed is reused for the life of the object.
     */
    var cachedHash: Int? = null

    companion object {
        const val DEFAULT_ZERO = 0

        init {
            Expressions.constant(0.0)
            Expressions.constant(SizeUnit.SP)
            Expressions.constant(0L)
        }
    }

    /**
     * Compares evaluated values, not the expression objects, so two different expressions that
     * resolve to equal values match. A null other gives false. An absent optional expression
     * matches one that evaluates to null, because both sides of the comparison become null.
     */
    fun sameValueAs(other: WelcomeTabItem?, resolver: EvalContext, otherResolver: EvalContext): Boolean {
        if (other != null) {
            val otherItems = other.items
            // Both lists must be null, or both present with the same size and pairwise equal items
            // at each index.
            if (this.items != null) {
                if (otherItems == null || this.items.size != otherItems.size) {
                    return false
                }
                this.items.forEachIndexed { index, item ->
                    if (!item.sameValueAs(otherItems[index], resolver, otherResolver)) {
                        return false
                    }
                }
            } else if (otherItems != null) {
                return false
            }
            // When alignment differs the method falls through to the final return false; the
            // checks below run only when the alignments are equal.
            val alignmentValue = alignment?.evaluate(resolver)
            val otherAlignment = other.alignment
            if (alignmentValue == otherAlignment?.evaluate(otherResolver)) {
                val otherContent = other.content
                val currentContent = content
                if (currentContent != null) {
                    if (otherContent == null) {
                        return false
                    }
                    // The other content must unwrap to the data class that matches this variant; a
                    // different variant fails the safe cast and returns false. Unknown variants
                    // are reported and treated as unequal.
                    when (currentContent) {
                        is ContentItemA -> {
                            val data = currentContent.data
                            val otherData = otherContent.value() as? CacheKey5 ?: return false
                            if (data.value.evaluate(resolver).toInt() != otherData.value.evaluate(otherResolver).toInt()) {
                                return false
                            }
                        }
                        is ContentItemB -> {
                            val data = currentContent.data
                            val otherData = otherContent.value() as? ContentItemBData ?: return false
                            if (data.count.evaluate(resolver).toInt() != otherData.count.evaluate(otherResolver).toInt() ||
                                data.time.evaluate(resolver).toLong() != otherData.time.evaluate(otherResolver).toLong()) {
                                return false
                            }
                            val details = data.details
                            val otherDetails = otherData.details
                            // Nested details are equal when both are null or when sameValueAs
                            // holds; a null on one side only counts as a difference.
                            if (if (details != null) !details.sameValueAs(otherDetails, resolver, otherResolver)
                                         else otherDetails != null) {
                                return false
                            }
                        }
                        else -> {
                            ErrorReporter3.onUnexpectedType()
                            return false
                        }
                    }
                } else if (otherContent != null) {
                    return false
                }
                // Equal scale is required to continue; otherwise control falls through to return
                // false.
                if (scale.evaluate(resolver) == other.scale.evaluate(otherResolver)) {
                    val otherSizeSpec = other.sizeSpec
                    if (sizeSpec != null) {
                        if (otherSizeSpec == null) {
                            return false
                        }
                        // Both size specs must be present, their evaluated values must be equal,
                        // and their details must match under the same rule used for content
                        // details.
                        if (sizeSpec.value?.evaluate(resolver) != otherSizeSpec.value?.evaluate(otherResolver)) {
                            return false
                        }
                        val details = sizeSpec.details
                        val otherDetails = otherSizeSpec.details
                        if (if (details != null) !details.sameValueAs(otherDetails, resolver, otherResolver)
                                     else otherDetails != null) {
                            return false
                        }
                    } else if (otherSizeSpec != null) {
                        return false
                    }
                    if (duration?.evaluate(resolver) != other.duration?.evaluate(otherResolver)) {
                        return false
                    }
                    if (title?.evaluate(resolver) != other.title?.evaluate(otherResolver)) {
                        return false
                    }
                    if (subtitle?.evaluate(resolver) != other.subtitle?.evaluate(otherResolver)) {
                        return false
                    }
                    if (delay?.evaluate(resolver) != other.delay?.evaluate(otherResolver)) {
                        return false
                    }
                    // id is compared with equals, so two equal but distinct evaluated values
                    // count as the same.
                    if (id.evaluate(resolver) != other.id.evaluate(otherResolver)) {
                        return false
                    }
                    if (payload?.evaluate(resolver) != other.payload?.evaluate(otherResolver)) {
                        return false
                    }
                    if (sizeMode?.evaluate(resolver) != other.sizeMode?.evaluate(otherResolver)) {
                        return false
                    }
                    if (width?.evaluate(resolver) != other.width?.evaluate(otherResolver)) {
                        return false
                    }
                    if (opacity?.evaluate(resolver)?.toDouble() != other.opacity?.evaluate(otherResolver)?.toDouble()) {
                        return false
                    }
                    if (height?.evaluate(resolver) != other.height?.evaluate(otherResolver)) {
                        return false
                    }
                    val otherShape = other.shape
                    val currentShape = shape
                    if (currentShape != null) {
                        if (otherShape == null) {
                            return false
                        }
                        // As with content, the other shape must unwrap to the data class of this
                        // shape's variant. ShapeA also compares two flags and a nested style,
                        // while ShapeB compares one flag.
                        when (currentShape) {
                            is ShapeA -> {
                                val data = currentShape.data
                                val otherData = otherShape.value() as? ShapeAData ?: return false
                                if (data.intExpression.evaluate(resolver).toInt() != otherData.intExpression.evaluate(otherResolver).toInt() ||
                                    data.doubleExpression.evaluate(resolver).toDouble() != otherData.doubleExpression.evaluate(otherResolver).toDouble() ||
                                    data.firstFlag.evaluate(resolver) != otherData.firstFlag.evaluate(otherResolver) ||
                                    data.secondFlag.evaluate(resolver) != otherData.secondFlag.evaluate(otherResolver) ||
                                    !data.style.sameValueAs(otherData.style, resolver, otherResolver)) {
                                    return false
                                }
                            }
                            is ShapeB -> {
                                val data = currentShape.data
                                val otherData = otherShape.value() as? ShapeBData ?: return false
                                if (data.intExpression.evaluate(resolver).toInt() != otherData.intExpression.evaluate(otherResolver).toInt() ||
                                    data.flag.evaluate(resolver) != otherData.flag.evaluate(otherResolver)) {
                                    return false
                                }
                            }
                            else -> {
                                ErrorReporter3.onUnexpectedType()
                                return false
                            }
                        }
                    } else if (otherShape != null) {
                        return false
                    }
                    if (count.evaluate(resolver).toLong() != other.count.evaluate(otherResolver).toLong()) {
                        return false
                    }
                    val colorAExpression = colorA
                    if (colorAExpression?.evaluate(resolver) != other.colorA?.evaluate(otherResolver)) {
                        return false
                    }
                    val sizeIntExpression = sizeInt
                    if (sizeIntExpression?.evaluate(resolver) != other.sizeInt?.evaluate(otherResolver)) {
                        return false
                    }
                    val otherFilter = other.filter
                    val currentFilter = filter
                    // Unlike the earlier checks, this condition is written as equality: matching
                    // filters lead into the last two comparisons, and a mismatch falls to return
                    // false.
                    if (if (currentFilter != null) currentFilter.sameValueAs(otherFilter, resolver, otherResolver) else otherFilter == null) {
                        if (limit?.evaluate(resolver) != other.limit?.evaluate(otherResolver)) {
                            return false
                        }
                        if (colorB?.evaluate(resolver) != other.colorB?.evaluate(otherResolver)) {
                            return false
                        }
                        return true
                    }
                    return false
                }
                return false
            }
            return false
        }
        return false
    }

    /**
     * Combines the hashes by plain addition, so the order of terms does not affect the result and
     * overflow simply wraps. Nested items add their own property hashes, so two items hashing 3
     * and 5 add 8. Expressions add their hashCode, not their evaluated value as sameValueAs uses,
     * so the hash is built from different inputs than the equality check.
     */
    override fun propertiesHash(): Int {
        cachedHash?.let { return it }
        var hashCode = ClassRef.of(WelcomeTabItem::class.java).hashCode()
        var i = 0
        items?.forEach { item -> i += item.propertiesHash() }
        hashCode += i
        hashCode += alignment?.hashCode() ?: 0
        hashCode += content?.propertiesHash() ?: 0
        hashCode += scale.hashCode()
        hashCode += sizeSpec?.propertiesHash() ?: 0
        hashCode += duration?.hashCode() ?: 0
        hashCode += title?.hashCode() ?: 0
        hashCode += subtitle?.hashCode() ?: 0
        hashCode += delay?.hashCode() ?: 0
        hashCode += id.hashCode()
        hashCode += payload?.hashCode() ?: 0
        hashCode += sizeMode?.hashCode() ?: 0
        hashCode += width?.hashCode() ?: 0
        hashCode += opacity?.hashCode() ?: 0
        hashCode += height?.hashCode() ?: 0
        hashCode += shape?.propertiesHash() ?: 0
        hashCode += count.hashCode()
        hashCode += colorA?.hashCode() ?: 0
        hashCode += sizeInt?.hashCode() ?: 0
        hashCode += filter?.propertiesHash() ?: 0
        hashCode += limit?.hashCode() ?: 0
        hashCode += colorB?.hashCode() ?: 0
        cachedHash = hashCode
        return hashCode
    }

    /**
     * Serialization is delegated to the serializer held in AppGraph and uses the shared
     * AppGraph.context.
     */
    override fun toJson(): JSONObject {
        return (AppGraph.serializers.welcomeTabItem.value as WelcomeTabItemSerializer).serialize(AppGraph.context, this)
    }
}
