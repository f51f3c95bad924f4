/*
 * A ValueSource3 whose getValue returns the value field exactly as last assigned.
 */
package unnamed;

public final class ValueProvider4 extends ValueSource3
{
    public Object value;
    
    @Override
    public final Object getValue() {
        return this.value;
    }
}
