/*
 * Base for scheme handlers that keeps the given Context for subclasses to use.
 */
package unnamed;

import android.content.Context;

public abstract class ContextAwareBase implements SchemeUriHandler {
   protected final Context mContext;

   public ContextAwareBase(Context context) {
      this.mContext = context;
   }
}
