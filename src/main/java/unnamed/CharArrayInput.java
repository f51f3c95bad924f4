/*
 * Character input backed by a char array, which is handed unchanged to the base input.
 */
package unnamed;

public final class CharArrayInput extends CharInput {

    public CharArrayInput(char[] contents) {
        super(contents);
    }
}
