/*
 * Contract for items exposing a text label and a long timestamp.
 */
package unnamed;

public interface Labeled {
    String getLabel();

    long getTimestamp();
}
