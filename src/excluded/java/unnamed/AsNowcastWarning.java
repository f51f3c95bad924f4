/*
 * Holds one warning from a response as five public fields, with responseFields giving the names,
 * order and scalar kinds under which they are read; equals, hashCode and toString all cover the
 * same five fields, so equal objects hash alike.
 */
package unnamed;

import kotlin.Pair;

public final class AsNowcastWarning {

    /**
     * Response fields are listed in order. staticMapUrl takes its width, height, zoom and scale
     * from the query variables mapWidth, mapHeight, mapZoom and mapScale.
     */
    public static final FieldSpec[] responseFields = {
        FieldSpecs.forString("__typename", "__typename"),
        FieldSpecs.forString("message", "message"),
        FieldSpecs.forCustomType("yandexWeatherUrl", "yandexWeatherUrl", null, ScalarTypes.URL),
        FieldSpecs.forCustomType("staticMapUrl", "staticMapUrl", MapUtils.mapOf(
            new Pair<>("width", MapUtils.mapOf(new Pair<>("kind", "Variable"), new Pair<>("variableName", "mapWidth"))),
            new Pair<>("height", MapUtils.mapOf(new Pair<>("kind", "Variable"), new Pair<>("variableName", "mapHeight"))),
            new Pair<>("zoom", MapUtils.mapOf(new Pair<>("kind", "Variable"), new Pair<>("variableName", "mapZoom"))),
            new Pair<>("scale", MapUtils.mapOf(new Pair<>("kind", "Variable"), new Pair<>("variableName", "mapScale")))
        ), ScalarTypes.URL),
        FieldSpecs.forEnum("state", "state", false)};

    public String typename;
    public String message;
    /**
     * Kept as Object because its field spec reads it with the URL custom scalar; equals and
     * hashCode accept null for it and for staticMapUrl.
     */
    public Object yandexWeatherUrl;
    public Object staticMapUrl;
    public WarningState state;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AsNowcastWarning)) {
            return false;
        }
        AsNowcastWarning asNowcastWarning = (AsNowcastWarning) obj;
        // typename, message and state are dereferenced directly, so equals needs them non-null on
        // this object, while Objects.equals lets either URL be null.
        return this.typename.equals(asNowcastWarning.typename)
            && this.message.equals(asNowcastWarning.message)
            && java.util.Objects.equals(this.yandexWeatherUrl, asNowcastWarning.yandexWeatherUrl)
            && java.util.Objects.equals(this.staticMapUrl, asNowcastWarning.staticMapUrl)
            && this.state.equals(asNowcastWarning.state);
    }

    @Override
    public int hashCode() {
        // The typename hash times 31 plus the message hash is multiplied by 31 before
        // HashUtil.combine folds in each URL, and state's hash is added at the end.
        return this.state.hashCode() + HashUtil.combine(HashUtil.combine((this.message.hashCode() + this.typename.hashCode() * 31) * 31, 31, this.yandexWeatherUrl), 31, this.staticMapUrl);
    }

    @Override
    public String toString() {
        return "AsNowcastWarning(__typename=" + this.typename + ", message=" + this.message + ", yandexWeatherUrl=" + this.yandexWeatherUrl + ", staticMapUrl=" + this.staticMapUrl + ", state=" + this.state + ")";
    }
}
