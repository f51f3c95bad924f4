/*
 * A SpecBase of kind byte 6 that also stores one character.
 */
package unnamed;

public final class CharSpec extends SpecBase {
    public final char character;

    public CharSpec(char c, int i) {
        super((byte) 6, i);
        this.character = c;
    }
}
