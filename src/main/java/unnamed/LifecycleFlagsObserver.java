/*
 * Mirrors lifecycle progress into two LiveData booleans that both start false: isStarted is true
 * from onStart until onStop, and isResumed is true from onResume until onPause.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class LifecycleFlagsObserver implements LifecycleObserver4 {

    public final MutableLiveData isStarted;

    public final MutableLiveData isResumed;

    public LifecycleFlagsObserver() {

        Boolean falseP = Boolean.FALSE;

        this.isStarted = new MutableLiveData(falseP);

        this.isResumed = new MutableLiveData(falseP);

    }

    @Override

    public final void onPause(LifecycleOwner iLifecycleOwner) {

        // setValue is LiveData's main-thread setter, so these callbacks must run on the main
        // thread.
        this.isResumed.setValue(Boolean.FALSE);

    }

    @Override

    public final void onResume(LifecycleOwner iLifecycleOwner) {

        this.isResumed.setValue(Boolean.TRUE);

    }

    @Override

    public final void onStart(LifecycleOwner iLifecycleOwner) {

        this.isStarted.setValue(Boolean.TRUE);

    }

    @Override

    public final void onStop(LifecycleOwner iLifecycleOwner) {

        this.isStarted.setValue(Boolean.FALSE);

    }
}
