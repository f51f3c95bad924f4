/*
 * A ViewModelBase built from a HostContext that adds only a composable loader and a ViewOptions
 * state for callers to set.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ViewModelHolder2 extends ViewModelBase implements ViewModelContract {
   public ComposableLambdaImpl loader;
   public ViewOptions state;

   public ViewModelHolder2(HostContext host) {
      super(host);
   }
}
