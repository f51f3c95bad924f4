package unnamed;

import java.util.Arrays;

/**
 * A number read from a parsed text: it keeps the characters and parses them on first use.
 */
public abstract class NumberValue {
    public final char[] chars;

    public NumberValue(char[] chars) {
        this.chars = chars;
    }

    public String getText() {
        return new String(chars);
    }

    public abstract float floatValue();

    public abstract int intValue();

    @Override
    public int hashCode() {
        return Arrays.hashCode(chars);
    }
}
