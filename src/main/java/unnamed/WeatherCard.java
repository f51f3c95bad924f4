/*
 * Weather card that serialises itself to a JSON object and can also print its fields as debug
 * text. The JSON holds the type "weather", the payload's own JSON under "data", and the id, title,
 * ttl and ttv fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherCard implements Router {
    public Router payload;
    public int cardId;
    public String title;
    public int timeToLive;
    public Integer timeToView;

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        Prefs.putTextOrNull(jSONObject, "type", "weather");
        jSONObject.put("data", this.payload.toJson());
        jSONObject.put("id", Integer.valueOf(this.cardId));
        String titleStr = this.title;
        // The title is left out of the JSON when it is null, while id and ttl are written every
        // time.
        if (titleStr != null) {
            Prefs.putTextOrNull(jSONObject, "title", titleStr);
        }
        jSONObject.put("ttl", Integer.valueOf(this.timeToLive));
        Integer timeToViewInt = this.timeToView;
        if (timeToViewInt != null) {
            // ttv is written only when it is set.
            Prefs.putNullable(jSONObject, "ttv", timeToViewInt);
        }
        return jSONObject;
    }

    @Override
    public final String toString() {
        // Unlike toJson, this passes every field, including a null title and ttv, to the builder,
        // whose StringBuilder delegate holds the resulting text.
        DebugTextBuilder delegateHolder3 = new DebugTextBuilder((byte) 3);
        delegateHolder3.appendDebugField(this.payload, "data");
        delegateHolder3.appendDebugField(Integer.valueOf(this.cardId), "id");
        delegateHolder3.appendDebugField(this.title, "title");
        delegateHolder3.appendDebugField(Integer.valueOf(this.timeToLive), "ttl");
        delegateHolder3.appendDebugField(this.timeToView, "ttv");
        return ((StringBuilder) delegateHolder3.delegate).toString();
    }
}
