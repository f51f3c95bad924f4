package unnamed;

import java.lang.ref.WeakReference;

/**
 * The delegate of a property that holds its value weakly (the chrome client's context, the video
 * cache's listener): reading the property reads the reference, which is null once the value is
 * collected.
 */
public final class WeakReferenceDelegate {
    public WeakReference reference;
}
