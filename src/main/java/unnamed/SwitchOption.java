/*
 * Adds nothing to BooleanOption2; the flag goes straight to the parent constructor.
 */
package unnamed;

public final class SwitchOption extends BooleanOption2 {
    public SwitchOption(boolean z) {
        super(z);
    }
}
