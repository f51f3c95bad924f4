package unnamed;

import android.view.View;

/**
 * Stateless, so one instance can serve any number of views.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Reading the shared value is the click's only effect.
        int value = ClickTarget.value;
    }
}
