/*
 * Forwards each close callback to the owner's close method.
 */
package unnamed;

public final class CloseListener implements CloseCallback {
    public CloseOwner owner;

    @Override
    public final void onClose() {
        owner.close();
    }
}
