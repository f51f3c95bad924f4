package unnamed;

/**
 * An option that is on or off (SwitchOption); BooleanOption is the JSON field of that name.
 */
public class BooleanOption2 {
    public final boolean value;

    public BooleanOption2(boolean value) {
        this.value = value;
    }
}
