/*
 * Anything that can supply a text label through getLabel().
 */
package unnamed;

public interface Labeled3 {
    String getLabel();
}
