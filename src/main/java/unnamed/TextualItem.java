/*
 * Exposes a text string together with the Marker18 source it came from.
 */
package unnamed;

public interface TextualItem {
    Marker18 getSource();

    String getText();
}
