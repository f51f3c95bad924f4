/*
 * Mutable holder for a value, a horizontal bias and a left-bound flag. The no-argument constructor
 * leaves them null, 0 and false.
 */
package unnamed;

public final class ValueHolder6 {
    public Object valueSlot;
    public float horizontalBiasSlot;
    public boolean leftToLeftBoundSlot;

    public ValueHolder6(Integer num, float f, boolean z) {
        // Typed Object, though this constructor only stores an Integer.
        this.valueSlot = num;
        this.horizontalBiasSlot = f;
        this.leftToLeftBoundSlot = z;
    }

    public ValueHolder6() {
    }
}
