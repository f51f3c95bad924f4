/*
 * Holds one shared DpValue wrapping Boolean.TRUE, created at class initialization.
 */
package unnamed;

public abstract class BooleanDefaults
{
    public static final DpValue TRUE_FLAG;
    
    static {
        TRUE_FLAG = new DpValue(Boolean.TRUE);
    }
}
