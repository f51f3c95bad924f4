/*
 * Mutable record grouping an Animator with its transition, transition values, tag, target view and
 * window id.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionRecord {
    public Animator animator;
    public androidx.transition.Transition transition;
    public androidx.transition.TransitionValues values;
    public String tag;
    public View view;
    public WindowId windowId;
}
