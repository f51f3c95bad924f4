package unnamed;

/**
 * Both callbacks do nothing.
 */
public final class NoOpListener implements ActivationListener {
    @Override
    public void onActivated() {}

    @Override
    public void onDeactivated() {}
}
