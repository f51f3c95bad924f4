/*
 * Two distinct SharedKind constants that can be told apart only by identity.
 */
package unnamed;

public final class SharedInstances implements SharedKind {
    public static final SharedInstances PRIMARY = new SharedInstances();
    public static final SharedInstances SECONDARY = new SharedInstances();
}
