/*
 * Parses one shape object from a streaming JsonReader, recursing for groups. parseShape first
 * scans the object for the "ty" type code, picking up a "d" direction met before it. It then
 * either builds a ShapeGroup itself or hands the remaining fields to the parser for that code.
 * Whatever branch runs, the rest of the object is skipped and closed, so the reader ends up just
 * after this object.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ShapeParser2 {
    /**
     * Name order matters: selectName returns 0 for "ty" and 1 for "d".
     */
    public static final AppHelper2 TYPE_FIELD_NAMES = AppHelper2.createJsonStrings("ty", "d");

    public static Shape parseShape(JsonReader json, ParseLog logger) {
        // direction defaults to 2, and only a "d" read before "ty" counts, since the scan stops at
        // the type. Only the ellipse and star parsers receive it: {"d":3,"ty":"el"} passes 3, but
        // {"ty":"el","d":3} passes 2.
        int direction = 2;
        String type = null;
        Shape shape = null;
        json.beginObject();
        String groupName = null;
        while (json.hasNext()) {
            int index = json.selectName(TYPE_FIELD_NAMES);
            if (index == 0) {
                type = json.nextString();
                break;
            }
            if (index == 1) {
                direction = json.nextInt();
            } else {
                json.skipName();
                json.skipValue();
            }
        }
        // With no type the object is closed and null is returned. The group branch drops such null
        // children.
        if (type == null) {
            json.endObject();
            return null;
        }

        boolean hidden = false;
        switch (type) {
            // Group fields come from GroupParser.FIELD_NAMES: 0 sets the name, 1 the hidden flag,
            // and 2 an array of child shapes parsed recursively. The values of other fields are
            // skipped. A repeated name or flag keeps the last value, and a missing name stays
            // null.
            case "gr": {
                AppHelper2 groupNames = GroupParser.FIELD_NAMES;
                ArrayList items = new ArrayList<>();
                while (json.hasNext()) {
                    int index = json.selectName(GroupParser.FIELD_NAMES);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                json.skipValue();
                                continue;
                            }
                            json.beginArray();
                            while (json.hasNext()) {
                                Shape item = parseShape(json, logger);
                                if (item != null) {
                                    items.add(item);
                                }
                            }
                            json.endArray();
                            continue;
                        }
                        hidden = json.nextBoolean();
                        continue;
                    }
                    groupName = json.nextString();
                }
                shape = new ShapeGroup(groupName, items, hidden);
                break;
            }
            case "st":
                shape = StrokeParser.parse(json, logger);
                break;
            case "gs":
                shape = GradientStrokeParser.parse(json, logger);
                break;
            case "fl":
                shape = FillParser.parse(json, logger);
                break;
            case "gf":
                shape = GradientFillParser.parse(json, logger);
                break;
            case "tr":
                shape = TextParser.parse(json, logger);
                break;
            case "sh":
                shape = ShapeParser.parse(json, logger);
                break;
            case "el":
                shape = EllipseParser.parse(json, logger, direction);
                break;
            case "rc":
                shape = ParamsReader.parse(json, logger);
                break;
            case "tm":
                shape = TrimPathParser.parse(json, logger);
                break;
            case "sr":
                shape = StarParser.parse(json, logger, direction);
                break;
            case "rp":
                shape = RoundedCornersParser.parse(json, logger);
                break;
            case "rd":
                shape = RectangleParser.parse(json, logger);
                break;
            case "mm":
                shape = MergePathsParser.parse(json);
                // Besides building the shape, this code also records a warning in the parse log.
                logger.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            default:
                // An unknown code only logs a warning. The object is still drained and null is
                // returned.
                LogUtil.warn("Unknown shape type " + type);
                break;
        }
        // The remaining entries are skipped before endObject, so the caller's reader resumes after
        // this object however much the chosen parser consumed.
        while (json.hasNext()) {
            json.skipValue();
        }
        json.endObject();
        return shape;
    }
}
