/*
 * Supplies media3 extractors. The overload taking a URI and a map ignores both arguments and falls
 * back to the no-argument version unless an implementation overrides it.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    androidx.media3.extractor.Extractor[] createExtractors();

    default androidx.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
