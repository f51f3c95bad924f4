/*
 * When run, turns the stored controller active; controller must be assigned first or run throws a
 * NullPointerException.
 */
package unnamed;

public final class PlaybackControllerActivator implements ClickCallback {
    public PlaybackController controller;

    @Override
    public final void run() {
        PlaybackController ssrContextMenuPopulator =
                controller;
        ssrContextMenuPopulator.setActive(true);
    }
}
