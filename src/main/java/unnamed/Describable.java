/*
 * Gives a description of the implementing object as a string.
 */
package unnamed;

public interface Describable {
    String getDescription();
}
