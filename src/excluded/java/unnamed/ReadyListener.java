/*
 * onReady calls owner.update(0, 0) and then removes this listener from the owner's registry;
 * onStart does nothing.
 */
package unnamed;

public final class ReadyListener implements ReadinessListener {
    public ReadinessOwner owner;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onReady() {
        ReadinessOwner owner = this.owner;
        owner.update(0, 0);
        ((ListenerRegistry) owner.registryProvider.get()).removeListener(this);
    }
}
