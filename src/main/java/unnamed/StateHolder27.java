/*
 * Holds a progress state and an active flag, which stay null and false until set.
 */
package unnamed;

public final class StateHolder27 {
    public ProgressState progress;
    public boolean active;
}
