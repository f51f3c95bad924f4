/*
 * Builds a WeightedSize from the optional "max_size" and "min_size" bounds and an optional numeric
 * "weight" expression checked by ButtonGroup.weightValidator.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SizeParser implements JsonParser2
{
    public ParserContext template;

    @Override
    public final Object parse(final LoggingComponent env, final JSONObject data) throws JSONException {
        SizeBoundParser boundParser;
        // boundParser is assigned while the max_size argument is built and is then reused for
        // min_size, which relies on left-to-right argument evaluation.
        return new WeightedSize((SizeBound)SurfaceUtils.readOptional(env, data, "max_size", boundParser = this.template.sizeBoundParser), (SizeBound)SurfaceUtils.readOptional(env, data, "min_size", boundParser), ExpressionReader.readOptionalExpression(env, data, "weight", TypeHelpers.NUMBER, Log2.numberToDouble, ButtonGroup.weightValidator, null));
    }
}
