/*
 * Reads one boolean from a MenuEntryFlags set, chosen by a selector fixed at construction: 0 reads
 * firstEnabled, 1 reads thirdEnabled, and any other value reads fourthEnabled. flagSet must be
 * assigned before isEnabled is called.
 */
package unnamed;

public final class TypedBooleanFlag {

    public final byte selector;
    public MenuEntryFlags flagSet;

    public TypedBooleanFlag(byte selector) {
        this.selector = selector;
    }

    public final boolean isEnabled() {
        switch (selector) {
            case 0:
                return flagSet.firstEnabled;
            case 1:
                return flagSet.thirdEnabled;
            default:
                return flagSet.fourthEnabled;
        }
    }
}
