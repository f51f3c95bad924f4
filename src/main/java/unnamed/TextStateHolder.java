/*
 * Search action holding only a mutable text value, which is null until assigned.
 */
package unnamed;

public final class TextStateHolder implements SearchAction {
    public String text;
}
