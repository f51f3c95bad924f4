package unnamed;

/** State that a protocol event sets; notifyChanged tells the listener once it is set. */
public final class ProtocolState {
    public boolean ready;
    public boolean value;
    public boolean flag;
    public Runnable listener;

    public final void notifyChanged() {
        if (listener != null) {
            listener.run();
        }
    }
}
