/*
 * Reads one value from an XmlPullParser with a FlagHolder2 context; IO, JSON and pull-parser
 * errors pass to the caller.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public interface XmlValueReader {

    Object readXml(
        XmlPullParser parser,
        FlagHolder2 ctx
    ) throws IOException, JSONException, XmlPullParserException;
}
