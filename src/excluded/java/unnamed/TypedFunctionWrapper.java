/*
 * Passes its selector byte and value unchanged to ResultHolder2.
 */
package unnamed;

public final class TypedFunctionWrapper extends ResultHolder2 {
    public TypedFunctionWrapper(byte b, Object obj) {
        super(b, obj);
    }
}
