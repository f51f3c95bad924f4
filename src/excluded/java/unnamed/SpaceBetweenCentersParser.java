/*
 * Reads the optional space_between_centers field with the context's space parser and wraps it,
 * using a default space value when the read yields null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpaceBetweenCentersParser implements JsonParser2 {
    public ParserContext fieldParser;

    @Override
    public final Object parse(LoggingComponent context, JSONObject data) throws JSONException {
        SpaceValue space = (SpaceValue) SurfaceUtils.readOptional(context, data, "space_between_centers", this.fieldParser.spaceParser);
        return new SpaceBetweenCenters(space == null ? SpaceDefaults.DEFAULT : space);
    }
}
