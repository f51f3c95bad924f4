/*
 * Content source that can also be read by opening an InputStream.
 */
package unnamed;

import java.io.InputStream;

public interface InputStreamSource extends DnValue, ContentSource {

    InputStream openStream();
}
