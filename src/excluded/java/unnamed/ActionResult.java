/*
 * Base class for result holders that can turn themselves into JSON. getValue checks the concrete
 * subclass with instanceof in a fixed order, from ConfigHolder through ObjectHolder, and returns
 * that holder's value field. Any other subclass calls ErrorReporter3.reportUnexpected and gets
 * null. toJson passes the app context and this object to the JsonMapper taken from
 * AppGraph.instance.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ActionResult implements JsonConvertible, JsonContext {
    public final Object getValue() {
        if (this instanceof ConfigHolder) {
            return ((ConfigHolder) this).value;
        }
        if (this instanceof ListHolder) {
            return ((ListHolder) this).value;
        }
        if (this instanceof MapHolder) {
            return ((MapHolder) this).value;
        }
        if (this instanceof MetadataHolder) {
            return ((MetadataHolder) this).value;
        }
        if (this instanceof FlagHolder) {
            return ((FlagHolder) this).value;
        }
        if (this instanceof AnimatedState) {
            return ((AnimatedState) this).value;
        }
        if (this instanceof NumberHolder) {
            return ((NumberHolder) this).value;
        }
        if (this instanceof ObjectHolder) {
            return ((ObjectHolder) this).value;
        }
        ErrorReporter3.reportUnexpected();
        return null;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonMapper) AppGraph.instance.jsonMapper.getValue()).toJson(AppGraph.context, this);
    }
}
