// Replaces the just.adapter RecyclerView helpers (not served): keeps the range of items whose sticky header is shown, and saves it with a view's state.
package just.adapter.sticky;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.recyclerview.widget.RecyclerView;

public class StickyViewController {
    public int firstVisiblePosition = -1;
    public int lastVisiblePosition = -1;
    /** The list whose sticky header this controller keeps, once attached. */
    public RecyclerView recyclerView;
    /** How many times the header was refreshed. */
    public int refreshes;

    public static void refresh(StickyViewController controller) {
        controller.refreshes++;
    }

    /** A view's state with the sticky range. */
    public static class SavedState extends AbsSavedState {
        public final int firstPosition;
        public final int lastPosition;

        public SavedState(int firstPosition, int lastPosition, Parcelable superState) {
            super(superState != null ? superState : EMPTY_STATE);
            this.firstPosition = firstPosition;
            this.lastPosition = lastPosition;
        }

        /** The two positions, then the wrapped state: the order in which the app's creator reads them back. */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(firstPosition);
            out.writeInt(lastPosition);
            out.writeParcelable(getSuperState(), flags);
        }
    }
}
