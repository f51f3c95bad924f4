/*
 * Evaluates a call expression: each argument is evaluated in order and its runtime class is mapped
 * to a ValueType, the callee name plus that type list picks a BuiltinFunction from the shared
 * context's resolver, and the function is called with the bound argument values. Purity is folded
 * in from every argument and then from the chosen function. Equality, hashing and text form read
 * callee, arguments and key, so those lateinit fields must be set before any of them is used.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class FunctionCall(s: String) : Environment5(s) {
    lateinit var callee: CalleeToken
    lateinit var arguments: ArrayList<Environment5>
    lateinit var key: String
    var inputs: List<*>? = null
    var outputs: List<*>? = null

    override fun evaluate(context: RequestContext3): Any? {
        val sharedContext = context.shared as SharedContext
        val arrayList = ArrayList<Any?>()
        for (expr in this.arguments) {
            arrayList.add(context.evaluate(expr))
            combinePure(expr.isPure)
        }
        // Example: arguments evaluating to 3L and "a" give [INTEGER, STRING]; a null or an
        // unlisted class fails the type lookup, and the call yields null without resolving any
        // function.
        val list = ArrayList<ValueType>(CollectionsUtil.sizeOrDefault(arrayList, 10))
        for (o in arrayList) {
            val type: ValueType = when (o) {
                is Long -> ValueType.INTEGER
                is Double -> ValueType.NUMBER
                is Boolean -> ValueType.BOOLEAN
                is String -> ValueType.STRING
                is DateValue -> ValueType.DATETIME
                is ColorValue -> ValueType.COLOR
                is UrlValue -> ValueType.URL
                is JSONObject -> ValueType.DICT
                is JSONArray -> ValueType.ARRAY
                else -> {
                    if (o == null) {
                        TypeErrors.fail("Unable to find type for null", null)
                        return null
                    }
                    TypeErrors.fail(StringFormat.prefixed(o, "Unable to find type for "), null)
                    return null
                }
            }
            list.add(type)
        }
        val function: BuiltinFunction
        try {
            val provider = sharedContext.functionProvider as FunctionProvider
            val name: String = callee.name
            function = (provider.resolver as FunctionResolver).resolve(name, list)
        } catch (pfm: FunctionLookupException) {
            // The error text leaves out the first argument value, matching the target-dot-name
            // form of toString; with values [t, 1, 2] and name f it reads f(1,2).
            val name: String = callee.name
            val message = pfm.message ?: ""
            // Rebuilds the call as text for the error; report always throws
            EvaluationErrors.report(
                if (arrayList.size > 1) arrayList.subList(1, arrayList.size).joinToString(",", name + "(", ")")
                else name + "()",
                message,
                pfm
            )
            throw NullPointerException()
        }
        combinePure(function.isPure())
        return function.call(sharedContext, this, RequestContext3.bindArguments(function, arrayList))
    }

    override fun outputVariables(): List<*>? {
        return outputs
    }

    override fun inputVariables(): List<*>? {
        return inputs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FunctionCall) {
            return false
        }
        return this.callee == other.callee && this.arguments == other.arguments && this.key == other.key
    }

    override fun hashCode(): Int {
        return (this.callee.name.hashCode() * 31 + this.arguments.hashCode()) * 31 + this.key.hashCode()
    }

    override fun toString(): String {
        val list = this.arguments
        val s = if (list.size > 1) list.subList(1, list.size).joinToString(",") else ""
        // first() throws NoSuchElementException when arguments is empty. Example: arguments [a, b,
        // c] with callee f give "a.f(b,c)", and a single argument gives "a.f()".
        val target: Any? = list.first()
        val name: String = this.callee.name
        return "$target.$name($s)"
    }
}
