/*
 * Holds the JSON fields of an animated transition: target and start values, duration, delay,
 * curve, and spring damping, stiffness and mass. toJson delegates to the serializer held by
 * AppGraph.
 */
package unnamed;

import org.json.JSONObject;

public final class TransitionDefinition implements JsonConvertible, JsonContext {

    public JsonField toValue;
    public JsonField fromValue;
    public JsonField durationValue;
    public JsonField delayValue;
    public JsonField curveValue;
    public JsonField dampingValue;
    public JsonField stiffnessValue;
    public JsonField massValue;

    static {
        NetworkUtils.wrapObject(300L);
        NetworkUtils.wrapObject(CurveType.SPRING);
        NetworkUtils.wrapObject(0L);
    }

    @Override
    public final JSONObject toJson() {
        // AppGraph's holder and context must be set before toJson is called.
        return ((TransitionSerializer) AppGraph.holder.serializerHolder.getValue()).serialize(AppGraph.context, this);
    }
}
