package unnamed;

public final class ByteSwitchRunnable implements Runnable {
    public SwitchingLambda handler;
    public final byte kind;

    public ByteSwitchRunnable(final byte value) {
        kind = value;
    }

    @Override
    public final void run() {
        final SwitchingLambda handler = this.handler;
        // Both branches invoke the handler the same way, so kind does not change behaviour.
        switch (kind) {
            case 0:
                handler.invoke();
                return;
            default:
                handler.invoke();
                return;
        }
    }
}
