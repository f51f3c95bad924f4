/*
 * Collects preference nodes in insertion order. getItems returns the live list itself, so nodes
 * added later also appear in a list obtained earlier.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ItemCollector extends ActivityItemProvider {

  public final ArrayList<PreferenceNode> items = new ArrayList<>();

  public ItemCollector(Activity activity) {
    super(activity);
  }

  public final void addItem(PreferenceNode item) {
    items.add(item);
  }

  @Override
  public final List<PreferenceNode> getItems() {
    return items;
  }
}
