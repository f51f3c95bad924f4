/*
 * Handles animation start and end for a ToolbarButtonsController, with mode picking one of two
 * behaviours. On start, mode 0 configures a fade of the controller's toolbar item from its current
 * alpha toward 0f, or hides the item when visible is false. Other modes fade it from 0f to 1f,
 * show it when visible is false, or hide it while the toolbar delegate is active. On end, both
 * modes clear activeAnimator, and non-zero modes also make the container INVISIBLE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeListener extends AnimatorListenerAdapter {
    /**
     * When true, the start handlers animate the item; when false, they set its visibility directly
     * without an animator.
     */
    public final boolean visible;
    public final ToolbarButtonsController owner;
    /**
     * 0 selects the fade toward 0f; any other value selects the fade from 0f to 1f and hides the
     * container at the end.
     */
    public final byte mode;

    public FadeListener(final ToolbarButtonsController owner, final boolean visible, final byte mode) {
        this.mode = mode;
        this.visible = visible;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                final ToolbarButtonsController tc = owner;
                // Only the controller's reference is cleared here; the container keeps whatever
                // visibility it has.
                tc.activeAnimator = null;
                break;
            }
            default: {
                final ToolbarButtonsController tc = owner;
                final View view = tc.container;
                // INVISIBLE, unlike GONE, keeps the container's layout space after the animation.
                view.setVisibility(View.INVISIBLE);
                tc.activeAnimator = null;
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0: {
                final ToolbarButtonsController tc = owner;
                LazyHolder buttonHolder = tc.flagSnapshot;
                ToolbarItem item;
                // An uninitialized holder counts as having no item, so only the subscriber check
                // below runs.
                if (!buttonHolder.isInitialized()) {
                    item = null;
                } else {
                    item = (ToolbarItem) buttonHolder.getValue();
                }
                if (item != null) {
                    if (visible) {
                        AnimationGroup group = item.group;
                        if (!group.finished) {
                            // The running animation is detached from the item before it is
                            // cancelled, and the new animator then takes its place.
                            Animator previous = item.currentAnimation;
                            item.currentAnimation = null;
                            if (previous != null) {
                                previous.cancel();
                            }
                            FadeAnimator animator = new FadeAnimator(item.getView(), false);
                            // Starts from the view's current alpha, so a partly faded view
                            // continues from where it is; the other mode starts from 0f.
                            animator.configure(item.getView().getAlpha(), 0f, 0L, 250L);
                            Animator anim = animator.animator;
                            // The new animator joins the group's list only if it is already
                            // started; the GroupRemovalListener is attached in either case.
                            if (anim.isStarted()) {
                                group.animators.add(anim);
                            }
                            anim.addListener(new GroupRemovalListener(group));
                            item.currentAnimation = anim;
                            anim.addListener(new AnimationEndListener(item, (byte) 1));
                            item.currentAnimation.start();
                        }
                    } else {
                        item.setVisible(false);
                    }
                }
                // The start handler finishes normally only when the subscriber list is empty: a
                // first element goes to TemplateRenderer.unexpected, and if that returns, throw
                // null raises a NullPointerException.
                SubscriberList subscribers = tc.subscribers;
                ElementIterator iterator = IteratorFactory.create(subscribers, subscribers);
                if (iterator.hasNext()) {
                    TemplateRenderer.unexpected(iterator.next());
                    throw null;
                }
                break;
            }
            default: {
                final ToolbarButtonsController tc = owner;
                // getClass() dereferences lifecycle, so a null lifecycle raises a
                // NullPointerException before anything else runs.
                tc.lifecycle.getClass();
                LazyHolder buttonHolder = tc.flagSnapshot;
                ToolbarItem item;
                if (!buttonHolder.isInitialized()) {
                    item = null;
                } else {
                    item = (ToolbarItem) buttonHolder.getValue();
                }
                if (item != null) {
                    // An active toolbar delegate takes precedence over visible, and the item is
                    // hidden without animation.
                    if (tc.toolbarDelegate.isActive()) {
                        item.setVisible(false);
                    } else if (visible) {
                        AnimationGroup group = item.group;
                        if (!group.finished) {
                            Animator previous = item.currentAnimation;
                            item.currentAnimation = null;
                            if (previous != null) {
                                previous.cancel();
                            }
                            item.setState(0);
                            FadeAnimator animator = new FadeAnimator(item.getView(), false);
                            animator.configure(0f, 1f, 0L, 250L);
                            Animator anim = animator.animator;
                            if (anim.isStarted()) {
                                group.animators.add(anim);
                            }
                            anim.addListener(new GroupRemovalListener(group));
                            item.currentAnimation = anim;
                            anim.addListener(new AnimationEndListener(item, (byte) 0));
                            item.currentAnimation.start();
                        }
                    } else {
                        item.setVisible(true);
                    }
                }
                SubscriberList subscribers = tc.subscribers;
                ElementIterator iterator = IteratorFactory.create(subscribers, subscribers);
                if (iterator.hasNext()) {
                    TemplateRenderer.unexpected(iterator.next());
                    throw null;
                }
                break;
            }
        }
    }
}
