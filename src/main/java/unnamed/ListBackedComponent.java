/*
 * Keeps a list and tells its superclass, once at construction, whether that list is non-empty.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class ListBackedComponent extends StringFilter2 {
    public final List items;


    public ListBackedComponent(List items) {
        super(!((Collection) items).isEmpty());
        this.items = items;
    }
}
