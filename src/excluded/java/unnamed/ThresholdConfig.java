/*
 * Holds three JsonField values and serializes itself through the threshold serializer from
 * AppGraph. Loading the class creates two constant expressions of 50.0.
 */
package unnamed;

import org.json.JSONObject;

public final class ThresholdConfig implements JsonConvertible, JsonContext {

    static {
        Double threshold = 50.0;
        ExpressionFactory.constant(threshold);
        ExpressionFactory.constant(threshold);
    }

    public JsonField primary;
    public JsonField secondary;
    public JsonField tertiary;

    @Override
    public final JSONObject toJson() {
        return ((ThresholdSerializer) AppGraph.serializers.thresholdSerializer.getValue()).serialize(AppGraph.context, this);
    }
}
