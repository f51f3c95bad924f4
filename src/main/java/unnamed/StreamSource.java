package unnamed;

import java.io.InputStream;

/**
 * A source that can open an {@link InputStream}.
 */
public interface StreamSource extends SourceBase, ResourceSupplier
{
    /**
     * The stream comes from the implementing source; each implementation decides what it reads.
     */
    InputStream openStream();
}
