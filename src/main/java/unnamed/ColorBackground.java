/*
 * Turns a solid color background into JSON holding its color and the type string
 * "div-solid-background". toString gives the color in the form "color=<value>; ".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorBackground implements Router {

    public int color;

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject root = new JSONObject();
        SpeedUtils.put(root, "color", this.color);
        SpeedUtils.putString(root, "type", "div-solid-background");
        return root;
    }

    @Override
    public final String toString() {
        return "color=" + this.color + "; ";
    }
}
