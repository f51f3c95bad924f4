/*
 * DefaultStyleProvider keeps sixty-one public JsonField slots and turns itself into JSON by
 * handing itself, with the shared AppGraph context, to the serializer held in AppGraph.components.
 * A static block runs once, when the class is initialised, and passes fifteen constant values to
 * NetworkUtils.wrapObject before any instance can call toJson. No method here reads or writes the
 * fields, so whatever fills them must do so before toJson for the serializer to see their values.
 */
package unnamed;

import org.json.JSONObject;

/**
 * JSON-convertible style model whose serialisation is delegated to the app-wide serializer, with
 * the shared app context.
 */
public final class DefaultStyleProvider implements JsonConvertible, JsonContext {
    /**
     * The fields are public and start as null; the serializer receives this whole instance, so any
     * of them may be read during toJson.
     */
    public JsonField jsonFieldLowerA;
    public JsonField jsonFieldLowerB;
    public JsonField jsonFieldLowerC;
    public JsonField jsonFieldLowerD;
    public JsonField jsonFieldLowerE;
    public JsonField jsonFieldLowerF;
    public JsonField jsonFieldLowerG;
    public JsonField jsonFieldLowerH;
    public JsonField jsonFieldLowerI;
    public JsonField jsonFieldLowerJ;
    public JsonField jsonFieldLowerK;
    public JsonField jsonFieldLowerL;
    public JsonField jsonFieldLowerM;
    public JsonField jsonFieldLowerN;
    public JsonField jsonFieldLowerO;
    public JsonField jsonFieldLowerP;
    public JsonField jsonFieldLowerQ;
    public JsonField jsonFieldLowerR;
    public JsonField jsonFieldLowerS;
    public JsonField jsonFieldLowerT;
    public JsonField jsonFieldLowerU;
    public JsonField jsonFieldLowerV;
    public JsonField jsonFieldLowerW;
    public JsonField jsonFieldLowerX;
    public JsonField jsonFieldLowerY;
    public JsonField jsonFieldLowerZ;
    public JsonField jsonFieldA;
    public JsonField jsonFieldB;
    public JsonField jsonFieldC;
    public JsonField jsonFieldD;
    public JsonField jsonFieldE;
    public JsonField jsonFieldF;
    public JsonField jsonFieldG;
    public JsonField jsonFieldH;
    public JsonField jsonFieldI;
    public JsonField jsonFieldJ;
    public JsonField jsonFieldK;
    public JsonField jsonFieldL;
    public JsonField jsonFieldM;
    public JsonField jsonFieldN;
    public JsonField jsonFieldO;
    public JsonField jsonFieldP;
    public JsonField jsonFieldQ;
    public JsonField jsonFieldR;
    public JsonField jsonFieldS;
    public JsonField jsonFieldT;
    public JsonField jsonFieldU;
    public JsonField jsonFieldV;
    public JsonField jsonFieldW;
    public JsonField jsonFieldX;
    public JsonField jsonFieldY;
    public JsonField jsonFieldZ;
    public JsonField jsonFieldLowerA0;
    public JsonField jsonFieldLowerB0;
    public JsonField jsonFieldLowerC0;
    public JsonField jsonFieldLowerD0;
    public JsonField jsonFieldLowerE0;
    public JsonField jsonFieldLowerF0;
    public JsonField jsonFieldLowerG0;
    public JsonField jsonFieldLowerH0;
    public JsonField jsonFieldLowerI0;

    static {
        // Boolean.TRUE is held in a local so the same object can be wrapped here and again further
        // down; the order of the fifteen calls is kept exactly as written.
        Boolean trueValue = Boolean.TRUE;
        NetworkUtils.wrapObject(trueValue);
        NetworkUtils.wrapObject(1.0);
        NetworkUtils.wrapObject(AutoOption.AUTO);
        NetworkUtils.wrapObject(DefaultOption.DEFAULT);
        NetworkUtils.wrapObject(12L);
        NetworkUtils.wrapObject(DimensionUnit.SP);
        NetworkUtils.wrapObject(1929379840);
        NetworkUtils.wrapObject(trueValue);
        NetworkUtils.wrapObject(InputKind2.MULTI_LINE_TEXT);
        NetworkUtils.wrapObject(0.0);
        NetworkUtils.wrapObject(Boolean.FALSE);
        NetworkUtils.wrapObject(TextRole.START);
        NetworkUtils.wrapObject(AlignmentVertical.CENTER);
        NetworkUtils.wrapObject(-16777216);
        NetworkUtils.wrapObject(ViewVisibility.VISIBLE);
    }

    /**
     * The value from serializer.getValue() is cast to JsonSerializer, so a holder with any other
     * type makes toJson throw ClassCastException instead of returning a JSONObject.
     */
    @Override
    public final JSONObject toJson() {
        // The serializer is looked up on every call, so the app graph must already be initialised
        // before toJson runs.
        return ((JsonSerializer) AppGraph.components.serializer.getValue()).serialize(AppGraph.context, this);
    }
}
