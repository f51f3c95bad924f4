/*
 * Mutable holder pairing a text string with a float offset.
 */
package unnamed;

public final class TextAnchor {
    public String text;
    public float offset;
}
