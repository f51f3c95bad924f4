package unnamed;

import android.os.Bundle;

/**
 * Rebuilds a value from the Bundle that its fields were written to.
 */
public interface BundleReader {
    Marker13 fromBundle(Bundle bundle);
}
