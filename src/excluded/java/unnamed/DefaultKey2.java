/*
 * Builds one shared key from the string type kind, once, when the class loads.
 */
package unnamed;

public abstract class DefaultKey2 {
    public static final Key DEFAULT_KEY;

    static {
        StringKind stringKind = TypeKind.STRING;
        DEFAULT_KEY = Key.of(stringKind, "", stringKind, "");
    }
}
