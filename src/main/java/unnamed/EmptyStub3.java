/*
 * TimeUtils subclass with only a no-argument constructor; it adds no behaviour.
 */
package unnamed;

public final class EmptyStub3 extends TimeUtils {
    public EmptyStub3() {
        super();
    }
}
