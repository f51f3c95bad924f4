/*
 * Pairs two expressions with an optional value extractor. The hash is a sum cached in
 * hashCodeValue after the first call. A match needs both expressions equivalent across the two
 * evaluation contexts and equal evaluated values cast to Double?. JSON conversion is delegated to
 * a ComparisonRuleSerializer fetched from AppGraph.
 */
package unnamed

import org.json.JSONObject

class ComparisonRule(
    public val first: Expression,
    public val second: Expression,
    public val value: ValueExtractor?,
) : JsonConvertible, Hashable
{
    // cached after the first computation
    public var hashCodeValue: Int? = null

    override fun hash(): Int
    {
        this.hashCodeValue?.let {
            return it
        }
        // The parts are summed, so swapping first and second gives the same hash, and a null value
        // adds 0.
        var hashCode = ComparisonRule::class.hashCode()
        hashCode += this.first.hash()
        hashCode += this.second.hash()
        hashCode += (this.value?.hashCode() ?: 0)
        this.hashCodeValue = hashCode
        return hashCode
    }

    fun matches(other: ComparisonRule?, context: EvalContext, otherContext: EvalContext): Boolean
    {
        if (other == null) return false
        return this.first.isEquivalent(other.first, context, otherContext) &&
                this.second.isEquivalent(other.second, context, otherContext) &&
                (this.value?.evaluate(context) as Double?) == (other.value?.evaluate(otherContext) as Double?)
    }

    companion object
    {
        init
        {
            ValueExtractorFactory.of(50.0)
            ValueExtractorFactory.of(50.0)
        }
    }

    override fun toJson(): JSONObject
    {
        val serializer = AppGraph.component.comparisonRuleSerializer.value as ComparisonRuleSerializer
        return serializer.serialize(AppGraph.context, this)
    }
}
