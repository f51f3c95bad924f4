/*
 * Pairs a key with an expression and compares two bindings by key and by each expression's value,
 * each evaluated in its own context. The hash is computed once and cached.
 */
package unnamed

import org.json.JSONObject

class ExpressionBinding(val valueExpr: Expression, val key: String) : JsonConvertible, Serializable3 {

    /**
     * A null other binding never matches.
     */
    fun matchesBindings(other: ExpressionBinding?, ctx: EvalContext, otherCtx: EvalContext): Boolean {
        if (other == null) return false
        return key == other.key && valueExpr.evaluate(ctx) == other.valueExpr.evaluate(otherCtx)
    }

    override fun stableHash(): Int {
        var h = cachedHash
        // The hash adds the class hash to the key and expression hashes and is stored in
        // cachedHash, so later calls reuse it.
        if (h == null) { h = ClassRefs.getKotlinClass(ExpressionBinding::class.java).hashCode() + key.hashCode() + valueExpr.hashCode(); cachedHash = h }
        return h
    }

    override fun toJson(): JSONObject {
        return AppGraph.components.bindingEncoder.value.encodeBinding(AppGraph.serializationContext, this)
    }

    var cachedHash: Int? = null
}
