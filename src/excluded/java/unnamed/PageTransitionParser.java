/*
 * Builds PageTransitionData from a JSON object with five optional fields: an interpolator and the
 * alpha and scale of the next and previous page. Each field goes through
 * ExpressionReader.readOptional with its key, expected type, converter, validator and default. A
 * null result is then replaced by that same default. JSONException from the reader reaches the
 * caller.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageTransitionParser implements JsonParser2 {

    @Override
    public final Object parseValue(ParserContext ctx, JSONObject obj) throws JSONException {
        return parse(ctx, obj);
    }

    public static PageTransitionData parse(ParserContext ctx, JSONObject json) throws JSONException {
        // The interpolator is converted by InterpolatorConverters.FROM_STRING and checked with
        // UiHelper2.spacerSpec; the four numeric fields use TypeHelpers.NUMBER and
        // Log2.NUMBER_TO_DOUBLE, each with its own validator.
        AnimatedValue interpolator = ExpressionReader.readOptional(
                ctx, json, "interpolator",
                PageTransitionDefaults.INTERPOLATOR_TYPE, InterpolatorConverters.FROM_STRING,
                UiHelper2.spacerSpec, PageTransitionDefaults.DEFAULT_INTERPOLATOR
        );
        if (interpolator == null) interpolator = PageTransitionDefaults.DEFAULT_INTERPOLATOR;

        // Example: {"next_page_alpha": 0.5} gives a nextPageAlpha read from 0.5 once it passes its
        // validator, while the interpolator and the three other fields fall back to their
        // defaults.
        AnimatedValue nextPageAlpha = ExpressionReader.readOptional(
                ctx, json, "next_page_alpha",
                TypeHelpers.NUMBER, Log2.NUMBER_TO_DOUBLE,
                PageTransitionDefaults.NEXT_PAGE_ALPHA_VALIDATOR, PageTransitionDefaults.DEFAULT_NEXT_PAGE_ALPHA
        );
        if (nextPageAlpha == null) nextPageAlpha = PageTransitionDefaults.DEFAULT_NEXT_PAGE_ALPHA;

        AnimatedValue nextPageScale = ExpressionReader.readOptional(
                ctx, json, "next_page_scale",
                TypeHelpers.NUMBER, Log2.NUMBER_TO_DOUBLE,
                PageTransitionDefaults.NEXT_PAGE_SCALE_VALIDATOR, PageTransitionDefaults.DEFAULT_NEXT_PAGE_SCALE
        );
        if (nextPageScale == null) nextPageScale = PageTransitionDefaults.DEFAULT_NEXT_PAGE_SCALE;

        AnimatedValue previousPageAlpha = ExpressionReader.readOptional(
                ctx, json, "previous_page_alpha",
                TypeHelpers.NUMBER, Log2.NUMBER_TO_DOUBLE,
                PageTransitionDefaults.PREVIOUS_PAGE_ALPHA_VALIDATOR, PageTransitionDefaults.DEFAULT_PREVIOUS_PAGE_ALPHA
        );
        if (previousPageAlpha == null) previousPageAlpha = PageTransitionDefaults.DEFAULT_PREVIOUS_PAGE_ALPHA;

        AnimatedValue previousPageScale = ExpressionReader.readOptional(
                ctx, json, "previous_page_scale",
                TypeHelpers.NUMBER, Log2.NUMBER_TO_DOUBLE,
                PageTransitionDefaults.PREVIOUS_PAGE_SCALE_VALIDATOR, PageTransitionDefaults.DEFAULT_PREVIOUS_PAGE_SCALE
        );
        if (previousPageScale == null) previousPageScale = PageTransitionDefaults.DEFAULT_PREVIOUS_PAGE_SCALE;

        PageTransitionData result = new PageTransitionData();
        result.interpolator = interpolator;
        result.nextPageAlpha = nextPageAlpha;
        result.nextPageScale = nextPageScale;
        result.previousPageAlpha = previousPageAlpha;
        result.previousPageScale = previousPageScale;
        Logger6.log();
        return result;
    }
}
