/*
 * Loading and ready flags paired with a cancel holder source.
 */
package unnamed;

public final class ModelState {
    public boolean loading;
    public boolean ready;
    public CancelHolder source;
}
