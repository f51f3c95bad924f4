package unnamed;

/**
 * An attribute of a text segment.
 */
public class TextAttribute {
}
