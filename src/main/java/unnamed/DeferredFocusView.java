/*
 * Activity base that records when its window gets attached. On the next gain of focus it calls
 * onReattached and clears the record; otherwise a focus gain calls onWindowFocused. The record
 * survives recreation through the saved instance state, and edge-to-edge display is enabled before
 * the superclass's onCreate runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.animation.AnimationUtils;

public abstract class DeferredFocusView extends androidx.appcompat.app.AppCompatActivity {
    private static final String ATTACHED_KEY = "was_attached";

    public boolean attached = false;

    public void onWindowFocused() {
        // noop
    }

    public void onReattached() {
        // The loaded animation is not used; this method always fails.
        AnimationUtils.loadAnimation(this, com.yandex.browser.R.anim.layer_from_top_fadein);
        throw null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        androidx.activity.EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring the flag keeps an attachment recorded before recreation; without saved
            // state the false default stands.
            attached = savedInstanceState.getBoolean(ATTACHED_KEY, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ATTACHED_KEY, attached);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus does nothing; only gaining focus runs either hook.
        if (hasFocus) {
            if (attached) {
                onReattached();
                attached = false;
            } else {
                onWindowFocused();
            }
        }
    }
}
