package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context that div views are made in: the host's context, which the div views draw and
 * inflate with.
 */
public class DivEnvironment extends ContextWrapper {
    public DivEnvironment(Context base) {
        super(base);
    }
}
