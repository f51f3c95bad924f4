/*
 * Turns a value into JSON text. toJsonString picks the form by the value's type, writeJsonValue
 * sends that text to a Writer, and appendEscapedString escapes the characters for the
 * quoted-string case.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * JSON text of plain values: null, numbers and booleans as they are, maps through JsonMap, and
 * everything else as a quoted, escaped string.
 */
public final class CommonUtils4 {
    private CommonUtils4() {
    }

    public static String toJsonString(Object value) {
        // Null is checked first so that toString is never called on it.
        if (value == null) {
            return "null";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof Map) {
            return JsonMap.mapToJson((Map) value);
        }
        // Example: the text a"b comes out as "a\"b", with the surrounding quotes added here.
        StringBuffer buffer = new StringBuffer("\"");
        appendEscapedString(value.toString(), buffer);
        return buffer.append('"').toString();
    }

    public static void writeJsonValue(Object value, Writer writer) throws IOException {
        writer.write(toJsonString(value));
    }

    public static void appendEscapedString(String text, StringBuffer buffer) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': buffer.append("\\\""); break;
                case '\\': buffer.append("\\\\"); break;
                case '\b': buffer.append("\\b"); break;
                case '\f': buffer.append("\\f"); break;
                case '\n': buffer.append("\\n"); break;
                case '\r': buffer.append("\\r"); break;
                case '\t': buffer.append("\\t"); break;
                // A slash is escaped too, so </ becomes <\/.
                case '/': buffer.append("\\/"); break;
                default:
                    if (c < ' ' || (c >= '\u007f' && c <= '\u009f') || (c >= '\u2000' && c <= '\u20ff')) {
                        buffer.append(String.format("\\u%04X", (int) c));
                    } else {
                        buffer.append(c);
                    }
            }
        }
    }
}
