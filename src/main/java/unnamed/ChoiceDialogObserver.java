/*
 * Passes choice and option arrays on to listener until the lifecycle owner is destroyed; onDestroy
 * clears listener, so later apply calls are dropped instead of reaching it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ChoiceDialogObserver implements SuggestsOptionsListener, androidx.lifecycle.DefaultLifecycleObserver
{
    public SuggestsOptionsListener listener;

    @Override
    public final void apply(CharSequence[] choices, CharSequence[] options) {
        SuggestsOptionsListener listener = this.listener;
        if(listener == null) {
            return;
        }

        listener.apply(choices, options);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.listener = null;
    }
}
