/*
 * An ArrayAdapter that fills android.R.id.text1 with each string. When a row is bound, it marks
 * that row checked in the list view if the shared state's checkedItems flag for its position is
 * set.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckedListAdapter extends ArrayAdapter {

   /**
    * The checkedItems array is read again on every getView call, so a change to the array takes
    * effect the next time a row is bound.
    */
   public final ListState state;

   public final AlertController$RecycleListView listView;

   public CheckedListAdapter(ListState listState, ContextThemeWrapper context, int resource, CharSequence[] items, AlertController$RecycleListView recycleListView) {
      super(context, resource, android.R.id.text1, items);
      this.state = listState;
      this.listView = recycleListView;
   }

   @Override
   // android.widget.ArrayAdapter, android.widget.Adapter
   public final View getView(int position, View convertView, ViewGroup parent) {
      View itemView = super.getView(position, convertView, parent);
      boolean[] checkedItems = this.state.checkedItems;
      // A null array means no row is pre-checked. Rows are only ever set checked, never cleared
      // here. The array needs at least as many entries as there are items, or indexing it throws.
      if (checkedItems != null && checkedItems[position]) {
         this.listView.setItemChecked(position, true);
      }
      return itemView;
   }
}
