/*
 * Serializable message whose JSON form is just a "type" key set to "end"; getTypeHash computes its
 * class reference's hash on the first call and caches it in cachedHash.
 */
package unnamed;

import org.json.JSONObject;

public final class EndMessage implements JsonConvertible, Serializable3 {
    public Integer cachedHash;

    public EndMessage() {
    }

    @Override
    public final int getTypeHash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        int hashCode = ClassRefs.of(EndMessage.class).hashCode();
        this.cachedHash = Integer.valueOf(hashCode);
        return hashCode;
    }

    @Override
    public final JSONObject toJson() {
        JsonParsers.component.endSerializer.getValue();
        ParsingContext context = JsonParsers.context;
        JSONObject jSONObject = new JSONObject();
        JsonUtils.writeValue(context, jSONObject, "type", "end");
        return jSONObject;
    }

    public EndMessage(int variant) {
    }
}
