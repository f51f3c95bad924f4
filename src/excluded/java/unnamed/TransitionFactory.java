/*
 * Creates one of the transitions used by an animated screen, chosen by the kind byte; the default
 * kind instead looks up a layout. Kinds 1 and 2 both put the screen's base transition ahead of a
 * 500 ms edge slide. They differ only in how the slide finds its target.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class TransitionFactory implements Function0 {
    public AnimatedScreen owner;
    public final byte kind;

    public TransitionFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AnimatedScreen owner = this.owner;
        switch (kind) {
            case (byte) 0: {
                // Kind 0 slides only the start view. When there is no start view, no target is
                // added.
                ViewTransition slideTransition = new SlideTransition();
                slideTransition.duration = 500L;
                View view = owner.getStartView();
                if (view != null) {
                    slideTransition.addTargetId(view.getId());
                }
                return slideTransition;
            }
            case (byte) 1: {
                TransitionGroup transitionGroup = new TransitionGroup();
                // The base transition is added first, so the group holds it before the edge slide.
                transitionGroup.addTransition((ViewTransition) owner.baseTransition.getValue());
                ViewTransition edgeSlide = new EdgeSlideTransition(80);
                edgeSlide.duration = 500L;
                View view = owner.getEndView();
                if (view != null) {
                    edgeSlide.addTargetId(view.getId());
                }
                transitionGroup.addTransition(edgeSlide);
                return transitionGroup;
            }
            case (byte) 2: {
                TransitionGroup transitionGroup = new TransitionGroup();
                transitionGroup.addTransition((ViewTransition) owner.baseTransition.getValue());
                ViewTransition edgeSlide = new EdgeSlideTransition(80);
                edgeSlide.duration = 500L;
                // Kind 2 targets the controls view by reference rather than by id.
                edgeSlide.addTargetView(owner.findViewById(R.id.winter_controls_view));
                transitionGroup.addTransition(edgeSlide);
                return transitionGroup;
            }
            default:
                return (LinearLayout) owner.findViewById(R.id.unlock_animation_parent);
        }
    }
}
