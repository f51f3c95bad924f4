/*
 * An item that gives its title and its description as int values.
 */
package unnamed;

public interface LabeledItem2 {
    int getTitle();

    int getDescription();
}
