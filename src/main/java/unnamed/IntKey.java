/*
 * Key holding one immutable int value, built on KeyBase.
 */
package unnamed;

public final class IntKey extends KeyBase {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }
}
