/*
 * Concrete BooleanConfigBase that hands its boolean option to the base constructor.
 */
package unnamed;

public final class BooleanConfig extends BooleanConfigBase {
    public BooleanConfig(boolean optionValue) {
        super(optionValue);
    }
}
