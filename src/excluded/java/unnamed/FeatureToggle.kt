/*
 * Holds a feature toggle: an id, an expression that yields its enabled value, and optional JSON
 * params. It compares itself with another toggle by evaluating each expression in its own context,
 * caches a hash built from its fields, and writes itself out as JSON with id, is_enabled and
 * params keys.
 */
package unnamed

import org.json.JSONObject

class FeatureToggle(
    @JvmField val id: String,
    @JvmField val enabledSource: ValueExtractor,
    @JvmField val params: JSONObject?
) : JsonConvertible, Serializable3 {
    /**
     * Stays null until the first hash() call fills it. Later calls return the stored value.
     */
    @JvmField
    var cachedHash: Int? = null

    fun matchesOther(
        other: FeatureToggle?,
        evalContext: EvalContext,
        otherEvalContext: EvalContext
    ): Boolean {
        // A null other never matches. Both sources are evaluated, each in its own context, and
        // their Boolean results are compared along with the id and the params.
        return other != null &&
            id == other.id &&
            (enabledSource.evaluate(evalContext) as Boolean) == (other.enabledSource.evaluate(otherEvalContext) as Boolean) &&
            params == other.params
    }

    override fun hash(): Int {
        val cached = cachedHash
        if (cached != null) {
            return cached
        }
        // The hash is the sum of the class, id, source and params hashes, with 0 used for absent
        // params.
        val newHash = ClassRef.of(FeatureToggle::class.java).hashCode() + id.hashCode() + enabledSource.hashCode() + (params?.hashCode() ?: 0)
        cachedHash = newHash
        return newHash
    }

    override fun toJson(): JSONObject {
        val serializer = AppGraph.components.featureToggleSerializer.value as FeatureToggleSerializer
        val context = AppGraph.defaultContext
        val json = JSONObject()
        // Each key is written with the default context from AppGraph.
        Launcher2.writeValue(context, json, "id", id)
        ExpressionParser.writeExpression(context, json, "is_enabled", enabledSource)
        Launcher2.writeValue(context, json, "params", params)
        return json
    }
}
