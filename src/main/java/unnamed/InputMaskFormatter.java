package unnamed;

/**
 * ResultHolder2's input-mask shape: how typed text maps to a mask pattern and back. By default a
 * key's pattern is its mapped form, text and characters stay as they are, and '0' marks a place
 * for a typed character.
 */
public abstract class InputMaskFormatter {
    public final byte kind;

    public InputMaskFormatter(byte kind) {
        this.kind = kind;
    }

    public abstract String mapKey(String key);

    public abstract String resolveKey(String key);

    public String transformKey(String key) {
        return mapKey(key);
    }

    public String normalize(String key) {
        return key;
    }

    public char normalizeChar(char c) {
        return c;
    }

    public boolean isPlaceholder(char c) {
        return c == '0';
    }
}
