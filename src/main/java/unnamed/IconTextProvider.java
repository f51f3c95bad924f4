/*
 * Supplies a priority together with icon and text values, each as an int.
 */
package unnamed;

public interface IconTextProvider {
    int getPriority();
    int getIcon();
    int getText();
}
