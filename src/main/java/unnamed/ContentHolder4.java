/*
 * Mutable holder for one TextWrapHelper, read and written through its public field.
 */
package unnamed;

public final class ContentHolder4 {
    public TextWrapHelper content;
}
