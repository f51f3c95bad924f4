/*
 * An abstract ToggleBase whose constructor only forwards the default boolean value.
 */
package unnamed;

public abstract class AbstractBooleanBase extends ToggleBase {
    public AbstractBooleanBase(boolean defaultValue) {
        super(defaultValue);
    }
}
