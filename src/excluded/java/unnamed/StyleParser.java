/*
 * Reads one JSON object into an EditorActionHandler. Key "s" is parsed as a TextRangeSelector with
 * start, end, offset and units, and key "a" as TextStyleProperties with fill colour, stroke
 * colour, stroke width, tracking and opacity. Each nested object is read against its own key
 * table, and an unknown key has its name and value skipped. Property values are delegated to
 * PropertyParser, and the reader must be positioned at the start of the object.
 */
package unnamed;

import java.util.Collections;

public abstract class StyleParser {
    /**
     * Key tables are built once; selectName returns a key's position in the table, which the if
     * chains below match.
     */
    public static final AppHelper2 topLevelKeys = AppHelper2.createJsonStrings("s", "a");
    public static final AppHelper2 textRangeKeys = AppHelper2.createJsonStrings("s", "e", "o", "r");
    public static final AppHelper2 styleKeys = AppHelper2.createJsonStrings("fc", "sc", "sw", "t", "o");

    public static EditorActionHandler parseStyles(JsonReader reader, ParseContext context) {
        reader.beginObject();
        TextStyleProperties textProperties = null;
        TextRangeSelector rangeSelector = null;
        while (reader.hasNext()) {
            // A repeated top-level key is parsed again, and the later object replaces the earlier
            // result.
            int index = reader.selectName(topLevelKeys);
            if (index == 0) {
                reader.beginObject();
                IntegerProperty start = null;
                IntegerProperty end = null;
                IntegerProperty offset = null;
                // Units stay 0 when the "r" key is absent.
                int units = 0;
                while (reader.hasNext()) {
                    int rangeIndex = reader.selectName(textRangeKeys);
                    if (rangeIndex == 0) {
                        start = PropertyParser.parseInteger(reader, context);
                    } else if (rangeIndex == 1) {
                        end = PropertyParser.parseInteger(reader, context);
                    } else if (rangeIndex == 2) {
                        offset = PropertyParser.parseInteger(reader, context);
                    } else if (rangeIndex == 3) {
                        int value = reader.nextInt();
                        // Example: 1 keeps units 1, 2 sets 2 silently, and 3 or 0 adds a warning
                        // and still sets 2.
                        if (value == 1) {
                            units = 1;
                        } else {
                            // anything other than 1 falls back to units 2
                            if (value != 2) {
                                context.addWarning("Unsupported text range units: " + value);
                            }
                            units = 2;
                        }
                    } else {
                        // Unknown range keys have their name and value skipped so the loop stays
                        // aligned on the next key.
                        reader.skipName();
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // With end 50 and no start, start becomes a single keyframe of 0, so the range
                // runs from 0 to 50; if both are missing, start stays null.
                if (start == null && end != null) {
                    // a range with only an end starts at zero
                    start = new IntegerProperty(Collections.singletonList(new ValueKeyframe(Integer.valueOf(0))), (byte) 0);
                }
                // The selector is built even when the object had no known keys, leaving start, end
                // and offset null.
                rangeSelector = new TextRangeSelector((byte) 2);
                rangeSelector.start = start;
                rangeSelector.end = end;
                rangeSelector.offset = offset;
                rangeSelector.units = units;
                Logger6.trace();
            } else if (index == 1) {
                reader.beginObject();
                ColorProperty fillColor = null;
                ColorProperty strokeColor = null;
                FloatProperty strokeWidth = null;
                FloatProperty tracking = null;
                IntegerProperty opacity = null;
                while (reader.hasNext()) {
                    int styleIndex = reader.selectName(styleKeys);
                    if (styleIndex == 0) {
                        fillColor = PropertyParser.parseColor(reader, context);
                    } else if (styleIndex == 1) {
                        strokeColor = PropertyParser.parseColor(reader, context);
                    } else if (styleIndex == 2) {
                        strokeWidth = PropertyParser.parseFloat(reader, context, true);
                    } else if (styleIndex == 3) {
                        tracking = PropertyParser.parseFloat(reader, context, true);
                    } else if (styleIndex == 4) {
                        opacity = PropertyParser.parseInteger(reader, context);
                    } else {
                        reader.skipName();
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // Properties whose keys never appeared stay null here.
                textProperties = new TextStyleProperties();
                textProperties.fillColor = fillColor;
                textProperties.strokeColor = strokeColor;
                textProperties.strokeWidth = strokeWidth;
                textProperties.tracking = tracking;
                textProperties.opacity = opacity;
                Logger6.trace();
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Either part is null when its key was missing, so callers must accept a handler with no
        // range, no style or neither.
        EditorActionHandler result = new EditorActionHandler(0);
        result.textProperties = textProperties;
        result.rangeSelector = rangeSelector;
        Logger6.trace();
        return result;
    }
}
