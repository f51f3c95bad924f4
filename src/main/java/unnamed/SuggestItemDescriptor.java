/*
 * Suggest element that also exposes an id, a description and a list of items.
 */
package unnamed;

import java.util.List;

public interface SuggestItemDescriptor extends SuggestElement {
    ElementId getId();

    String getDescription();

    List getItems();
}
