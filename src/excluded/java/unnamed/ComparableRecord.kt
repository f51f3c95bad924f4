/*
 * Holds expression-valued fields and compares two records by evaluating each field, this record's
 * against one resolver and the other's against a second one. matches returns false for a null
 * other. It returns true only when every evaluated pair agrees, checking fields in a fixed order
 * and stopping at the first mismatch. Text, JSON, enum, boxed long and the nested pair may be
 * absent and then match only an absent counterpart. longValue, flagValue, doubleValue and intValue
 * are dereferenced with !! and must be set on both records.
 */
package unnamed

import org.json.JSONObject

class ComparableRecord {
    @JvmField
    var textValue: ValueExpression<*>? = null

    @JvmField
    var longValue: ValueExpression<*>? = null

    @JvmField
    var flagValue: ValueExpression<*>? = null

    @JvmField
    var jsonValue: ValueExpression<*>? = null

    @JvmField
    var enumValue: ValueExpression<*>? = null

    @JvmField
    var boxedLong: ValueExpression<*>? = null

    @JvmField
    var doubleValue: ValueExpression<*>? = null

    @JvmField
    var nested: ValuePair? = null

    @JvmField
    var intValue: ValueExpression<*>? = null

    /**
     * Numbers are compared after conversion, so an Int 5 and a Long 5 match, while flagValue
     * results are compared by reference identity.
     */
    fun matches(other: ComparableRecord?, resolver: ValueResolver, otherResolver: ValueResolver): Boolean {
        if (other != null) {
            val text = textValue?.evaluate(resolver) as String?
            if (text == (other.textValue?.evaluate(otherResolver) as String?)
                && (longValue!!.evaluate(resolver) as Number).toLong() == (other.longValue!!.evaluate(otherResolver) as Number).toLong()
                && flagValue!!.evaluate(resolver) === other.flagValue!!.evaluate(otherResolver)
            ) {
                val json = jsonValue?.evaluate(resolver) as JSONObject?
                if (json == (other.jsonValue?.evaluate(otherResolver) as JSONObject?)) {
                    val mode = enumValue?.evaluate(resolver) as ValueMode?
                    if (mode == (other.enumValue?.evaluate(otherResolver) as ValueMode?)) {
                        val boxed = boxedLong?.evaluate(resolver) as Long?
                        if (boxed == (other.boxedLong?.evaluate(otherResolver) as Long?)
                            && (doubleValue!!.evaluate(resolver) as Number).toDouble() == (other.doubleValue!!.evaluate(otherResolver) as Number).toDouble()
                        ) {
                            val nested = this.nested
                            val otherNested = other.nested
                            // Nested pairs match when both are null, or when both exist and each
                            // side passes isSameAs with the same two resolvers.
                            val nestedMatches = if (nested != null) {
                                otherNested != null &&
                                    nested.first.isSameAs(otherNested.first, resolver, otherResolver) &&
                                    nested.second.isSameAs(otherNested.second, resolver, otherResolver)
                            } else {
                                otherNested == null
                            }
                            if (nestedMatches &&
                                (intValue!!.evaluate(resolver) as Number).toInt() == (other.intValue!!.evaluate(otherResolver) as Number).toInt()
                            ) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Reading ValueDefaults.shared while this class initializes forces that object to
         * initialize first.
         */
        init {
            val defaults = ValueDefaults.shared
        }
    }
}
