/*
 * Turns a JSON object into a NeighbourPageLayout by reading "neighbour_page_width" as a
 * FixedSizeValue through SurfaceUtils.readField, which also receives the resolver's
 * neighbourPageWidth; `resolver` must be set before parse.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NeighbourPageWidthParser implements JsonParser2 {
    public ParserContext resolver;

    @Override
    public final Object parse(LoggingComponent environment, JSONObject json) throws JSONException {
        return new NeighbourPageLayout((FixedSizeValue) SurfaceUtils.readField(environment, json, "neighbour_page_width", resolver.neighbourPageWidth));
    }
}
