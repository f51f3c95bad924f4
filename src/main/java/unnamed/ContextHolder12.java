/*
 * Plain mutable holder for a context, a sink and a controller.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder12 {
   public Context context;
   public ReadOnlyStateFlow sink;
   public LazyValue controller;
}
