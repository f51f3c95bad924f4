package unnamed;

/**
 * The type helpers of ExtrasKey2 (its kinds 0 to 4), cut off from it: boolean, color (an Integer),
 * number (a Double), integer (a Long) and string.
 */
public final class ExtrasKey3 implements ValueKind {
    public final byte kind;

    public ExtrasKey3(byte b) {
        this.kind = b;
    }

    @Override
    public boolean isValidType(Object value) {
        switch (this.kind) {
            case 0:
                return value instanceof Boolean;
            case 1:
                return value instanceof Integer;
            case 2:
                return value instanceof Double;
            case 3:
                return value instanceof Long;
            default:
                return value instanceof String;
        }
    }
}
