/*
 * Declares a describable object that also exposes its text as a string.
 */
package unnamed;

public interface TextHolder2 extends Describable {
    String getText();
}
