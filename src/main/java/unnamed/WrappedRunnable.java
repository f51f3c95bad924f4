package unnamed;

/** Runs its delegate on the thread that a NamedThreadFactory makes; the kind says which factory made it. */
public final class WrappedRunnable implements Runnable {
    public final byte kind;
    public Runnable delegate;

    public WrappedRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.delegate.run();
    }
}
