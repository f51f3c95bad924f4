/*
 * Groups a callback, a lifecycle owner and a binding state.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding3
{
    public BindingCallback callback;
    public LifecycleOwner owner;
    public BindingState state;
}
