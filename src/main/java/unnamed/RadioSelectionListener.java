/*
 * Records a radio group's new selection in target and then notifies callback, so the callback
 * always sees the updated id.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public RadioSelectionState target;
    public SelectionCallback callback;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioSelectionState target = this.target;
        SelectionCallback callback = this.callback;
        // A cleared group reports View.NO_ID; that event is ignored and target keeps its previous
        // id.
        if (checkedId == View.NO_ID) {
            return;
        }
        target.checkedId = checkedId;
        callback.invoke();
    }
}
