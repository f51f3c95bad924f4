/*
 * Holds an Android Context as a ContextSource, set directly through its public field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder13 implements ContextSource {

    public Context context;
}
