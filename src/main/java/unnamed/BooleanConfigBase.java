package unnamed;

/** An option that holds one boolean value, fixed when it is made. */
public abstract class BooleanConfigBase {
    public final boolean optionValue;

    protected BooleanConfigBase(boolean optionValue) {
        this.optionValue = optionValue;
    }
}
