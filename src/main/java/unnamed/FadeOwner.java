package unnamed;

import android.animation.Animator;
import android.widget.TextView;

/** The view whose texts fade: its state, its running animator and its title view. */
public class FadeOwner {
    public byte state;
    public Animator animator;
    public TextView titleView;
}
