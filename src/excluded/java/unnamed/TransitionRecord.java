package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Mutable record tying one animator to its transition, view, tag and window.
 */
public final class TransitionRecord {
    public Animator animator;
    public ViewTransition transition;
    public CapturedValues values;
    public String tag;
    public View view;
    public WindowId windowId;
}
