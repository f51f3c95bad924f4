/*
 * Mutable holder for a single string, which callers may replace at any time.
 */
package unnamed;

public final class TextWrapper {
    public String text;
}
