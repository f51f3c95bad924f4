/*
 * Provider4 whose get returns the delegate's current value cast to Flow2. Every kind branch does
 * the same, so kind never changes the result.
 */
package unnamed;

public final class SwitchProvider implements Provider4 {
    public OwnerRef owner;
    public LazyValue delegate;
    public final byte kind;

    public SwitchProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Flow2 get() {
        // delegate must be set before get, and a value that is not a Flow2 fails the cast.
        switch (this.kind) {
            case 0:
                return (Flow2) this.delegate.getValue();
            case 1:
                return (Flow2) this.delegate.getValue();
            case 2:
                return (Flow2) this.delegate.getValue();
            case 3:
                return (Flow2) this.delegate.getValue();
            case 4:
                return (Flow2) this.delegate.getValue();
            default:
                return (Flow2) this.delegate.getValue();
        }
    }
}
