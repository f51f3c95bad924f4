package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** Told when an item of an adapter view is clicked. */
public interface ItemClickListener {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
