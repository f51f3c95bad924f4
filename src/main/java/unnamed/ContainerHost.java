/*
 * Abstract holder that exposes a container ViewGroup and accepts a one-argument listener.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public abstract class ContainerHost {
    public abstract ViewGroup getContainer();

    public abstract void setListener(Function1 listener);
}
