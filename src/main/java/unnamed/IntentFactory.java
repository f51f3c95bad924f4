package unnamed;

import android.content.Intent;

/** Builds the intent of the given kind (0 or 1), in its first or its fallback form, for ResolverInfoLoader to resolve. */
public interface IntentFactory {
    Intent create(int index, boolean always);
}
