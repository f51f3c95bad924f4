/*
 * Describes a media request action whose settings are evaluable expressions, and lets it be
 * written to JSON, compared against another spec and hashed. isSameAs evaluates this spec's fields
 * in one context and the other spec's fields in a second context, and it requires every pair to
 * match, with nested condition and inner spec checks included. hash adds up the hashes of the
 * expression objects, not their evaluated values, and stores the sum in cachedHashCode on the
 * first call.
 */
package unnamed

import android.net.Uri
import org.json.JSONObject

class MediaRequestSpec(
    override val innerSpec: NestedSpec?,
    override val condition: ConditionSpec?,
    override val isEnabled: Evaluable<Boolean>,
    override val label: Evaluable<String>?,
    override val duration: Evaluable<Long>,
    override val sourceUri: Evaluable<Uri>?,
    override val groupId: Evaluable<String>?,
    override val url: Evaluable<Uri>?,
    val startMs: Evaluable<Long>,
    val endMs: Evaluable<Long>,
    override val payload: JSONObject?
) : ActionSpec, HashableSpec, JsonWritable {

    /**
     * Null until hash() first runs. Because every field is a val, the stored sum stays valid as
     * long as the hashes of the referenced objects do not change.
     */
    var cachedHashCode: Int? = null

    override fun writeToJson(): JSONObject {
        // Uses the serializer held in the shared registry. The cast throws ClassCastException if
        // the registry holds a different type.
        return (JsonRegistry.components.mediaRequestSpecSerializer.value as MediaRequestSpecSerializer)
            .serialize(JsonRegistry.context, this)
    }

    fun isSameAs(
        richValue: MediaRequestSpec?, initData: EvalContext,
        updateData: EvalContext
    ): Boolean {
        if (richValue == null) {
            return false
        }
        // A nullable sub-spec that is null here matches only a null on the other side. A nullable
        // evaluable that is null on both sides compares equal, because null == null.
        return (condition?.isSameAs(richValue.condition, initData,
            updateData) ?: (richValue.condition == null)) &&
                (isEnabled.evaluate(initData) == richValue.isEnabled.evaluate(updateData)) &&
                (label?.evaluate(initData) == richValue.label?.evaluate(updateData)) &&
                (duration.evaluate(initData) == richValue.duration.evaluate(updateData)) &&
                payload == richValue.payload &&
                (sourceUri?.evaluate(initData) == richValue.sourceUri?.evaluate(updateData)) &&
                (groupId?.evaluate(initData) == richValue.groupId?.evaluate(updateData)) &&
                (innerSpec?.isSameAs(richValue.innerSpec, initData,
                    updateData) ?: (richValue.innerSpec == null)) &&
                (url?.evaluate(initData) == richValue.url?.evaluate(updateData)) &&
                (startMs.evaluate(initData) == richValue.startMs.evaluate(updateData)) &&
                (endMs.evaluate(initData) == richValue.endMs.evaluate(updateData))
    }

    // Computed once and cached.
    override fun hash(): Int {
        cachedHashCode?.let { return it }
        // Addition is commutative, so field order does not change the sum, and absent nullable
        // fields add 0. Int overflow wraps silently.
        val hashCode = MediaRequestSpec::class.hashCode() +
                (condition?.hash() ?: 0) +
                isEnabled.hashCode() +
                (label?.hashCode() ?: 0) +
                duration.hashCode() +
                (payload?.hashCode() ?: 0) +
                (sourceUri?.hashCode() ?: 0) +
                (groupId?.hashCode() ?: 0) +
                (innerSpec?.hash() ?: 0) +
                (url?.hashCode() ?: 0) +
                startMs.hashCode() +
                endMs.hashCode()
        cachedHashCode = hashCode
        return hashCode
    }

    companion object {
        /**
         * Evaluates these constants when the class is initialized. The results are not stored.
         */
        init {
            EvaluableFactory.constant(true)
            EvaluableFactory.constant(1L)
            EvaluableFactory.constant(800L)
            EvaluableFactory.constant(50L)
        }
    }
}
