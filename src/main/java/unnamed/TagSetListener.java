/*
 * Receives tag-set changes: bulk retain, remove or replace, or a single added entry.
 */
package unnamed;

import java.util.Set;

public interface TagSetListener {
    void retainItems(Set set);

    void removeItems(Set set);

    void setItems(Set set);

    void addItem(TagEntry item);
}
