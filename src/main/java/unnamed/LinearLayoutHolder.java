/*
 * A view holder around one LinearLayout that is null until assigned. getRoot returns that same
 * root for every kind value, so kind has no effect on the result.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutHolder implements ViewHolderContract {
    public LinearLayout root;
    public final byte kind;

    public LinearLayoutHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            case 3:
                return root;
            case 4:
                return root;
            case 5:
                return root;
            case 6:
                return root;
            default:
                return root;
        }
    }
}
