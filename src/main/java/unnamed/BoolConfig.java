/*
 * A final boolean setting, with every behaviour inherited from AbstractBooleanBase.
 */
package unnamed;

public final class BoolConfig extends AbstractBooleanBase
{
    public BoolConfig(boolean value) {
        super(value);
    }
}
