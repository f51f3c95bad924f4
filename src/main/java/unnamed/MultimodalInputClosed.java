/*
 * Event saying multimodal input closed for one target. Its equality uses the target's identity.
 */
package unnamed;

public final class MultimodalInputClosed implements MultimodalEvent {
    public InputTarget inputTarget;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultimodalInputClosed)) {
            return false;
        }
        // Uses reference identity of the target, not equals, so two distinct but equal targets
        // give unequal events.
        return this.inputTarget == ((MultimodalInputClosed) obj).inputTarget;
    }

    public int hashCode() {
        return this.inputTarget.hashCode();
    }

    public String toString() {
        return "MultimodalInputClosed(inputTarget=" + this.inputTarget + ")";
    }
}
