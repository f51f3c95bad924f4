/*
 * Result holder whose payload starts with enabled set to true.
 */
package unnamed;

public final class EnabledResultHolder extends ResultHolder2 {
    public EnabledResultHolder() {
        super((byte) 26);
        ((PayloadState) this.payload).enabled = true;
    }
}
