package unnamed;

/**
 * The table of type helpers that the JSON template parsers hand to ExpressionParser, each under the
 * names its callers use.
 */
public final class CurrencyTypeAdapter {
    public static final ValueKind BOOLEAN_TYPE = new ExtrasKey3((byte) 0);
    /** Colors (ARGB Integers). */
    public static final ValueKind COLOR_TYPE = new ExtrasKey3((byte) 1);
    /** Integers (Longs). */
    public static final ValueKind CONVERTER = new ExtrasKey3((byte) 3);
    public static final ValueKind STRING_TYPE = new ExtrasKey3((byte) 4);
    /** Arrays (JSONArrays). */
    public static final ValueKind ARRAY_TYPE = value -> value instanceof org.json.JSONArray;

    private CurrencyTypeAdapter() {
    }
}
