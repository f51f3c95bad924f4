/*
 * Reads a rectangle shape element from a streamed JSON object, taking its fields in any order. The
 * keys nm, p, s, r and hd fill name, position, shape, roundness and hidden. Unknown keys are
 * skipped, and absent keys leave null or false.
 */
package unnamed;

public abstract class ParamsReader {
    /**
     * Order matters: selectName returns an index into this list, and the switch in parse maps each
     * index to one field.
     */
    public static final AppHelper2 fieldNames = AppHelper2.createJsonStrings("nm", "p", "s", "r", "hd");

    public static RectangleShapeNodeElement parse(JsonTokenReader reader, ParseOptions options) {
        QueueSource queue = null; String name = null; ShapeModel shapeModel = null; ListResponseWrapper listResponseWrapper = null; boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(ParamsReader.fieldNames)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    queue = PositionParser.parsePosition(reader, options);
                    break;
                case 2:
                    shapeModel = CoroutineHelpers.parseShape(reader, options);
                    break;
                case 3:
                    listResponseWrapper = CoroutineHelpers.parseSizeProvider(reader, options, true);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        // The element is built only after the whole object has been read, so a repeated key keeps
        // its last value.
        RectangleShapeNodeElement element = new RectangleShapeNodeElement((byte) 0);
        element.name = name;
        element.position = queue;
        element.shape = shapeModel;
        element.roundness = listResponseWrapper;
        element.hidden = hidden;
        Logger6.flush();
        return element;
    }
}
