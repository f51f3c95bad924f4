/*
 * Mutable holder for a single string, which is null until assigned.
 */
package unnamed;

public final class TextHolder4 {
    public String text;
}
