/*
 * Contract for parsing an InputStream into an object, either with a ParseContext or with a map and
 * a listener.
 */
package unnamed;

import java.io.InputStream;
import java.util.Map;

public interface StreamParser2 {
    Object parseStream(ParseContext parseContext, InputStream inputStream);

    Object parseStreamWithContext(Map map, InputStream inputStream, ParseListener listener);
}
