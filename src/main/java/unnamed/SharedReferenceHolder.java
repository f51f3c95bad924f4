package unnamed;

import java.lang.ref.WeakReference;

/**
 * Mutable fields, plus one weakly held current object shared by all instances.
 */
public final class SharedReferenceHolder {
    public static WeakReference current;
    public Object value;
    public boolean flag;
    public HolderCallback callback;
}
