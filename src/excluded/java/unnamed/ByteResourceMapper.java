/*
 * Maps the constructor's byte to one of five localized strings, looked up through the given UI
 * context.
 */
package unnamed;

public final class ByteResourceMapper {
    public final byte type;

    public ByteResourceMapper(byte b) {
        this.type = b;
    }

    public final LocalizedText getLabel(UiContext uiContext) {
        byte b = this.type;
        if (b == 0) {
            return uiContext.getStrings().getText(2131886081);
        }
        if (b == 1) {
            return uiContext.getStrings().getText(2131886082);
        }
        if (b == 2) {
            return uiContext.getStrings().getText(2131886083);
        }
        if (b == 3) {
            return uiContext.getStrings().getText(2131886084);
        }
        // Every byte other than 0 to 3, including negative values, falls through to this last
        // string.
        return uiContext.getStrings().getText(2131886085);
    }
}
